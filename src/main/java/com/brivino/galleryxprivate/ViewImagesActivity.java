/*
 * Shows the media of one list in a full-screen pager, starting at the "position" extra, and runs
 * actions on the page on screen. The "isLocked" extra picks the static list that feeds the
 * adapter: LockMediaItemsActivity.arrayList for locked media, FolderWiseItemsActivity.arrayList
 * otherwise. currentImagePath follows the visible page and is the file that share, delete, edit,
 * set as or unlock, details, and the more popup's lock, rename, slide show, copy, move and print
 * all act on. Removals change the shared list first and then notify the adapter, whose removal
 * notice refreshes the path and title. Edit, copy, move and back go through an AdsVariable counter
 * that shows a full-screen ad on even counts before going on.
 */
package com.brivino.galleryxprivate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.LockMediaItemModel;
import com.brivino.galleryxprivate.adapters.ViewImagesAdapter;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;
import com.brivino.galleryxprivate.stickerview.OpenEditActivity;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.StorageManager;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles every button of the bottom bar and the info button through onClick, and the back button
 * through onBackPressed.
 */
public class ViewImagesActivity extends BaseActivity implements View.OnClickListener{



    /**
     * Set from the "isLocked" extra. It decides for the whole screen which static list is read and
     * changed, and how file names are shown.
     */
    boolean isLockedMedia;
    /**
     * Label under setAs_or_unlock. It reads unlock for locked media and keeps its layout text
     * otherwise.
     */
    TextView txSetAs_or_unlock;
    ImageView setAs_or_unlock;
    /**
     * Set from the "isImage" extra. Only when true does the more popup show slide show and print.
     */
    boolean isImage;
    /**
     * Public static, so code outside this activity can reach the video controls without a
     * reference to it. Every page scroll hides it.
     */
    public static RelativeLayout vidFunLyt;
    /**
     * Absolute path of the file on the page now shown. onCreate sets it, and the page callback,
     * delete, rename and the removal observer update it. Every action reads it.
     */
    String currentImagePath;
    ViewImagesAdapter viewImagesAdapter;
    ViewPager2 viewPager2;
    /**
     * Request codes for SelectFolderActivity. onActivityResult matches them to copy or move the
     * current file into the folder that comes back.
     */
    private static final int SELECT_FOLDER_TO_COPY = 0x4;
    private static final int SELECT_FOLDER_TO_MOVE = 0x5;
    /**
     * Pager index to open at, taken from the "position" extra with 0 as the default.
     */
    int startPosition;
    Context context = this;
    AdsLoadUtil adsLoadUtil;
    /**
     * Time of the last accepted share tap, from SystemClock.elapsedRealtime, for the 1500 ms guard
     * in onClick.
     */
    long mLastClickTime = 0;
    public static TextView currentTime,totalTime;
    public static SeekBar seekBar;
    /**
     * Runs the slide show. A new one is made at each start, after the old one's callbacks are
     * removed.
     */
    Handler handler;
    /**
     * Slide show interval in milliseconds. The speed button steps it 1000, 2000, 3000, 4000, 5000
     * and back to 1000.
     */
    long slideSpeed = 1000;
    /**
     * True while the more popup is shown. A tap of the more button shows it only when false.
     */
    boolean moreMenuShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag go in before setContentView, because
        // Android rejects requestWindowFeature once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_images);

        NewHelperResizer.hideSystemBars(ViewImagesActivity.this);

        vidFunLyt = findViewById(R.id.vid_funtions_lyt);

        // Default extras: position 0, not locked, not an image.
        startPosition = getIntent().getIntExtra("position",0);
        isLockedMedia = getIntent().getBooleanExtra("isLocked",false);
        isImage = getIntent().getBooleanExtra("isImage",false);

        viewPager2 = findViewById(R.id.act_iv_viewpager2);

        setAs_or_unlock = findViewById(R.id.act_iv_setas_or_unlock);
        txSetAs_or_unlock = findViewById(R.id.txSetAs);

        currentTime = findViewById(R.id.current_time);
        totalTime = findViewById(R.id.total_time);
        seekBar = findViewById(R.id.seekbar);


        // Sizes views from this layout, so it must run after setContentView.
        resize();


        // Shared by edit, copy, move and back to show full-screen ads.
        adsLoadUtil = new AdsLoadUtil(ViewImagesActivity.this);

