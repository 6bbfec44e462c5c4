/*
 * Pages through images and .mp4 videos, one per holder, taken from a SelectingItemModel list or,
 * in locked mode, a LockMediaItemModel list. Each page first shows a Glide thumbnail. Tapping a
 * video's thumbnail swaps in the VideoView and plays it; once the media is prepared,
 * setVideoProgress drives the static time labels and seek bar on ViewImagesActivity. All pages
 * share one Handler and one current_pos, so starting a video cancels the earlier page's progress
 * ticks. currentHolder remembers the page that played last, so updateCurrentUi can pause it and
 * restore its thumbnail.
 */
package com.brivino.galleryxprivate.adapters;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.ViewImagesActivity;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.util.ArrayList;

public class ViewImagesAdapter extends RecyclerView.Adapter<ViewImagesAdapter.MyViewHolder> {
    /**
     * List used by the single-argument constructor; it stays null in locked mode.
     */
    ArrayList<SelectingItemModel> imagesPathArrayList;
    /**
     * List used in locked mode; it stays null otherwise. Every read picks one of the two lists by
     * isLockedMedia.
     */
    ArrayList<LockMediaItemModel> fileArrayList;
    /**
     * Holder whose video was started most recently; updateCurrentUi acts only on it.
     */
    MyViewHolder currentHolder;
    boolean isLockedMedia = false;
    /**
     * Playback position in milliseconds, written by the progress ticks and by seeks.
     */
    long current_pos;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the adapter. Every progress runnable goes through this one Handler.
     */
    public Handler handler = new Handler();

    public ViewImagesAdapter(ArrayList<SelectingItemModel> imagesPathArrayList) {
        this.imagesPathArrayList = imagesPathArrayList;
    }

    public ViewImagesAdapter(ArrayList<LockMediaItemModel> fileArrayList, boolean isLockedMedia) {
        this.fileArrayList = fileArrayList;
        this.isLockedMedia = isLockedMedia;
    }

    /**
     * Edits only imagesPathArrayList. notifyItemRemoved shifts every later page down by one, which
     * is why the play handler rereads the path by adapter position.
     */
    public void removeItemAt(int position) {
        imagesPathArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // One-element arrays let the anonymous listeners below change the path and the pause flag.
        // Each bind makes fresh arrays, so a rebound page starts unpaused.
        final String[] imagePath = new String[1];
        boolean[] isPaused = {false};
        if (isLockedMedia) {
            imagePath[0] = fileArrayList.get(position).getFile().getAbsolutePath();
        } else {
            imagePath[0] = imagesPathArrayList.get(position).getItemPath();
        }

        // A recycled holder may still show the video it played, so every bind shows the image.
        holder.videoview.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);
        // A video is recognised only by the case-sensitive ".mp4" suffix. The same path still goes
        // to Glide for the thumbnail.
        if (imagePath[0].endsWith(".mp4")) {
            holder.itemView.findViewById(R.id.play_logo).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.play_logo).setVisibility(View.GONE);
        }
        Glide.with(holder.itemView.getContext())
                .load(imagePath[0])
                .override(ViewGroup.LayoutParams.WRAP_CONTENT)
                .into(holder.imageView);


        if (imagePath[0].endsWith(".mp4")) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPaused[0]) {
                        holder.videoview.start();
                    } else {
                        // Stops any ticks left running for another page before this one starts.
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        currentHolder = holder;
                        holder.videoview.setVisibility(View.VISIBLE);
                        holder.imageView.setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.play_logo).setVisibility(View.GONE);
                        // Read at the holder's current position, which moves when an earlier
                        // page is removed.
                        if (isLockedMedia) {
                            imagePath[0] = fileArrayList.get(holder.getAdapterPosition()).getFile().getAbsolutePath();
                        } else {
                            imagePath[0] = imagesPathArrayList.get(holder.getAdapterPosition()).getItemPath();
                        }
                        // Progress setup waits for onPrepared, because the VideoView reports a
                        // real duration only once its media is prepared.
                        holder.videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                setVideoProgress(holder.videoview);
                            }
                        });
                        playVideo(holder.videoview, imagePath[0]);
                    }
                }
            });
            holder.parentLyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the page body toggle play and pause. They keep isPaused in step so
                    // the thumbnail handler resumes playback instead of reloading the video.
                    if (holder.videoview.isPlaying()) {
                        holder.videoview.pause();
                        holder.itemView.findViewById(R.id.play_logo).setVisibility(View.VISIBLE);
                        isPaused[0] = true;
                    } else {
                        holder.videoview.start();
                        holder.itemView.findViewById(R.id.play_logo).setVisibility(View.GONE);
                        isPaused[0] = false;
                    }
                }
            });
        } else {
            // A still image gets no video listeners, including those a recycled holder kept.
            holder.imageView.setOnClickListener(null);
            holder.parentLyt.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        if (isLockedMedia) {
            return fileArrayList.size();
        }
        return imagesPathArrayList.size();
    }

    /**
     * Pauses the video started last, brings back its thumbnail and play logo, and stops the
     * progress ticks. It does nothing if no video has been started yet.
     */
    public void updateCurrentUi() {
        if (currentHolder != null) {
            currentHolder.videoview.pause();
            currentHolder.videoview.setVisibility(View.GONE);
            currentHolder.imageView.setVisibility(View.VISIBLE);
            currentHolder.itemView.findViewById(R.id.play_logo).setVisibility(View.VISIBLE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        VideoView videoview;
        RelativeLayout parentLyt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            videoview = itemView.findViewById(R.id.video);
            parentLyt = itemView.findViewById(R.id.parent_lyt);
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), itemView.findViewById(R.id.play_logo), 114, 114);
        }
    }

    /**
     * The path is parsed as a Uri. If setting or starting the video throws, the exception is
     * printed and vidFunLyt is not shown, since that line comes after start.
     */
    public void playVideo(VideoView videoview, String imagePath) {

        try {

            videoview.setVideoURI(Uri.parse(imagePath));

            videoview.start();
            ViewImagesActivity.vidFunLyt.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the handler first keeps only one tick chain alive at a time.
     */
    public void setVideoProgress(VideoView videoView) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        current_pos = videoView.getCurrentPosition();
        long total_duration = videoView.getDuration();

        final Runnable progressRunnable;

        ViewImagesActivity.totalTime.setText(Comman.timeConversion(total_duration));
        ViewImagesActivity.currentTime.setText(Comman.timeConversion(current_pos));
        // The seek bar counts milliseconds. A 95,000 ms video gets max 95000, and dragging the bar
        // to 30000 seeks to the 30-second mark.
        ViewImagesActivity.seekBar.setMax((int) total_duration);

        progressRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    current_pos = videoView.getCurrentPosition();
                    ViewImagesActivity.currentTime.setText(Comman.timeConversion(current_pos));
                    ViewImagesActivity.seekBar.setProgress((int) current_pos);
                    // The repost sits inside the try, so an IllegalStateException from the video
                    // view skips it and ends the tick chain.
                    handler.postDelayed(this, 1000);

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(progressRunnable, 1000);

        ViewImagesActivity.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The video seeks only when the drag ends, not on every progress change while
                // dragging.
                current_pos = seekBar.getProgress();
                videoView.seekTo((int) current_pos);
            }
        });
    }

}
