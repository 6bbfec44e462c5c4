/*
 * Plain data holder for a media entry's name, path, time and bucket id. Its identity is the path
 * alone, compared without case, so "a/B.jpg" and "A/b.JPG" are equal and hash alike.
 */
package com.brivino.galleryxprivate.modelclasses;

import android.util.Log;

import java.util.Locale;

public class ImageVideoItem {
    private static final String TAG = "ImageItem";
    public static final String CAMERA_PATH = "Camera";
    public String name;
    public long bucketId;
    public String path;
    public long time;
    /**
     * The last argument is stored in bucketId.
     */
    public ImageVideoItem(String name, String path, long time, long bucketId) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.bucketId = bucketId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        try {
            // If the argument is not an ImageVideoItem, this cast throws and the catch falls back
            // to Object identity, which returns false for any other object.
            ImageVideoItem item = (ImageVideoItem) obj;
            return path.equalsIgnoreCase(item.path);
        } catch (ClassCastException c) {
            Log.e(TAG, "equals: " + Log.getStackTraceString(c));
            return super.equals(obj);
        }
    }

    /** Matches equals, which compares paths ignoring case. */
    @Override
    public int hashCode() {
        // Locale.ROOT keeps lowercasing, and so the hash, the same whatever the device locale is.
        return path.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        return "ImageItem{" +
                "name='" + name + "'" +
                "bucketId='" + bucketId + "'" +
                ", path='" + path + '\'' +
                ", time=" + time +
                '}';
    }


}
