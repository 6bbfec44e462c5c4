/*
 * Lets the user tick any number of device images and videos in a three-column grid and collects
 * their file paths in the shared SelectedItems.items list. Both media lists are filled from
 * MediaStore on an RxJava I/O thread and fed to the main thread one path at a time. The Images and
 * Videos buttons swap which list the adapter shows. Taps reach onItemClicked, which keeps
 * SelectedItems.items and each item's checked flag in step and shows the create button while
 * anything is chosen. A small native ad fills a placeholder, and leaving by back may show a
 * fullscreen ad paced by a counter in AdsVariable.
 */
package com.brivino.galleryxprivate;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsNativeSmallUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.FileSelectorAdapter;
import com.brivino.galleryxprivate.gallery_comman.SelectedItems;
import com.brivino.galleryxprivate.interfaces.OnCreateBtnClickedListner;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectorActivity extends BaseActivity implements View.OnClickListener, OnCreateBtnClickedListner {
    private static final String TAG = "ImageVideoSelectorActiv";
    RecyclerView recyclerView;
    FileSelectorAdapter fileSelectorAdapter;
    /**
     * Static, so both lists outlive this activity and are shared by every instance; loadMediaPaths
     * empties them before each fill.
     */
    static ArrayList<SelectingItemModel> imageArrayList = new ArrayList<>();
    static ArrayList<SelectingItemModel> videoArrayList = new ArrayList<>();
    /**
     * Set in the field initializer, so it is this activity itself and can be used from any method.
     */
    Context context = SelectorActivity.this;
    ImageView images, videos;
    AdsLoadUtil adsLoadUtil;
boolean tryAdOnBack;
RelativeLayout constraintAds;
    View mainNative;
    View nativeView1;
    FrameLayout flNativeAds;
    ShimmerFrameLayout shimmerEffect;
    /**
     * Holds the subscriptions of both media loads so onDestroy can stop them together.
     */
    CompositeDisposable loads = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_video_selector);
        images = findViewById(R.id.selector_acti_images);
        videos = findViewById(R.id.selector_acti_videos);
        recyclerView = findViewById(R.id.selector_acti_rv);
        NewHelperResizer.hideSystemBars(this);
        resize();
        // SelectedItems.items is static and survives earlier visits, so it is emptied to start
        // each screen with nothing ticked.
        SelectedItems.items.clear();
        adsLoadUtil=new AdsLoadUtil(this);
        // A missing "isTrue" extra counts as true, so ads on back are on by default.
        tryAdOnBack = getIntent().getBooleanExtra("isTrue", true);
        // The grid starts on the image list, and taps go to onItemClicked through the method
        // reference.
        fileSelectorAdapter = new FileSelectorAdapter(imageArrayList, this::onItemClicked);
        images.setOnClickListener(this);
        videos.setOnClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(fileSelectorAdapter);

        // Each call clears both lists on the main thread right away, while query results only
        // arrive later through observeOn, after onCreate returns. The two loads therefore fill
        // their lists side by side without wiping each other.
        loadMediaPaths(true);
        loadMediaPaths(false);

        // The preloader is stored in AdsVariable and created here because callAdMobNative below is
        // handed it along with the same native_selector key.
        AdsVariable.adsPreloadUtilsSelector=new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsSelector.callPreloadSmallNative(AdsVariable.native_selector);
///native ads
         mainNative = findViewById(R.id.mainNative);
         constraintAds = mainNative.findViewById(R.id.constraintAds);
         shimmerEffect = mainNative.findViewById(R.id.shimmerEffect);
        nativeView1 = mainNative.findViewById(R.id.nativeView1);
        flNativeAds = nativeView1.findViewById(R.id.flNativeAds);
        AdsNativeSmallUtils adsNativeSmallUtils=new AdsNativeSmallUtils(this);
        constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        // The shimmer stands in while the ad loads: success shows the ad frame and hides the
        // shimmer, and failure hides the whole ad block.
        shimmerEffect.startShimmer();
        mainNative.setVisibility(View.VISIBLE);
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsSelector, flNativeAds, AdsVariable.native_selector,SelectorActivity.this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                flNativeAds.setVisibility(View.VISIBLE);
                shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                mainNative.setVisibility(View.GONE);
            }
        });
