// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry).
package cn.hzw.doodle;

/** Each stroke on the view becomes one item of the doodle's current pen, shape, colour and size. */
public class DoodleOnTouchGestureListener {
    /** Listens for items being selected; this stand-in draws only, so no item is ever selected. */
    public interface ISelectionListener {
    }

    private final DoodleView doodle;
    private DoodleView.Item current;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
    }

    void onScrollBegin(float x, float y) {
        current = doodle.addItem(doodle.toX(x), doodle.toY(y));
    }

    void onScroll(float x, float y) {
        if (current == null) return;
        current.extend(doodle.toX(x), doodle.toY(y));
        doodle.invalidate();
    }

    void onScrollEnd() {
        current = null;
    }
}
