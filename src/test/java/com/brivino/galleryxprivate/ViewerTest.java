/*
 * Robolectric tests drive the image and video viewer through the same screens the app uses to
 * reach it. setUp writes three coloured JPEGs into a "Trip" folder. viewer() looks up that
 * folder's MediaStore bucket, opens FolderWiseItemsActivity with those extras, waits for its
 * static arrayList to fill, taps a row and opens the activity the tap started. Each helper that
 * clicks, swipes or opens a popup entry then idles the main looper so posted work has run before
 * the test reads the title, dialogs, toasts, files or FolderWiseItemsActivity.arrayList, which the
 * viewer and the folder screen both change. RecordingPrintManager shadows PrintManager so the
 * print test can capture what the viewer hands over.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivino.galleryxprivate.adapters.ViewImagesAdapter;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;
import com.brivino.galleryxprivate.stickerview.OpenEditActivity;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.PdfDocumentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** J8 viewer and J13 lock naming, opened as the folder screen and the vault open them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {

    /**
     * Fresh files for each test, created by setUp; a is 40 by 30 and b and c are 20 by 10, and the
     * info and print tests check a's size.
     */
    private File dir, a, b, c;

    @Before
    public void setUp() throws Exception {
        TestHost.device();
        dir = TestHost.folder("Trip");
        // The three pictures differ in colour, so their bytes differ, and the byte comparisons
        // after move and unlock can tell the files apart.
        a = TestHost.image(dir, "a.jpg", 40, 30, Color.RED);
        b = TestHost.image(dir, "b.jpg", 20, 10, Color.BLUE);
        c = TestHost.image(dir, "c.jpg", 20, 10, Color.GREEN);
        // The folder screen sorts newest first: a, b, c.
        a.setLastModified(1_700_000_300_000L);
        b.setLastModified(1_700_000_200_000L);
        c.setLastModified(1_700_000_100_000L);
    }

    @Test
    public void swipingShowsTheCurrentFileName() {
        // Position 0 in the newest-first order is a, and page 2 is c.
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        assertEquals("a.jpg", title(viewer));
        swipe(viewer, 2);
        assertEquals("c.jpg", title(viewer));
    }

    @Test
    public void deleteRemovesFileAndPageAndTheLastPageLeaves() {
        // Starting on the last page: once c is deleted, b's page is shown. After the remaining two
        // deletes the shared list is empty and the viewer closes itself.
        ViewImagesActivity viewer = viewer(dir, true, 2, 3);
        click(viewer, R.id.act_iv_delete);
        assertFalse(c.exists());
        assertEquals("b.jpg", title(viewer));
        click(viewer, R.id.act_iv_delete);
        click(viewer, R.id.act_iv_delete);
        assertFalse(a.exists() || b.exists());
        assertEquals(0, FolderWiseItemsActivity.arrayList.size());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void infoShowsTheFileValuesAndItsCoordinates() throws Exception {
        // Saving the EXIF rewrites the file and so changes its modification time. The next line
        // puts the time back so a stays first in the newest-first order.
        ExifInterface exif = new ExifInterface(a.getAbsolutePath());
        exif.setLatLong(48.5, -2.25);
        exif.saveAttributes();
        a.setLastModified(1_700_000_300_000L);
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        click(viewer, R.id.act_iv_info);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected day comes from the file's modification time in the default time zone, and
        // both the modified and the date-taken rows must show it.
        String day = new SimpleDateFormat("dd/MM/yyyy").format(new Date(a.lastModified()));
        assertEquals("a.jpg", text(dialog, R.id.name));
        assertEquals(a.getAbsolutePath(), text(dialog, R.id.path));
        assertEquals(Comman.convertBytesIntoKbMb(a.length()), text(dialog, R.id.size));
        assertEquals("40 x 30", text(dialog, R.id.resolution));
        assertEquals(day, text(dialog, R.id.modified));
        assertEquals(day, text(dialog, R.id.date_taken));
        // Latitude and longitude appear with six decimals, separated by a comma and a space.
        assertEquals("48.500000, -2.250000", text(dialog, R.id.coordinates));
    }

    @Test
    public void renameRefusesAnEmptyNameAndRenamesOnDisk() {
        // Position 1 is b, so the rename dialog is prefilled with "b.jpg".
        ViewImagesActivity viewer = viewer(dir, true, 1, 3);
        more(viewer, R.id.img_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_new_name);
        assertEquals("b.jpg", name.getText().toString());
        // An empty name must set an error on the field and leave b on disk under its old name.
        name.setText("");
        dialog.findViewById(R.id.d_re_update).performClick();
        assertNotNull(name.getError());
        assertTrue(b.exists());
        name.setText("beach.jpg");
        dialog.findViewById(R.id.d_re_update).performClick();
        assertFalse(b.exists());
        assertTrue(new File(dir, "beach.jpg").exists());
        assertEquals("beach.jpg", title(viewer));
        // The shared list's entry at the same index now holds the new path, so the folder screen
        // sees the rename.
        assertEquals(new File(dir, "beach.jpg").getAbsolutePath(), FolderWiseItemsActivity.arrayList.get(1).getItemPath());
    }

    @Test
    public void slideShowAdvancesEachSecondAndStopsAtTheLastPage() {
        // At the default speed each 1000 ms of looper time moves one page, so two ticks go from a
        // to c.
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        more(viewer, R.id.img_slide_show);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.act_iv_speed_bg).getVisibility());
        TestHost.idle(1000);
        assertEquals("b.jpg", title(viewer));
        TestHost.idle(1000);
        assertEquals("c.jpg", title(viewer));
        // Reaching the last page ends the show: a toast, the speed bar hidden and the bottom bar
        // back.
        assertEquals(viewer.getString(R.string.no_more_photos), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, viewer.findViewById(R.id.act_iv_speed_bg).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.act_iv_btm_lyt).getVisibility());
    }

    @Test
    public void moveToPutsTheFileInThePickedFolder() throws Exception {
        File other = TestHost.folder("Other");
        byte[] bytes = Files.readAllBytes(a.toPath());
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        more(viewer, R.id.img_move_to);
        // Move to picks its destination through SelectFolderActivity for a result whose
        // "folderPath" extra names the folder.
        Intent pick = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(SelectFolderActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(viewer).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("folderPath", other.getAbsolutePath()));
        // The move is given looper time to finish before the file system and the list are checked.
        TestHost.idle(100);
        assertFalse(a.exists());
        assertArrayEquals(bytes, Files.readAllBytes(new File(other, "a.jpg").toPath()));
        // The list drops from 3 to 2 once a has moved out of the folder.
        assertEquals(2, FolderWiseItemsActivity.arrayList.size());
        // The next page slides into place and the toolbar's actions follow it.
        assertEquals("b.jpg", title(viewer));
        // Delete now acts on b, which proves the toolbar follows the page that slid in.
        click(viewer, R.id.act_iv_delete);
        assertFalse(b.exists());
    }

    @Test
    public void lockedFilesUnlockBackToTheirPathAndBytes() throws Exception {
        byte[] bytesA = Files.readAllBytes(a.toPath()), bytesB = Files.readAllBytes(b.toPath());
        // The lock dialog's first row creates a folder; once "Vault" exists it takes row 0, and
        // tapping it locks the current page.
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        // The first lock makes the hidden folder through Add New.
        more(viewer, R.id.img_lock);
        ListView folders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_hidden_folder);
        folders.performItemClick(null, 0, 0);
        Dialog addNew = ShadowDialog.getLatestDialog();
        ((EditText) addNew.findViewById(R.id.edt_new_name)).setText("Vault");
        addNew.findViewById(R.id.btn_create_new_folder).performClick();
        assertEquals("Vault", folders.getItemAtPosition(0));
        folders.performItemClick(null, 0, 0);
        // After a is locked, b is the current page, so this second lock moves b into the same
        // vault.
        more(viewer, R.id.img_lock);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_hidden_folder)).performItemClick(null, 0, 0);
        File vault = TestHost.hidden("Vault");
        assertFalse(a.exists() || b.exists());
        assertTrue(TestHost.locked("Vault", a).exists());
        // Only c remains in the shared list after the two locks.
        assertEquals(1, FolderWiseItemsActivity.arrayList.size());
        // With c removed, the now-empty folder can be deleted, so the unlocks below must bring a
        // and b back into a folder that no longer exists.
        c.delete();
        dir.delete();

        // The vault screen is opened on the hidden folder's path, and tapping its first row starts
        // the viewer on the locked files.
        LockMediaItemsActivity items = TestHost.open(new Intent(RuntimeEnvironment.getApplication(), LockMediaItemsActivity.class)
                .putExtra("path", vault.getAbsolutePath()));
        tap(items.findViewById(R.id.rv_lock_folde_item), 0, R.id.lock_item_parent_lyt);
        ViewImagesActivity locked = TestHost.open(TestHost.nextStarted());
        assertEquals("a.jpg", title(locked));
        // Swiping to b and back binds the second page before the first one is unlocked.
        swipe(locked, 1);
        assertEquals("b.jpg", title(locked));
        swipe(locked, 0);
        // Unlocking the first page leaves b's page in its place; the next unlock takes b.
        click(locked, R.id.act_iv_setas_or_unlock);
        click(locked, R.id.act_iv_setas_or_unlock);
        assertArrayEquals(bytesA, Files.readAllBytes(a.toPath()));
        assertArrayEquals(bytesB, Files.readAllBytes(b.toPath()));
        // Both unlocks emptied the vault, and the byte checks show that the contents came back
        // unchanged.
        assertEquals(0, vault.list().length);
    }

    @Test
    public void theVaultViewerCopiesThePageShownAndLeavesOnlyWhenTheVaultIsEmpty() {
        // a and b are locked straight into "Vault" without the UI, so the viewer below is reached
        // only through the vault screen.
        Comman.lockMedia(RuntimeEnvironment.getApplication(), new java.util.ArrayList<>(java.util.Arrays.asList(a, b)), "Vault");
        // The folder screen's list still holds c from the last folder opened.
        FolderWiseItemsActivity.arrayList.clear();
        FolderWiseItemsActivity.arrayList.add(new SelectingItemModel(c.getAbsolutePath(), "", "", false));
        File vault = TestHost.hidden("Vault");
        LockMediaItemsActivity items = TestHost.open(new Intent(RuntimeEnvironment.getApplication(), LockMediaItemsActivity.class)
                .putExtra("path", vault.getAbsolutePath()));
        tap(items.findViewById(R.id.rv_lock_folde_item), 0, R.id.lock_item_parent_lyt);
        ViewImagesActivity locked = TestHost.open(TestHost.nextStarted());
        File other = TestHost.folder("Other");
        more(locked, R.id.img_copy_to);
        Intent pick = shadowOf(locked).getNextStartedActivityForResult().intent;
        shadowOf(locked).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("folderPath", other.getAbsolutePath()));
        // The copy is made of the vault page shown, under its locked file name, and not of c, the
        // stale entry in the shared list.
        assertArrayEquals(new String[]{TestHost.locked("Vault", a).getName()}, other.list());
        // With the shared list empty, the delete must still not close the viewer, because the
        // vault holds one file.
        FolderWiseItemsActivity.arrayList.clear();
        click(locked, R.id.act_iv_delete);
        assertFalse(locked.isFinishing());
        assertEquals(1, vault.list().length);
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void printHandsThePictureToThePrintFramework() throws Exception {
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        more(viewer, R.id.img_print);
        // The captured job name and adapter are whatever the viewer passed to print().
        assertEquals("Photo", RecordingPrintManager.job);
        PrintDocumentAdapter adapter = RecordingPrintManager.adapter;
        assertTrue(adapter instanceof PdfDocumentAdapter);
        File out = new File(viewer.getCacheDir(), "printed.pdf");
        boolean[] finished = {false};
        // onWrite is driven by hand into a cache file, and the callback flag shows that it
        // finished within the call.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        finished[0] = true;
                    }
                });
        assertTrue(finished[0]);
        // ISO-8859-1 maps each byte to one character, so the binary PDF can be searched as text.
        String pdf = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF-1.4"));
        // The embedded image keeps a's own 40 by 30 pixels.
        assertTrue(pdf.contains("/Width 40 /Height 30"));
    }

    @Test
    public void videoPagesPlayTheirOwnFileWithItsTimeLabels() throws Exception {
        File movies = TestHost.folder("Clips");
        // Both clips get the same eight bytes, and their modification times make clip.mp4 the
        // first page.
        byte[] mp4 = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        File first = new File(movies, "clip.mp4"), second = new File(movies, "later.mp4");
        Files.write(first.toPath(), mp4);
        Files.write(second.toPath(), mp4);
        first.setLastModified(1_700_000_300_000L);
        second.setLastModified(1_700_000_200_000L);
        // isImages is false and the count is 2, so the folder screen lists only the two clips.
        ViewImagesActivity viewer = viewer(movies, false, 0, 2);
        // Set as is hidden on video pages.
        assertEquals(View.GONE, viewer.findViewById(R.id.setAsLay).getVisibility());
        // The second page is bound, then the first is deleted and the second slides into its place.
        swipe(viewer, 1);
        swipe(viewer, 0);
        click(viewer, R.id.act_iv_delete);
        TestHost.idle(500);
        // A ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the holder
        // can be fetched by adapter position.
        RecyclerView pages = (RecyclerView) ((ViewPager2) viewer.findViewById(R.id.act_iv_viewpager2)).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(0);
        View page = holder.itemView;
        page.findViewById(R.id.image).performClick();
        VideoView video = page.findViewById(R.id.video);
        // After the slide, the page at position 0 must play later.mp4, the file now at that
        // position.
        assertEquals(second.getPath(), shadowOf(video).getVideoURIString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.vid_funtions_lyt).getVisibility());
        // 95,000 ms is 95 s, so the total shows "1:35" and the seek bar's maximum is in
        // milliseconds.
        shadowOf(video).setDuration(95_000);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals("1:35", text(viewer, R.id.total_time));
        assertEquals("0:00", text(viewer, R.id.current_time));
        assertEquals(95_000, ((SeekBar) viewer.findViewById(R.id.seekbar)).getMax());

        // The playing holder, recycled for a still image, shows the image and a tap plays nothing.
        FolderWiseItemsActivity.arrayList.add(new SelectingItemModel(a.getAbsolutePath(), false));
        ((ViewImagesAdapter) pages.getAdapter()).onBindViewHolder((ViewImagesAdapter.MyViewHolder) holder, 1);
        page.findViewById(R.id.image).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, video.getVisibility());
    }

    @Test
    public void setAsShareAndEditStartTheirTargets() throws Exception {
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        // The bottom bar's five buttons share the screen's width, each label on one line.
        View bar = viewer.findViewById(R.id.act_iv_btm_lyt);
        // With five equal cells, cell i starts at width*i/5. For a bar 1080 px wide, cell 2 starts
        // at 432 and is 216 wide, within 1 px.
        int[] cells = {R.id.act_iv_share, R.id.editLay, R.id.act_iv_delete, R.id.act_iv_more, R.id.setAsLay};
        for (int i = 0; i < cells.length; i++) {
            View cell = viewer.findViewById(cells[i]);
            // For a cell given as an ImageView, its parent container is measured instead.
            cell = cell instanceof android.widget.ImageView ? (View) cell.getParent() : cell;
            assertEquals(bar.getWidth() * i / 5, cell.getLeft(), 1);
            assertEquals(bar.getWidth() / 5, cell.getWidth(), 1);
        }
        for (int label : new int[]{R.id.txEdit, R.id.txSetAs}) {
            TextView text = viewer.findViewById(label);
            assertEquals(1, text.getLineCount());
            assertTrue(text.getLeft() >= 0 && text.getRight() <= ((View) text.getParent()).getWidth());
        }
        click(viewer, R.id.act_iv_setas_or_unlock);
        // The started intent is a chooser, and the set-as request it wraps sits in EXTRA_INTENT.
        Intent setAs = TestHost.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // The target reads the picture through a content Uri it is allowed to open.
        assertEquals("content", setAs.getData().getScheme());
        assertTrue((setAs.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = viewer.getContentResolver().openInputStream(setAs.getData())) {
            assertArrayEquals(Files.readAllBytes(a.toPath()), in.readAllBytes());
        }
        click(viewer, R.id.act_iv_share);
        click(viewer, R.id.act_iv_share);
        Intent share = TestHost.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share carries one stream, the picture shown.
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        click(viewer, R.id.act_iv_edit);
        Intent edit = TestHost.nextStarted();
        assertEquals(OpenEditActivity.class.getName(), edit.getComponent().getClassName());
        // The extra key is checked exactly as the editor reads it.
        assertEquals(a.getAbsolutePath(), edit.getStringExtra("scrrenshotimagepath"));
        // After set as, share and edit, no other activity was started.
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void slideShowSpeedCyclesOneToFiveAndCancelStopsIt() {
        ViewImagesActivity viewer = viewer(dir, true, 0, 3);
        more(viewer, R.id.img_slide_show);
        // Four taps from 1 sec reach 5 sec, and a fifth wraps back to 1 sec.
        for (int i = 0; i < 4; i++) click(viewer, R.id.act_iv_speed);
        assertEquals(viewer.getString(R.string.speed) + ":5sec", ShadowToast.getTextOfLatestToast());
        click(viewer, R.id.act_iv_speed);
        assertEquals(viewer.getString(R.string.speed) + ":1sec", ShadowToast.getTextOfLatestToast());
        click(viewer, R.id.act_iv_cancle);
        // Three seconds after cancel the page has not moved and the bottom bar is back.
        TestHost.idle(3000);
        assertEquals("a.jpg", title(viewer));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.act_iv_btm_lyt).getVisibility());
    }

    @Test
    public void timeAndSizeRulesAtTheirBoundaries() {
        // 59,999 ms truncates to 59 s, giving "0:59". 3,600,000 ms is one hour, the first value
        // with an hours field.
        assertEquals("0:59", Comman.timeConversion(59_999));
        assertEquals("59:59", Comman.timeConversion(3_599_999));
        assertEquals("1:00:00", Comman.timeConversion(3_600_000));
        // 1023*1024 bytes stays in KB, while 1024*1024 is the first value shown in MB.
        assertEquals("1023.00 KB", Comman.convertBytesIntoKbMb(1023 * 1024));
        assertEquals("1.00 MB", Comman.convertBytesIntoKbMb(1024 * 1024));
    }

    @Test
    public void aFileWithoutGpsHasNoCoordinates() throws Exception {
        // b was never given GPS tags, so the coordinates read "N/A".
        assertEquals("N/A", Comman.geoDegree(new ExifInterface(b.getAbsolutePath())));
    }

    /**
     * Records the last job name and adapter in static fields and returns no job, so nothing
     * reaches a real print service.
     */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static String job;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            job = printJobName;
            adapter = documentAdapter;
            return null;
        }
    }

    /** Opens the folder screen with the extras MainActivity sends, taps the item, opens the viewer it starts. */
    private static ViewImagesActivity viewer(File folder, boolean images, int position, int count) {
        long bucket;
        // Any MediaStore row whose DATA lies under the folder gives the bucket id. The folder must
        // hold at least one indexed file, since the first row is read.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.BUCKET_ID}, MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{folder + "/%"}, null)) {
            cursor.moveToFirst();
            bucket = cursor.getLong(0);
        }
        FolderWiseItemsActivity items = TestHost.open(new Intent(RuntimeEnvironment.getApplication(), FolderWiseItemsActivity.class)
                .putExtra("folderPath", folder.getAbsolutePath()).putExtra("bucketId", bucket)
                .putExtra("numImg", count).putExtra("isImages", images));
        // The folder screen fills its list after posting work, so the loop idles 100 ms at a time,
        // up to 50 times, until count entries are present.
        for (int i = 0; i < 50 && FolderWiseItemsActivity.arrayList.size() < count; i++) TestHost.idle(100);
        tap(items.findViewById(R.id.fol_items_rv), position, R.id.folder_item_row_parent_lyt);
        // Whatever activity the row tap started is opened as the viewer.
        return TestHost.open(TestHost.nextStarted());
    }

    private static void tap(RecyclerView list, int position, int id) {
        TestHost.row(list, position).findViewById(id).performClick();
    }

    /**
     * The 500 ms idle lets the page change and its callbacks settle before the title is read.
     */
    private static void swipe(ViewImagesActivity viewer, int page) {
        ((ViewPager2) viewer.findViewById(R.id.act_iv_viewpager2)).setCurrentItem(page);
        TestHost.idle(500);
    }

    /**
     * The 100 ms idle lets work posted by the click run before assertions.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestHost.idle(100);
    }

    /** Taps an entry of the viewer's "more" popup. */
    private static void more(ViewImagesActivity viewer, int id) {
        click(viewer, R.id.act_iv_more);
        // The popup is found as the application's latest popup window, and the entry is clicked
        // inside its content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        TestHost.idle(100);
    }

    private static String title(ViewImagesActivity viewer) {
        return text(viewer, R.id.act_iv_title);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Dialog and Activity share no findViewById type, so each has its own text reader.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
