/*
 * Callback fired when play is clicked, passing the media path and position.
 */
package com.brivino.galleryxprivate.interfaces;

public interface OnPlayVideoClickListner {
    void onPlayClicked(String path,int position);
}
