/*
 * Callback that delivers the destination path of the selected folder.
 */
package com.brivino.galleryxprivate.interfaces;

public interface SelectFolderListner {
    void onFolderSelected(String destinationPath);
}
