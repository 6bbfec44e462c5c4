/*
 * Lists the device's media folders in a grid. loadFolders queries MediaStore on a single
 * background thread, groups the rows into FolderItems by bucket, sorts them by the chosen key and
 * order, and publishes them to FolderListContent.FOLDERS on the main thread. showFolders then
 * filters FOLDERS by the search text into shownFolders, which is the list the adapter holds. Tab,
 * sort and resume changes go through both steps; search only reruns the filter. A folder tap opens
 * FolderWiseItemsActivity, with an interstitial tried first on alternate taps, and the overflow
 * popup offers album creation, sorting, column count and settings.
 */
package com.brivino.galleryxprivate;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivino.galleryxprivate.AdsUtils.AdsBannerUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.databinding.ActivityMainBinding;
import com.brivino.galleryxprivate.databinding.BtmSheetLytBinding;
import com.brivino.galleryxprivate.databinding.ColumnBtmSheetLytBinding;
import com.brivino.galleryxprivate.databinding.DialogCreateNewAlbumBinding;
import com.brivino.galleryxprivate.databinding.FolderItemLytBinding;
import com.brivino.galleryxprivate.databinding.FolderOperationsLytBinding;
import com.brivino.galleryxprivate.gallery_comman.FolderListContent;
import com.brivino.galleryxprivate.interfaces.OnFolderRecyclerViewInteractionListener;
import com.brivino.galleryxprivate.modelclasses.FolderItem;
import com.brivino.galleryxprivate.modelclasses.ImageVideoItem;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device's image folders (or video folders on the video tab), one tile per MediaStore bucket,
 * filtered by the search box. The loaded folders are kept in FolderListContent.FOLDERS for the
 * other screens. A tap opens the folder's items.
 */
