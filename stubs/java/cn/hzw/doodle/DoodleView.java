// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry): a view that shows the picture
// fitted in it and keeps each stroke as an item (pen, shape, colour, size) in picture coordinates, with
// undo/redo/clear; save() renders the items on a copy of the picture at its own resolution.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<Item> items = new ArrayList<>(), undone = new ArrayList<>();
    private final Paint paint = new Paint();
    /** Paints the original picture back (the eraser). */
    private final BitmapShader original;
    private DoodleTouchDetector detector;
    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private DoodleColor color = new DoodleColor(Color.RED);
    private float size, scale = 1, offX, offY;
    private boolean ready;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        original = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        size = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.detector = detector;
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    public DoodleShape getShape() {
        return shape;
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    public void undo() {
        if (!items.isEmpty()) undone.add(items.remove(items.size() - 1));
        invalidate();
    }

    public void redo(int steps) {
        for (int i = 0; i < steps && !undone.isEmpty(); i++) items.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    public void clear() {
        items.clear();
        undone.clear();
        invalidate();
    }

    /** Renders the items on a copy of the picture and hands it to the listener; its callback redraws the view. */
    public void save() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (Item item : items) item.draw(canvas);
        listener.onSaved(this, out, this::invalidate);
    }

    /** View x to picture x. */
    float toX(float x) {
        return (x - offX) / scale;
    }

    float toY(float y) {
        return (y - offY) / scale;
    }

    Item addItem(float x, float y) {
        Item item = new Item(x, y);
        items.add(item);
        undone.clear();
        invalidate();
        return item;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        offX = (w - scale * bitmap.getWidth()) / 2;
        offY = (h - scale * bitmap.getHeight()) / 2;
        if (!ready && w > 0 && h > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offX, offY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (Item item : items) item.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector != null ? detector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /** One stroke, in picture coordinates; its size is the view size at the time it was drawn. */
    class Item {
        final DoodlePen pen = DoodleView.this.pen;
        final DoodleShape shape = DoodleView.this.shape;
        final int color = DoodleView.this.color.getColor();
        final float size = DoodleView.this.size / scale;
        final Path path = new Path();
        final float x0, y0;
        float x1, y1;

        Item(float x, float y) {
            x0 = x1 = x;
            y0 = y1 = y;
            path.moveTo(x, y);
        }

        void extend(float x, float y) {
            if (shape == DoodleShape.HAND_WRITE) path.lineTo(x, y);
            x1 = x;
            y1 = y;
        }

        void draw(Canvas c) {
            Paint p = paint;
            p.reset();
            p.setAntiAlias(true);
            if (pen == DoodlePen.ERASER) p.setShader(original);
            else p.setColor(color);
            p.setStyle(shape == DoodleShape.FILL_CIRCLE || shape == DoodleShape.FILL_RECT ? Paint.Style.FILL : Paint.Style.STROKE);
            // An arrow's size sets its head; its shaft is a third of that.
            p.setStrokeWidth(shape == DoodleShape.ARROW ? size / 3 : size);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
            RectF r = new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
            switch (shape) {
                case HAND_WRITE:
                    c.drawPath(path, p);
                    break;
                case LINE:
                    c.drawLine(x0, y0, x1, y1, p);
                    break;
                case ARROW:
                    double a = Math.atan2(y1 - y0, x1 - x0), spread = Math.PI / 6;
                    // the shaft stops inside the head, so its round end doesn't poke past the tip
                    c.drawLine(x0, y0, x1 - size / 2 * (float) Math.cos(a), y1 - size / 2 * (float) Math.sin(a), p);
                    Path head = new Path();
                    head.moveTo(x1, y1);
                    head.lineTo(x1 - size * (float) Math.cos(a - spread), y1 - size * (float) Math.sin(a - spread));
                    head.lineTo(x1 - size * (float) Math.cos(a + spread), y1 - size * (float) Math.sin(a + spread));
                    head.close();
                    p.setStyle(Paint.Style.FILL);
                    c.drawPath(head, p);
                    break;
                case HOLLOW_CIRCLE:
                case FILL_CIRCLE:
                    c.drawOval(r, p);
                    break;
                default:
                    c.drawRect(r, p);
            }
        }
    }
}
