/*
 * Steps one entry at a time through the files in one directory whose names match a wildcard mask.
 * open lists the matches and sets the cursor mFile to the first entry, or to -1 when nothing
 * matches. isValid, increment and the per-entry getters then read mFiles through that cursor. Call
 * open first, and step with increment while isValid is true; Close only resets the cursor.
 */
package com.garmin.android.lib.base.file;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileFilter;

import org.apache.commons.io.filefilter.WildcardFileFilter;

@Keep
public class FoundFileImpl {

    /**
     * Cursor into mFiles, where -1 means there is no current entry.
     */
    private int mFile;
    private File[] mFiles;
    /**
     * Always false, so isReady always reports true.
     */
    private final boolean mNotReady = false;

    @Keep
    public FoundFileImpl() {
        super();
    }

    @Keep
    public void Close() {
        if (mFile != -1) {
            mFile = -1;
        }
    }

    @SuppressLint("SdCardPath")
    @Keep
    public void open(String name) {
        mFiles = null;
        mFile = -1;
        if (name.isEmpty()) {
            return;
        }

        String nameMask = name.substring((name.lastIndexOf("/")+1), name.length());
        String path = name.substring(0, (name.lastIndexOf("/")+1));

        File file = new File(path);
        if (file.exists()) {
            WildcardFileFilter filter = new WildcardFileFilter(nameMask);

            try {
                File[] files = file.listFiles((FileFilter) filter);

                // A failed listing returns null, and both null and an empty array leave the cursor
                // at -1.
                if (files != null) {
                    if (files.length > 0) {
                        mFiles = files;
                        mFile = 0;
                    }
                }

            } catch (SecurityException e) {
                // directory not readable; no files are found
            }
        }
    }

    @Keep
    public boolean isValid() {
        // Past the last entry the cursor equals mFiles.length, so this becomes false before name()
        // could index beyond the array.
        return (mFile != -1) && (mFile < mFiles.length);
    }

    @Keep
    public void increment() {
        // Stepping once past the end leaves the cursor at the array length, and a further call
        // resets it to -1 through Close.
        if (!isValid() || (mFile >= mFiles.length)) {
            Close();
        } else {
            mFile++;
        }
    }

    @Keep
    public String name() {
        if (!isValid()) {
            throw new IllegalArgumentException();
        }

        return mFiles[mFile].getName();
    }

    @Keep
    @SuppressWarnings("SameReturnValue")
    public boolean isReady() {
        return !mNotReady;
    }

    @Keep
    public boolean isDirectory() {
        if (isValid()) {
            return mFiles[mFile].isDirectory();
        }

        return false;
    }

    @Keep
    public long size() {
        if (isValid()) {
            return mFiles[mFile].length();
        }

        return 0;
    }

    @Keep
    public double creationDate() {
        return modificationDate();
    }

    @Keep
    public double modificationDate() {
        if (isValid()) {
            // Milliseconds since the epoch; creationDate returns this same value.
            return mFiles[mFile].lastModified();
        }

        return 0;
    }
}
