package com.brivino.galleryxprivate.stickerview;

import android.view.View;

/**
 * Record of one sticker on the edit screen, kept in the same order as the stickers in sticker_lay.
 * thing tells what the sticker is ("art", "text" or "image"); color is the tint of an art sticker.
 */
public class RotationColor {

    View view;
    int rotationX, rotationY, rotation;
    int color;
    String thing;

    public RotationColor(View view, int rotationX, int rotationY, int rotation, int color, String thing) {
        this.view = view;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotation = rotation;
        this.color = color;
        this.thing = thing;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getThing() {
        return thing;
    }
}
