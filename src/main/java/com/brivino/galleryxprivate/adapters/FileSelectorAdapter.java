/*
 * Binds a list of SelectingItemModel entries to picker tiles: each tile loads its item path with
 * Glide and shows a ticked or unticked look from isChecked. A tap reports the tapped position and
 * the list to the listener. The adapter never changes isChecked itself, so a tick only shows after
 * the listener updates the model and the adapter is notified.
 */
package com.brivino.galleryxprivate.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.databinding.ImageVideoRawBinding;
import com.brivino.galleryxprivate.interfaces.OnCreateBtnClickedListner;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;

import java.util.ArrayList;

/**
 * Tiles of the images or videos to pick from. A tap hands the position and the shown list to the
 * listener, which keeps SelectedItems.items and flips the tick.
 */
public class FileSelectorAdapter extends RecyclerView.Adapter<FileSelectorAdapter.MyViewHolder> {

    /**
     * The caller's list itself is held, not a copy; updateArrayList swaps it for another.
     */
    ArrayList<SelectingItemModel> arrayList;
    OnCreateBtnClickedListner onCreateBtnClickedListner;

    public FileSelectorAdapter(ArrayList<SelectingItemModel> arrayList, OnCreateBtnClickedListner onCreateBtnClickedListner) {
        this.arrayList = arrayList;
        this.onCreateBtnClickedListner = onCreateBtnClickedListner;
    }

    /**
     * Swaps the shown list (images or videos tab) and redraws every tile.
     */
    public void updateArrayList(ArrayList<SelectingItemModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ImageVideoRawBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(holder.itemView.getContext())
                .load(arrayList.get(position).getItemPath())
                .into(holder.binding.img);

        // Both branches set the icon and the stroke width because tiles are recycled; width 0
        // hides the stroke, so the unchecked branch leaves the colour as it was.
        if (arrayList.get(position).isChecked()) {
            holder.binding.isChecked.setImageResource(R.drawable.sc_41_select);
            holder.binding.imgVidRawCard.setStrokeWidth(4);
            holder.binding.imgVidRawCard.setStrokeColor(holder.itemView.getContext().getResources().getColor(R.color.app_design_color));
        } else {
            holder.binding.isChecked.setImageResource(R.drawable.sc_41_unselect);
            holder.binding.imgVidRawCard.setStrokeWidth(0);
        }

        // The position is read when tapped, not at bind time, and arrayList is read through the
        // field, so after updateArrayList the listener gets the new list.
        holder.itemView.setOnClickListener(view -> onCreateBtnClickedListner.onItemClicked(holder.getAdapterPosition(), arrayList));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageVideoRawBinding binding;

        public MyViewHolder(@NonNull ImageVideoRawBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
