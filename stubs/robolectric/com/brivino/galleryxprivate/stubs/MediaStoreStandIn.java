// Stand-in for the host's media store (MediaStore's "media" provider, which Robolectric lacks). Registered by
// the tests and the start with Robolectric.setupContentProvider(MediaStoreStandIn.class, "media"), never in the
// manifest. On each request it indexes the image and video files under the emulated external storage into an
// in-memory SQLite table (as the platform does, it skips names starting with '.', folders holding .nomedia and
// the apps' private folders), then runs the caller's projection, selection and order as given. An item's Uri
// opens its file for reading.
package com.brivino.galleryxprivate.stubs;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // media_type: 1 image, 3 video (MediaStore.Files.FileColumns); ids are never reused, as on the platform.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, mime_type TEXT, _size INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, media_type INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        index();
        Cursor cursor = db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** Deletes the matching rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        index();
        String where = where(uri, selection);
        String[] args = args(uri, selectionArgs);
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where, args, null, null, null)) {
            while (cursor.moveToNext()) new File(cursor.getString(0)).delete();
        }
        int deleted = db.delete("files", where, args);
        if (deleted > 0) getContext().getContentResolver().notifyChange(uri, null);
        return deleted;
    }

    /**
     * MediaStore.createDeleteRequest (API 30+) arrives as "create_delete_request" with the items' Uris in
     * extras "clip_data": they are deleted now, and the PendingIntent handed back stands for the host's
     * confirmation screen, whose RESULT_OK the host (a test or the start) delivers.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return super.call(method, arg, extras);
        ClipData clip = extras.getParcelable("clip_data");
        for (int i = 0; i < clip.getItemCount(); i++) delete(clip.getItemAt(i).getUri(), null, null);
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        if (!isItem(uri)) return null;
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** An item's file, read-only, as a picker's answer (content://media/external/images/media/ID) is read. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = isItem(uri) ? query(uri, new String[]{"_data"}, null, null, null) : null) {
            if (cursor == null || !cursor.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The media store stand-in indexes files; it takes no inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in indexes files; it takes no updates");
    }

    /** content://media/external/{images/media, video/media, file}[/id]: the caller's selection, narrowed to the table and item. */
    private static String where(Uri uri, String selection) {
        String table = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        String where = "images".equals(table) ? "media_type = 1" : "video".equals(table) ? "media_type = 3" : "media_type IN (1, 3)";
        if (isItem(uri)) where += " AND _id = ?";
        return TextUtils.isEmpty(selection) ? where : "(" + selection + ") AND " + where;
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        return isItem(uri) ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()}) : selectionArgs;
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    /** Brings the table in line with the files: new files are added, changed ones updated, vanished ones dropped. */
    private void index() {
        Map<String, File> found = new HashMap<>();
        // Robolectric keeps the public folders (Pictures, DCIM...) apart from getExternalStorageDirectory().
        Set<File> roots = new LinkedHashSet<>(Arrays.asList(Environment.getExternalStorageDirectory(),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile()));
        Set<File> skip = new HashSet<>(Arrays.asList(getContext().getExternalCacheDir(), getContext().getExternalFilesDir(null)));
        for (File root : roots) skip.add(new File(root, "Android"));
        for (File root : roots) walk(root, skip, found);
        Map<String, String> known = new HashMap<>();
        try (Cursor cursor = db.query("files", new String[]{"_data", "date_modified", "_size"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) known.put(cursor.getString(0), cursor.getLong(1) + "/" + cursor.getLong(2));
        }
        db.beginTransaction();
        try {
            for (String path : known.keySet()) {
                if (!found.containsKey(path)) db.delete("files", "_data = ?", new String[]{path});
            }
            for (File file : found.values()) {
                String state = known.get(file.getAbsolutePath());
                if (state == null) {
                    db.insert("files", null, values(file));
                } else if (!state.equals(file.lastModified() / 1000 + "/" + file.length())) {
                    ContentValues values = values(file);
                    values.remove("date_added");
                    db.update("files", values, "_data = ?", new String[]{file.getAbsolutePath()});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void walk(File dir, Set<File> skip, Map<String, File> found) {
        File[] files = dir == null || skip.contains(dir) ? null : dir.listFiles();
        if (files == null || new File(dir, ".nomedia").exists()) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) walk(file, skip, found);
            else if (mimeType(file.getName()) != null) found.put(file.getAbsolutePath(), file);
        }
    }

    /** A row as the platform's scanner fills it; date_added is the file's time (deterministic for tests). */
    private static ContentValues values(File file) {
        String path = file.getAbsolutePath(), mime = mimeType(file.getName());
        File parent = file.getParentFile();
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", file.getName());
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("datetaken", file.lastModified());
        values.put("mime_type", mime);
        values.put("_size", file.length());
        values.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", parent.getName());
        values.put("media_type", mime.startsWith("image/") ? 1 : 3);
        return values;
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
            case "heic":
                return "image/" + ext;
            case "mp4":
            case "webm":
                return "video/" + ext;
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            default:
                return null;
        }
    }
}
