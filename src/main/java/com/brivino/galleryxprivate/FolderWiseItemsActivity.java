/*
 * Shows the images or videos of one MediaStore bucket, or of every bucket when bucketId is 0, in a
 * grid. The user can select items and then share, delete, lock, copy, move, edit or inspect them.
 * LoadFolderItems runs the query on an io thread and appends the rows to the static arrayList on
 * the main thread; onResume calls it each time the screen comes forward. Selection is kept in two
 * places that each handler must keep in step: the checked flag on each SelectingItemModel and the
 * path list SelectedItems.selectedFolderItems. The static selectMode flag decides whether the
 * select-all button shows on reload. Sort and column choices come from two reusable bottom sheets,
 * and copy or move results arrive in onActivityResult.
 */
package com.brivino.galleryxprivate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivino.galleryxprivate.AdsUtils.AdsBannerUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.FolderItemsAdapter;
import com.brivino.galleryxprivate.gallery_comman.FolderListContent;
import com.brivino.galleryxprivate.gallery_comman.SelectedItems;
import com.brivino.galleryxprivate.interfaces.OnFolderItemClickListner;
import com.brivino.galleryxprivate.modelclasses.FolderItem;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;
import com.brivino.galleryxprivate.stickerview.OpenEditActivity;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.StorageManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Passes itself as the listener to every FolderItemsAdapter it builds. onFolderItemClicked toggles
 * one item's selection and onParentLytClicked opens the viewer at a position.
 */
