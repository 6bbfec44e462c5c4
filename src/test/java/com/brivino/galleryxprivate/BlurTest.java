/*
 * Drives the blur tool end to end under Robolectric with native graphics, plus the blur rule
 * beneath it. openOnStripes opens the editor on a striped picture, follows its blur button to
 * ImageBlurActivity and fills the fields that the screen tests then share. stroke turns picture
 * coordinates into view touches through the view's image matrix, so a test can name picture pixels
 * and compare them with ImageBlurActivity.bitmapBlurred or the clear picture. The last test calls
 * BitmapUtils.blurify directly and needs none of that setup.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.brivino.galleryxprivate.stickerview.ImageBlurActivity;
import com.brivino.galleryxprivate.stickerview.OpenEditActivity;
import com.brivino.galleryxprivate.stickerview.TouchImageView;
import com.brivino.galleryxprivate.stubs.ShadowScriptIntrinsicBlur;
import com.brivino.galleryxprivate.utils.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** J17: the blur tool as the editor opens it, and the blur rule under it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScriptIntrinsicBlur.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurTest {

    /**
     * The editor that started the blur screen for result; the save test hands the result back to
     * it.
     */
    private OpenEditActivity editor;
    private ImageBlurActivity screen;
    private TouchImageView tiv;
    /**
     * Kept because receiveResult must be given the same intent the editor launched with.
     */
    private Intent started;

    /**
     * The editor on a 300x300 picture of 4-pixel black and white stripes, loaded (shown 320x320);
     * its blur button opens the screen. Returns the picture the screen got.
     */
    private Bitmap openOnStripes() throws Exception {
        // Column x is black when x / 4 is even, e.g. x 0..3 black and 4..7 white, so any blur
        // visibly changes a pixel.
        Bitmap stripes = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                stripes.setPixel(x, y, x / 4 % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(TestHost.folder("Edit"), "stripes.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor = TestHost.open(new Intent(TestHost.device(), OpenEditActivity.class)
                .putExtra("scrrenshotimagepath", file.getPath()));
        // Polls at most 100 times at 100 ms each, so the picture is loaded before the blur button
        // is pressed.
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            TestHost.idle(100);
        }
        editor.findViewById(R.id.btn_blur).performClick();
        // The editor starts the blur screen for a result, so the intent is taken from the
        // for-result queue.
        started = shadowOf(editor).getNextStartedActivityForResult().intent;
        screen = TestHost.open(started);
        TestHost.idle(300);
        tiv = screen.findViewById(R.id.drawingImageView);
        // The tests read this picture as 320 wide, the size it is shown at, not the file's 300.
        return ImageBlurActivity.tempBit;
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    /** One finger along the picture points (x0, y0, x1, y1, ...), mapped to the view as it shows the picture. */
    private void stroke(float... picture) {
        // mapPoints overwrites its array, so the caller's picture points are mapped on a copy.
        float[] p = picture.clone();
        tiv.getImageMatrix().mapPoints(p);
        for (int i = 0; i < p.length; i += 2) {
            // The first point is the finger going down and every later pair is a move; the event
            // time i only keeps the events in order.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            tiv.dispatchTouchEvent(MotionEvent.obtain(0, i, action, p[i], p[i + 1], 0));
        }
        // The finger lifts at the last mapped point, which ends the stroke.
        tiv.dispatchTouchEvent(MotionEvent.obtain(0, p.length, MotionEvent.ACTION_UP, p[p.length - 2], p[p.length - 1], 0));
    }

    @Test
    public void blurStrokeEraserUndoAndSave() throws Exception {
        Bitmap clear = openOnStripes();
        Bitmap blurred = ImageBlurActivity.bitmapBlurred;
        ((SeekBar) screen.findViewById(R.id.widthSeekBar)).setProgress(0);
        // Width 0 is a brush of radius 50 view pixels, 50 picture pixels at this fit.
        assertEquals(320, clear.getWidth());
        // A stroke along row 160 from x 60 to x 260 in picture pixels.
        stroke(60, 160, 160, 160, 260, 160);
        Bitmap drawn = tiv.drawingBitmap;
        assertNotEquals(clear.getPixel(160, 160), drawn.getPixel(160, 160));
        assertEquals(blurred.getPixel(160, 160), drawn.getPixel(160, 160));
        // Point (260, 200) is 40 below the stroke's end, inside the 50-pixel radius, so it is
        // blurred too.
        assertEquals(blurred.getPixel(260, 200), drawn.getPixel(260, 200));
        // Each of these points is 55 pixels from the stroke (above, below, past either end) or at
        // the corner, so all of them stay clear.
        for (int[] away : new int[][]{{160, 105}, {160, 215}, {5, 160}, {315, 160}, {0, 0}}) {
            assertEquals(clear.getPixel(away[0], away[1]), drawn.getPixel(away[0], away[1]));
        }
        // A copy, so later strokes cannot alter the snapshot that undo is checked against.
        Bitmap afterBlur = drawn.copy(Bitmap.Config.ARGB_8888, false);

        // The grey button acts as the eraser: its stroke brings back the clear pixels.
        tap(R.id.grayBtn);
        stroke(60, 160, 260, 160);
        assertEquals(clear.getPixel(160, 160), tiv.drawingBitmap.getPixel(160, 160));
        // Point (101, 190) lies 30 below the erased line, inside the brush radius.
        assertEquals(clear.getPixel(101, 190), tiv.drawingBitmap.getPixel(101, 190));

        tap(R.id.undoBtn);
        assertTrue(afterBlur.sameAs(tiv.drawingBitmap));
        // Undo drops only the eraser stroke, leaving the blur stroke at index 1; index 0 is the
        // clear picture, as the reset test shows.
        assertEquals(1, tiv.currentImageIndex);

        tap(R.id.saveBtn);
        // Saving hands over the drawing bitmap itself, not a copy.
        assertSame(tiv.drawingBitmap, OpenEditActivity.mBitmap);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // The editor shows the returned picture.
        shadowOf(editor).receiveResult(started, Activity.RESULT_OK, null);
        TestHost.idle(1000);
        ImageView img = editor.findViewById(R.id.main).findViewById(R.id.img);
        Bitmap shown = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // The centre of the shown picture is compared with pixel (160, 160), the centre of the
        // 320-pixel picture.
        assertEquals(afterBlur.getPixel(160, 160), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void resetAndBackAskFirst() throws Exception {
        openOnStripes();
        stroke(60, 160, 260, 160);
        tap(R.id.resetBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestHost.idle(0);
        assertEquals(1, tiv.currentImageIndex);
        tap(R.id.resetBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.idle(0);
        assertEquals(0, tiv.currentImageIndex);
        assertTrue(ImageBlurActivity.bitmapOriginal.sameAs(tiv.drawingBitmap));

        // With a tool panel open, back only closes it.
        tap(R.id.grayBtn);
        Dialog before = ShadowDialog.getLatestDialog();
        tap(R.id.backBtn);
        // No new dialog appeared, so this back only closed the tool panel.
        assertSame(before, ShadowDialog.getLatestDialog());
        tap(R.id.backBtn);
        Dialog discard = ShadowDialog.getLatestDialog();
        // img_no closes the discard dialog and keeps the screen; img_yes further down finishes it
        // with RESULT_CANCELED.
        discard.findViewById(R.id.img_no).performClick();
        assertFalse(discard.isShowing());
        assertFalse(screen.isFinishing());
        tap(R.id.backBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_yes).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /**
     * Two pointers, ids 0 and 1, at 160 minus and plus spread on row 160. Going from spread 50 to
     * 100 doubles their distance (100 to 200), which gives the scale of 2.
     */
    private MotionEvent fingers(int action, float spread) {
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
        a.x = 160 - spread;
        b.x = 160 + spread;
        a.y = b.y = 160;
        return MotionEvent.obtain(0, 0, action, 2, new int[]{0, 1}, new MotionEvent.PointerCoords[]{a, b}, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void zoomModeZoomsAndPansFitResetsOffsetAndBlurrinessShapeTheBrush() throws Exception {
        openOnStripes();
        Bitmap clear = tiv.drawingBitmap.copy(Bitmap.Config.ARGB_8888, false);
        float[] fit = new float[9];
        tiv.getImageMatrix().getValues(fit);
        tap(R.id.zoomBtn);
        tiv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110, 160, 0));
        // The pointer index 1 is packed into the action bits, so the second finger comes down.
        tiv.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50));
        tiv.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 100));
        tiv.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        // Pointer 0 was last at 60 (160 - 100), so moving it to 90 pans the picture by 30.
        tiv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 160, 0));
        tiv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 90, 160, 0));
        assertEquals(2f, tiv.saveScale, 0.01f);
        float[] zoomed = new float[9];
        tiv.getImageMatrix().getValues(zoomed);
        // Values 0 and 2 are the matrix's x scale and x translation. Doubling about 160 maps tx to
        // 2 * tx - 160.
        assertEquals(2 * fit[0], zoomed[0], 0.01f);
        // Doubled about the view's centre (160), then panned 30 pixels right by the finger left.
        assertEquals(2 * fit[2] - 160 + 30, zoomed[2], 0.5f);
        // Touches in zoom mode never paint.
        assertTrue(clear.sameAs(tiv.drawingBitmap));

        tap(R.id.fitBtn);
        assertEquals(1f, tiv.saveScale, 0f);
        float[] refit = new float[9];
        tiv.getImageMatrix().getValues(refit);
        assertEquals(fit[2], refit[2], 0.01f);
        assertEquals(fit[0], refit[0], 0.01f);

        tap(R.id.offsetBtn);
        ((SeekBar) screen.findViewById(R.id.offsetBar)).setProgress(100);
        ((SeekBar) screen.findViewById(R.id.widthSeekBar)).setProgress(0);
        ((SeekBar) screen.findViewById(R.id.blurrinessSeekBar)).setProgress(11);
        tap(R.id.colorBtn);
        // The finger at y 270 paints 100 pixels higher, with a radius of 50, at 12/25 strength.
        stroke(160, 270);
        // The touched point stays clear because the paint lands 100 pixels above it.
        assertEquals(clear.getPixel(160, 270), tiv.drawingBitmap.getPixel(160, 270));
        int red = Color.red(tiv.drawingBitmap.getPixel(160, 170));
        // A red value strictly between the clear and blurred values shows a partial-strength
        // blend.
        assertTrue(red < Color.red(clear.getPixel(160, 170)) && red > Color.red(ImageBlurActivity.bitmapBlurred.getPixel(160, 170)));
    }

    @Test
    public void blurifyTurnsASharpEdgeIntoAGradientWithTheRadiusKeptIn1To25() {
        // A 60 x 5 picture, black for x below 30 and white from 30 on.
        Bitmap edge = Bitmap.createBitmap(60, 5, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.BLACK);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 5; y++) {
                edge.setPixel(x, y, Color.WHITE);
            }
        }
        // Radius 5 gives an 11-pixel window. At x 24 the window 19..29 is all black, and at 35 the
        // window 30..40 is all white. From 25 to 35 each step takes in one more white pixel, e.g.
        // 255 / 11 = 23 red at x 25.
        Bitmap out = BitmapUtils.blurify(edge, 5);
        assertEquals(Color.BLACK, out.getPixel(24, 2));
        assertEquals(Color.WHITE, out.getPixel(35, 2));
        for (int x = 25; x <= 35; x++) {
            assertTrue(Color.red(out.getPixel(x, 2)) > Color.red(out.getPixel(x - 1, 2)));
        }
        // The source bitmap is unchanged.
        assertEquals(Color.BLACK, edge.getPixel(29, 2));
        // Radius 0 is raised to 1 and 100 is cut to 25; 25 and 24 differ, so 25 itself is not cut.
        assertTrue(BitmapUtils.blurify(edge, 0).sameAs(BitmapUtils.blurify(edge, 1)));
        assertTrue(BitmapUtils.blurify(edge, 100).sameAs(BitmapUtils.blurify(edge, 25)));
        assertFalse(BitmapUtils.blurify(edge, 25).sameAs(BitmapUtils.blurify(edge, 24)));
    }
}
