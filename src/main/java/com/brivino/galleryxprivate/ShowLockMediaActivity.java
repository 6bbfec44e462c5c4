/*
 * Lists the hidden folders under Pictures/.XGallery in a three-column grid and lets the user
 * import selected media into one of them. Index 0 of the grid is a fixed "Add New" entry that
 * opens a create-folder dialog. Importing opens SelectorActivity for a result; an OK result shows
 * a bottom sheet of folder names, and picking one copies each path in SelectedItems.items into
 * that folder under an encoded file name, then reloads the grid. A popup from the top bar starts
 * PIN modification or toggles the stored fingerprint flag. Most navigation passes through a shared
 * counter in AdsVariable, so a fullscreen ad is tried on every other action, and onResume shows a
 * banner once the grid holds enough entries.
 */
package com.brivino.galleryxprivate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.brivino.galleryxprivate.AdsUtils.AdsBannerUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.LockMediaAdapter;
import com.brivino.galleryxprivate.gallery_comman.SelectedItems;
import com.brivino.galleryxprivate.interfaces.LockMediaClickListner;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.OtpEditText;
import com.brivino.galleryxprivate.utils.SharedPreferenceManager;
import com.brivino.galleryxprivate.utils.StorageManager;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

public class ShowLockMediaActivity extends BaseActivity implements LockMediaClickListner {
    /**
     * Same object as this, kept as a field so the anonymous listener classes below can pass the
     * activity as a Context.
     */
    Context context = ShowLockMediaActivity.this;
    RecyclerView recyclerView;
    LockMediaAdapter lockMediaAdapter;
    OtpEditText pin;
    OtpEditText confirmPin;
    MaterialButton verifyPin;
    /**
     * True while the popup of showLockScrnOperation is shown. A tap shows it only when false.
     */
    boolean popupShown = false;
    /**
     * Grid data. Index 0 is always the "Add New" placeholder File, followed by the folders read
     * from .XGallery. onLockFolderClicked and the banner check in onResume depend on this layout.
     */
    ArrayList<File> fileArrayList;
    View mainbanner;
    ShimmerFrameLayout shimmerEffect;
    FrameLayout adViewContainer;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("lifeCycle", "onCreate: ");
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_show_lock_media);
        pin = findViewById(R.id.pin);
        confirmPin = findViewById(R.id.confirm_pin);
        verifyPin = findViewById(R.id.btnVerifyPin);
        recyclerView = findViewById(R.id.rv_hidden_folder);
        adsLoadUtil = new AdsLoadUtil(this);


        NewHelperResizer.hideSystemBars(ShowLockMediaActivity.this);
        resize();

        mainbanner = findViewById(R.id.mainbanner);
        shimmerEffect = mainbanner.findViewById(R.id.shimmerEffect);
        adViewContainer = mainbanner.findViewById(R.id.ad_view_container);

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery";
        fileArrayList = Comman.GetFilesFromFolder(path);
        // The placeholder is a relative File named "Add New", not a real folder. Putting it at
        // position 0 makes the adapter's first cell route to addNewFolder.
        fileArrayList.add(0, new File("Add New"));
        lockMediaAdapter = new LockMediaAdapter(fileArrayList, this, true);
        recyclerView.setAdapter(lockMediaAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.import_in_lock_scrn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the remote switch holds "0", the counter is reset, so the even branch below
                // is taken and an ad is tried on every tap.
                if (AdsVariable.lockMedia_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.lockMediaFlag=0;
                }

                // Otherwise the shared counter alternates. With lockMediaFlag at 0 an ad is tried
                // and the increment below makes it 1, so the next counted action on this screen
                // (import, modify PIN, folder open or back) goes straight through. At 2 an ad is
                // tried again.
                if (AdsVariable.lockMediaFlag%2 == 0) {
                    // Both the shown and the failed outcome open the selector with request code 1,
                    // so onActivityResult sees the same request either way. changeFlag only sets
                    // the global mainFlag.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_showlock, ShowLockMediaActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivityForResult(new Intent(context, SelectorActivity.class).putExtra("isTrue", false), 1);
                        }

                        @Override
                        public void loadToFail() {
                            startActivityForResult(new Intent(context, SelectorActivity.class).putExtra("isTrue", false), 1);
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.mainFlag=1;
                        }
                    });
                } else {
                    startActivityForResult(new Intent(context, SelectorActivity.class).putExtra("isTrue", false), 1);
                }
                // Counted once per tap, whichever branch ran.
                AdsVariable.lockMediaFlag++;
            }
        });
        findViewById(R.id.lock_scrn_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLockScrnOperation(v);
            }
        });
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void resize() {
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.topbar), 1080, 150);
        NewHelperResizer.setHeightWidthAsWidth(context, findViewById(R.id.lock_scrn_operation), 105, 106);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.import_in_lock_scrn), 288, 100);

        NewHelperResizer.setHeightWidth(context, findViewById(R.id.import_in_lock_scrn), 288, 100);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.back_press), 105, 105);



    }

    /**
     * Builds a new PopupWindow on each call and anchors it below the tapped view. The fingerprint
     * icon is set from the stored finger flag each time the popup is built.
     */
    private void showLockScrnOperation(View view) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.lock_scrn_window, null);
        PopupWindow pw = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setOutsideTouchable(true);
        // popupShown follows the popup however it closes, so the next tap opens a new one.
        pw.setOnDismissListener(() -> popupShown = false);
        if (!popupShown) {
            pw.showAsDropDown(view, 0, 0);
            popupShown = true;
        } else {
            if (pw.isShowing()) {
                pw.dismiss();
            }
            popupShown = false;
        }
        if (SharedPreferenceManager.getBooleanFromSp(ShowLockMediaActivity.this, SharedPreferenceManager.finger)) {
            ImageView iv = customView.findViewById(R.id.fingerprint);
            iv.setImageResource(R.drawable.sc2_mn_select);
        } else {
            ImageView iv = customView.findViewById(R.id.fingerprint);
            iv.setImageResource(R.drawable.sc2_mn_unselect);
        }

        // Sets the static afterOldPin and flagModify flags of PinManagementActivity before it is
        // started. Every branch, with or without an ad, then starts that screen and finishes this
        // activity, using the same counter logic as the import button.
        customView.findViewById(R.id.modify_pin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PinManagementActivity.afterOldPin =true;
                PinManagementActivity.flagModify =true;

                if (AdsVariable.lockMedia_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.lockMediaFlag=0;
                }

                if (AdsVariable.lockMediaFlag%2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_showlock, ShowLockMediaActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(context, PinManagementActivity.class));
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, PinManagementActivity.class));
                            finish();
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.mainFlag=1;
                        }
                    });
                } else {
                    startActivity(new Intent(context, PinManagementActivity.class));
                    finish();
                }
                AdsVariable.lockMediaFlag++;
            }
        });
        // Reads the stored finger flag, writes its opposite and swaps the icon to match, so the
        // open popup shows the new state without being rebuilt.
        customView.findViewById(R.id.unlock_with_fingerprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferenceManager.getBooleanFromSp(context, SharedPreferenceManager.finger)) {
                    ImageView iv = customView.findViewById(R.id.fingerprint);
                    iv.setImageResource(R.drawable.sc2_mn_unselect);
                    SharedPreferenceManager.saveBooleanInSp(context, SharedPreferenceManager.finger, false);
                } else {
                    ImageView iv = customView.findViewById(R.id.fingerprint);
                    iv.setImageResource(R.drawable.sc2_mn_select);
                    SharedPreferenceManager.saveBooleanInSp(context, SharedPreferenceManager.finger, true);
                }
            }
        });

    }

    @Override
    public void onLockFolderClicked(String path, int position) {
        if (position == 0) {
            addNewFolder();
        } else {
            AdsVariable.viewImgFlag = 0;
            AdsVariable.selectorFlag = 0;

            if (AdsVariable.lockMedia_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                AdsVariable.lockMediaFlag=0;
            }


            if (AdsVariable.lockMediaFlag%2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_showlock, ShowLockMediaActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        startActivity(new Intent(ShowLockMediaActivity.this, LockMediaItemsActivity.class)
                                .putExtra("path", path));
                    }

                    @Override
                    public void loadToFail() {
                        startActivity(new Intent(ShowLockMediaActivity.this, LockMediaItemsActivity.class)
                                .putExtra("path", path));
                    }

                    @Override
                    public void changeFlag() {
                        AdsVariable.mainFlag=1;
                    }
                });
            } else {
                startActivity(new Intent(ShowLockMediaActivity.this, LockMediaItemsActivity.class)
                        .putExtra("path", path));
            }
            AdsVariable.lockMediaFlag++;
        }
    }

    @Override
    public void onLockItemClicked(String path, int position) {

    }

    /**
     * Shows a dialog that creates a folder through StorageManager.createHiddenFolder. An empty
     * name sets an error on the field and keeps the dialog open. A failed create shows a toast and
     * also keeps it open. No duplicate-name check runs here, so the result for an existing name
     * depends on createHiddenFolder.
     */
    private void addNewFolder() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.add_new_folder_dialog_lyt);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        NewHelperResizer.setHeightWidth(context, dialog.findViewById(R.id.add_folder_prt_lyt), 901, 473);
        NewHelperResizer.setHeightWidth(context, dialog.findViewById(R.id.btn_create_new_folder), 288, 100);
        final EditText newFolderName = dialog.findViewById(R.id.edt_new_name);
        dialog.findViewById(R.id.btn_create_new_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newFolderName.getText().toString().isEmpty()) {
                    newFolderName.setError(getResources().getString(R.string.cant_be_empty));
                } else {
                    if (StorageManager.createHiddenFolder(newFolderName.getText().toString())) {
                        // The new entry is appended at the end, so the placeholder stays at index
                        // 0. It is the folder's full path under .XGallery, like the other entries.
                        fileArrayList.add(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery", newFolderName.getText().toString()));
                        recyclerView.getAdapter().notifyDataSetChanged();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.enable_to_create), Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is the one used by the import button when it starts SelectorActivity.
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the selector opens the destination picker; a cancel does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showHiddenFolders();
        }
    }

    /**
     * Lists folder names, not full paths, from .XGallery with "Add New" first. ArrayAdapter keeps
     * a reference to the folders list itself, so later edits to that list followed by
     * notifyDataSetChanged redraw the sheet.
     */
    private void showHiddenFolders() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.hidden_folder_bs_lyt);
        ListView listView = bottomSheetDialog.findViewById(R.id.rv_hidden_folder);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery";
        ArrayList<File> folderFiles = Comman.GetFilesFromFolder(path);
        final ArrayList<String> folders = new ArrayList<>();
        for (File folder : folderFiles) {
            folders.add(folder.getName());
        }
        folders.add(0, "Add New");
        final ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, folders);
        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are matched by their text rather than their position, because creating a
                // folder moves "Add New" from the top of the list to the end.
                if (folders.get(position).equals("Add New")) {
                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.add_new_folder_dialog_lyt);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    final EditText newFolderName = dialog.findViewById(R.id.edt_new_name);
                    NewHelperResizer.setHeightWidth(context, dialog.findViewById(R.id.add_folder_prt_lyt), 901, 473);
                    NewHelperResizer.setHeightWidth(context, dialog.findViewById(R.id.btn_create_new_folder), 288, 100);
                    dialog.findViewById(R.id.btn_create_new_folder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (newFolderName.getText().toString().isEmpty()) {
                                newFolderName.setError(getResources().getString(R.string.cant_be_empty));
                            } else {
                                // A name already in the list is refused with a toast, and the
                                // dialog closes without touching storage.
                                if (folders.contains(newFolderName.getText().toString())) {
                                    Toast.makeText(context, getResources().getString(R.string.already_created), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    if (StorageManager.createHiddenFolder(newFolderName.getText().toString())) {
                                        // Removing and re-adding the placeholder puts the new name
                                        // just before it. For example, ["Add New", "A"] becomes
                                        // ["A"], then ["A", "B"], then ["A", "B", "Add New"].
                                        folders.remove("Add New");
                                        folders.add(newFolderName.getText().toString());
                                        folders.add("Add New");
                                        itemsAdapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(context, getResources().getString(R.string.enable_to_create), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }

                        }
                    });
                    dialog.show();
                } else {
                    Log.d("PathChechking", "onItemClick: " + folders.get(position));
                    // The chosen name is joined back onto the .XGallery root to form the
                    // destination directory.
                    String fullPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery/" + folders.get(position);
                    // Each source is named by its encoded path, as Comman.lockMedia does. For
                    // example, "/DCIM/img.jpg" goes to ".../.XGallery/<folder>/$#DCIM$#img$$$jpg".
                    for (String p : SelectedItems.items) {
                        File src = new File(p);
                        File dest = new File(fullPath + "/" + src.getAbsolutePath().replace("/", "$#").replace(".", "$$$"));
                        StorageManager.copyMoveFile(false, context, src, dest);
                    }
                    // The grid list is rebuilt from disk so that folders created in the sheet also
                    // appear in the grid. The field is replaced by the new list, the placeholder
                    // is re-added at index 0, and the list is handed to the adapter through
                    // updateArrayList.
                    fileArrayList.clear();
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery";
                    fileArrayList = Comman.GetFilesFromFolder(path);
                    fileArrayList.add(0, new File("Add New"));
                    lockMediaAdapter.updateArrayList(fileArrayList);
                    Toasty.custom(context, getResources().getString(R.string.moved), R.mipmap.ic_launcher, R.color.app_design_color, Toast.LENGTH_SHORT, false, true).show();
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.show();
    }

    @Override
    protected void onResume() {
        Log.d("lifeCycle", "onResume: ");

        super.onResume();

        // If the static isMinimized flag is set, the PIN screen is started and this activity is
        // finished. The banner code below still runs during this call, because finish() does not
        // return early.
        if (PinManagementActivity.isMinimized) {

            startActivity(new Intent(ShowLockMediaActivity.this, PinManagementActivity.class));
            finish();
        }

        // The size includes the placeholder, so 3 means at least two folders. With zero or one
        // folder the banner area is hidden.
        if (fileArrayList.size() >= 3) {
            // The shimmer serves as the loading state until a banner callback hides it.
            shimmerEffect.startShimmer();
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(adViewContainer, AdsVariable.banner_show_lock, ShowLockMediaActivity.this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // Even on a successful load, the banner area stays visible only when a network
                    // is available. Otherwise it is hidden.
                    if (AdsPreloadUtils.isNetworkAvailable(ShowLockMediaActivity.this)) {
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

        if (AdsVariable.lockMedia_avoid_continue_ads_online.equalsIgnoreCase("0")) {
            AdsVariable.lockMediaFlag=0;
        }

        if (AdsVariable.lockMediaFlag%2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_showlock_back, ShowLockMediaActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }

                @Override
                public void changeFlag() {
                    AdsVariable.mainFlag=1;
                }
            });
        } else {
            finish();
        }
        AdsVariable.lockMediaFlag++;
    }
}
