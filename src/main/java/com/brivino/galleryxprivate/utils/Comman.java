package com.brivino.galleryxprivate.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.brivino.galleryxprivate.adapters.LockMediaItemModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File, media store, share and print helpers shared by the screens. Paths arrive as plain strings
 * or as Uri.parse(path); such a Uri is read back with toString(), because locked names hold '#'
 * (see lockMedia), which a Uri would take for a fragment.
 */
public class Comman {
    private static final String TAG = "Comman";

    /**
     * Asks the media scanner to index the path again, so a moved, renamed or deleted file shows
     * up (or drops out) in MediaStore.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Everything directly inside the folder, sorted by name; empty if the folder is missing.
     */
    public static ArrayList<File> GetFilesFromFolder(String path) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files);
            list.addAll(Arrays.asList(files));
        }
        return list;
    }

    /**
     * The files of one locked folder as unchecked rows, sorted by name.
     */
    public static ArrayList<LockMediaItemModel> GetFilesFromLockFolder(String folderPath) {
        ArrayList<LockMediaItemModel> list = new ArrayList<>();
        for (File file : GetFilesFromFolder(folderPath)) {
            if (file.isFile()) {
                list.add(new LockMediaItemModel(file, false));
            }
        }
        return list;
    }

    /**
     * Moves each file into Pictures/.XGallery/folderName. The new name is the file's original
     * absolute path with "/" written as "$#" and "." as "$$$", e.g. "/sdcard/a.jpg" becomes
     * "$#sdcard$#a$$$jpg"; unlocking decodes the name back ("$#" first, then "$$$").
     */
    public static void lockMedia(Context context, ArrayList<File> files, String folderName) {
        StorageManager.createHiddenFolder(folderName);
        File lockFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.XGallery/" + folderName);
        for (File file : files) {
            String name = file.getAbsolutePath().replace("/", "$#").replace(".", "$$$");
            StorageManager.copyMoveFile(false, context, file, new File(lockFolder, name));
        }
    }

    /**
     * Opens the share sheet for the files, through this app's FileProvider
     * (authority: package name + ".provider").
     */
    public static void shareMultipleFile(List<File> files, Context context) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * The MediaStore content Uri (images or videos table) of the file at the given path. A file
     * the media store does not hold (e.g. a locked one) gives back the Uri it was given.
     */
    public static Uri getContentUriId(Context context, Uri uri, boolean isImage) {
        Uri collection = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{uri.toString()}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(collection, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        return uri;
    }

    /**
     * Android 11 and up: asks the user to confirm deleting the media store items. The answer
     * comes back to the activity's onActivityResult with request code 13.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void deleteFiles(Context context, List<Uri> uris) {
        PendingIntent pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
        try {
            ((Activity) context).startIntentSenderForResult(pendingIntent.getIntentSender(), 13, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "deleteFiles: " + e.getMessage());
        }
    }

    /**
     * Deletes each item directly: a content Uri through the media store, a plain path as a file.
     * True only if every item was deleted.
     */
    public static boolean deleteFilesForLowerversion(Context context, List<Uri> uris) {
        boolean allDeleted = true;
        for (Uri uri : uris) {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                try {
                    allDeleted &= context.getContentResolver().delete(uri, null, null) > 0;
                } catch (SecurityException e) {
                    Log.e(TAG, "deleteFilesForLowerversion: " + e.getMessage());
                    allDeleted = false;
                }
            } else {
                allDeleted &= deleteSingleFile(context, uri.toString());
            }
        }
        return allDeleted;
    }

    /**
     * Deletes the file and rescans its path so the media store drops it.
     */
    public static boolean deleteSingleFile(Context context, String path) {
        boolean deleted = new File(path).delete();
        if (deleted) {
            scanFile(context, path);
        }
        return deleted;
    }

    /**
     * "512.00 KB" below one megabyte, "3.25 MB" from there on.
     */
    public static String convertBytesIntoKbMb(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2f KB", kb);
        }
        return String.format(Locale.US, "%.2f MB", kb / 1024.0);
    }

    /**
     * "width x height" in pixels, read from the file's header without decoding the picture.
     */
    public static String getImageHeightWidth(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.toString(), options);
        return options.outWidth + " x " + options.outHeight;
    }

    /**
     * The photo's GPS position from its EXIF data as "latitude, longitude" in decimal degrees,
     * or "N/A" when there is none.
     */
    public static String geoDegree(ExifInterface exifInterface) {
        double[] latLong = exifInterface == null ? null : exifInterface.getLatLong();
        if (latLong == null) {
            return "N/A";
        }
        return String.format(Locale.US, "%.6f, %.6f", latLong[0], latLong[1]);
    }

    /**
     * Writes the bitmap, fitted and centred on one A4 page, as a PDF in the cache folder and hands
     * that file to the print service through PdfDocumentAdapter. The PDF is written directly (the
     * picture embedded as JPEG), so no native PDF renderer is needed.
     */
    public static void doPhotoPrint(Context context, Bitmap bitmap) {
        int pageWidth = 595, pageHeight = 842;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        float scale = Math.min((float) pageWidth / bitmap.getWidth(), (float) pageHeight / bitmap.getHeight());
        float drawWidth = bitmap.getWidth() * scale, drawHeight = bitmap.getHeight() * scale;
        String content = String.format(Locale.US, "q %.2f 0 0 %.2f %.2f %.2f cm /Im0 Do Q",
                drawWidth, drawHeight, (pageWidth - drawWidth) / 2, (pageHeight - drawHeight) / 2);

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        int[] offsets = new int[6];
        writeAscii(pdf, "%PDF-1.4\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pageWidth + " " + pageHeight + "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>"};
        for (int i = 0; i < objects.length; i++) {
            offsets[i + 1] = pdf.size();
            writeAscii(pdf, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        offsets[4] = pdf.size();
        writeAscii(pdf, "4 0 obj\n<< /Type /XObject /Subtype /Image /Width " + bitmap.getWidth() + " /Height " + bitmap.getHeight()
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
        pdf.write(jpeg.toByteArray(), 0, jpeg.size());
        writeAscii(pdf, "\nendstream\nendobj\n");
        offsets[5] = pdf.size();
        writeAscii(pdf, "5 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream\nendobj\n");
        int xref = pdf.size();
        StringBuilder trailer = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 1; i < 6; i++) {
            trailer.append(String.format(Locale.US, "%010d 00000 n \n", offsets[i]));
        }
        trailer.append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        writeAscii(pdf, trailer.toString());

        File pdfFile = new File(context.getCacheDir(), "print_photo.pdf");
        try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
            pdf.writeTo(outputStream);
        } catch (IOException e) {
            Log.e(TAG, "doPhotoPrint: " + e.getMessage());
            return;
        }
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print("Photo", new PdfDocumentAdapter(context, pdfFile.getAbsolutePath()), null);
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String timeConversion(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
