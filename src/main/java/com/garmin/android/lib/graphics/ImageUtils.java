/*
 * Saves a Bitmap to a file path as PNG or JPEG, writing first to a sibling ".tmp" file and moving
 * it onto the target only when compression succeeds. Both format helpers delegate to writeBitmap,
 * which creates missing parent directories, logs open and close failures through Logger, and
 * reports the result as a boolean.
 */
package com.garmin.android.lib.graphics;

import android.graphics.Bitmap;

import com.garmin.android.lib.base.system.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static final String TAG = "ImageUtils";

    public static boolean writeBitmapPng(Bitmap bitmap, String filename) {
        return writeBitmap(bitmap, filename, Bitmap.CompressFormat.PNG);
    }

    public static boolean writeBitmapJpeg(Bitmap bitmap, String filename) {
        return writeBitmap(bitmap, filename, Bitmap.CompressFormat.JPEG);
    }

    public static boolean writeBitmap(Bitmap bitmap, String filename, Bitmap.CompressFormat compressFormat)
    {
        {
            File file = new File(filename);
            File dir = file.getParentFile();
            // Missing parent folders are created so that opening the temp file does not fail on
            // them.
            if (dir != null && !dir.isDirectory()) {
                dir.mkdirs();
            }
            // Writing to a side file means a failed or partial compress never overwrites an image
            // already at filename.
            File tmpFile = new File(file.getAbsolutePath() + ".tmp");
            boolean success = false;
            FileOutputStream stream = null;
            try {

                try {
                    stream = new FileOutputStream(tmpFile);
                    // The returned flag comes from compress alone.
                    success = bitmap.compress(compressFormat, 100, stream);
                    if (success) {
                        tmpFile.renameTo(file);
                    }
                    else {
                        tmpFile.delete();
                    }
                } catch (FileNotFoundException e) {
                    // Failing to open the temp file leaves success false.
                    Logger.e(TAG, "Failed to open " + filename + " for writing");
                }
                return success;
            }
            finally {
                // stream stays null when opening failed, so there is then nothing to flush or
                // close.
                if (stream != null) {
                    try {
                        stream.flush();
                    } catch (IOException e) {
                        Logger.e(TAG, "Failed to close image writing stream");
                    }
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Logger.e(TAG, "Failed to close image writing stream: " + e);
                    }
                }
            }
        }
    }
}
