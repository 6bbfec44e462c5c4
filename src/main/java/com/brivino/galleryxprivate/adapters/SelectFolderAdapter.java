/*
 * Lists folders as cards so one can be chosen. Each card shows the FolderItem's cover image
 * through Glide, its name and its getNumOfImages value. A tap on the card hands that folder's path
 * to SelectFolderListner.onFolderSelected. Every bind and getItemCount use the list exactly as the
 * constructor received it.
 */
package com.brivino.galleryxprivate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.interfaces.SelectFolderListner;
import com.brivino.galleryxprivate.modelclasses.FolderItem;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.util.List;

public class SelectFolderAdapter extends RecyclerView.Adapter<SelectFolderAdapter.MyViewHolder> {

    List<FolderItem> folderItemArrayList;
    SelectFolderListner selectFolderListner;

    public SelectFolderAdapter(List<FolderItem> folderItemArrayList, SelectFolderListner selectFolderListner) {
        this.folderItemArrayList = folderItemArrayList;
        this.selectFolderListner = selectFolderListner;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_folder_lyt, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The cover is loaded from the folder's coverImagePath.
        Glide.with(holder.itemView.getContext())
                .load(folderItemArrayList.get(position).coverImagePath)
                .into(holder.imageView);

        holder.folderName.setText(folderItemArrayList.get(position).name);

        // The count label is filled from getNumOfImages on each bind.
        holder.folderSize.setText(folderItemArrayList.get(position).getNumOfImages());

        // Only the card reacts to taps. The listener gets the folder path, not the FolderItem or
        // its position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this card was bound.
                selectFolderListner.onFolderSelected(folderItemArrayList.get(position).path);
            }
        });


    }

    @Override
    public int getItemCount() {
        return folderItemArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView imageView;
        TextView folderName, folderSize;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.folder_item_img);
            cardView = itemView.findViewById(R.id.folder_item_img_card);
            folderName = itemView.findViewById(R.id.folder_item_name);
            folderSize = itemView.findViewById(R.id.folder_item_total_pic);

            // Image and card share the 320 by 320 design size so the cover fills the card.
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), imageView, 320, 320);
            NewHelperResizer.setHeightWidthAsWidth(itemView.getContext(), cardView, 320, 320);
        }
    }
}