        // The locked title is the stored file name with "$#" replaced by "/" and "$$$" by ".", cut
        // to its last path segment. For example "a$#b$$$jpg" becomes "a/b.jpg" and shows as
        // "b.jpg".
        if (isLockedMedia){
            ((TextView)findViewById(R.id.act_iv_title)).setText(new File(new File(LockMediaItemsActivity.arrayList.get(startPosition).getFile().getAbsolutePath()).getName().replace("$#","/").replace("$$$",".")).getName());
            currentImagePath = LockMediaItemsActivity.arrayList.get(startPosition).getFile().getAbsolutePath();
            // The second argument marks the adapter as showing locked media. Both branches hand
            // the adapter the same list object that the actions below change.
            viewImagesAdapter = new ViewImagesAdapter(LockMediaItemsActivity.arrayList,true);
            setAs_or_unlock.setImageDrawable(getResources().getDrawable(R.drawable.sc4_unlock_effect));
            txSetAs_or_unlock.setText(getResources().getString(R.string.unlock));
        }
        else{
            ((TextView)findViewById(R.id.act_iv_title)).setText(new File(FolderWiseItemsActivity.arrayList.get(startPosition).getItemPath()).getName());
            // Plain media show the file name as it is on disk.
            currentImagePath = FolderWiseItemsActivity.arrayList.get(startPosition).getItemPath();
            viewImagesAdapter = new ViewImagesAdapter(FolderWiseItemsActivity.arrayList);
            // Set as and edit are hidden when the start file ends with ".mp4". This is checked
            // once, for the start page only.
            if (currentImagePath.endsWith(".mp4")){
                findViewById(R.id.setAsLay).setVisibility(View.GONE);
                findViewById(R.id.editLay).setVisibility(View.GONE);
            }

        }

