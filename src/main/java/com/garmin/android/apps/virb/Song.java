/*
 * Immutable song record holding a display name and a file path; two songs are equal only when both
 * the name and the path match.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class Song {
    
    public Song(
            /*package*/ String mName,
            /*package*/ String mFilePath) {
        this.mName = mName;
        this.mFilePath = mFilePath;
    }

    public String getName() {
        return mName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Song))
            return false;
        Song other = (Song) obj;
        // Neither field may be null, because equals and hashCode call methods on both.
        return this.mName.equals(other.mName)
                && this.mFilePath.equals(other.mFilePath);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // The hash is (17*31 + name hash)*31 + path hash, built from the same two fields that
        // equals compares.
        hashCode = hashCode * 31 + this.mName.hashCode();
        hashCode = hashCode * 31 + this.mFilePath.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "Song{"
                + "mName=" + mName + ","
                + "mFilePath=" + mFilePath
                + "}";
    }

    final String mName;
    final String mFilePath;
}
