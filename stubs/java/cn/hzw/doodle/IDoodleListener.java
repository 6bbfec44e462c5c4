// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry).
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** save() hands over the drawing rendered on a copy of the picture, at the picture's size; callback redraws the view. */
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    /** Called once, when the view has been laid out. */
    void onReady(IDoodle doodle);
}