        ((TextView)findViewById(R.id.act_iv_title)).setSelected(true);
        // The adapter must be set before setCurrentItem, or the pager has no pages to move to.
        viewPager2.setAdapter(viewImagesAdapter);
        viewPager2.setCurrentItem(startPosition);
        findViewById(R.id.act_iv_share).setOnClickListener(ViewImagesActivity.this);
        findViewById(R.id.act_iv_delete).setOnClickListener(ViewImagesActivity.this);
        findViewById(R.id.act_iv_edit).setOnClickListener(ViewImagesActivity.this);
        findViewById(R.id.act_iv_setas_or_unlock).setOnClickListener(ViewImagesActivity.this);
        findViewById(R.id.act_iv_more).setOnClickListener(ViewImagesActivity.this);
        findViewById(R.id.act_iv_info).setOnClickListener(ViewImagesActivity.this);
        findViewById(R.id.backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Runs on every scroll frame: the adapter refreshes its current page and the video
                // controls are hidden.
                viewImagesAdapter.updateCurrentUi();
                vidFunLyt.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The new path is read from the same list the adapter shows. If that list has
                // emptied, the screen closes instead.
                if (isLockedMedia){
                    if (LockMediaItemsActivity.arrayList.size() > 0)
                    currentImagePath = LockMediaItemsActivity.arrayList.get(position).getFile().getAbsolutePath();
                    else{
                        onBackPressed();
                    }
                }
                else{
                    if (FolderWiseItemsActivity.arrayList.size() > 0){
                        currentImagePath = FolderWiseItemsActivity.arrayList.get(position).getItemPath();
                    }else {
                        onBackPressed();
                    }
                }

                ((TextView)findViewById(R.id.act_iv_title)).setText(isLockedMedia ? new File(new File(currentImagePath).getName().replace("$#","/").replace("$$$",".")).getName() : new File(currentImagePath).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        viewPager2.registerOnPageChangeCallback(pageCallback);
        // Removing a page keeps the pager's index, so onPageSelected does not come when another
        // page slides into place: the path and title are taken from the page now on screen.
        viewImagesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (viewImagesAdapter.getItemCount() > 0) {
                    // The index is clamped to the last page. For example, after removing the last
                    // of three pages while on page 2, it checks page min(2, 1) = 1.
                    pageCallback.onPageSelected(Math.min(viewPager2.getCurrentItem(), viewImagesAdapter.getItemCount() - 1));
                }
            }
        });
    }


    /**
     * Sizes the top bar, bottom bar, video panel and slide-show controls through NewHelperResizer
     * with fixed number pairs. The info and back buttons use setHeightWidthAsWidth, and everything
     * else uses setHeightWidth.
     */
    private void resize(){
        // top bar resize
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.relativeLayout3),1080,150);
        NewHelperResizer.setHeightWidthAsWidth(context,findViewById(R.id.act_iv_info),106,105);
        NewHelperResizer.setHeightWidthAsWidth(context,findViewById(R.id.backpress),106,105);

        //bottom panel resize
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_btm_lyt),1080,174);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_share),275,152);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_edit),275,152);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_delete),275,152);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_more),275,152);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_setas_or_unlock),275,152);

        //video panel resize
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.vid_funtions_lyt),1080,158);

        //speed control resize

        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_speed_bg),1080,174);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_cancle),208,246);
        NewHelperResizer.setHeightWidth(context,findViewById(R.id.act_iv_speed),208,246);


    }

    @Override
    public void onClick(View v) {
        // Built for every click from currentImagePath. files is read only by the share case.
        List<File> files = new ArrayList<>();
        List uris = new ArrayList<>();

        files.add(new File(currentImagePath));
        uris.add(Comman.getContentUriId(ViewImagesActivity.this,
                Uri.parse(new File(currentImagePath).getAbsolutePath()),!currentImagePath.endsWith(".mp4")));

        switch (v.getId()){
            case R.id.act_iv_delete:
                // The list entry and the pager page go only when the file was deleted. Otherwise
                // the user sees a toast and nothing changes.
                if (Comman.deleteSingleFile(ViewImagesActivity.this,currentImagePath)){
                    if (isLockedMedia){
                        LockMediaItemsActivity.arrayList.remove(viewPager2.getCurrentItem());
                    }
                    else{
                        FolderWiseItemsActivity.arrayList.remove(viewPager2.getCurrentItem());}

                    // An empty list after removal starts the back flow, with its possible ad and
                    // finish.
                    if ((isLockedMedia && LockMediaItemsActivity.arrayList.size() == 0)||(!isLockedMedia && FolderWiseItemsActivity.arrayList.size() == 0)){
                        onBackPressed();
                    }

                    // Picks the page that takes the deleted one's place, clamped to the new last
                    // index. For example, deleting page 4 of 5 gives min(4, 3) = 3. It is read
                    // only when the list is not empty.
                    int positionToCheck = Math.min(viewPager2.getCurrentItem(), isLockedMedia ? LockMediaItemsActivity.arrayList.size() - 1 : FolderWiseItemsActivity.arrayList.size() - 1);

                    if (isLockedMedia){
                        if (LockMediaItemsActivity.arrayList.size() == 0){
                            onBackPressed();
                        }
                        else{
                        currentImagePath = LockMediaItemsActivity.arrayList.get(positionToCheck).getFile().getAbsolutePath();
                        }
                    }
                    else{
                        if (FolderWiseItemsActivity.arrayList.size() == 0){
                            onBackPressed();
                        }
                        else{
                        currentImagePath = FolderWiseItemsActivity.arrayList.get(positionToCheck).getItemPath();}
                    }
                    // Notifying after the list change keeps the adapter's count equal to the list
                    // size. The notice also reaches the observer from onCreate, which reloads path
                    // and title from the page now on screen.
                    viewImagesAdapter.notifyItemRemoved(viewPager2.getCurrentItem());
                    ((TextView)findViewById(R.id.act_iv_title)).setText(isLockedMedia ? new File(new File(currentImagePath).getName().replace("$#","/").replace("$$$",".")).getName() : new File(currentImagePath).getName());
                }
                else{
                    Toast.makeText(context, getResources().getString(R.string.unable_to_delete), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_iv_edit:
                // Each edit tap resets the five editor flags to 0 before the editor opens.
                AdsVariable.cropFlag = 0;
                AdsVariable.drawFlag = 0;
                AdsVariable.blurFlag = 0;
                AdsVariable.stickerFlag = 0;
                AdsVariable.textFlag = 0;

                // The string "0" here forces the counter to 0, so an ad is tried on every tap.
                // Otherwise ads alternate.
                if (AdsVariable.viewImg_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.viewImgFlag = 0;
                }

                // Even counter values try an ad, and odd ones open the editor at once. Both ad
                // callbacks also open OpenEditActivity, so the editor opens whether the ad shows
                // or fails. It receives the path under the "scrrenshotimagepath" extra.
                if (AdsVariable.viewImgFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_viewImg, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                           startActivity(new Intent(context, OpenEditActivity.class)
                                    .putExtra("scrrenshotimagepath",currentImagePath));
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(context, OpenEditActivity.class)
                                    .putExtra("scrrenshotimagepath", currentImagePath));
                        }
                        @Override
                        public void changeFlag() {

                        }

                    });
                } else {
                    startActivity(new Intent(context, OpenEditActivity.class)
                            .putExtra("scrrenshotimagepath", currentImagePath));
                }


                // Incremented whatever branch ran. For example, counts 0, 1, 2 give ad, no ad, ad.
                AdsVariable.viewImgFlag++;
                break;
            case R.id.act_iv_info:
                    showDialogOfSingleImageProperty();
                break;
            case R.id.act_iv_more:
                showImageOperationPopup();
                break;
            case R.id.act_iv_setas_or_unlock:
                // For locked media this button unlocks. The target path is the stored name with
                // "$#" turned into "/" and "$$$" into ".". The file goes there through
                // copyMoveFile with false, as the move case of onActivityResult uses, and then
                // leaves this list.
                if (isLockedMedia){

                   String newPath = new File(currentImagePath).getName().replace("$#","/").replace("$$$",".");

                    StorageManager.copyMoveFile(false,context,new File(currentImagePath),new File(newPath));

                    removeItem();
                }
                else{
                // ACTION_ATTACH_DATA with an image MIME type offers wallpaper, contact photo and
                // similar targets through a chooser. onActivityResult has no branch for request
                // 200. The file goes through the app's FileProvider, as share does, with read
                // permission for the target.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.setDataAndType(FileProvider.getUriForFile(context, getPackageName() + ".provider", new File(currentImagePath)), "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("mimeType", "image/*");

                startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
                }
                    break;
            case R.id.act_iv_share:
                // Taps less than 1500 ms after the last accepted share return before anything is
                // shared. mLastClickTime updates only on accepted taps.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {

                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Comman.shareMultipleFile(files,ViewImagesActivity.this);
                break;
        }
    }

    private void showImageOperationPopup(){

        // The popup's view is inflated without a parent, and the PopupWindow holds it.
        View customView = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.image_operation_window, null);

        // A new window is built on each call. In the else branch this fresh window has never been
        // shown, so only the moreMenuShown flag changes there.
        PopupWindow popupWindow = new PopupWindow(customView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // Together with the focusable flag in the constructor, a tap outside closes the popup.
        popupWindow.setOutsideTouchable(true);
        // moreMenuShown follows the popup however it closes, so the next tap opens a new one.
        popupWindow.setOnDismissListener(() -> moreMenuShown = false);

        if (!moreMenuShown) {

            // Anchored to the bottom right of the window, 30 pixels in and 100 pixels above the
            // bottom bar's current height.
            popupWindow.showAtLocation((View) findViewById(R.id.act_iv_more), Gravity.BOTTOM | Gravity.RIGHT, 30, 100+findViewById(R.id.act_iv_btm_lyt).getHeight());

            moreMenuShown=true;
        } else {
            if (popupWindow.isShowing()) {

                popupWindow.dismiss();
            }
            moreMenuShown=false;
        }

        // Slide show and print are made visible only for images, and their layout visibility
        // applies otherwise.
        if (isImage){
            customView.findViewById(R.id.img_slide_show).setVisibility(View.VISIBLE);
            customView.findViewById(R.id.img_print).setVisibility(View.VISIBLE);
        }

        customView.findViewById(R.id.img_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock list opens first and the popup closes after. The same order is used for
                // rename and slide show.
                showHiddenFolders();
                popupWindow.dismiss();
            }
        });

        customView.findViewById(R.id.img_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogToRename();
                popupWindow.dismiss();
            }
        });

        customView.findViewById(R.id.img_slide_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSlideShow();
                popupWindow.dismiss();
            }
        });

        customView.findViewById(R.id.img_copy_to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AdsVariable.viewImg_avoid_continue_ads_online.equalsIgnoreCase("0")){
                    AdsVariable.viewImgFlag = 0;
                }

                // Same ad rule as edit. Both ad callbacks and the no-ad branch open the folder
                // picker with SELECT_FOLDER_TO_COPY.
                if (AdsVariable.viewImgFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_viewImg, ViewImagesActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivityForResult(new Intent(context, SelectFolderActivity.class)
                                    .putExtra("isTrue", false), SELECT_FOLDER_TO_COPY);
                        }
                        @Override
                        public void loadToFail() {
                            startActivityForResult(new Intent(context, SelectFolderActivity.class)
                                    .putExtra("isTrue", false), SELECT_FOLDER_TO_COPY);
                        }

                        @Override
                        public void changeFlag() {

                        }

                    });
                } else {
                    startActivityForResult(new Intent(context, SelectFolderActivity.class)
                            .putExtra("isTrue", false), SELECT_FOLDER_TO_COPY);
                }

                AdsVariable.viewImgFlag++;
                popupWindow.dismiss();

            }
        });

        customView.findViewById(R.id.img_move_to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AdsVariable.viewImg_avoid_continue_ads_online.equalsIgnoreCase("0")){
                    AdsVariable.viewImgFlag = 0;
                }

                // Same ad rule as edit. The picker result comes back as SELECT_FOLDER_TO_MOVE.
                if (AdsVariable.viewImgFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_viewImg, ViewImagesActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivityForResult(new Intent(context, SelectFolderActivity.class)
                                    .putExtra("isTrue", false), SELECT_FOLDER_TO_MOVE);
                        }

                        @Override
                        public void loadToFail() {
                            startActivityForResult(new Intent(context, SelectFolderActivity.class)
                                    .putExtra("isTrue", false), SELECT_FOLDER_TO_MOVE);
                        }

                        @Override
                        public void changeFlag() {

                        }

                    });
                } else {
                    startActivityForResult(new Intent(context, SelectFolderActivity.class)
                            .putExtra("isTrue", false), SELECT_FOLDER_TO_MOVE);
                }

                AdsVariable.viewImgFlag++;
                popupWindow.dismiss();
            }
        });

        customView.findViewById(R.id.img_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decodes the whole file into a bitmap and hands it to the print helper. This item
                // leaves the popup open.
                Bitmap bitmap =  BitmapFactory.decodeFile(new File(currentImagePath).getAbsolutePath());
                Comman.doPhotoPrint(context,bitmap);
            }
        });

    }

    /**
     * Hides the top and bottom bars, shows the speed and cancel controls, and moves the pager
     * forward one page every slideSpeed milliseconds until it reaches the last index.
     */
    private void setSlideShow(){

        findViewById(R.id.act_iv_btm_lyt).setVisibility(View.INVISIBLE);
        findViewById(R.id.relativeLayout3).setVisibility(View.GONE);

        findViewById(R.id.act_iv_speed_bg).setVisibility(View.VISIBLE);
        findViewById(R.id.act_iv_cancle).setVisibility(View.VISIBLE);
        findViewById(R.id.act_iv_speed).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_cancle).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_speed).setVisibility(View.VISIBLE);


           // The last index is taken once, at start, from the list the pager shows.
           int lastIndex = isLockedMedia ? LockMediaItemsActivity.arrayList.size()-1 : FolderWiseItemsActivity.arrayList.size() - 1;

        // Removes callbacks from any earlier run, so two slide shows never advance the pager
        // together.
        if (handler!= null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable posts itself again first, with the current slideSpeed. A speed
                    // change therefore applies from the next step.
                    handler.postDelayed(this,slideSpeed);

                    // Each step moves to the next page, which fires the page callback and updates
                    // currentImagePath and the title.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem()+1);
                    Log.d("Viewpager2Check", "vp current "+viewPager2.getCurrentItem()+" <<>>total "+lastIndex);
                    // On reaching the last index, all pending steps are removed, the bars come
                    // back, the speed controls hide, and a no-more-photos toast shows.
                    if (viewPager2.getCurrentItem() == lastIndex){
                        Log.d("Viewpager2Check", "run: over");
                        handler.removeCallbacksAndMessages(null);

                        findViewById(R.id.act_iv_btm_lyt).setVisibility(View.VISIBLE);
                        findViewById(R.id.relativeLayout3).setVisibility(View.VISIBLE);

                        findViewById(R.id.act_iv_speed_bg).setVisibility(View.GONE);
                        findViewById(R.id.act_iv_cancle).setVisibility(View.GONE);
                        findViewById(R.id.act_iv_speed).setVisibility(View.GONE);
                        findViewById(R.id.tv_cancle).setVisibility(View.GONE);

                        findViewById(R.id.tv_speed).setVisibility(View.GONE);

                        Toast.makeText(context, getResources().getString(R.string.no_more_photos), Toast.LENGTH_SHORT).show();
                    }

                    Log.d("Viewpager2Check", "run: "+viewPager2.getCurrentItem());

                }
            },
                    slideSpeed
            );


            // Cancel stops every pending step and restores the same views as the end of the run.
            findViewById(R.id.act_iv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacksAndMessages(null);

                    findViewById(R.id.act_iv_btm_lyt).setVisibility(View.VISIBLE);
                    findViewById(R.id.relativeLayout3).setVisibility(View.VISIBLE);

                    findViewById(R.id.act_iv_speed_bg).setVisibility(View.GONE);
                    findViewById(R.id.act_iv_cancle).setVisibility(View.GONE);
                    findViewById(R.id.act_iv_speed).setVisibility(View.GONE);
                    findViewById(R.id.tv_cancle).setVisibility(View.GONE);

                    findViewById(R.id.tv_speed).setVisibility(View.GONE);
                }
            });

            findViewById(R.id.act_iv_speed).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Steps up by 1000 ms and wraps from 5000 back to 1000. The toast shows whole
                    // seconds, for example 3000 shows ":3sec".
                    if (slideSpeed == 5000){
                        slideSpeed = 1000;
                    }
                    else{
                        slideSpeed += 1000L;
                    }

                   Toast.makeText(context, getResources().getString(R.string.speed)+":"+slideSpeed/1000+"sec", Toast.LENGTH_SHORT).show();

                }
            });


    }

    /**
     * The dialog starts with the current file name. Update renames the file on disk, then updates
     * the title, currentImagePath, the shared list entry and the pager page, in that order.
     */
    private void showDialogToRename(){
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText edtNewFileName = dialog.findViewById(R.id.edt_new_name);
        ImageView updateButton = dialog.findViewById(R.id.d_re_update);
        ImageView cancelButton = dialog.findViewById(R.id.d_re_cancel);

        edtNewFileName.setText(new File(currentImagePath).getName());

        NewHelperResizer.setHeightWidth(context,dialog.findViewById(R.id.di_rn_parent_lyt),901,515);
        NewHelperResizer.setHeightWidth(context,updateButton,288,100);
        NewHelperResizer.setHeightWidth(context,cancelButton,288,100);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {dialog.dismiss();}
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name sets an error on the field and leaves the dialog open.
                if (edtNewFileName.getText().toString().isEmpty()){
                    edtNewFileName.setError(getResources().getString(R.string.cant_be_empty));
                }
                else{
                    // The new path is the old parent plus "/" plus the typed text, used as typed.
                    // For example, "/x/IMG.jpg" renamed to "trip.jpg" gives "/x/trip.jpg".
                    StorageManager.changeDirectorynName(context,currentImagePath,
                            new File(currentImagePath).getParent()+"/"+edtNewFileName.getText().toString());
                    ((TextView)findViewById(R.id.act_iv_title)).setText(edtNewFileName.getText().toString());
                    // Rebuilt from the old path's parent after the rename, so it points at the
                    // renamed file.
                    currentImagePath = new File(currentImagePath).getParent()+"/"+edtNewFileName.getText().toString();

                    int position = viewPager2.getCurrentItem();

                    // The list entry is replaced, not changed in place. Plain media keep their
                    // last-modified and date-taken values, and locked media get a fresh
                    // LockMediaItemModel.
                    if(isLockedMedia){
                        LockMediaItemsActivity.arrayList.set(viewPager2.getCurrentItem(),new LockMediaItemModel(new File(currentImagePath), false));
                    }
                    else{
                        FolderWiseItemsActivity.arrayList.set(viewPager2.getCurrentItem(),new SelectingItemModel(currentImagePath,
                                FolderWiseItemsActivity.arrayList.get(position).getLastModefied(),
                                FolderWiseItemsActivity.arrayList.get(position).getDateTaken(),false));
                    }

                    // Rebinds only the current page, so the pager stays where it is.
                    viewImagesAdapter.notifyItemChanged(position);
                    dialog.dismiss();
                }

            }
        });

        dialog.show();
    }

    private void showHiddenFolders() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheet.setContentView(R.layout.hidden_folder_bs_lyt);
        ListView listView = bottomSheet.findViewById(R.id.rv_hidden_folder);
        // Entries directly inside the Pictures directory's ".XGallery" folder are listed by name.
        // "Add New" is appended last and opens the create dialog instead of locking.
        ArrayList<File>folderList = Comman.GetFilesFromFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/.XGallery");
        ArrayList<String>folders = new ArrayList<>();
        for (File file1 : folderList) {
            folders.add(file1.getName());
        }
        folders.add("Add New");
        ArrayAdapter<String> itemsAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, folders);
        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Picking the entry whose text is "Add New" opens the create dialog. Any other
                // entry locks the current file into that folder.
                if (folders.get(position).equals("Add New")){

                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.add_new_folder_dialog_lyt);

                    EditText editText = dialog.findViewById(R.id.edt_new_name);

                    dialog.findViewById(R.id.btn_create_new_folder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Empty names are refused. A name already in the list shows a toast
                            // and closes the dialog without creating anything.
                            if (editText.getText().toString().isEmpty()){
                                editText.setError(getResources().getString(R.string.cant_be_empty));
                            }
                            else if (folders.contains(editText.getText().toString())){
                                Toast.makeText(context, getResources().getString(R.string.already_created), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{
                                // On success the new name goes in before a re-added "Add New",
                                // which keeps that entry last. On failure the dialog stays open
                                // with a toast.
                                if (StorageManager.createHiddenFolder(editText.getText().toString())){
                                    folders.remove("Add New");
                                    folders.add(editText.getText().toString());
                                    folders.add("Add New");
                                    itemsAdapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                                else{
                                    Toast.makeText(context, getResources().getString(R.string.enable_to_create), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    dialog.show();
                }
                else {
                    Log.d("PathChechking", "onItemClick: "+new File(folders.get(position)).getAbsolutePath());
                    // The media is the page on screen, and only the folder name is passed as the
                    // target.
                    Comman.lockMedia(context,
                            new ArrayList<>(Arrays.asList(new File(currentImagePath))),
                            new File(folders.get(position)).getName());

                    // The sheet closes, and then the locked file's page is removed from this list.
                    bottomSheet.dismiss();

                    removeItem();
                }
            }
        });

        bottomSheet.show();
    }

    /**
     * Drops the page on screen from whichever shared list isLockedMedia selects and tells the
     * adapter. The observer from onCreate then reloads path and title, unless the list is empty.
     */
    private void removeItem(){
        if (isLockedMedia){
            LockMediaItemsActivity.arrayList.remove(viewPager2.getCurrentItem());
        }
        else{
            FolderWiseItemsActivity.arrayList.remove(viewPager2.getCurrentItem());}

        viewImagesAdapter.notifyItemRemoved(viewPager2.getCurrentItem());
    }

    /**
     * Fills a details dialog for the file on screen. For locked media, modified and date taken
     * read "..locked" instead of the list's values.
     */
    private void showDialogOfSingleImageProperty(){
        Dialog dialog  = new Dialog(ViewImagesActivity.this);
        dialog.setContentView(R.layout.single_img_dialog_property);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int index = viewPager2.getCurrentItem();
        File file = new File(currentImagePath);

        // Same name handling as the title, in a different order: "$#" becomes "/", the last
        // segment is taken, and then "$$$" becomes ".". For example "a$#b$$$jpg" gives "b.jpg".
        String name = new File(file.getName().replace("$#","/")).getName().replace("$$$",".");
        String path = file.getAbsolutePath();
        String size = Comman.convertBytesIntoKbMb(file.length());
        String resolution = Comman.getImageHeightWidth(Uri.parse(file.getAbsolutePath()));
        // For plain media these read the list entry at the pager index, so that entry must match
        // currentImagePath.
        String modified = isLockedMedia ? "..locked" : FolderWiseItemsActivity.arrayList.get(index).getLastModefied();
        String datetaken = isLockedMedia ? "..locked" : FolderWiseItemsActivity.arrayList.get(index).getDateTaken();

        ExifInterface exifInterface = null;
        // If reading EXIF throws IOException, the stack trace is printed and geoDegree receives
        // null.
        try {
            exifInterface = new ExifInterface(String.valueOf(Uri.parse(file.getAbsolutePath())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        String coordinates = Comman.geoDegree(exifInterface);

        NewHelperResizer.setHeightWidth(context,dialog.findViewById(R.id.img_prprty_dialog_parent),963,956);
        NewHelperResizer.setHeightWidth(context,dialog.findViewById(R.id.single_img_dialog_property_ok),288,110);

        ((TextView)dialog.findViewById(R.id.name)).setText(name);
        ((TextView)dialog.findViewById(R.id.name)).setSelected(true);
        ((TextView)dialog.findViewById(R.id.path)).setText(path);
        ((TextView)dialog.findViewById(R.id.path)).setSelected(true);
        ((TextView)dialog.findViewById(R.id.size)).setText(size);
        ((TextView)dialog.findViewById(R.id.resolution)).setText(resolution);
        ((TextView)dialog.findViewById(R.id.modified)).setText(modified);
        ((TextView)dialog.findViewById(R.id.date_taken)).setText(datetaken);
        ((TextView)dialog.findViewById(R.id.coordinates)).setText(coordinates);
        ((TextView)dialog.findViewById(R.id.coordinates)).setSelected(true);

        dialog.findViewById(R.id.single_img_dialog_property_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 13 with RESULT_OK removes the current page the same way removeItem does.
        if (requestCode == 13 && resultCode == RESULT_OK){
            if (isLockedMedia){
                LockMediaItemsActivity.arrayList.remove(viewPager2.getCurrentItem());
            }
            else{
                FolderWiseItemsActivity.arrayList.remove(viewPager2.getCurrentItem());}

            viewImagesAdapter.notifyItemRemoved(viewPager2.getCurrentItem());
        }

        // The result code is not checked. When the picker returns no intent, reading data throws
        // NullPointerException, which shows the nothing-selected toast. Otherwise the file is
        // copied into the chosen folder under its own name.
        if (requestCode == SELECT_FOLDER_TO_COPY){
            try {
                String folderPath=data.getStringExtra("folderPath") ;
                File file = new File(currentImagePath);
                StorageManager.copyMoveFile(true,
                        ViewImagesActivity.this,
                        file,new File(folderPath+"/"+file.getName()));
                Toast.makeText(context, getResources().getString(R.string.process_successfully), Toast.LENGTH_SHORT).show();
            }
            catch (NullPointerException ignored){
                Toast.makeText(context, getResources().getString(R.string.nothing_selected), Toast.LENGTH_SHORT).show();
            }
        }

        // Moves the file into the chosen folder under its own name, then drops its page. The
        // observer then reloads currentImagePath, so the title line that follows reads the new
        // page's path.
        if (requestCode== SELECT_FOLDER_TO_MOVE){
            try {
                String folderPath=data.getStringExtra("folderPath") ;
                File file = new File(currentImagePath);
                StorageManager.copyMoveFile(false,
                        ViewImagesActivity.this,
                        file,new File(folderPath+"/"+file.getName()));
                Toasty.success(context,  getResources().getString(R.string.moved), Toast.LENGTH_SHORT,true).show();
               if (isLockedMedia){
                    LockMediaItemsActivity.arrayList.remove(viewPager2.getCurrentItem());
                }
                else{
                    FolderWiseItemsActivity.arrayList.remove(viewPager2.getCurrentItem());}

                viewImagesAdapter.notifyItemRemoved(viewPager2.getCurrentItem());
                ((TextView)findViewById(R.id.act_iv_title)).setText(new File(currentImagePath).getName());
            }
            catch (NullPointerException ignored){
                Toast.makeText(context, getResources().getString(R.string.nothing_selected), Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Back resets the main and lock-media ad flags to 0, whichever way the screen closes.
        AdsVariable.mainFlag = 0;
        AdsVariable.lockMediaFlag = 0;

        // Stops callbacks the adapter's handler and a running slide show still have pending, so
        // none run after finish.
        if (viewImagesAdapter.handler != null){
            viewImagesAdapter.handler.removeCallbacksAndMessages(null);
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }

        // Same counter rule as edit, with the back ad unit. On even counts finish runs from either
        // ad callback, and on odd counts at once.
        if(AdsVariable.viewImg_avoid_continue_ads_online.equalsIgnoreCase("0")){
            AdsVariable.viewImgFlag = 0;
        }

        if(AdsVariable.viewImgFlag%2 == 0){

                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_viewImg_back, ViewImagesActivity.this, new AdsLoadUtil.FullscreenAds() {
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

                        }

                    });
                }
                else{
                    finish();
                }

        // Incremented after the ad call returns, whichever branch ran.
        AdsVariable.viewImgFlag++;

    }



}
