// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry).
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

/** Turns the view's touch events into the begin / move / end of one stroke for the gesture listener. */
public class DoodleTouchDetector {
    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onScrollBegin(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                listener.onScroll(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onScroll(event.getX(), event.getY());
                listener.onScrollEnd();
                return true;
        }
        return false;
    }
}
