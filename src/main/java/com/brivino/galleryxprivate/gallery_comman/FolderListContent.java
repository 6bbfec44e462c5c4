package com.brivino.galleryxprivate.gallery_comman;

import com.brivino.galleryxprivate.modelclasses.FolderItem;

import java.util.ArrayList;

/**
 * The folders of the last MainActivity load, shared process-wide with the screens that pick or
 * check folders.
 */
public class FolderListContent {

    public static ArrayList<FolderItem> FOLDERS = new ArrayList<>();
}
