// Stand-in for the host's RenderScript blur: a Robolectric shadow of android.renderscript.ScriptIntrinsicBlur,
// whose real kernel does not run under Robolectric (the output stays as it was). forEach blurs the input
// Allocation's bitmap into the output Allocation's bitmap with BitmapUtils.blurify. Register it with
// @Config(shadows = ShadowScriptIntrinsicBlur.class) in tests and in the start.
package com.brivino.galleryxprivate.stubs;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import com.brivino.galleryxprivate.utils.BitmapUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ScriptIntrinsicBlur.class)
public class ShadowScriptIntrinsicBlur {
    private float radius = 5;
    private Allocation input;

    @Implementation
    protected void setRadius(float radius) {
        this.radius = radius;
    }

    @Implementation
    protected void setInput(Allocation input) {
        this.input = input;
    }

    @Implementation
    protected void forEach(Allocation output) {
        Bitmap in = ReflectionHelpers.getField(input, "mBitmap"), out = ReflectionHelpers.getField(output, "mBitmap");
        Bitmap blurred = BitmapUtils.blurify(in.copy(Bitmap.Config.ARGB_8888, true), (int) radius);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        blurred.getPixels(pixels, 0, w, 0, 0, w, h);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
