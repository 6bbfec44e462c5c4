/*
 * Lists languages so one can be picked. Each bind sizes the row's views, fills the flag icon and
 * name from a LanguageModel, and draws the pressed marker when the row's index matches
 * selectedPosition. A tap hands the tapped model and the row's bound position to
 * OnClickItemListener. It then stores that position in selectedPosition, which later binds read to
 * choose the marker.
 */
package com.brivino.galleryxprivate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.modelclasses.LanguageModel;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.util.List;

/**
 * Shows one row per language. The row whose index equals selectedPosition gets the pressed marker,
 * and every other row gets the unpressed one.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    /**
     * Backing list, read by index on every bind; getItemCount reports its size. It is public, so
     * callers can reach it directly.
     */
    public List<LanguageModel> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;
    /**
     * Index of the row drawn with press_point. It starts from the constructor argument and each
     * tap overwrites it.
     */
    int selectedPosition;

    public interface OnClickItemListener {
        /**
         * Receives the tapped row's model and the position that was captured when that row was
         * bound.
         */
        void onClickItem(LanguageModel languageModel, int position);
    }

    /**
     * selectedPosition is the index of the row drawn as selected on the first bind.
     */
    public LanguageAdapter(List<LanguageModel> languageList, Context context, OnClickItemListener mOnClickItemListener, int selectedPosition) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Runs on every bind before the setSize calls. Those calls pass the row's design sizes:
        // 940 by 170 for the background image, 120 by 100 for the icon and 70 by 70 for the
        // marker.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(holder.imgSelectLanguage, 940, 170, true);
        NewHelperResizer.setSize(holder.iconLanguage, 120, 100, true);
        NewHelperResizer.setSize(holder.select_unselect, 70, 70, true);


        // Icon and label are read at the holder's adapter position, while the marker test below
        // and the click use the position captured at bind time.
        holder.iconLanguage.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.txtLanguage.setText(languageList.get(holder.getAdapterPosition()).lan_name);

        if (selectedPosition == position) {
            holder.select_unselect.setImageResource(R.drawable.press_point);
        } else {
            holder.select_unselect.setImageResource(R.drawable.unpress_point);
        }

        //set is Selected
        holder.itemView.setOnClickListener(view -> {
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()), position);
            // Only the field changes here; rows already on screen keep the marker they were drawn
            // with until they are bound again.
            selectedPosition = position;
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iconLanguage, select_unselect, imgSelectLanguage;
        TextView txtLanguage;

        public MyViewHolder(View itemView) {
            super(itemView);

            iconLanguage = itemView.findViewById(R.id.iconLanguage);
            txtLanguage = itemView.findViewById(R.id.txtLanguage);
            select_unselect = itemView.findViewById(R.id.select_unselect);
            imgSelectLanguage = itemView.findViewById(R.id.imgSelectLanguage);
        }
    }

}
