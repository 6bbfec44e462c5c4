package com.brivino.galleryxprivate.modelclasses;

import java.util.ArrayList;

/**
 * One media folder (a MediaStore bucket): its name, path, bucket id, cover image and the items
 * found in it. The count shown on screen is the number of items added.
 */
public class FolderItem {
    public String name;
    public String path;
    public String coverImagePath;
    public long bucketId;
    public ArrayList<ImageVideoItem> items = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath, long bucketId) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
        this.bucketId = bucketId;
    }

    public void addItem(ImageVideoItem item) {
        items.add(item);
    }

    /**
     * The item count as text, ready for a TextView.
     */
    public String getNumOfImages() {
        return String.valueOf(items.size());
    }
}
