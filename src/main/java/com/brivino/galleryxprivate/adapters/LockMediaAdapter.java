/*
 * Shows locked content as a grid of tiles and routes taps to LockMediaClickListner. The isFolder
 * flag, fixed at construction, decides three things: whether a tile loads its file with Glide,
 * whether the holder's image is resized to 300 by 300, and which callback a tap reaches.
 * updateArrayList swaps in a whole new list and redraws every tile.
 */
package com.brivino.galleryxprivate.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.interfaces.LockMediaClickListner;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows files as tiles, either locked folders (isFolder true) or locked items. An entry whose
 * path is "Add New" (the relative placeholder) is drawn as the create-folder tile instead of a file.
 */
public class LockMediaAdapter extends RecyclerView.Adapter<LockMediaAdapter.MyViewHolder> {

    ArrayList<File> arrayList;
    LockMediaClickListner lockMediaClickListner;
    /**
     * True for the list of locked folders, false for the items inside one. Both onBindViewHolder
     * and the holder constructor read it.
     */
    boolean isFolder;

    public LockMediaAdapter(ArrayList<File> arrayList, LockMediaClickListner lockMediaClickListner, boolean isFolder) {
        this.arrayList = arrayList;
        this.lockMediaClickListner = lockMediaClickListner;
        this.isFolder = isFolder;
    }

    /**
     * The new list replaces the old reference. notifyDataSetChanged rebinds every visible tile,
     * because no per-item change is known.
     */
    public void updateArrayList(ArrayList<File> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_folders_lyt, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // getPath returns the path the File was built from. Only an entry created from exactly
        // "Add New" matches; a real file such as "/x/Add New" does not.
        if (!arrayList.get(position).getPath().equals("Add New")) {

            // Folder tiles load no file here, while item tiles load the file itself as their
            // thumbnail.
            if (!isFolder) {
                Glide.with(holder.itemView.getContext())
                        .load(arrayList.get(position).getAbsolutePath())
                        .into(holder.imageView);

            }

            Log.d("fileName", "onBindViewHolder: "+arrayList.get(position).getAbsolutePath());

            // The stored file name encodes a path: "$#" becomes "/" and "$$$" becomes ".", and
            // getName then keeps the last segment. For example, "Photos$#Trip$$$2" turns into
            // "Photos/Trip.2" and the tile shows "Trip.2".
            holder.lockFolderName.setText(new File(arrayList.get(position).getName().replace("$#", "/").replace("$$$", ".")).getName());
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.ic_create_new_folder)
                    .into(holder.imageView);

            holder.lockFolderName.setText("Add New");
        }

        holder.lock_folder_parent_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the absolute path and the bind-time position. The "Add New" tile takes
                // this same branch, so the listener also receives the placeholder's resolved path.
                if (isFolder) {
                    lockMediaClickListner.onLockFolderClicked(arrayList.get(position).getAbsolutePath(), position);
                } else {
                    lockMediaClickListner.onLockItemClicked(arrayList.get(position).getAbsolutePath(), position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView lockFolderName;
        ConstraintLayout lock_folder_parent_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            lockFolderName = itemView.findViewById(R.id.lock_folder_name);
            lock_folder_parent_view = itemView.findViewById(R.id.lock_folder_parent_view);

            // isFolder is read from the enclosing adapter, so only item tiles get the fixed 300 by
            // 300 image size.
            if (!isFolder) {
                NewHelperResizer.setHeightWidth(itemView.getContext(), imageView, 300, 300);
            }
        }
    }
}
