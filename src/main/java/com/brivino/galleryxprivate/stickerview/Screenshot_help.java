package com.brivino.galleryxprivate.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.Comman;
import com.brivino.galleryxprivate.utils.StorageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Screenshot_help {

    /**
     * Writes the bitmap as a new JPEG under Pictures/app name and scans it into the media store.
     * Returns the file's path, or null when it could not be written.
     */
    public static String storeImage(Bitmap bitmap, Context context) {
        String folder = context.getResources().getString(R.string.app_name);
        if (bitmap == null || !StorageManager.createFolderInPicDirectory(folder)) {
            return null;
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/" + folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("Screenshot_help", "storeImage: " + e.getMessage());
        }
        if (!written) {
            file.delete();
            return null;
        }
        Comman.scanFile(context, file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
