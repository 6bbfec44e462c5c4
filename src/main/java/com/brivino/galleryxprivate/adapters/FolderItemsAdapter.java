/*
 * Binds one folder's SelectingItemModel list to tiles that show an image loaded by Glide and, in
 * select mode, a check icon and a stroke. The static FolderWiseItemsActivity.selectMode is read
 * both when a tile is bound and when it is tapped, so shown tiles change their look only once they
 * are bound again after the mode changes. Taps reach the listener as positions:
 * onFolderItemClicked to tick and onParentLytClicked to open. The adapter never changes isChecked
 * itself.
 */
package com.brivino.galleryxprivate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivino.galleryxprivate.FolderWiseItemsActivity;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.databinding.FolderItemRowBinding;
import com.brivino.galleryxprivate.interfaces.OnFolderItemClickListner;
import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;

import java.util.ArrayList;

/**
 * Tiles of one folder's images or videos. The select mode is the static
 * FolderWiseItemsActivity.selectMode, read at bind time.
 */
public class FolderItemsAdapter extends RecyclerView.Adapter<FolderItemsAdapter.MyViewHolder> {

    ArrayList<SelectingItemModel> arrayList;
    OnFolderItemClickListner onFolderItemClickListner;

    public FolderItemsAdapter(ArrayList<SelectingItemModel> arrayList, OnFolderItemClickListner onFolderItemClickListner) {
        this.arrayList = arrayList;
        this.onFolderItemClickListner = onFolderItemClickListner;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(FolderItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // In select mode every tile shows its check icon and a stroke; a checked tile shows the
        // selected icon and the app colour.
        if (FolderWiseItemsActivity.selectMode) {
            holder.binding.folderitemCard.setStrokeWidth(4);
            holder.binding.folderItemChk.setVisibility(View.VISIBLE);
        } else {
            holder.binding.folderitemCard.setStrokeWidth(0);
            holder.binding.folderItemChk.setVisibility(View.GONE);
        }
        // The colour set here only shows when the width above is 4; in normal mode width 0 hides
        // it, e.g. a checked tile in normal mode shows no tick and no stroke.
        if (arrayList.get(position).isChecked() && FolderWiseItemsActivity.selectMode) {
            holder.binding.folderItemChk.setImageResource(R.drawable.sc_41_select);
            holder.binding.folderitemCard.setStrokeColor(holder.itemView.getContext().getResources().getColor(R.color.app_design_color));
        } else {
            holder.binding.folderItemChk.setImageResource(R.drawable.sc_41_unselect);
            holder.binding.folderitemCard.setStrokeColor(holder.itemView.getContext().getResources().getColor(android.R.color.darker_gray));
        }

        Glide.with(holder.itemView.getContext())
                .load(arrayList.get(position).getItemPath())
                .into(holder.binding.folderItemImg);

        // The check icon reports a tick without testing the mode, as it is GONE, and so cannot be
        // tapped, outside select mode.
        holder.binding.folderItemChk.setOnClickListener(view -> onFolderItemClickListner.onFolderItemClicked(holder.getAdapterPosition()));

        // A tile tap toggles the tick in select mode and opens the item otherwise.
        holder.binding.folderItemRowParentLyt.setOnClickListener(view -> {
            if (FolderWiseItemsActivity.selectMode) {
                // The mode is read at tap time, so a tile bound before a mode switch already acts
                // in the new mode.
                onFolderItemClickListner.onFolderItemClicked(holder.getAdapterPosition());
            } else {
                onFolderItemClickListner.onParentLytClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FolderItemRowBinding binding;

        public MyViewHolder(@NonNull FolderItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