public class FolderWiseItemsActivity extends BaseActivity implements OnFolderItemClickListner {
    private static final String TAG = "FolderWiseItemsActivity";
    View mainbanner;
    ProgressDialog progress;
    Context context = this;
    /**
     * These hold radio button view ids, not counts or columns. A value of 0 means nothing has been
     * picked yet, so the sheets fall back to date, descending and three columns.
     */
    int selectedSortingId = 0, selectedSortingOrder = 0, selectedColumnNo = 0;
    /**
     * It is static, so its value outlives this activity instance; onCreate, onResume and every
     * action that ends selection set it back to false.
     */
    public static boolean selectMode = false;
    /**
     * Static list behind every adapter built here. LoadFolderItems clears and refills it, and the
     * positions given to onFolderItemClicked index into it.
     */
    public static ArrayList<SelectingItemModel> arrayList = new ArrayList<>();
    String folderPath;
    /**
     * A value of 0 means no bucket filter: the query gets no where clause and the title reads "All
     * Images" or "All Videos".
     */
    long bucketId;
    RecyclerView recyclerView;
    FolderItemsAdapter folderItemsAdapter;
    BottomSheetDialog sortingSheet, columnsSheet;
    /**
     * sort is the column name plus the order, passed as the query's sortOrder; it starts as
     * "date_added DESC". It is rebuilt only when OK is pressed in the sorting sheet.
     */
    String sortingOrder = " DESC", sortingType = MediaStore.Files.FileColumns.DATE_ADDED, sort = sortingType + sortingOrder;
    /**
     * Static so that a column count chosen here carries into later instances; onCreate and
     * onResume build the grid with it.
     */
    public static int gridColumn = 3;
    /**
     * isImages chooses the images or video table and columns. copy tells onActivityResult whether
     * to copy or move. allSelected is the select-all state, and the two shown flags track the two
     * popups.
     */
    boolean isImages, copy = true, allSelected = false, moreMenuShown = false, menuShown = false;
    FrameLayout adViewContainer;
    ShimmerFrameLayout shimmerEffect;
    /**
     * Item count passed in by the caller; with fewer than 3 items no banner is requested.
     */
    int numImg;
    /**
     * Request code for SelectFolderActivity, matched in onActivityResult to copy or move the
     * selection.
     */
    public static final int SELECT_FOLDER_REQUEST_CODE = 10;

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("resume", "onResume: ");
        if (recyclerView != null) {
            selectMode = false;
            // A new adapter and layout manager are built on each resume, so a column count changed
            // elsewhere through the static gridColumn applies here. SelectedItems is not cleared
            // here, only selectMode.
            folderItemsAdapter = new FolderItemsAdapter(arrayList, this);
            recyclerView = findViewById(R.id.fol_items_rv);
            recyclerView.setAdapter(folderItemsAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, gridColumn));
            // onCreate always assigns recyclerView before the first resume, so this branch runs on
            // every resume. onCreate never calls LoadFolderItems itself, so this is where the list
            // is first filled, and refilled after a return from another screen. It runs on the main
            // thread; only the query runs on Schedulers.io().
            LoadFolderItems(sort);


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_folder_wise_items);
        // Reset because the static flag may still be true from an earlier instance.
        selectMode = false;
        // Shown by LoadFolderItems and dismissed in its onComplete; it cannot be cancelled, so the
        // grid is covered until the query finishes.
        progress = new ProgressDialog(this);
        progress.setMessage(getResources().getString(R.string.please_wait));
        progress.setCancelable(false);
        // Both sheets are built once and reused. Their radio and button listeners are attached
        // again on each open, replacing the earlier ones.
        sortingSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        sortingSheet.setContentView(R.layout.btm_sheet_lyt);
        columnsSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        columnsSheet.setContentView(R.layout.column_btm_sheet_lyt);
        NewHelperResizer.hideSystemBars(FolderWiseItemsActivity.this);
        // Starts every visit with an empty selection, since the path list is static and shared.
        SelectedItems.selectedFolderItems.clear();
        // folderPath is read only when bucketId is non-zero (title, rename, properties); the other
        // extras default to 0 or false when missing.
        folderPath = getIntent().getStringExtra("folderPath");
        bucketId = getIntent().getLongExtra("bucketId", 0);
        numImg= getIntent().getIntExtra("numImg", 0);
        isImages = getIntent().getBooleanExtra("isImages", false);

        mainbanner = findViewById(R.id.mainbanner);
        shimmerEffect = mainbanner.findViewById(R.id.shimmerEffect);
        adViewContainer = mainbanner.findViewById(R.id.ad_view_container);

        Log.d("checkSize", "onCreate: "+numImg);

        // With fewer than 3 items, e.g. numImg 2, the banner and shimmer are hidden at once and no
        // ad request is made.
        if (numImg < 3) {
            mainbanner.setVisibility(View.GONE);
            shimmerEffect.setVisibility(View.GONE);


        } else {

            // The shimmer acts as a placeholder until one of the two callbacks below decides what
            // stays visible.
            shimmerEffect.startShimmer();
            AdsBannerUtils ad = new AdsBannerUtils(getApplicationContext());
            // nextActivity shows the ad only when the network is reachable at the time of the
            // callback; loadToFail hides the banner, the shimmer and the container.
            ad.callAdMobBanner(adViewContainer, AdsVariable.banner_folder_item, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    if (AdsPreloadUtils.isNetworkAvailable(FolderWiseItemsActivity.this)) {
                        adViewContainer.setVisibility(View.VISIBLE);
                        shimmerEffect.setVisibility(View.GONE);
                        mainbanner.setVisibility(View.VISIBLE);

                    } else {

                        mainbanner.setVisibility(View.GONE);
                        shimmerEffect.setVisibility(View.GONE);

                    }
                }

                @Override
                public void loadToFail() {

                    mainbanner.setVisibility(View.GONE);
                    shimmerEffect.setVisibility(View.GONE);
                    adViewContainer.setVisibility(View.GONE);

                }
            });

        }


        String title;
        // Titles come from bucketId and isImages, otherwise from the last path segment, e.g.
        // "/storage/emulated/0/DCIM/Camera" gives "Camera". A non-zero bucketId therefore needs
        // folderPath, since new File(null) throws NullPointerException.
        if (bucketId == 0 && isImages) {
            title = "All Images";
        } else if (bucketId == 0 && !isImages) {
            title = "All Videos";
        } else {
            title = new File(folderPath).getName();
        }
        ((TextView) findViewById(R.id.foldername)).setText(title);
        // The adapter is built over whatever arrayList holds at this point; the rows are filled by
        // the onResume that follows.
        folderItemsAdapter = new FolderItemsAdapter(arrayList, this);
        recyclerView = findViewById(R.id.fol_items_rv);
        recyclerView.setAdapter(folderItemsAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, gridColumn));
        // resize reads views inside both sheets, so it must run after their setContentView calls
        // above.
        resize();
        btmLytOnClicks();

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.folders_items_fun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.selectFolderFlag = 0;

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // The popup is inflated fresh on each tap, so its labels and hidden entries
                // reflect selectMode at the moment of the tap.
                View popUpView = inflater.inflate(R.layout.fol_items_operations, null);
                final PopupWindow pw = new PopupWindow(popUpView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                pw.setOutsideTouchable(true);
                // However the popup closes (an option, a touch outside it, Back), menuShown follows
                // it, so the next tap opens a new one. The popup takes focus, so a touch on this
                // button while it shows only closes it.
                pw.setOnDismissListener(() -> menuShown = false);

                // menuShown is true while a popup is shown. A new popup is built each time, and it is
                // shown only when menuShown was false.
                if (!menuShown) {
                    pw.showAsDropDown(view, 0, 0);
                    menuShown = true;
                } else {
                    if (pw.isShowing()) {
                        pw.dismiss();
                    }
                    menuShown = false;
                }


                // In select mode only the unselect entry remains; sorting, rename and columns are
                // hidden until selection ends.
                if (selectMode) {
                    ((TextView) popUpView.findViewById(R.id.select)).setText(getResources().getString(R.string.unselect));
                    popUpView.findViewById(R.id.item_sorting).setVisibility(View.GONE);
                    popUpView.findViewById(R.id.rename).setVisibility(View.GONE);
                    popUpView.findViewById(R.id.col_no).setVisibility(View.GONE);
                } else {
                    ((TextView) popUpView.findViewById(R.id.select)).setText(getResources().getString(R.string.select));
                }

                // Leaving select mode clears the paths and hides both bars before the flag flips.
                // The reload then rebuilds every row unchecked, because LoadFolderItems creates
                // each model with false.
                popUpView.findViewById(R.id.select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                        if (selectMode) {
                            SelectedItems.selectedFolderItems.clear();
                            findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
                            findViewById(R.id.selec_unselect_all).setVisibility(View.GONE);
                        }
                        selectMode = !selectMode;
                        LoadFolderItems(sort);
                    }
                });
                // The sheet opens before select mode ends. Leaving select mode reloads with the
                // current sort, and pressing OK in the sheet reloads again with the new one.
                popUpView.findViewById(R.id.item_sorting).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                        openSortingBtmSheet();
                        if (selectMode) {
                            selectMode = false;
                            LoadFolderItems(sort);
                        }
                    }
                });
                popUpView.findViewById(R.id.rename).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                        Log.d(TAG, "onMenuItemClick: " + new File(folderPath).getName());
                        // Takes the text after the last "/", e.g. "/storage/x/Trips" gives
                        // "Trips". A path with no "/" gives lastIndexOf -1, so the whole string is
                        // used.
                        String folder = folderPath.substring(folderPath.lastIndexOf("/") + 1);
                        showDialogToRename(folder);
                        if (selectMode) {
                            selectMode = !selectMode;
                        }
                    }
                });
                popUpView.findViewById(R.id.col_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                        // As with sorting, the sheet opens first, and the reload that ends select
                        // mode keeps the current column count until OK is pressed.
                        openColumnBtmSheet();
                        if (selectMode) {
                            selectMode = !selectMode;
                            LoadFolderItems(sort);
                        }
                        pw.dismiss();
                    }
                });
            }


        });

        findViewById(R.id.selec_unselect_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // allSelected holds the state after the previous tap. The icon and the
                // bottom bar switch before the rows are updated.
                if (allSelected) {
                    ((ImageView) findViewById(R.id.selec_unselect_all)).setImageResource(R.drawable.unselect_all);
                    allSelected = false;
                    findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
                } else {
                    ((ImageView) findViewById(R.id.selec_unselect_all)).setImageResource(R.drawable.select_all);
                    allSelected = true;
                    findViewById(R.id.fwi_btm_lyt).setVisibility(View.VISIBLE);
                }
                // The paths are cleared and then refilled only when allSelected is now true, so a
                // second select-all never adds the same paths twice.
                SelectedItems.selectedFolderItems.clear();
                // subscribeOn and observeOn are both the main thread, so the loop, the list and
                // the adapter calls all run there, one after another.
                Observable.just("").flatMap(new Function<String, ObservableSource<SelectingItemModel>>() {
                    @Override
                    public ObservableSource<SelectingItemModel> apply(String ignored) throws Exception {

                        // Runs on the main thread, where the list and the selection are used,
                        // and changes only the model flags. The adapter is told afterwards.
                        for (int i = 0; i < arrayList.size(); i++) {

                            // Every row, including those already checked, gets the new flag, so
                            // the grid and the path list agree after the tap.
                            arrayList.get(i).setChecked(allSelected);
                            if (allSelected) {
                                SelectedItems.selectedFolderItems.add(arrayList.get(i).getItemPath());
                            }

                        }
                        return Observable.fromIterable(arrayList);

                    }


                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelectingItemModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectingItemModel folderItem) {
                        // Each emitted item only notifies the last row; the full redraw that shows
                        // every flag comes from onComplete.
                        folderItemsAdapter.notifyItemChanged(arrayList.size() - 1);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                        folderItemsAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * Sizes the bars, toolbar buttons and sheet buttons through NewHelperResizer, passing each
     * view a width and height pair. The sheet buttons are looked up inside the sheets' content
     * views, which is why onCreate sets both sheets' content first.
     */
    private void resize() {
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_topbar), 1080, 174);
        NewHelperResizer.setHeightWidthAsWidth(context, findViewById(R.id.back_press), 105, 105);
        NewHelperResizer.setHeightWidthAsWidth(context, findViewById(R.id.folders_items_fun), 105, 105);
        NewHelperResizer.setHeightWidthAsWidth(context, findViewById(R.id.selec_unselect_all), 105, 105);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_btm_lyt), 1080, 174);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_share), 275, 152);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_del), 275, 152);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_lock), 275, 152);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_more), 275, 152);
        NewHelperResizer.setHeightWidth(context, sortingSheet.findViewById(R.id.btm_sheet_cancle), 340, 112);
        NewHelperResizer.setHeightWidth(context, sortingSheet.findViewById(R.id.btm_sheet_ok), 340, 112);
        NewHelperResizer.setHeightWidth(context, columnsSheet.findViewById(R.id.close_col_btm_sheet), 80, 80);
        NewHelperResizer.setHeightWidth(context, columnsSheet.findViewById(R.id.column_btm_sheet_ok), 340, 112);
    }

    /**
     * Opens a dialog prefilled with the current folder name. Update renames the directory on disk
     * and then points folderPath and the title at the new name.
     */
    private void showDialogToRename(String folder) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText edt_new_folder_name = dialog.findViewById(R.id.edt_new_name);
        ImageView d_re_cancel = dialog.findViewById(R.id.d_re_cancel);
        ImageView d_re_update = dialog.findViewById(R.id.d_re_update);


        edt_new_folder_name.setText(folder);

        NewHelperResizer.setHeightWidth(context, dialog.findViewById(R.id.di_rn_parent_lyt), 901, 515);
        NewHelperResizer.setHeightWidth(context, d_re_update, 288, 100);
        NewHelperResizer.setHeightWidth(context, d_re_cancel, 288, 100);


        d_re_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        d_re_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new name is compared with every folder name held in
                // FolderListContent.FOLDERS. The match is exact and case-sensitive, so "Trips"
                // blocks "Trips" but not "trips".
                ArrayList<String> list = new ArrayList<>();
                for (FolderItem folderItem : FolderListContent.FOLDERS) {
                    list.add(folderItem.name);

                }

                // An empty name is rejected first; the dialog stays open with an error in either
                // rejected case.
                if (edt_new_folder_name.getText().toString().isEmpty()) {
                    edt_new_folder_name.setError(getResources().getString(R.string.cant_be_empty));
                } else if (list.contains(edt_new_folder_name.getText().toString())) {
                    edt_new_folder_name.setError(getResources().getString(R.string.must_be_unique));
                } else {
                    Log.d(TAG, "onClick: original: " + folderPath + " >>new " + new File(folderPath).getParent() + "/" + edt_new_folder_name.getText().toString());
                    // New path is parent + "/" + name; renaming "/storage/x/Trips" to "Holiday"
                    // targets "/storage/x/Holiday".
                    StorageManager.changeDirectorynName(context, folderPath, new File(folderPath).getParent() + "/" + edt_new_folder_name.getText().toString());
                    // folderPath is updated so that later renames and the properties dialog use
                    // the new path. bucketId stays as passed in, and the grid is not reloaded
                    // here.
                    folderPath = new File(folderPath).getParent() + "/" + edt_new_folder_name.getText().toString();
                    ((TextView) findViewById(R.id.foldername)).setText(edt_new_folder_name.getText().toString());

                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Wires share, delete, more and lock on the bottom bar; each one acts on the paths in
     * SelectedItems.selectedFolderItems at the moment of the tap.
     */
    private void btmLytOnClicks() {
        findViewById(R.id.fwi_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a File for each selected path and hands the list to
                // Comman.shareMultipleFile.
                List<File> listfiles = new ArrayList<>();
                for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {
                    listfiles.add(new File(SelectedItems.selectedFolderItems.get(i)));
                }
                Comman.shareMultipleFile(listfiles, context);
            }
        });
        findViewById(R.id.fwi_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Uri> listfiles = new ArrayList<>();
                for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {
                    Log.d(TAG, "onClick: " + SelectedItems.selectedFolderItems.get(i));
                    // Each stored path is parsed as a Uri and turned into a content Uri for the
                    // images or video table, chosen by isImages.
                    listfiles.add(Comman.getContentUriId(context, Uri.parse(SelectedItems.selectedFolderItems.get(i)), isImages));
                }
                // From Android 11 (API R) the content Uris go to Comman.deleteFiles, and this
                // handler changes no rows or selection on that path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Comman.deleteFiles(context, listfiles);
                } else {
                    // Below API R the rows whose paths were selected leave the grid only when the
                    // delete reports success. The selection and select mode are cleared either
                    // way.
                    boolean isDeleted = Comman.deleteFilesForLowerversion(context, listfiles);
                    if (isDeleted) {
                        for (String s : SelectedItems.selectedFolderItems) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (s.equals(arrayList.get(i).getItemPath())) {
                                    arrayList.remove(i);
                                    folderItemsAdapter.notifyItemRemoved(i);
                                }
                            }
                        }
                    }
                    SelectedItems.selectedFolderItems.clear();
                    selectMode = false;
                    // Full redraw after the single-row removals, so any remaining rows drop their
                    // checked look.
                    recyclerView.getAdapter().notifyDataSetChanged();
                }

            }
        });
        findViewById(R.id.fwi_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popUpView = inflater.inflate(R.layout.item_operation_window, null);
                final PopupWindow pw = new PopupWindow(popUpView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                pw.setOutsideTouchable(true);
                // Dismissing the popup in any way resets moreMenuShown, so the next tap on More
                // opens a new popup.
                pw.setOnDismissListener(() -> moreMenuShown = false);

                // A flag of its own, like the top menu. This popup is placed at the bottom end of the
                // screen, 320 px up.
                if (!moreMenuShown) {
                    // Anchored to the window at the bottom end, offset 320 px up, instead of
                    // dropping from the button.
                    pw.showAtLocation(view, Gravity.END | Gravity.BOTTOM, 0, 320);
                    moreMenuShown = true;
                } else {
                    if (pw.isShowing()) {
                        pw.dismiss();
                    }
                    moreMenuShown = false;

                }


                popUpView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Edits only the first selected path, and get(0) needs at least one
                        // selected path to be present.
                        startActivity(new Intent(context, OpenEditActivity.class).putExtra("scrrenshotimagepath", SelectedItems.selectedFolderItems.get(0)));
                    }
                });
                popUpView.findViewById(R.id.copy_to).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // copy is read in onActivityResult once SelectFolderActivity returns, so
                        // the entry last tapped decides between copy and move.
                        copy = true;
                        startActivityForResult(new Intent(context, SelectFolderActivity.class).putExtra("isTrue", true), SELECT_FOLDER_REQUEST_CODE);

                    }
                });
                popUpView.findViewById(R.id.move_to).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        copy = false;
                        startActivityForResult(new Intent(context, SelectFolderActivity.class).putExtra("isTrue", true), SELECT_FOLDER_REQUEST_CODE);

                    }
                });
                popUpView.findViewById(R.id.add_to_favorite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                popUpView.findViewById(R.id.property).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the count, the folder path and the combined size of the current
                        // selection.
                        showDialogOfProperty();

                    }
                });
            }
        });

        // Move the selected items into a hidden folder
        findViewById(R.id.fwi_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHiddenFolders();

            }
        });
    }

    /**
     * Lists the folders found under the public Pictures directory's ".XGallery" folder, plus an
     * "Add New" row kept last. Picking a folder locks every selected item into it and removes
     * those items from the grid.
     */
    private void showHiddenFolders() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheet.setContentView(R.layout.hidden_folder_bs_lyt);
        ListView listView = bottomSheet.findViewById(R.id.rv_hidden_folder);

        ArrayList<File> filelist = Comman.GetFilesFromFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery");
        ArrayList<String> folders = new ArrayList<>();

        for (File file : filelist) {
            folders.add(file.getName());
        }

        // Rows are told apart from the add entry by their text only, and the add entry always sits
        // at the end.
        folders.add("Add New");

        ArrayAdapter<String> itemsAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, folders);

        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (folders.get(position).equals("Add New")) {
                    //show new folder

                    Dialog addFolderDialog = new Dialog(context);
                    addFolderDialog.setContentView(R.layout.add_new_folder_dialog_lyt);
                    EditText editText = addFolderDialog.findViewById(R.id.edt_new_name);
                    addFolderDialog.findViewById(R.id.btn_create_new_folder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The new name is checked against the rows shown, which include "Add
                            // New". A duplicate closes the dialog with a toast instead of an error
                            // on the field.
                            if (editText.getText().toString().isEmpty()) {
                                editText.setError(getResources().getString(R.string.cant_be_empty));
                            } else if (folders.contains(editText.getText().toString())) {
                                Toast.makeText(context, getResources().getString(R.string.already_created), Toast.LENGTH_SHORT).show();
                                addFolderDialog.dismiss();
                            } else {
                                // Only when creation succeeds does the name go into the list; "Add
                                // New" is removed and added again so it stays the last row.
                                if (StorageManager.createHiddenFolder(editText.getText().toString())) {
                                    folders.remove("Add New");
                                    folders.add(editText.getText().toString());
                                    folders.add("Add New");
                                    itemsAdapter.notifyDataSetChanged();
                                    addFolderDialog.dismiss();
                                } else {
                                    Toast.makeText(context, getResources().getString(R.string.enable_to_create), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    });
                    addFolderDialog.show();
                } else {

                    //add to hidden

                    Log.d("PathChechking", "onItemClick: " + new File(folders.get(position)).getAbsolutePath());
                    for (String path : SelectedItems.selectedFolderItems) {
                        // Each path is locked in its own call with a one-item list. The row text
                        // is already a name, and getName returns it unchanged when it holds no
                        // "/".
                        Comman.lockMedia(context, new ArrayList<>(Arrays.asList(new File(path))), new File(folders.get(position)).getName());
                    }
                    // The grid drops the locked rows by path, then the selection is cleared,
                    // select mode ends and the sheet closes.
                    for (String s : SelectedItems.selectedFolderItems) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (s.equals(arrayList.get(i).getItemPath())) {
                                arrayList.remove(i);
                                folderItemsAdapter.notifyItemRemoved(i);
                            }
                        }
                    }
                    SelectedItems.selectedFolderItems.clear();
                    selectMode = false;
                    recyclerView.getAdapter().notifyDataSetChanged();
                    bottomSheet.dismiss();
                }
            }
        });
        bottomSheet.show();
    }


    /**
     * Builds the properties dialog from the current selection: the item count, folderPath and the
     * summed size formatted by Comman.convertBytesIntoKbMb.
     */
    private void showDialogOfProperty() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_property);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        NewHelperResizer.setHeightWidthAsWidth(context, dialog.findViewById(R.id.dialog_property_parent_lyt), 805, 800);
        NewHelperResizer.setHeightWidth(context, dialog.findViewById(R.id.dialog_property_ok), 288, 110);

        // Sums File.length for each path, which is 0 for a missing file. For example, 1,048,576
        // and 524,288 bytes give a total of 1,572,864 bytes.
        long totalSize = 0;
        for (String s : SelectedItems.selectedFolderItems) {
            totalSize += new File(s).length();
        }

        ((TextView) dialog.findViewById(R.id.di_pro_itemselected)).setText(String.valueOf(SelectedItems.selectedFolderItems.size()));
        ((TextView) dialog.findViewById(R.id.di_pro_path)).setSelected(true);
        ((TextView) dialog.findViewById(R.id.di_pro_path)).setText(folderPath);
        ((TextView) dialog.findViewById(R.id.di_pro_size)).setText(Comman.convertBytesIntoKbMb(totalSize));

        dialog.findViewById(R.id.dialog_property_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks the last chosen radios, or date and descending when none were chosen, and then
     * attaches the listeners. sortingType starts as DATE_ADDED, while picking the date radio sets
     * DATE_TAKEN.
     */
    private void openSortingBtmSheet() {
        if (selectedSortingId != 0) {
            ((RadioButton) sortingSheet.findViewById(selectedSortingId)).setChecked(true);
        } else {
            ((RadioButton) sortingSheet.findViewById(R.id.rdo_sort_date)).setChecked(true);
        }
        if (selectedSortingOrder != 0) {
            ((RadioButton) sortingSheet.findViewById(selectedSortingOrder)).setChecked(true);
        } else {
            ((RadioButton) sortingSheet.findViewById(R.id.rdo_sort_order_desc)).setChecked(true);
        }
        RadioGroup rdo_grp = sortingSheet.findViewById(R.id.sorting_rdo_grp);
        RadioGroup rdo_sort_grp = sortingSheet.findViewById(R.id.rdo_grp_sort_order);
        ImageView btm_sheet_cancle = sortingSheet.findViewById(R.id.btm_sheet_cancle);
        ImageView btm_sheet_ok = sortingSheet.findViewById(R.id.btm_sheet_ok);


        rdo_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                Log.d(TAG, "onCheckedChanged: " + radioGroup.getCheckedRadioButtonId());

                // Each radio maps to the matching column of the images or video table, chosen by
                // isImages. An unknown id only shows a toast and leaves sortingType as it was.
                switch (i) {
                    case R.id.rdo_sort_date:
                        if (isImages) {
                            sortingType = MediaStore.Images.ImageColumns.DATE_TAKEN;
                        } else {
                            sortingType = MediaStore.Video.VideoColumns.DATE_TAKEN;
                        }
                        break;
                    case R.id.rdo_sort_random:
                        sortingType = null;
                        break;
                    case R.id.rdo_sort_path:
                        if (isImages) {
                            sortingType = MediaStore.Images.ImageColumns.DATA;
                        } else {
                            sortingType = MediaStore.Video.VideoColumns.DATA;
                        }
                        break;
                    case R.id.rdo_sort_modified:
                        if (isImages) {
                            sortingType = MediaStore.Images.ImageColumns.DATE_MODIFIED;
                        } else {
                            sortingType = MediaStore.Video.VideoColumns.DATE_MODIFIED;
                        }
                        break;
                    case R.id.rdo_sort_name:
                        if (isImages) {
                            sortingType = MediaStore.Images.ImageColumns.DISPLAY_NAME;
                        } else {
                            sortingType = MediaStore.Video.VideoColumns.DISPLAY_NAME;
                        }
                        break;
                    case R.id.rdo_sort_size:
                        if (isImages) {
                            sortingType = MediaStore.Images.ImageColumns.SIZE;
                        } else {
                            sortingType = MediaStore.Video.VideoColumns.SIZE;
                        }
                        break;
                    default:
                        Toast.makeText(context, "Default", Toast.LENGTH_SHORT).show();
                }
                // The picked id is stored for the next open. Cancel only closes the sheet, so a
                // pick made before it stays in sortingType and is applied at the next OK.
                selectedSortingId = i;
                Log.d(TAG, "onCheckedChanged: " + sortingType);
            }
        });
        rdo_sort_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdo_sort_order_asc:
                        sortingOrder = " ASC";
                        break;
                    case R.id.rdo_sort_order_desc:
                        sortingOrder = " DESC";
                        break;
                }
                // The order is stored the same way; the default checked button is descending,
                // which matches the initial " DESC".
                selectedSortingOrder = i;
            }
        });


        btm_sheet_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortingSheet.dismiss();
            }
        });
        btm_sheet_ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {
                // Only here does a new sort take effect. For example, name with ascending order
                // gives "_display_name ASC", and the list is reloaded with it.
                sort = sortingType + sortingOrder;
                LoadFolderItems(sort);
                sortingSheet.dismiss();

            }
        });
        sortingSheet.show();


    }

    /**
     * Checks the last chosen column radio, or three columns when none was chosen; nothing changes
     * in the grid until OK is pressed.
     */
    private void openColumnBtmSheet() {
        if (selectedColumnNo != 0) {
            ((RadioButton) columnsSheet.findViewById(selectedColumnNo)).setChecked(true);
        } else {
            ((RadioButton) columnsSheet.findViewById(R.id.rdo_3col)).setChecked(true);
        }

        RadioGroup rdo_grp_column = columnsSheet.findViewById(R.id.rdo_grp_column);
        ImageView close_col_btm_sheet = columnsSheet.findViewById(R.id.close_col_btm_sheet);
        ImageView column_btm_sheet_ok = columnsSheet.findViewById(R.id.column_btm_sheet_ok);

        // Starts at the count that is checked above and follows each radio change in this sheet.
        final int[] columnNo = {selectedColumnNo == R.id.rdo_2col ? 2 : selectedColumnNo == R.id.rdo_4col ? 4 : 3};

        rdo_grp_column.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdo_2col:
                        columnNo[0] = 2;
                        break;
                    case R.id.rdo_3col:
                        columnNo[0] = 3;
                        break;
                    case R.id.rdo_4col:
                        columnNo[0] = 4;
                        break;
                }
                selectedColumnNo = i;
            }
        });


        close_col_btm_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                columnsSheet.dismiss();
            }
        });
        column_btm_sheet_ok.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {
                // A new layout manager with the chosen span, e.g. 4, replaces the old one.
                // gridColumn keeps the count so onResume and later instances reuse it.
                recyclerView.setLayoutManager(new GridLayoutManager(context, columnNo[0]));
                gridColumn = columnNo[0];
                recyclerView.setAdapter(folderItemsAdapter);
                columnsSheet.dismiss();
            }
        });
        columnsSheet.show();
    }


    /**
     * Touches views directly, so it must be called on the main thread. It empties the grid,
     * queries the images or video table filtered by bucket and ordered by sorting, and appends
     * each row as it arrives.
     */
    @SuppressLint("CheckResult")
    public void LoadFolderItems(String sorting) {

        runOnUiThread(() -> progress.show());

        // The select-all button follows selectMode at each reload, which is how select and
        // unselect show or hide it.
        if (selectMode) {
            findViewById(R.id.selec_unselect_all).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.selec_unselect_all).setVisibility(View.GONE);
        }
        // The list is cleared and the adapter told before the query starts, so the grid is empty
        // while the dialog shows.
        arrayList.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        String[] projection;
        String where = null;
        final Uri contentUri;
        if (isImages) {
            // The Files column names match those of the images and video tables, so one projection
            // serves both.
            projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns._ID};
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Builds a literal where clause from the long bucket id, e.g. "bucket_id = 42"; with
            // bucketId 0 there is no filter.
            if (bucketId != 0) {
                where = MediaStore.Images.Media.BUCKET_ID + " = " + bucketId;
            }
        } else {
            projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns._ID};
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            if (bucketId != 0) {
                where = MediaStore.Video.Media.BUCKET_ID + " = " + bucketId;
            }
        }

        // A final copy is needed because the anonymous Function below captures it.
        final String finalWhere = where;

        Observable.just("").flatMap(new Function<String, Observable<SelectingItemModel>>() {
            @Override
            public Observable<SelectingItemModel> apply(String ignored) throws Exception {
                List<SelectingItemModel> referencesList = new ArrayList<>();
                // Runs on an io thread through subscribeOn(Schedulers.io()). A null cursor yields
                // an empty list, so onComplete still follows.
                final Cursor cursor = getContentResolver().query(contentUri, projection, finalWhere, null, sorting);
                Log.d(TAG, "apply: " + (cursor == null ? 0 : cursor.getCount()));
                if (cursor == null) {
                    Log.d(TAG, "call: Empty images");
                } else {
                    //Retrieve the natural column indices for faster lookup
                    int dataColumnIndex = 0, displayNameColumnIndex = 0, dateColumnIndex = 0, modifiedColumnIndex = 0;
                    // Column indexes are looked up only when at least one row exists; an empty
                    // cursor skips straight to close.
                    if (cursor.moveToFirst()) {

                        if (isImages) {
                            dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                            modifiedColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED);
                            dateColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);

                        } else {
                            dataColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                            displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME);
                            modifiedColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED);
                            dateColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED);
                        }

                        do {
                            String itemPath = cursor.getString(dataColumnIndex);

                            Log.d("mychecking", "apply: "+itemPath);
                            String itemname = cursor.getString(displayNameColumnIndex);
                            Long created = cursor.getLong(dateColumnIndex);

                            // MediaStore dates are in seconds, so they are multiplied by 1000 to
                            // get the milliseconds that Date expects.
                            Date createdDate = new Date(created * 1000L);
                            Long modified = cursor.getLong(modifiedColumnIndex);
                            Date modifiedDate = new Date(modified * 1000L);
                            // Formats in the device's default time zone as day/month/year; the
                            // text goes into the model, not a raw time.
                            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String createdText = mSimpleDateFormat.format(createdDate);
                            String modifiedText = mSimpleDateFormat.format(modifiedDate);

                            // Every row starts unchecked, and the cursor's order, which is the
                            // requested sort, is kept.
                            SelectingItemModel folderItem = new SelectingItemModel(itemPath, modifiedText, createdText, false);
                            referencesList.add(folderItem);

                        } while (cursor.moveToNext());
                    }
                    cursor.close();


                }
                // All rows are gathered before the first one is emitted, so the main thread
                // receives them in one run in cursor order.
                return Observable.fromIterable(referencesList);

            }


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelectingItemModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("RXTAG", "onSubscribe: ");
            }

            @Override
            public void onNext(SelectingItemModel folderItem) {
                // Appends in arrival order and notifies the new last position.
                arrayList.add(folderItem);
                recyclerView.getAdapter().notifyItemChanged(arrayList.size() - 1);

            }

            @Override
            public void onError(Throwable e) {
                // Only logs; rows added before the failure stay in the grid.
                Log.d("RXTAG", "onError: " + e.getMessage());
                Log.d(TAG, "onError: " + Log.getStackTraceString(e));
            }

            @Override
            public void onComplete() {
                Log.d("RXTAG", "onComplete: ");
                // Reached after the last row, including when the query returned none.
                runOnUiThread(() -> progress.dismiss());
            }
        });

    }


    /**
     * Handles two request codes. 13 removes the selected rows after a successful result, and
     * SELECT_FOLDER_REQUEST_CODE copies or moves the selection into the folder that was picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode + " : " + resultCode);
        // On RESULT_OK for request 13, rows whose paths are selected are dropped from the list,
        // select mode ends and the grid is redrawn.
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {

                for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {
                    for (int k = 0; k < arrayList.size(); k++) {
                        if (arrayList.get(k).getItemPath().equals(SelectedItems.selectedFolderItems.get(i))) {
                            arrayList.remove(k);
                        }
                    }
                }
                SelectedItems.selectedFolderItems.clear();
                findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
                findViewById(R.id.selec_unselect_all).setVisibility(View.GONE);
                selectMode = false;
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        if (requestCode == SELECT_FOLDER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {


                // This local folderPath hides the field. The text "null" is the result's mark for
                // no folder chosen.
                String folderPath = data.getStringExtra("folderPath");

                if (!folderPath.equals("null")) {
                    for (String fileP : SelectedItems.selectedFolderItems) {
                        File oldfile = new File(fileP);
                        // The target keeps the original file name, e.g. folder "/x/Album" and file
                        // "IMG_1.jpg" give "/x/Album/IMG_1.jpg".
                        File newpath = new File(folderPath + "/" + oldfile.getName());
                        Log.d(TAG, "onActivityResult: " + newpath.getAbsolutePath());
                        // copy holds whichever of the two menu entries was tapped last.
                        StorageManager.copyMoveFile(copy, this, oldfile, newpath);

                    }
                    Toast.makeText(context, getResources().getString(R.string.process_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.nothing_selected), Toast.LENGTH_SHORT).show();

                }
                // The selection is cleared whether or not a folder was chosen, and both bars are
                // hidden.
                SelectedItems.selectedFolderItems.clear();

                findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
                findViewById(R.id.selec_unselect_all).setVisibility(View.GONE);
                selectMode = false;
                // Copied or moved files change what the query returns; onResume, which follows,
                // reloads the list.
            }
        }
    }

    @Override
    public void onFolderItemClicked(int position) {
        // The flag is read before it is flipped. A checked row has its path removed and an
        // unchecked row has its path added; the flag is flipped at the end.
        if (arrayList.get(position).isChecked()) {
            for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {
                Log.d(TAG, "onFolderItemClicked: " + SelectedItems.selectedFolderItems.get(i) + " " + arrayList.get(position).getItemPath());
                if (SelectedItems.selectedFolderItems.get(i).equals(arrayList.get(position).getItemPath())) {
                    SelectedItems.selectedFolderItems.remove(i);

                }
            }
        } else {
            SelectedItems.selectedFolderItems.add(arrayList.get(position).getItemPath());
        }
        // The bar follows the path count: with two items selected, unchecking one leaves one and
        // the bar stays. Reaching zero also hides the select-all button, but selectMode stays
        // true.
        if (SelectedItems.selectedFolderItems.size() > 0) {
            findViewById(R.id.fwi_btm_lyt).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
            findViewById(R.id.selec_unselect_all).setVisibility(View.GONE);
        }

        arrayList.get(position).setChecked(!arrayList.get(position).isChecked());
        folderItemsAdapter.notifyItemChanged(position);
    }

    @Override
    public void onParentLytClicked(int position) {
        // Opens the viewer with this adapter position and the media type.
        startActivity(new Intent(this, ViewImagesActivity.class).putExtra("position", position).putExtra("isImage", isImages));
    }

    @Override
    public void onBackPressed() {
        // In select mode Back clears the selection and hides both bars. finish() runs in both
        // branches, so Back always closes the screen.
        if (selectMode) {
            selectMode = false;
            SelectedItems.selectedFolderItems.clear();
            findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
            findViewById(R.id.selec_unselect_all).setVisibility(View.GONE);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
        finish();
    }
}
