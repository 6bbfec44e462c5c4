/*
 * Exercises OpenEditActivity and the tool screens it launches, under Robolectric with native
 * graphics. setUp opens the editor on a blue photo and waits for its loading dialog. Each test
 * taps a tool through tool(), which stores the launch intent in request and opens that screen.
 * back() then feeds the finished tool's result code and intent to the editor under that same
 * request. Results are read from static state the screens share (OpenEditActivity.mBitmap,
 * Help.Image_Path, Help.mTextView) and from the stickers the editor adds to sticker_lay. done()
 * presses Done and expects exactly one saved file.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.stickerview.Help;
import com.brivino.galleryxprivate.stickerview.ImageCropActivity;
import com.brivino.galleryxprivate.stickerview.ImageCropActivity2;
import com.brivino.galleryxprivate.stickerview.ImageDrawActivity;
import com.brivino.galleryxprivate.stickerview.OpenEditActivity;
import com.brivino.galleryxprivate.stickerview.StickerOnImageActivity;
import com.brivino.galleryxprivate.stickerview.TextOnImageActivity2;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The editor (J14) and its tools: crop (J15), draw (J16), stickers (J18), text (J19). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private Application app;
    private File source;
    private OpenEditActivity edit;
    /**
     * The launch intent of the last tool; receiveResult must get the same intent for the editor to
     * match the result.
     */
    private Intent request;
    /** The screen the editor opened last. */
    private Intent opened;

    @Before
    public void setUp() throws IOException {
        app = TestHost.device();
        // A 300 x 200 picture, so the checks below expect a 1.5 aspect.
        source = TestHost.image(TestHost.folder("Camera"), "photo.jpg", 300, 200, Color.BLUE);
        // As the viewer's edit opens it; the loading dialog closes once Glide has the picture in.
        edit = TestHost.open(new Intent(app, OpenEditActivity.class).putExtra("scrrenshotimagepath", source.getPath()));
        // Waits until the loading dialog has closed.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editorAddsTextAndArtAndDoneSavesANewPicture() throws IOException {
        ViewGroup stickers = edit.findViewById(R.id.sticker_lay);
        TextOnImageActivity2 text = tool(R.id.text);
        ((EditText) text.findViewById(R.id.edit_text)).setText("Hello");
        text.findViewById(R.id.save).performClick();
        back(text);
        // The editor's own art row adds art, not the text last written.
        clickArt(edit.findViewById(R.id.sticker_list), 1);
        // Child 1 is the art sticker; its text field is empty, so the text just written was not
        // reused.
        assertEquals("", ((EditText) stickers.getChildAt(1).findViewById(R.id.edit_text)).getText().toString());
        StickerOnImageActivity art = tool(R.id.sticker);
        clickArt(art.findViewById(R.id.art_list), 0);
        back(art);
        // Three stickers: the text, the art from the editor's row and the art from the art screen.
        assertEquals(3, stickers.getChildCount());

        // A double tap on the text opens the text screen on it, and selects it alone.
        doubleTap(stickers.getChildAt(0).findViewById(R.id.border));
        // The text screen opens with the current text in its "text" extra.
        Intent again = TestHost.nextStarted();
        assertEquals(TextOnImageActivity2.class.getName(), again.getComponent().getClassName());
        assertEquals("Hello", again.getStringExtra("text"));
        // Only the double-tapped sticker shows its close control; the art sticker at index 2 does
        // not.
        assertEquals(View.VISIBLE, stickers.getChildAt(0).findViewById(R.id.close).getVisibility());
        assertEquals(View.GONE, stickers.getChildAt(2).findViewById(R.id.close).getVisibility());
        // Replaced so that back() answers this launch and not the first text tool's.
        request = again;
        text = TestHost.open(again);
        ((EditText) text.findViewById(R.id.edit_text)).setText("Bye");
        text.findViewById(R.id.save).performClick();
        back(text);
        // The edited text replaces the old sticker's text in place; no new sticker is added.
        assertEquals("Bye", ((EditText) stickers.getChildAt(0).findViewById(R.id.edit_text)).getText().toString());

        File saved = done();
        // The saved file was passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // Counts blue pixels against all others: the blue photo still fills most of the picture,
        // while more than 100 pixels come from the text and art.
        int blue = 0, other = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (isBlue(picture.getPixel(x, y))) blue++;
                else other++;
            }
        }
        assertTrue(blue > other);
        assertTrue(other > 100);
        // After saving, the editor starts MainActivity, and that screen opens.
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(TestHost.open(opened) instanceof MainActivity);
    }

    @Test
    public void pickedPictureIsCroppedAndAddedAsASticker() {
        edit.findViewById(R.id.image).performClick();
        Intent pick = TestHost.nextStarted();
        // The image button asks for a picture with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked;
        // Takes the first image row in the media store as the picked picture; the blue check below
        // relies on it being the photo.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        }
        // Returning the picked content Uri makes the editor start the crop screen next.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        request = TestHost.nextStarted();
        ImageCropActivity2 crop = TestHost.open(request);
        // The crop view decodes the picked picture on its own thread.
        CropImageView view = crop.findViewById(R.id.img);
        // The crop view is ready once it can give a cropped image.
        until(() -> view.getCroppedImage() != null);
        crop.findViewById(R.id.done).performClick();
        back(crop);
        ImageView sticker = ((ViewGroup) edit.findViewById(R.id.sticker_lay)).getChildAt(0).findViewById(R.id.sticker);
        Bitmap shown = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        // Done without moving the frame keeps the whole 300 x 200 picture, so the aspect stays 1.5
        // within 0.02.
        assertEquals(1.5, (double) shown.getWidth() / shown.getHeight(), 0.02);
        assertTrue(isBlue(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void stickerMovesTurnsResizesFlipsAndCloses() {
        TextOnImageActivity2 text = tool(R.id.text);
        ((EditText) text.findViewById(R.id.edit_text)).setText("Hi");
        text.findViewById(R.id.save).performClick();
        back(text);
        ViewGroup stickers = edit.findViewById(R.id.sticker_lay);
        View sticker = stickers.getChildAt(0), box = sticker.findViewById(R.id.mainLay);
        float x = sticker.getX();
        // A drag of (20, 10) on the border moves the sticker 20 pixels right.
        drag(sticker.findViewById(R.id.border), 5, 5, 25, 15);
        TestHost.idle(200);
        assertEquals(x + 20, sticker.getX(), 0.5);

        // A quarter turn clockwise around the sticker's centre.
        Rect rect = new Rect();
        sticker.getGlobalVisibleRect(rect);
        float cx = rect.exactCenterX(), cy = rect.exactCenterY();
        // The finger goes from 50 right of the centre to 50 below it; with screen y pointing down
        // that is a 90 degree clockwise turn.
        drag(sticker.findViewById(R.id.rotate), cx + 50, cy, cx, cy + 50);
        // Adding 360 before the second modulo maps negative rotations into 0..360.
        assertEquals(90, (sticker.getRotation() % 360 + 360) % 360, 0.5);

        // On the turned sticker, dragging its resize corner outward (screen down-left) grows both sides.
        int w = box.getWidth(), h = box.getHeight();
        // Moving the corner 30 pixels in each axis is expected to add 60 to each side, within 2
        // pixels.
        drag(sticker.findViewById(R.id.resize), 100, 100, 70, 130);
        assertEquals(w + 60, box.getLayoutParams().width, 2);
        assertEquals(h + 60, box.getLayoutParams().height, 2);

        sticker.findViewById(R.id.flip).performClick();
        // Flip mirrors the text field with a horizontal scale of -1.
        assertEquals(-1, sticker.findViewById(R.id.edit_text).getScaleX(), 0);
        sticker.findViewById(R.id.close).performClick();
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void cropRotatesAndCutsThePicture() {
        // The picture size before the crop, used to predict the rotated and cut result.
        int w = OpenEditActivity.mBitmap.getWidth(), h = OpenEditActivity.mBitmap.getHeight();
        ImageCropActivity crop = tool(R.id.crop);
        crop.findViewById(R.id.img_rotate).performClick();
        // The turned picture (h wide, w high) is fitted in the view: drag its left edge to the middle.
        View view = crop.findViewById(R.id.cropImageView);
        // A 16 dp padding converted to pixels.
        float pad = 16 * app.getResources().getDisplayMetrics().density;
        // The scale at which the turned picture, h wide and w high, fits inside the padded view.
        float scale = Math.min((view.getWidth() - 2 * pad) / h, (view.getHeight() - 2 * pad) / w);
        float middle = view.getHeight() / 2f;
        // The turned picture's left edge sits at (view width - scale * h) / 2; dragging it to the
        // view's centre keeps the right half.
        drag(view, (view.getWidth() - scale * h) / 2, middle, view.getWidth() / 2f, middle);
        crop.findViewById(R.id.img_save_image).performClick();
        back(crop);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Half of the turned width (h / 2, within one pixel) and the full turned height (w)
        // remain.
        assertEquals(h / 2f, OpenEditActivity.mBitmap.getWidth(), 1);
        assertEquals(w, OpenEditActivity.mBitmap.getHeight());
        // The editor fits its frame to the cropped picture, so Done saves that shape.
        Bitmap picture = BitmapFactory.decodeFile(done().getPath());
        assertEquals(h / 2f / w, picture.getWidth() / (float) picture.getHeight(), 0.02);
    }

    @Test
    public void brushStrokeChangesItsPathAndUndoRestoresIt() {
        // With no picture to draw on, the screen says so and leaves through its ad-gated Back.
        Bitmap picture = OpenEditActivity.mBitmap;
        // With no picture the draw screen shows an error and finishes; drawFlag 0 is set first for
        // its ad-gated back, and the picture is restored afterwards.
        OpenEditActivity.mBitmap = null;
        AdsVariable.drawFlag = 0;
        ImageDrawActivity empty = tool(R.id.draw);
        TestHost.idle(200);
        assertTrue(empty.isFinishing());
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        OpenEditActivity.mBitmap = picture;

        ImageDrawActivity draw = tool(R.id.draw);
        // The drawing view is the second child of mainLay.
        View doodle = ((ViewGroup) draw.findViewById(R.id.mainLay)).getChildAt(1);
        int x = doodle.getWidth() / 2, y = doodle.getHeight() / 2;
        assertTrue(isBlue(render(doodle).getPixel(x, y)));
        // A stroke across the full width through the centre row.
        drag(doodle, 0, y, doodle.getWidth(), y);
        assertFalse(isBlue(render(doodle).getPixel(x, y)));
        draw.findViewById(R.id.undo).performClick();
        assertTrue(isBlue(render(doodle).getPixel(x, y)));
        // Redo brings the stroke back, so the saved picture keeps it.
        draw.findViewById(R.id.redo).performClick();
        draw.findViewById(R.id.img_save_image).performClick();
        back(draw);
        Bitmap drawn = OpenEditActivity.mBitmap;
        assertFalse(isBlue(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
        // Two pixels from the top lies away from the centre stroke, so it is still blue.
        assertTrue(isBlue(drawn.getPixel(drawn.getWidth() / 2, 2)));
    }

    @Test
    public void tappedArtReturnsItsPathAndTakesAColour() {
        StickerOnImageActivity art = tool(R.id.sticker);
        clickArt(art.findViewById(R.id.art_list), 2);
        back(art);
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        // Position 2 of the art list gives the third file, sticker_3.png.
        assertEquals("file:///android_asset/art/sticker_3.png", Help.Image_Path);
        ViewGroup sticker = (ViewGroup) ((ViewGroup) edit.findViewById(R.id.sticker_lay)).getChildAt(0);
        // An art sticker's flip control opens the colour picker.
        sticker.findViewById(R.id.flip).performClick();
        int colour = pickColour(3);
        // The chosen colour tints the art through an SRC_ATOP colour filter.
        assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) sticker.findViewById(R.id.sticker)).getColorFilter());
    }

    @Test
    public void textReturnsWithItsColourAndStyleButNotEmpty() {
        TextOnImageActivity2 text = tool(R.id.text);
        text.findViewById(R.id.save).performClick();
        // Saving with empty text shows a toast and keeps the screen open.
        assertEquals(app.getString(R.string.cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        ((EditText) text.findViewById(R.id.edit_text)).setText("Hey");
        text.findViewById(R.id.txt_color).performClick();
        int colour = pickColour(1);
        text.findViewById(R.id.txt_style).performClick();
        TestHost.idle(100);
        GridView styles = ShadowDialog.getLatestDialog().findViewById(R.id.stylelist);
        // The second style in the style dialog, which the checks below expect to be bold.
        styles.getChildAt(1).findViewById(R.id.mainlay).performClick();
        text.findViewById(R.id.save).performClick();
        back(text);
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        // The text screen hands its styled view over through Help.mTextView, and the editor's
        // sticker copies the text and colour from it.
        assertEquals("Hey", Help.mTextView.getText().toString());
        assertEquals(colour, Help.mTextView.getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, Help.mTextView.getTypeface());
        EditText sticker = ((ViewGroup) edit.findViewById(R.id.sticker_lay)).getChildAt(0).findViewById(R.id.edit_text);
        assertEquals("Hey", sticker.getText().toString());
        assertEquals(colour, sticker.getCurrentTextColor());
    }

    /** Taps a tool of the editor and opens the screen it starts. */
    private <T extends Activity> T tool(int id) {
        edit.findViewById(id).performClick();
        // Kept in request so that back() can answer this launch.
        request = TestHost.nextStarted();
        return TestHost.open(request);
    }

    /** Hands the finished tool's result back to the editor, as the system does. */
    private void back(Activity tool) {
        // Gives the tool time to finish before its result is read.
        TestHost.idle(200);
        assertTrue(tool.isFinishing());
        shadowOf(edit).receiveResult(request, shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        // Gives the editor time to apply the result.
        TestHost.idle(1000);
    }

    /** Done, pressed after its first second; returns the one picture saved, and keeps the screen opened. */
    private File done() {
        // Done is pressed only after two seconds have run.
        TestHost.idle(2000);
        edit.findViewById(R.id.done).performClick();
        // Polls until Done has started a screen, and keeps that intent in opened.
        until(() -> (opened = TestHost.nextStarted()) != null);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name)).listFiles();
        // Exactly one picture was written to the Pictures folder named after the app.
        assertEquals(1, saved.length);
        return saved[0];
    }

    /** Runs the main looper until the host's other threads have done their part. */
    private static void until(BooleanSupplier done) {
        // At most 100 rounds of 100 ms, so a condition that never holds ends the wait after about
        // 10 seconds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) TestHost.idle(100);
    }

    private static void clickArt(RecyclerView list, int position) {
        // Clicks the row's mainLay, not the row itself; a holder exists only for a row that is
        // laid out, so the position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainLay).performClick();
    }

    /** Picks the colour picker's preset at index and selects it; returns that colour. */
    private static int pickColour(int index) {
        TestHost.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridView);
        // The preset's colour panel at this index of the picker grid.
        View panel = grid.getChildAt(index).findViewById(R.id.cpv_color_panel_view);
        panel.performClick();
        int colour = ((com.jaredrummler.android.colorpicker.ColorPanelView) panel).getColor();
        // The positive button applies the selected colour.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle(100);
        return colour;
    }

    private static Bitmap render(View view) {
        // Draws the view into a bitmap so a test can read the pixels it shows.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean isBlue(int pixel) {
        // Loose thresholds: a pixel counts as blue when blue is above 200 and red and green are
        // below 60.
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60;
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten evenly spaced moves 10 ms apart, e.g. (5, 5) to (25, 15) moves by (2, 1) each step,
        // then the lift at 110 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart at (5, 5) in the view's coordinates, each held down for 50 ms.
        for (long at : new long[]{t, t + 100}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, 5, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        }
    }
}
