/*
 * Hands an existing file at a given path to the Android print framework as a document. onLayout
 * reports a document with an unknown page count. onWrite then streams the file's bytes unchanged
 * into the print destination in 16 KiB chunks and checks the cancellation signal between chunks.
 * Both callbacks report cancellation to the framework, and onWrite turns any exception into a
 * failure message.
 */
package com.brivino.galleryxprivate.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfDocumentAdapter extends PrintDocumentAdapter {
    Context context=null;
    String pathName="";
    public PdfDocumentAdapter(Context context, String pathName) {
        this.context = context;
        this.pathName = pathName;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            PrintDocumentInfo.Builder builder=new PrintDocumentInfo.Builder(" file name");
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
            // The second argument tells the framework the layout changed whenever the new
            // attributes differ from the old ones; on a first call with null old attributes,
            // equals returns false, so it reports a change.
            callback.onLayoutFinished(builder.build(),!newAttributes.equals(oldAttributes));
        }
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input=null;
        OutputStream output=null;
        try {
            File file = new File(pathName);

            Log.d("TAG", "onWrite:11 "+file);
            input = new FileInputStream(file);
            output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[16384];
            int bytesRead;

            // Stops at end of stream (read returns -1) or once cancelled; the bytes are copied
            // as-is, with no page selection applied.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // Reports all pages written, whatever range was requested in pages.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // The streams opened so far are still closed in the finally block below.
            callback.onWriteFailed(e.getMessage());
            Log.e("TAG", "onWrite: " + e.getMessage());
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                Log.e("TAG", "onWrite: " + e.getMessage());
            }
        }

    }
}
