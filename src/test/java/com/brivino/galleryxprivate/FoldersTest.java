package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivino.galleryxprivate.gallery_comman.FolderListContent;
import com.brivino.galleryxprivate.stickerview.OpenEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J5 main menu, J6 folder items, J7 folder picker, on real files the media-store stand-in indexes. */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    File beach, city;

    @Before
    public void setUp() throws Exception {
        TestHost.device();
        beach = TestHost.folder("Beach");
        city = TestHost.folder("City");
        // Newest first by date: c, a, b.
        long now = System.currentTimeMillis();
        TestHost.image(beach, "c.jpg").setLastModified(now);
        TestHost.image(beach, "a.jpg").setLastModified(now - 10_000);
        TestHost.image(beach, "b.jpg").setLastModified(now - 20_000);
        TestHost.image(city, "x.jpg");
    }

    // J5: the search box narrows the folder grid.
    @Test
    public void searchFiltersFolders() {
        MainActivity main = main();
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        main.findViewById(R.id.search_view_img).performClick();
        ((SearchView) main.findViewById(R.id.search_view)).setQuery("bea", false);
        assertEquals(List.of("Beach"), names(grid, R.id.folder_item_name));
    }

    // J5: create new album refuses an empty name and makes the folder under Pictures.
    @Test
    public void createNewAlbum() {
        MainActivity main = main();
        menu(main, R.id.gallery_view_setting).findViewById(R.id.createNewAlbum).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.dialog_cna_edt_txt);
        dialog.findViewById(R.id.dialog_cna_create_btn).performClick();
        assertEquals(main.getString(R.string.cant_be_empty), name.getError().toString());
        name.setText("Trips");
        dialog.findViewById(R.id.dialog_cna_create_btn).performClick();
        assertTrue(new File(beach.getParentFile(), "Trips").isDirectory());
        assertFalse(dialog.isShowing());
    }

    // J5: the camera button asks for a picture (settings and locked media: StartTest, PinTest).
    @Test
    public void cameraButtonFiresTheCaptureIntent() {
        main().findViewById(R.id.open_camera).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, TestHost.nextStarted().getAction());
    }

    // J6: sorting by name, ascending, orders the grid.
    @Test
    public void sortByNameAscending() {
        FolderWiseItemsActivity items = openFolder("Beach");
        assertEquals(List.of("c.jpg", "a.jpg", "b.jpg"), itemNames());
        menu(items, R.id.folders_items_fun).findViewById(R.id.item_sorting).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rdo_sort_name).performClick();
        sheet.findViewById(R.id.rdo_sort_order_asc).performClick();
        sheet.findViewById(R.id.btm_sheet_ok).performClick();
        await(items);
        assertEquals(List.of("a.jpg", "b.jpg", "c.jpg"), itemNames());
    }

    // J6: OK in the columns sheet applies the count that is checked, 3 by default.
    @Test
    public void columnsSheetAppliesTheCheckedCount() {
        FolderWiseItemsActivity items = openFolder("Beach");
        RecyclerView grid = items.findViewById(R.id.fol_items_rv);
        menu(items, R.id.folders_items_fun).findViewById(R.id.col_no).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.column_btm_sheet_ok).performClick();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        menu(items, R.id.folders_items_fun).findViewById(R.id.col_no).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rdo_4col).performClick();
        sheet.findViewById(R.id.column_btm_sheet_ok).performClick();
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    // J6: rename renames the folder on disk and the title follows.
    @Test
    public void renameFolder() {
        FolderWiseItemsActivity items = openFolder("Beach");
        Dialog dialog = rename(items, "Holiday");
        assertFalse(dialog.isShowing());
        assertFalse(beach.exists());
        assertTrue(new File(beach.getParentFile(), "Holiday/a.jpg").exists());
        assertEquals("Holiday", ((TextView) items.findViewById(R.id.foldername)).getText().toString());
    }

    // J6 + J7: two selected files move to the folder picked in SelectFolderActivity; the list reloads once.
    @Test
    public void moveSelectedToPickedFolder() {
        FolderWiseItemsActivity items = openFolder("Beach");
        select(items, 0, 1);
        List<String> moved = itemNames().subList(0, 2);
        popupMore(items).findViewById(R.id.move_to).performClick();
        pick(items, city.getAbsolutePath());
        await(items);
        for (String name : moved) {
            assertFalse(new File(beach, name).exists());
            assertTrue(new File(city, name).exists());
        }
        assertEquals(1, itemNames().size());
    }

    // J7: a tap returns the folder's path, whatever the copy flag; back returns no folder.
    @Test
    public void pickerReturnsTappedPath() {
        FolderWiseItemsActivity items = openFolder("Beach");
        select(items, 0);
        popupMore(items).findViewById(R.id.copy_to).performClick();
        Intent request = shadowOf(items).getNextStartedActivityForResult().intent;
        SelectFolderActivity picker = TestHost.open(request);
        picker.onBackPressed();
        TestHost.idle(200);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
        // With the copy flag off, the picker lists the folders the same way.
        picker = TestHost.open(new Intent(request).putExtra("forCopy?", false));
        tap(picker.findViewById(R.id.rv_select_folder), folderIndex(city.getAbsolutePath()), R.id.folder_item_img_card);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(city.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("folderPath"));
    }

    // J6 + J13: lock moves the file into a new hidden folder under its encoded original path.
    @Test
    public void lockIntoNewHiddenFolder() {
        FolderWiseItemsActivity items = openFolder("Beach");
        select(items, 0);
        File file = new File(beach, itemNames().get(0));
        items.findViewById(R.id.fwi_lock).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_hidden_folder);
        addHiddenFolder(list, "Secret");
        shadowOf(list).performItemClick(list.getAdapter().getCount() - 2);
        assertFalse(file.exists());
        assertTrue(TestHost.locked("Secret", file).exists());
        assertEquals(2, itemNames().size());
    }

    // J6: delete goes through the media store's delete request; request 13 removes the row, and
    // the reload on the return starts on the main thread (its progress shows at once).
    @Test
    public void deleteSelected() {
        FolderWiseItemsActivity items = openFolder("Beach");
        select(items, 0);
        String name = itemNames().get(0);
        items.findViewById(R.id.fwi_del).performClick();
        ShadowActivity.IntentForResult request = shadowOf(items).getNextStartedActivityForResult();
        assertEquals(13, request.requestCode);
        returnTo(items, request.intent, Activity.RESULT_OK, new Intent());
        assertTrue(items.progress.isShowing());
        await(items);
        assertFalse(new File(beach, name).exists());
        assertEquals(2, itemNames().size());
        assertFalse(itemNames().contains(name));
    }

    // J6: edit opens the editor on the image selected first.
    @Test
    public void editOpensEditor() {
        FolderWiseItemsActivity items = openFolder("Beach");
        select(items, 1, 0);
        String path = FolderWiseItemsActivity.arrayList.get(1).getItemPath();
        // Closed by a touch outside it, the popup opens again at the next tap.
        popupMore(items);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        popupMore(items).findViewById(R.id.edit).performClick();
        Intent edit = TestHost.nextStarted();
        assertEquals(OpenEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(path, edit.getStringExtra("scrrenshotimagepath"));
    }

    // Rename refuses an empty name and another folder's name; Add New refuses a hidden folder that exists.
    @Test
    public void namesRefused() {
        TestHost.folder(".XGallery/Secret");
        FolderWiseItemsActivity items = openFolder("Beach");
        Dialog dialog = rename(items, "");
        EditText name = dialog.findViewById(R.id.edt_new_name);
        assertEquals(items.getString(R.string.cant_be_empty), name.getError().toString());
        name.setText("City");
        dialog.findViewById(R.id.d_re_update).performClick();
        assertEquals(items.getString(R.string.must_be_unique), name.getError().toString());
        assertTrue(dialog.isShowing() && beach.isDirectory());
        dialog.dismiss();
        select(items, 0);
        items.findViewById(R.id.fwi_lock).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_hidden_folder);
        assertEquals("Secret", list.getAdapter().getItem(0));
        addHiddenFolder(list, "Secret");
        assertEquals(items.getString(R.string.already_created), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getCount());
    }

    // --- the way a user gets there ---

    static MainActivity main() {
        MainActivity main = TestHost.open(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
            TestHost.idle(100);
        }
        return main;
    }

    /** Taps the folder in MainActivity and opens the screen it starts, as the system would. */
    static FolderWiseItemsActivity openFolder(String name) {
        MainActivity main = main();
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        tap(grid, names(grid, R.id.folder_item_name).indexOf(name), View.NO_ID);
        TestHost.idle(200);
        FolderWiseItemsActivity items = TestHost.open(TestHost.nextStarted());
        await(items);
        return items;
    }

    /** Waits for the query thread and the main looper to deliver the rows. */
    static void await(FolderWiseItemsActivity items) {
        int last = -1;
        for (int i = 0; i < 50 && (FolderWiseItemsActivity.arrayList.isEmpty() || FolderWiseItemsActivity.arrayList.size() != last); i++) {
            last = FolderWiseItemsActivity.arrayList.size();
            TestHost.idle(100);
        }
    }

    /** Taps the menu button once; after an earlier use its popup opens at once. */
    static View menu(Activity activity, int button) {
        activity.findViewById(button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    static View popupMore(FolderWiseItemsActivity items) {
        return menu(items, R.id.fwi_more);
    }

    static Dialog rename(FolderWiseItemsActivity items, String name) {
        menu(items, R.id.folders_items_fun).findViewById(R.id.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_new_name)).setText(name);
        dialog.findViewById(R.id.d_re_update).performClick();
        return dialog;
    }

    /** Select mode from the menu, then a tap on each position. */
    static void select(FolderWiseItemsActivity items, int... positions) {
        menu(items, R.id.folders_items_fun).findViewById(R.id.select).performClick();
        await(items);
        for (int position : positions) {
            tap(items.findViewById(R.id.fol_items_rv), position, View.NO_ID);
        }
    }

    /** Add New in the hidden-folder sheet, then the name and Create. */
    static void addHiddenFolder(ListView list, String name) {
        shadowOf(list).performItemClick(list.getAdapter().getCount() - 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_new_name)).setText(name);
        dialog.findViewById(R.id.btn_create_new_folder).performClick();
    }

    /** Opens the picker the screen asked for, taps the folder and hands its answer back. */
    static void pick(FolderWiseItemsActivity items, String path) {
        Intent request = shadowOf(items).getNextStartedActivityForResult().intent;
        SelectFolderActivity picker = TestHost.open(request);
        tap(picker.findViewById(R.id.rv_select_folder), folderIndex(path), R.id.folder_item_img_card);
        returnTo(items, request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The screen pauses for the one it started, gets its answer, then resumes, as the system does it. */
    static void returnTo(Activity activity, Intent request, int resultCode, Intent result) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        shadowOf(activity).receiveResult(request, resultCode, result);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    static int folderIndex(String path) {
        for (int i = 0; i < FolderListContent.FOLDERS.size(); i++) {
            if (FolderListContent.FOLDERS.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    static void tap(RecyclerView grid, int position, int id) {
        View row = TestHost.row(grid, position);
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
    }

    static List<String> names(RecyclerView grid, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) TestHost.row(grid, i).findViewById(id)).getText().toString());
        }
        return names;
    }

    static List<String> itemNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < FolderWiseItemsActivity.arrayList.size(); i++) {
            names.add(new File(FolderWiseItemsActivity.arrayList.get(i).getItemPath()).getName());
        }
        return names;
    }
}
