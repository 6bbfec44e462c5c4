/*
 * Callback that reports a bottom sheet interaction as a single state string.
 */
package com.brivino.galleryxprivate.interfaces;

public interface OnBottomSheetInteractionListener {
    void onBottomSheetInteraction(String state);
}
