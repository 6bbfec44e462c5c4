/*
 * Fills a RecyclerView with the files of one assets folder, each loaded by Glide from its asset
 * path. A tap sends the row's position to setImage on the activity that created the adapter. That
 * happens only when the context is a StickerOnImageActivity or an OpenEditActivity, so the
 * receiver must resolve the position against the same list order.
 */
package com.brivino.galleryxprivate.stickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivino.galleryxprivate.databinding.ShapeAdapterBinding;

import java.util.ArrayList;

/**
 * Shows the files of an assets folder (e.g. "art"); a tap hands the position to setImage of the
 * screen that holds the list.
 */
public class Sticker_Adapter extends RecyclerView.Adapter<Sticker_Adapter.MyViewHolder> {

    /**
     * Must be the hosting activity for taps to reach setImage; any other context still loads the
     * images, but taps do nothing.
     */
    Context mContext;
    ArrayList<String> list;
    String folder;

    public Sticker_Adapter(Context mContext, ArrayList<String> list, String folder) {
        this.mContext = mContext;
        this.list = list;
        this.folder = folder;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ShapeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext)
                .load("file:///android_asset/" + folder + "/" + list.get(position))
                .into(holder.binding.img);

        holder.binding.mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than taken from the bind-time
                // parameter, so it follows the holder if the list moved it after binding.
                int pos = holder.getAdapterPosition();
                // Both hosts are checked by type because the adapter keeps only a plain Context;
                // for any other type the tap is ignored.
                if (mContext instanceof StickerOnImageActivity) {
                    ((StickerOnImageActivity) mContext).setImage(pos);
                } else if (mContext instanceof OpenEditActivity) {
                    ((OpenEditActivity) mContext).setImage(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ShapeAdapterBinding binding;

        public MyViewHolder(ShapeAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