///native ads finish
        findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries no data, because the chosen paths live in
                // SelectedItems.items. Going through onBackPressed lets the back ad run before the
                // screen closes.
                setResult(RESULT_OK, new Intent());
                onBackPressed();
            }
        });
        findViewById(R.id.imgvid_selector_backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an earlier setResult, leaving this way gives the caller Android's
                // default RESULT_CANCELED.
                onBackPressed();
            }
        });
    }

    private void resize() {
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.img_vid_selector_top_bar), 1080, 174);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.imgvid_sel_topbar2), 1080, 174);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.selector_acti_images), 385, 174);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.selector_acti_videos), 385, 174);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.create), 288, 100);
        NewHelperResizer.setHeightWidth(context, findViewById(R.id.imgvid_selector_backpress), 105, 105);
    }

    @Override
    protected void onDestroy() {
        // Cancels both media loads before the activity is torn down.
        loads.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if(tryAdOnBack){
            // A setting of "0" resets the counter before each check, so every press tries the ad.
            // Otherwise counts 0, 2 and 4 try it, while 1 and 3 finish at once.
            if(AdsVariable.selector_avoid_continue_ads_online.equalsIgnoreCase("0")){
                AdsVariable.selectorFlag=0;
            }
            if (AdsVariable.selectorFlag % 2 == 0) {
               // The screen ends whether the ad is shown or fails; changeFlag also sets
               // AdsVariable.mainFlag to 1.
               adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_selector_back, SelectorActivity.this, new AdsLoadUtil.FullscreenAds() {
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
            // The counter is static, so the alternation carries over between visits.
            AdsVariable.selectorFlag++;
        }else {
            finish();
        }
    }

    public void loadMediaPaths(final boolean isImageRequested) {
        // Both lists are emptied whichever kind is requested, and the adapter is told at once so
        // it never draws stale rows.
        imageArrayList.clear();
        videoArrayList.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        final Uri uri;
        final String[] projections;
        // Only the file-path column is read, from either the image table or the video table of
        // external storage.
        if (isImageRequested) {
            projections = new String[]{MediaStore.Images.ImageColumns.DATA};
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            projections = new String[]{MediaStore.Video.VideoColumns.DATA};
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        Observable.just("").flatMap(s -> {
            List<String> paths = new ArrayList<>();

            // Newest first by date added, and this is the order in which paths reach the lists.
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
            Cursor cursor = getContentResolver().query(uri, projections, null, null, sortOrder);

            // With no cursor or no rows, paths stays empty, so nothing is emitted and the stream
            // just completes.
            if (cursor == null) {
                Log.d(TAG, "call: Empty images");
            } else if (cursor.moveToFirst()) {
                int pathColumn;
                // The column index is looked up once per query, before walking the rows.
                if (isImageRequested) {
                    pathColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                } else {
                    pathColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                }
                do {
                    // Every row adds its path, so the list holds one entry per row the query
                    // returns.
                    paths.add(cursor.getString(pathColumn));
                } while (cursor.moveToNext());
            }
            // The cursor is closed on the I/O thread before any path is emitted, since all rows
            // are copied into paths first.
            if (cursor != null) cursor.close();
            // fromIterable turns the collected list into one emission per path.
            return Observable.fromIterable(paths);
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("RXTAG", "onSubscribe: ");
                        // Disposed in onDestroy, so a closed screen adds nothing to the lists.
                        loads.add(d);
                    }

                    @Override
                    public void onNext(String filePath) {
                        if (isImageRequested) {
                            imageArrayList.add(new SelectingItemModel(filePath, false));
                        } else {
                            videoArrayList.add(new SelectingItemModel(filePath, false));
                        }
                        // The adapter shows either list, so it is told to redraw in full
                        // whichever list grew.
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query is only logged, and the lists keep whatever had already
                        // arrived.
                        Log.d("RXTAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("RXTAG", "onComplete: ");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selector_acti_images: {
                images.setImageResource(R.drawable.sc2_gallery_press);
                videos.setImageResource(R.drawable.sc2_video_unpress);
                // Each tab swaps the adapter's backing list and the button images.
                // SelectedItems.items is left untouched, so ticks on both tabs add up.
                fileSelectorAdapter.updateArrayList(imageArrayList);
                break;
            }
            case R.id.selector_acti_videos: {
                images.setImageResource(R.drawable.sc2_gallery_unpress);
                videos.setImageResource(R.drawable.sc2_video_press);
                fileSelectorAdapter.updateArrayList(videoArrayList);
                break;
            }
        }
    }

    /**
     * Toggles one item. The checked state is read here before the end flips it, so an unticked
     * item is added and a ticked one is removed. The create button shows only while at least one
     * path is held. For example, tick two and untick one: size 1, so it stays visible.
     */
    @Override
    public void onItemClicked(int pos, ArrayList<SelectingItemModel> items) {
        if (items.get(pos).isChecked()) {
            for (int i = 0; i < SelectedItems.items.size(); i++) {
                if (SelectedItems.items.get(i).equals(items.get(pos).getItemPath())) {
                    SelectedItems.items.remove(i);
                }
            }
        } else {
            SelectedItems.items.add(items.get(pos).getItemPath());
        }

        if (SelectedItems.items.size() > 0) {
            findViewById(R.id.create).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.create).setVisibility(View.GONE);
        }
        items.get(pos).setChecked(!items.get(pos).isChecked());
        // Only the tapped cell is redrawn, to show its new checked state.
        fileSelectorAdapter.notifyItemChanged(pos);
        Log.d(TAG, "onClick: selected Arry size: " + SelectedItems.items.size());
    }

}
