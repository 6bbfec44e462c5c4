/*
 * Callback for folder clicks that tells the item apart from its parent layout, each by position.
 */
package com.brivino.galleryxprivate.interfaces;

public interface OnFolderItemClickListner {
    void onFolderItemClicked(int folderPostion);
    void onParentLytClicked(int folderPostion);
}
