/*
 * Browses one lock folder, whose path comes in the "path" extra, as a three-column grid. Tapping
 * an item opens ViewImagesActivity at its position. In select mode, turned on from the option
 * popup, ticked items add their absolute paths to the shared static
 * SelectedItems.selectedFolderItems. A bottom bar then offers share, delete and unlock, where
 * unlock moves each file back to a path decoded from its name. Import starts SelectorActivity with
 * request 1, and an OK result locks the picked files into this folder and reloads it. arrayList
 * and lockItemSelectMode are public static, so they are shared beyond this instance. onResume
 * resets select mode, can hand off to the PIN screen, and shows a banner only for folders with
 * three or more items.
 */
package com.brivino.galleryxprivate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivino.galleryxprivate.AdsUtils.AdsBannerUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.LockMediaItemAdapter;
import com.brivino.galleryxprivate.adapters.LockMediaItemModel;
import com.brivino.galleryxprivate.gallery_comman.SelectedItems;
import com.brivino.galleryxprivate.interfaces.LockMediaClickListner;
import com.brivino.galleryxprivate.interfaces.OnFolderItemClickListner;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LockMediaItemsActivity extends BaseActivity implements LockMediaClickListner, OnFolderItemClickListner {

    RecyclerView recyclerView;
    /**
     * Reassigned on every reload, so a reference taken earlier keeps the old list; each new list
     * reaches the adapter through updateArrayList.
     */
    public static ArrayList<LockMediaItemModel> arrayList;
    LockMediaItemAdapter lockMediaItemAdapter;
    String folderPath;
    private static final String TAG = "LockMediaItemsActivity";
    /**
     * Static and shared; onResume resets it to false, so select mode never survives leaving the
     * screen and coming back.
     */
    public static boolean lockItemSelectMode = false;
    Context context = this;
    boolean copy = true;

    View mainbanner;
    FrameLayout adViewContainer;
    ShimmerFrameLayout shimmerEffect;
    /**
     * popupShown is true while the option menu is shown. A tap shows the menu only when it is false.
     */
    boolean popupShown = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lock_folder_items);

        recyclerView = findViewById(R.id.rv_lock_folde_item);
        folderPath = getIntent().getStringExtra("path");
        arrayList = Comman.GetFilesFromLockFolder(folderPath);
        Log.d(TAG, "onCreate: "+folderPath);
        NewHelperResizer.hideSystemBars(this);
        // This activity implements both listener interfaces and is the adapter's only callback
        // target.
        lockMediaItemAdapter = new LockMediaItemAdapter(arrayList, this);
        recyclerView.setAdapter(lockMediaItemAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        TextView foldername = findViewById(R.id.foldername);
        foldername.setText(new File(getIntent().getStringExtra("path")).getName());

        mainbanner = findViewById(R.id.mainbanner);
        shimmerEffect = mainbanner.findViewById(R.id.shimmerEffect);
        adViewContainer = mainbanner.findViewById(R.id.ad_view_container);

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.import_in_lock_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 must match the check in onActivityResult; any other code is
                // ignored there.
                startActivityForResult(new Intent(context, SelectorActivity.class)
                        .putExtra("isTrue", true), 1);
            }
        });

        findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflater
                        = (LayoutInflater) LockMediaItemsActivity.this
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.lock_item_window, null);
                // The fourth argument makes the popup focusable, so together with
                // setOutsideTouchable a touch outside it or Back closes it and fires the dismiss
                // listener.
                final PopupWindow pw = new PopupWindow(popupView,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, true);
                pw.setOutsideTouchable(true);
                // popupShown follows the popup however it closes, so the next tap opens a new one.
                pw.setOnDismissListener(() -> popupShown = false);
                // A new PopupWindow is built on every tap. When popupShown is already true, this
                // tap shows nothing and only clears the flag, so the following tap opens the menu
                // again.
                if (!popupShown) {
                    pw.showAsDropDown(v, 0, 0);
                    popupShown = true;
                } else {
                    if (pw.isShowing()) {
                        pw.dismiss();
                    }
                    popupShown = false;
                }

                // The handler is attached right after the popup appears, before the user can tap
                // inside it.
                popupView.findViewById(R.id.select_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entering select mode reloads the folder from disk so every row is
                        // rebuilt. Leaving it empties the shared selection and puts the bottom bar
                        // away for the import button.
                        if (!lockItemSelectMode) {
                            lockItemSelectMode = true;
                            // Clearing empties the list object the old reference points to before
                            // the field moves to a freshly loaded list from disk.
                            arrayList.clear();
                            arrayList = Comman.GetFilesFromLockFolder(folderPath);
                            lockMediaItemAdapter.updateArrayList(arrayList);
                        } else {
                            leaveSelectMode();
                            lockMediaItemAdapter.notifyDataSetChanged();
                        }

                        pw.dismiss();
                    }
                });


            }
        });
        btmLytOnClicks();
        resize();

    }


    private void resize() {
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.topbar), 1080, 150);
        NewHelperResizer.setHeightWidthAsWidth(context, findViewById(R.id.back_press), 105, 105);
        NewHelperResizer.setHeightWidthAsWidth(context, findViewById(R.id.option), 106, 105);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.import_in_lock_folder), 288, 100);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_lock), 275, 152);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_del), 275, 152);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.fwi_share), 275, 152);
    }

    @Override
    public void onLockItemClicked(String path, int index) {
        // Only the index and the isLocked flag go to the viewer; the path argument is not passed
        // on.
        startActivity(new Intent(LockMediaItemsActivity.this, ViewImagesActivity.class)
                .putExtra("isLocked", true)
                .putExtra("position", index));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen always comes back outside select mode, and every row is redrawn to match.
        lockItemSelectMode = false;
        if (lockMediaItemAdapter != null) lockMediaItemAdapter.notifyDataSetChanged();
        // When the PIN screen's static flag is set, it is started and this activity finishes.
        // finish() does not return early, so the banner code below still runs.
        if (PinManagementActivity.isMinimized) {
            startActivity(new Intent(this, PinManagementActivity.class));
            finish();

        }

        // The banner needs at least three items. For example, a folder with 2 files hides the
        // banner block and sends no ad request.
        if (arrayList.size()>=3) {
            shimmerEffect.startShimmer();
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(adViewContainer, AdsVariable.banner_lock_media, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // Even after a successful load, the banner is shown only if a network is
                    // available when the callback runs; otherwise the block is hidden.
                    if (AdsPreloadUtils.isNetworkAvailable(LockMediaItemsActivity.this)) {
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
        } else {
            mainbanner.setVisibility(View.GONE);
            shimmerEffect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In select mode, Back only leaves select mode and shows the banner block; a second Back
        // closes the screen.
        if (lockItemSelectMode) {
            leaveSelectMode();
            mainbanner.setVisibility(View.VISIBLE);
            lockMediaItemAdapter.notifyDataSetChanged();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Leaves select mode: the selection empties and the bottom bar gives way to the import button.
     */
    private void leaveSelectMode() {
        lockItemSelectMode = false;
        SelectedItems.selectedFolderItems.clear();
        findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
        findViewById(R.id.import_in_lock_folder).setVisibility(View.VISIBLE);
        findViewById(R.id.import_tv).setVisibility(View.VISIBLE);
    }

    /**
     * Only an OK result from SelectorActivity (request 1) locks the picked files; backing out of
     * the picker locks nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }

        // The paths come from SelectedItems.items, read after the picker returns OK.
        ArrayList<File> files = new ArrayList<>();
        for (String path : SelectedItems.items) {
            files.add(new File(path));
        }
        // Only the folder's last path segment is passed as the lock target name, not the full
        // folder path.
        Comman.lockMedia(context, files, new File(folderPath).getName());

        // Rows whose absolute path is in the current selection are dropped from the grid, and each
        // removal is announced to the adapter.
        for (String s : SelectedItems.selectedFolderItems) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (s.equals(arrayList.get(i).getFile().getAbsolutePath())) {
                    arrayList.remove(i);
                    lockMediaItemAdapter.notifyItemRemoved(i);
                }
            }
        }

        SelectedItems.selectedFolderItems.clear();
        lockItemSelectMode = false;
        recyclerView.getAdapter().notifyDataSetChanged();
        // The reload further down replaces the list anyway. The two log lines print the item count
        // before clearing and after reloading.
        Comman.scanFile(context, folderPath);
        Log.d(TAG, "onActivityResult: " + arrayList.size());
        // After the media scan the list is read again from disk, so the newly locked files appear
        // in the grid.
        arrayList.clear();
        arrayList = Comman.GetFilesFromLockFolder(folderPath);
        Log.d(TAG, "onActivityResult: " + arrayList.size());
        lockMediaItemAdapter.updateArrayList(arrayList);

    }


    private void btmLytOnClicks() {
        findViewById(R.id.fwi_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Files are collected before the selection is cleared, because clearing empties
                // the list they are read from.
                List<File> files = new ArrayList<>();
                for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {
                    files.add(new File(SelectedItems.selectedFolderItems.get(i)));
                }
                // Select mode ends and the bottom bar hides before the share sheet opens.
                LockMediaItemsActivity.lockItemSelectMode = false;
                SelectedItems.selectedFolderItems.clear();
                lockMediaItemAdapter.notifyDataSetChanged();
                findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
                Comman.shareMultipleFile(files, context);
            }
        });
        findViewById(R.id.fwi_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<Uri> listUri = new ArrayList<>();

                for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {
                    Log.d(TAG, "onClick: " + SelectedItems.selectedFolderItems.get(i));
                    // A path ending in ".mp3" is resolved with isImage false and every other path
                    // with true; for example "a.jpg" gives true and "a.mp3" gives false.
                    boolean isImage = !SelectedItems.selectedFolderItems.get(i).endsWith(".mp3");
                    listUri.add(Comman.getContentUriId(context, Uri.parse(SelectedItems.selectedFolderItems.get(i)), isImage));
                }

                // Rows, selection and select mode change only when the delete call returns true;
                // on false everything stays as it was.
                if (Comman.deleteFilesForLowerversion(context, listUri)) {
                    for (String s : SelectedItems.selectedFolderItems) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (s.equals(arrayList.get(i).getFile().getAbsolutePath())) {
                                arrayList.remove(i);
                                lockMediaItemAdapter.notifyItemRemoved(i);
                            }
                        }
                    }
                    SelectedItems.selectedFolderItems.clear();
                    lockItemSelectMode = false;
                    recyclerView.getAdapter().notifyDataSetChanged();
                }

            }
        });

        findViewById(R.id.fwi_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected file is moved back to the path decoded from its own name.
                for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {

                    // The destination reverses the name encoding on the file name, "$#"
                    // first, then "$$$". For example, "$#sdcard$#a$$$jpg" becomes "/sdcard/a.jpg".
                    String path = new File(SelectedItems.selectedFolderItems.get(i)).getName().replace("$#", "/").replace("$$$", ".");
                    Log.d(TAG, "onClick: "+path);
                    StorageManager.copyMoveFile(false,context,new File(SelectedItems.selectedFolderItems.get(i)), new File(path));

                }
                // The grid then shows the folder's remaining files, out of select mode.
                leaveSelectMode();
                // The reload happens after all moves, so moved files no longer appear.
                arrayList = Comman.GetFilesFromLockFolder(folderPath);
                lockMediaItemAdapter.updateArrayList(arrayList);
            }
        });

    }

    @Override
    public void onFolderItemClicked(int pos) {

        // The checked state is read before it flips at the end, so a ticked item is removed from
        // the selection and an unticked one is added.
        if (arrayList.get(pos).isChecked()) {
            for (int i = 0; i < SelectedItems.selectedFolderItems.size(); i++) {

                Log.d(TAG, "onFolderItemClicked: " + SelectedItems.selectedFolderItems.get(i) + " " + arrayList.get(pos).getFile().getAbsolutePath());

                if (SelectedItems.selectedFolderItems.get(i).equals(arrayList.get(pos).getFile().getAbsolutePath())) {
                    SelectedItems.selectedFolderItems.remove(i);

                }
            }

        } else {

            SelectedItems.selectedFolderItems.add(arrayList.get(pos).getFile().getAbsolutePath());
        }


        // The bars follow the selection size. Ticking the first item makes the size 1, which shows
        // the bottom bar and hides the banner and import; unticking it makes the size 0 and
        // restores them.
        if (SelectedItems.selectedFolderItems.size() > 0) {
            findViewById(R.id.fwi_btm_lyt).setVisibility(View.VISIBLE);
            mainbanner.setVisibility(View.GONE);
            shimmerEffect.setVisibility(View.GONE);
            findViewById(R.id.import_in_lock_folder).setVisibility(View.GONE);
            findViewById(R.id.import_tv).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fwi_btm_lyt).setVisibility(View.GONE);
            mainbanner.setVisibility(View.VISIBLE);
            shimmerEffect.setVisibility(View.VISIBLE);
            findViewById(R.id.import_in_lock_folder).setVisibility(View.VISIBLE);
            findViewById(R.id.import_tv).setVisibility(View.VISIBLE);
        }


        // The flag flips last, after the selection and bars were updated from its old value.
        arrayList.get(pos).setChecked(!arrayList.get(pos).isChecked());
        lockMediaItemAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onParentLytClicked(int pos) {

        // Same viewer launch as onLockItemClicked: the position and the locked flag, with no path.
        startActivity(new Intent(LockMediaItemsActivity.this,ViewImagesActivity.class)
                .putExtra("position",pos)
                .putExtra("isLocked",true));
    }

    /**
     * Does nothing on this screen; a lock-folder tap has no effect here.
     */
    @Override
    public void onLockFolderClicked(String path, int index) {
    }
}
