/*
 * Callback that receives a clicked position together with a list of selectable item models.
 */
package com.brivino.galleryxprivate.interfaces;

import com.brivino.galleryxprivate.modelclasses.SelectingItemModel;

import java.util.ArrayList;

public interface OnCreateBtnClickedListner {
    void onItemClicked(int position, ArrayList<SelectingItemModel> items);
}