public class MainActivity extends BaseActivity implements OnFolderRecyclerViewInteractionListener {
    private static final String TAG = "MainActivity";
    ActivityMainBinding binding;
    Context context = this;
    AdsLoadUtil adsLoadUtil;
    FolderAdapter folderAdapter;
    /**
     * The folders matching the search text, in FOLDERS order. The adapter shows this list.
     */
    ArrayList<FolderItem> shownFolders = new ArrayList<>();
    /**
     * True for the image tab, false for the video tab; it selects the MediaStore table and is
     * passed on to the items screen.
     */
    boolean isImages = true;
    /**
     * An empty string matches every folder, since every name contains it.
     */
    String searchText = "";
    /**
     * The picked sorting radio id and order; newest folder first until OK is pressed in the sheet.
     */
    int sortId = R.id.rdo_sort_date;
    boolean ascending = false;
    /**
     * Column count of the folder grid; the column sheet only ever sets 2, 3 or 4.
     */
    int gridColumn = 3;
    /**
     * Both sheets are built once in onCreate and reused; each time one opens, its radios are set
     * from the applied values.
     */
    BottomSheetDialog sortSheet, columnSheet;
    BtmSheetLytBinding sortBinding;
    ColumnBtmSheetLytBinding columnBinding;
    /**
     * One worker thread runs the queries one at a time in submission order, so back-to-back loads
     * never overlap and their results are posted to the main thread in that same order.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NewHelperResizer.hideSystemBars(this);
        adsLoadUtil = new AdsLoadUtil(this);

        // The sheets are inflated before resize() because resize() also sizes their buttons.
        sortBinding = BtmSheetLytBinding.inflate(getLayoutInflater());
        sortSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        sortSheet.setContentView(sortBinding.getRoot());
        columnBinding = ColumnBtmSheetLytBinding.inflate(getLayoutInflater());
        columnSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        columnSheet.setContentView(columnBinding.getRoot());
        resize();

        // The adapter keeps the shownFolders object itself, so showFolders refills that same list
        // instead of replacing it.
        folderAdapter = new FolderAdapter(shownFolders, this);
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, gridColumn));
        binding.recycleView.setAdapter(folderAdapter);

        // The folders come from MediaStore, which needs the read permission. The screen reloads in
        // onResume, so the list fills once the permission dialog closes with a grant.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the first permission of the pair is checked; if it is missing, both are requested
        // with request code 1.
        if (ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        // The shimmer runs until one of the callbacks below hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_main, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // The banner has loaded, but the area stays visible only if the device is still
                // online at this moment; otherwise the whole banner area is hidden.
                if (AdsPreloadUtils.isNetworkAvailable(MainActivity.this)) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                // With no banner, the whole area is collapsed, including the shimmer placeholder.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        // Each tab button updates the tab state and icons, then reloads from MediaStore for that
        // media type.
        binding.imageFolder.setOnClickListener(v -> switchTab(true));
        binding.videoFolder.setOnClickListener(v -> switchTab(false));
        binding.galleryViewSetting.setOnClickListener(this::showFolderOperations);
        binding.showLockedMedia.setOnClickListener(v -> startActivity(new Intent(context, PinManagementActivity.class)));
        binding.openCamera.setOnClickListener(v -> {
            try {
                startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

        // The search icon opens the search box; tapping it again clears the filter and hides it.
        binding.searchView.setVisibility(View.GONE);
        binding.searchViewImg.setOnClickListener(v -> {
            if (binding.searchView.getVisibility() == View.VISIBLE) {
                // Setting an empty query fires onQueryTextChange with "", which resets the filter
                // so every folder shows again.
                binding.searchView.setQuery("", false);
                binding.searchView.setVisibility(View.GONE);
            } else {
                binding.searchView.setVisibility(View.VISIBLE);
                // setIconified(false) expands the box so it is ready for typing.
                binding.searchView.setIconified(false);
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering has
                // already happened on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchText = newText;
                // Only the already loaded FOLDERS are filtered; no new query runs.
                showFolders();
                return true;
            }
        });

        sortBinding.btmSheetCancle.setOnClickListener(v -> sortSheet.dismiss());
        sortBinding.btmSheetOk.setOnClickListener(v -> {
            // If no sort radio is checked, the previous sortId is kept.
            if (sortBinding.sortingRdoGrp.getCheckedRadioButtonId() != View.NO_ID) {
                sortId = sortBinding.sortingRdoGrp.getCheckedRadioButtonId();
            }
            ascending = sortBinding.rdoSortOrderAsc.isChecked();
            // A sort change needs a full reload, because sorting happens inside queryFolders.
            loadFolders();
            sortSheet.dismiss();
        });
        columnBinding.closeColBtmSheet.setOnClickListener(v -> columnSheet.dismiss());
        columnBinding.columnBtmSheetOk.setOnClickListener(v -> {
            // rdo2col gives 2, rdo4col gives 4, and anything else gives 3.
            gridColumn = columnBinding.rdo2col.isChecked() ? 2 : columnBinding.rdo4col.isChecked() ? 4 : 3;
            // Replacing the layout manager lays the grid out again with the new span count; the
            // folder list itself is not reloaded.
            binding.recycleView.setLayoutManager(new GridLayoutManager(context, gridColumn));
            columnSheet.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, since other screens rename, move, delete and lock files.
        loadFolders();
    }

    @Override
    protected void onDestroy() {
        // shutdown refuses new loads but lets a query that is already queued finish.
        executor.shutdown();
        super.onDestroy();
    }

    private void resize() {
        NewHelperResizer.setHeightWidth(context, binding.relativeLayout, 1080, 174);
        NewHelperResizer.setHeightWidthAsWidth(context, binding.galleryViewSetting, 105, 105);
        NewHelperResizer.setHeightWidthAsWidth(context, binding.searchViewImg, 105, 105);
        NewHelperResizer.setHeightWidth(context, binding.maBtmLyt, 1080, 174);
        NewHelperResizer.setHeightWidth(context, sortBinding.btmSheetCancle, 340, 112);
        NewHelperResizer.setHeightWidth(context, sortBinding.btmSheetOk, 340, 112);
        NewHelperResizer.setHeightWidth(context, columnBinding.closeColBtmSheet, 80, 80);
        NewHelperResizer.setHeightWidth(context, columnBinding.columnBtmSheetOk, 340, 112);
    }

    private void switchTab(boolean images) {
        // Only the tab state and icons change right away; the list changes when the reload's
        // result arrives.
        isImages = images;
        binding.imageFolder.setImageResource(images ? R.drawable.sc2_gallery_press : R.drawable.sc2_gallery_unpress);
        binding.videoFolder.setImageResource(images ? R.drawable.sc2_video_unpress : R.drawable.sc2_video_press);
        loadFolders();
    }

    /**
     * Queries off the main thread, then puts the folders into FolderListContent.FOLDERS on the
     * main thread. A result for a tab that is no longer shown is dropped.
     */
    private void loadFolders() {
        // The tab, sort key and order are copied now, so a change made while the query runs cannot
        // mix into this load.
        final boolean images = isImages;
        final int sort = sortId;
        final boolean asc = ascending;
        executor.execute(() -> {
            ArrayList<FolderItem> folders = queryFolders(images, sort, asc);
            runOnUiThread(() -> {
                // Example: the user switches to videos while the image query runs. The image
                // result arrives with images true while isImages is now false, so it is dropped
                // and the video load fills the list.
                if (images != isImages) {
                    return;
                }
                // FOLDERS is only replaced on the main thread, the same thread on which
                // showFolders reads it.
                FolderListContent.FOLDERS.clear();
                FolderListContent.FOLDERS.addAll(folders);
                showFolders();
            });
        });
    }

