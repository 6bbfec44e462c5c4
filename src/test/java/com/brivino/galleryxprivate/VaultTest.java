/*
 * Exercises the vault's screens under Robolectric with three real pictures in a Camera folder:
 * creating hidden folders, picking media in the selector screen, moving picked files into a folder
 * under .XGallery, and unlocking or deleting them again. TestHost.locked encodes a file's original
 * absolute path into the hidden file's name, so each test can check both the hidden copy and the
 * original location. The picker is started for result: pick keeps that intent in asked so that
 * create can hand a result back by hand. tick waits for the worker thread that fills the picker's
 * static lists. SelectedItems and the select-mode flag are static and shared across screens, so
 * setUp clears them first.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivino.galleryxprivate.gallery_comman.SelectedItems;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** J9 vault folders, J10 media picker, J12 vault items, with J13's lock/unlock naming. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    Application app;
    /**
     * The Camera folder and its three pictures, written again before each test: a.jpg and c.jpg as
     * JPEG, b.png as PNG.
     */
    File camera, a, b, c;
    /** The picker's intent as the screen started it for result. */
    Intent asked;

    @Before
    public void setUp() throws Exception {
        app = TestHost.device();
        PinManagementActivity.isMinimized = false;
        // The static selection lists outlive a test, and leftover paths would show up in the next
        // test's selection checks.
        SelectedItems.items.clear();
        SelectedItems.selectedFolderItems.clear();
        LockMediaItemsActivity.lockItemSelectMode = false;
        camera = TestHost.folder("Camera");
        a = TestHost.image(camera, "a.jpg");
        b = TestHost.image(camera, "b.png");
        c = TestHost.image(camera, "c.jpg");
    }

    /** The vault, as a right PIN opens it. */
    ShowLockMediaActivity vault() {
        return TestHost.open(new Intent(app, ShowLockMediaActivity.class));
    }

    static View tile(RecyclerView rv, int position) {
        TestHost.idle(100);
        return TestHost.row(rv, position);
    }

    /** Opens the picker the screen started for result and ticks the files (J10). */
    SelectorActivity pick(Activity from, File... files) {
        TestHost.idle(100);
        // Only intents started for result are returned here, so the screen must have launched the
        // picker with startActivityForResult.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(SelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        // Kept so that create, and the cancel in the picker test, can return a result for the same
        // request.
        asked = started.intent;
        SelectorActivity selector = TestHost.open(asked);
        for (File f : files) {
            tick(selector, f);
        }
        return selector;
    }

    static void tick(SelectorActivity selector, File file) {
        // The media store is read on a worker thread; the rows arrive on the main looper.
        for (int wait = 0; wait < 100; wait++) {
            // Up to 100 rounds of 500 ms, 50 s of looper clock, for the worker thread's rows to
            // arrive; the position comes from the static list, so it must match the grid.
            TestHost.idle(500);
            // A file ending in .mp4 is looked for in the video list, any other file in the image
            // list.
            ArrayList<SelectingItemModel> shown = file.getName().endsWith(".mp4") ? SelectorActivity.videoArrayList : SelectorActivity.imageArrayList;
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).getItemPath().equals(file.getAbsolutePath())) {
                    // A tap toggles the tile, so ticking the same file twice unticks it.
                    tile(selector.recyclerView, i).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("not listed: " + file);
    }

    /** Taps create and hands the picker's answer back to the screen that asked. */
    void create(SelectorActivity selector, Activity to) {
        selector.findViewById(R.id.create).performClick();
        TestHost.idle(100);
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The result is handed to the asking screen by hand, with the same request intent and an
        // empty data intent.
        shadowOf(to).receiveResult(asked, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void addNewCreatesAHiddenFolderAndRefusesAnEmptyName() {
        ShowLockMediaActivity vault = vault();
        View addNew = tile(vault.recyclerView, 0);
        // Position 0 is the Add New tile, and folders follow from position 1.
        assertEquals("Add New", ((TextView) addNew.findViewById(R.id.lock_folder_name)).getText().toString());
        addNew.findViewById(R.id.lock_folder_parent_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_new_name);
        dialog.findViewById(R.id.btn_create_new_folder).performClick();
        // An empty name sets an error on the field, keeps the dialog open and creates nothing.
        assertEquals(app.getString(R.string.cant_be_empty), name.getError().toString());
        assertTrue(dialog.isShowing());

        name.setText("Trips");
        dialog.findViewById(R.id.btn_create_new_folder).performClick();
        assertTrue(TestHost.hidden("Trips").isDirectory());
        assertFalse(dialog.isShowing());
        View trips = tile(vault.recyclerView, 1);
        assertEquals("Trips", ((TextView) trips.findViewById(R.id.lock_folder_name)).getText().toString());
        // The Add New tile shows the add icon, not the folders' lock icon.
        TestHost.idle(500);
        ImageView addIcon = tile(vault.recyclerView, 0).findViewById(R.id.imageView);
        // Only checks that the icon is not the lock icon; no specific add drawable is required.
        assertNotEquals(android.R.drawable.ic_lock_lock, shadowOf(addIcon.getDrawable()).getCreatedFromResId());
        // The new folder opens at its place under .XGallery.
        trips.findViewById(R.id.lock_folder_parent_view).performClick();
        TestHost.idle(100);
        // Opening a folder passes its absolute hidden path as the path extra.
        assertEquals(TestHost.hidden("Trips").getAbsolutePath(), TestHost.nextStarted().getStringExtra("path"));
    }

    @Test
    public void importMovesTwoPickedFilesIntoTheChosenFolderUnderTheirEncodedPaths() {
        TestHost.hidden("Trips").mkdirs();
        ShowLockMediaActivity vault = vault();
        vault.findViewById(R.id.import_in_lock_scrn).performClick();
        SelectorActivity selector = pick(vault, a, b);
        create(selector, vault);

        ListView folders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_hidden_folder);
        // The destination dialog lists hidden folders, and the test relies on Trips being at
        // position 1.
        assertEquals("Trips", folders.getAdapter().getItem(1));
        folders.performItemClick(null, 1, 1);
        // Both picked files now exist only under their encoded names in Trips and the originals
        // are gone, so the import moves them rather than copies them.
        assertTrue(TestHost.locked("Trips", a).isFile() && TestHost.locked("Trips", b).isFile());
        assertFalse(a.exists() || b.exists());

        // The folder's first file opens in the viewer, whose unlock puts it back (J8, J13).
        tile(vault.recyclerView, 1).findViewById(R.id.lock_folder_parent_view).performClick();
        TestHost.idle(100);
        LockMediaItemsActivity items = TestHost.open(TestHost.nextStarted());
        tile(items.recyclerView, 0).findViewById(R.id.lock_item_parent_lyt).performClick();
        Intent view = TestHost.nextStarted();
        // Items in a vault folder open the viewer with isLocked true; in that mode the
        // set-as-or-unlock button unlocks.
        assertTrue(view.getBooleanExtra("isLocked", false));
        ViewImagesActivity viewer = TestHost.open(view);
        viewer.findViewById(R.id.act_iv_setas_or_unlock).performClick();
        assertTrue(a.isFile());
        assertFalse(TestHost.locked("Trips", a).exists());
    }

    @Test
    public void pickerTicksUnticksAcrossTabsAndCreateReturnsOk() throws Exception {
        File video = new File(camera, "v.mp4");
        // The fake video holds picture bytes; only its .mp4 name puts it in the picker's video
        // list.
        TestHost.image(camera, "v.mp4");
        TestHost.hidden("Trips").mkdirs();
        LockMediaItemsActivity items = TestHost.open(new Intent(app, LockMediaItemsActivity.class).putExtra("path", TestHost.hidden("Trips").getPath()));
        items.findViewById(R.id.import_in_lock_folder).performClick();
        SelectorActivity selector = pick(items, a);
        View create = selector.findViewById(R.id.create);
        assertEquals(View.VISIBLE, create.getVisibility());
        tick(selector, a);
        // Ticking a again unticks the only selected item, which hides Create and empties the
        // selection.
        assertEquals(View.GONE, create.getVisibility());
        assertTrue(SelectedItems.items.isEmpty());
        tick(selector, b);
        selector.findViewById(R.id.selector_acti_videos).performClick();
        assertEquals(1, selector.fileSelectorAdapter.getItemCount());
        tick(selector, video);
        // Selections from both tabs collect in one list in tick order: b, then the video.
        assertEquals(Arrays.asList(b.getAbsolutePath(), video.getAbsolutePath()), SelectedItems.items);
        // Back from the picker locks nothing; Create returns OK.
        shadowOf(items).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(b.isFile() && video.isFile());
        selector.findViewById(R.id.create).performClick();
        TestHost.idle(100);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertTrue(selector.isFinishing());
    }

    @Test
    public void selectedItemsUnlockBackToTheirOriginalPathsAndDeleteLeavesTheDisk() {
        TestHost.hidden("Trips").mkdirs();
        ShowLockMediaActivity vault = vault();
        tile(vault.recyclerView, 1).findViewById(R.id.lock_folder_parent_view).performClick();
        TestHost.idle(100);
        LockMediaItemsActivity items = TestHost.open(TestHost.nextStarted());
        items.findViewById(R.id.import_in_lock_folder).performClick();
        create(pick(items, a, b, c), items);
        // All three encoded files exist after one pick, and the grid shows three rows.
        assertTrue(TestHost.locked("Trips", a).isFile() && TestHost.locked("Trips", b).isFile() && TestHost.locked("Trips", c).isFile());
        assertEquals(3, items.lockMediaItemAdapter.getItemCount());

        // Select mode from the option popup; the rows are sorted by name: a, b, c.
        items.findViewById(R.id.option).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.select_item).performClick();
        // Rows are sorted by name, so tile 2 is c; deleting it removes the hidden file and does
        // not restore c to its original path.
        tile(items.recyclerView, 2).findViewById(R.id.lock_item_parent_lyt).performClick();
        items.findViewById(R.id.fwi_del).performClick();
        assertFalse(TestHost.locked("Trips", c).exists());
        assertFalse(c.exists());
        assertEquals(2, items.lockMediaItemAdapter.getItemCount());

        items.findViewById(R.id.option).performClick();
        items.findViewById(R.id.option).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.select_item).performClick();
        tile(items.recyclerView, 0).findViewById(R.id.lock_item_parent_lyt).performClick();
        // Here fwi_lock unlocks the selected item: tile 0 is a, which returns to its original path
        // while b stays hidden.
        items.findViewById(R.id.fwi_lock).performClick();
        assertTrue(a.isFile() && TestHost.locked("Trips", b).isFile());
        assertFalse(TestHost.locked("Trips", a).exists() || b.exists());
        // The grid shows the file left, out of select mode.
        assertEquals(1, items.lockMediaItemAdapter.getItemCount());
        assertEquals(View.GONE, items.findViewById(R.id.fwi_btm_lyt).getVisibility());
        // The action also clears the shared selection and ends select mode, and the bottom bar is
        // hidden.
        assertTrue(SelectedItems.selectedFolderItems.isEmpty() && !LockMediaItemsActivity.lockItemSelectMode);
    }
}
