package com.brivino.galleryxprivate.interfaces;

/**
 * Carries the bucket id and path together with the position.
 */
public interface OnFolderRecyclerViewInteractionListener {
    void onFolderItemInteraction(long buketId, String path, int position);
}