    /**
     * Groups the images (or videos) by bucket_id. Rows arrive newest first, so a bucket's first
     * row gives its cover and folder path, e.g. ".../DCIM/Camera/a.jpg" gives ".../DCIM/Camera".
     */
    private ArrayList<FolderItem> queryFolders(boolean images, int sort, boolean asc) {
        Uri uri = images ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE, MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
        // LinkedHashMap keeps buckets in first-seen order, which is each bucket's newest
        // DATE_ADDED; the random sort discards that order and the other sorts replace it.
        LinkedHashMap<Long, FolderItem> buckets = new LinkedHashMap<>();
        // Per bucket: the newest date_modified and the total size in bytes, for sorting.
        HashMap<Long, long[]> stats = new HashMap<>();
        // Rows come newest DATE_ADDED first; the cover choice and items.get(0) below depend on
        // this order.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            Log.d(TAG, "queryFolders: no cursor");
        } else {
            while (cursor.moveToNext()) {
                // Column indexes 0 to 6 follow the projection: DATA, DISPLAY_NAME, DATE_ADDED,
                // DATE_MODIFIED, SIZE, BUCKET_ID, BUCKET_DISPLAY_NAME.
                String data = cursor.getString(0);
                long bucketId = cursor.getLong(5);
                FolderItem folder = buckets.get(bucketId);
                if (folder == null) {
                    // The first row seen for a bucket creates the folder, with that row's file as
                    // its cover and the file's parent directory as its path.
                    folder = new FolderItem(cursor.getString(6), new File(data).getParent(), data, bucketId);
                    buckets.put(bucketId, folder);
                    stats.put(bucketId, new long[2]);
                }
                // Every row becomes an item, the first one included, so items stay in DESC order
                // and items.get(0) is the newest.
                folder.addItem(new ImageVideoItem(cursor.getString(1), data, cursor.getLong(2), bucketId));
                long[] stat = stats.get(bucketId);
                stat[0] = Math.max(stat[0], cursor.getLong(3));
                // Sizes add up in bytes, e.g. files of 2,000,000 and 500,000 bytes give 2,500,000.
                stat[1] += cursor.getLong(4);
            }
            cursor.close();
        }
        ArrayList<FolderItem> folders = new ArrayList<>(buckets.values());
        // The random sort returns before the order flag is applied, so ascending or descending has
        // no effect on it.
        if (sort == R.id.rdo_sort_random) {
            Collections.shuffle(folders);
            return folders;
        }
        Comparator<FolderItem> comparator;
        if (sort == R.id.rdo_sort_name) {
            // String.valueOf keeps the compare from throwing on a null name, and case is ignored.
            comparator = (a, b) -> String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
        } else if (sort == R.id.rdo_sort_path) {
            comparator = (a, b) -> String.valueOf(a.path).compareTo(String.valueOf(b.path));
        } else if (sort == R.id.rdo_sort_modified) {
            // Sorts by the newest DATE_MODIFIED collected for each bucket in stats.
            comparator = (a, b) -> Long.compare(stats.get(a.bucketId)[0], stats.get(b.bucketId)[0]);
        } else if (sort == R.id.rdo_sort_size) {
            comparator = (a, b) -> Long.compare(stats.get(a.bucketId)[1], stats.get(b.bucketId)[1]);
        } else {
            // The default date sort uses each folder's newest DATE_ADDED, its first item; every
            // folder has at least one item, since a row creates it.
            comparator = (a, b) -> Long.compare(a.items.get(0).time, b.items.get(0).time);
        }
        // Each comparator sorts ascending, and descending is that list reversed, e.g. sizes 5, 1,
        // 3 sort to 1, 3, 5 and reverse to 5, 3, 1.
        Collections.sort(folders, comparator);
        if (!asc) {
            Collections.reverse(folders);
        }
        return folders;
    }

    /**
     * Shows the folders whose name contains the search text, ignoring case.
     */
    private void showFolders() {
        shownFolders.clear();
        for (FolderItem folder : FolderListContent.FOLDERS) {
            // Both sides are lowercased, so the text "cam" matches the folder "Camera".
            if (String.valueOf(folder.name).toLowerCase().contains(searchText.toLowerCase())) {
                shownFolders.add(folder);
            }
        }
        // The whole data set is redrawn, because the filtered list can change at any position.
        folderAdapter.notifyDataSetChanged();
    }

    private void showFolderOperations(View view) {
        FolderOperationsLytBinding popBinding = FolderOperationsLytBinding.inflate(getLayoutInflater());
        // The last argument makes the popup focusable, so it takes touches and closes on a tap
        // outside it.
        PopupWindow pw = new PopupWindow(popBinding.getRoot(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw.setOutsideTouchable(true);
        pw.showAsDropDown(view, 0, 0);
        popBinding.createNewAlbum.setOnClickListener(v -> {
            pw.dismiss();
            showCreateAlbumDialog();
        });
        popBinding.sorting.setOnClickListener(v -> {
            // Before the sheet opens, its radios are reset to the applied sort, so choices that
            // were cancelled last time don't carry over.
            pw.dismiss();
            ((RadioButton) sortBinding.getRoot().findViewById(sortId)).setChecked(true);
            (ascending ? sortBinding.rdoSortOrderAsc : sortBinding.rdoSortOrderDesc).setChecked(true);
            sortSheet.show();
        });
        popBinding.displayColumn.setOnClickListener(v -> {
            // The column radio is set from gridColumn; any value other than 2 or 4 checks the
            // 3-column radio.
            pw.dismiss();
            (gridColumn == 2 ? columnBinding.rdo2col : gridColumn == 4 ? columnBinding.rdo4col : columnBinding.rdo3col).setChecked(true);
            columnSheet.show();
        });
        popBinding.settings.setOnClickListener(v -> {
            pw.dismiss();
            startActivity(new Intent(context, LanguageActivity.class).putExtra("from", 2));
        });
    }

    private void showCreateAlbumDialog() {
        Dialog dialog = new Dialog(context);
        DialogCreateNewAlbumBinding dialogBinding = DialogCreateNewAlbumBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // With a transparent window background, only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NewHelperResizer.setHeightWidth(context, dialogBinding.dialogCnaCreateBtn, 288, 100);
        NewHelperResizer.setHeightWidth(context, dialogBinding.dialogCnaCancleBtn, 288, 100);

        dialogBinding.dialogCnaCancleBtn.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.dialogCnaCreateBtn.setOnClickListener(v -> {
            String name = dialogBinding.dialogCnaEdtTxt.getText().toString();
            // An empty name shows an inline error and keeps the dialog open; a failed create keeps
            // it open too and shows a toast.
            if (name.isEmpty()) {
                dialogBinding.dialogCnaEdtTxt.setError(getResources().getString(R.string.cant_be_empty));
            } else if (StorageManager.createFolderInPicDirectory(name)) {
                Toast.makeText(context, getResources().getString(R.string.process_successfully), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                Toast.makeText(context, getResources().getString(R.string.enable_to_create), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    @Override
    public void onFolderItemInteraction(long bucketId, String path, int position) {
        // numImg comes from shownFolders, the same list the adapter position indexes, so it counts
        // the tapped folder's items.
        Intent intent = new Intent(context, FolderWiseItemsActivity.class)
                .putExtra("folderPath", path)
                .putExtra("bucketId", bucketId)
                .putExtra("numImg", shownFolders.get(position).items.size())
                .putExtra("isImages", isImages);
        // Same alternating rule as the other screens: an ad is tried on even counts only, unless
        // the remote value "0" asks for one every time.
        if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
            AdsVariable.mainFlag = 0;
        }
        if (AdsVariable.mainFlag % 2 == 0) {
            // Both outcomes of the ad open the folder; changeFlag has nothing to do on this
            // screen.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(intent);
                }

                @Override
                public void loadToFail() {
                    startActivity(intent);
                }

                @Override
                public void changeFlag() {

                }
            });
        } else {
            startActivity(intent);
        }
        // The counter advances on every tap, whether an ad was tried or not, e.g. taps at mainFlag
        // 0, 1 and 2 try, skip and try.
        AdsVariable.mainFlag++;
    }

    /**
     * One tile of folder_item_lyt: cover, name and item count. A tap reports the folder's bucket
     * id and path.
     */
    static class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.MyViewHolder> {

        /**
         * This is the same list object as the activity's shownFolders, not a copy.
         */
        ArrayList<FolderItem> folders;
        OnFolderRecyclerViewInteractionListener listener;

        FolderAdapter(ArrayList<FolderItem> folders, OnFolderRecyclerViewInteractionListener listener) {
            this.folders = folders;
            this.listener = listener;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(FolderItemLytBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            FolderItem folder = folders.get(position);
            // Glide loads the cover file path into the tile's image view.
            Glide.with(holder.itemView.getContext())
                    .load(folder.coverImagePath)
                    .into(holder.binding.folderItemImg);
            holder.binding.folderItemName.setText(folder.name);
            holder.binding.folderItemTotalPic.setText(folder.getNumOfImages());
            // getAdapterPosition is read when the tile is tapped, so it gives the tile's current
            // position rather than the one it had when bound.
            holder.itemView.setOnClickListener(v -> listener.onFolderItemInteraction(folder.bucketId, folder.path, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {

            FolderItemLytBinding binding;

            MyViewHolder(@NonNull FolderItemLytBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
