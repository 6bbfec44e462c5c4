/*
 * File-system helpers for folders under the public Pictures directory and for copying, moving and
 * renaming files. After a change, the helpers pass both the old and the new path to
 * Comman.scanFile. copyMoveFile only logs an IOException, while changeDirectorynName reports
 * success or failure with a toast.
 */
package com.brivino.galleryxprivate.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.brivino.galleryxprivate.R;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class StorageManager {
    private static final String TAG = "StorageManager";

    public static boolean createFolderInPicDirectory(String foldername) {
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/" + foldername);
        // A path that already exists counts as success.
        if (!f.exists()) {
            // mkdirs also creates any missing parent folders and returns false if creation fails.
            return f.mkdirs();
        } else {
            return true;
        }
    }


    public static void copyMoveFile(boolean isCopy, Context context, File src, File dest){
        try {
            if (isCopy){
                // Commons IO copyFile overwrites an existing destination, while moveFile throws
                // when the destination already exists.
                FileUtils.copyFile(src, dest);
            }else {
                FileUtils.moveFile(src, dest);
            }
            Log.d(TAG, "copyMoveFile: Successfully done");
             // Reached only after a successful copy or move; on an IOException neither path is
             // scanned.
             Comman.scanFile(context,dest.getAbsolutePath());
             Comman.scanFile(context,src.getAbsolutePath());
        }catch (IOException e){
            Log.d(TAG, "copyMoveFile: "+e.getMessage());
        }
    }

    /**
     * newName is used as a full path, not just a folder name.
     */
    public static void changeDirectorynName(Context context,String src,String newName){
        File from = new File(src);
        File to = new File(newName);
        if (from.renameTo(to)) {
            Toast.makeText(context, context.getResources().getString(R.string.folder_renamed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.unable_to_rename), Toast.LENGTH_SHORT).show();
        }
        // Both paths are scanned whether or not the rename succeeded.
        Comman.scanFile(context,src);
        Comman.scanFile(context,newName);

    }

    public static boolean createHiddenFolder(String foldername) {
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/.XGallery/" + foldername);
        if (!f.exists()) {
            return f.mkdirs();
        } else {
            return true;
        }
    }




}
