/*
 * Draws the items of a locked folder as square cards and reports taps through
 * OnFolderItemClickListner. A card's look depends on the static
 * LockMediaItemsActivity.lockItemSelectMode together with each LockMediaItemModel's isChecked
 * flag. Both are read only when a card is bound, so whoever changes either must refresh the
 * adapter, for example with updateArrayList or another notify call. Taps change no state here;
 * they only pass the bind-time position to the listener, as onFolderItemClicked in select mode and
 * as onParentLytClicked otherwise.
 */
package com.brivino.galleryxprivate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.LockMediaItemsActivity;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.interfaces.OnFolderItemClickListner;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.util.ArrayList;

public class LockMediaItemAdapter extends RecyclerView.Adapter<LockMediaItemAdapter.MyViewHolder> {

    /**
     * Items shown as cards; each supplies the file to load and its checked flag.
     */
    ArrayList<LockMediaItemModel> arrayList;
    OnFolderItemClickListner onFolderItemClickListner;

    public LockMediaItemAdapter(ArrayList<LockMediaItemModel> arrayList, OnFolderItemClickListner onFolderItemClickListner) {
        this.arrayList = arrayList;
        this.onFolderItemClickListner = onFolderItemClickListner;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_item_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // In select mode every card gets a 4-wide border and a visible check icon. Outside it the
        // border width is 0 and the icon is gone.
        if (LockMediaItemsActivity.lockItemSelectMode) {
            holder.cardView.setStrokeWidth(4);
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setStrokeWidth(0);
            holder.imgCheck.setVisibility(View.GONE);
        }

        // A checked item shows as checked only in select mode. Otherwise the card gets the
        // unselected icon and a gray stroke, which the zero stroke width above leaves hidden.
        if (arrayList.get(position).isChecked() && LockMediaItemsActivity.lockItemSelectMode) {
            holder.imgCheck.setImageResource(R.drawable.sc_41_select);
            holder.cardView.setStrokeColor(holder.itemView.getContext().getResources().getColor(R.color.app_design_color));
        } else {
            holder.imgCheck.setImageResource(R.drawable.sc_41_unselect);
            holder.cardView.setStrokeColor(holder.itemView.getContext().getResources().getColor(android.R.color.darker_gray));
        }

        // Loads the item's file by absolute path into the card image.
        Glide.with(holder.itemView.getContext())
                .load(arrayList.get(position).getFile().getAbsolutePath())
                .override(ViewGroup.LayoutParams.WRAP_CONTENT)
                .into(holder.imageView);

        // The check icon always goes to onFolderItemClicked, whatever the mode; it is only visible
        // in select mode.
        holder.imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFolderItemClickListner.onFolderItemClicked(position);
            }
        });

        holder.parentLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read when the tap happens, not when the card was bound. The same tap
                // selects the item in select mode and opens it otherwise.
                if (LockMediaItemsActivity.lockItemSelectMode) {
                    onFolderItemClickListner.onFolderItemClicked(position);
                } else {
                    onFolderItemClickListner.onParentLytClicked(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces the list reference and rebinds every visible card, which also picks up a changed
     * select mode.
     */
    public void updateArrayList(ArrayList<LockMediaItemModel> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView cardView;
        ImageView imageView, imgCheck;
        LinearLayout parentLyt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.lock_item_card);
            imageView = itemView.findViewById(R.id.lock_item_img);
            imgCheck = itemView.findViewById(R.id.lock_item_chk);
            parentLyt = itemView.findViewById(R.id.lock_item_parent_lyt);

            // Card and image share the 340 by 340 design size so the image fills the card, and the
            // check icon gets 70 by 70.
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), imageView, 340, 340);
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), cardView, 340, 340);
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), imgCheck, 70, 70);


        }
    }
}
