/*
 * Callback for a folder list interaction, passing its bucket id, path and position.
 */
package com.brivino.galleryxprivate.interfaces;

public interface OnFolderRecyclerViewInteractionListener {
    void onFolderItemInteraction(long bucketId, String path, int position);
}
