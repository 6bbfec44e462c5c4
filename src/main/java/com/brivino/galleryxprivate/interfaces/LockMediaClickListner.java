/*
 * Callback for clicks on a locked folder or item, giving its string and list position.
 */
package com.brivino.galleryxprivate.interfaces;

public interface LockMediaClickListner {
    void onLockFolderClicked(String item, int position);
    void onLockItemClicked(String item, int position);
}
