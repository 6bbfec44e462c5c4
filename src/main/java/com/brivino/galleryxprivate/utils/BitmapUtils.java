package com.brivino.galleryxprivate.utils;

import android.graphics.Bitmap;

/**
 * Blur done on the pixels in Java, for devices without RenderScript's blur.
 */
public class BitmapUtils {

    /**
     * Box blur, one horizontal and one vertical pass, each pixel the mean of the 2 * radius + 1
     * pixels around it (edges repeat the border pixel). The radius is kept in 1..25, the range
     * RenderScript's blur takes. Returns a new bitmap; the source is not changed.
     */
    public static Bitmap blurify(Bitmap source, int radius) {
        int r = Math.max(1, Math.min(25, radius));
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        blurPass(pixels, temp, h, w, w, 1, r);
        blurPass(temp, pixels, w, h, 1, w, r);
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, w, 0, 0, w, h);
        return output;
    }

    /**
     * Blurs `lines` lines of `length` pixels each; line n starts at n * lineStride and its pixels
     * are `step` apart.
     */
    private static void blurPass(int[] in, int[] out, int lines, int length, int lineStride, int step, int r) {
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStride;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[start + clamp(k, length) * step];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int leaving = in[start + clamp(i - r, length) * step];
                int entering = in[start + clamp(i + r + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
