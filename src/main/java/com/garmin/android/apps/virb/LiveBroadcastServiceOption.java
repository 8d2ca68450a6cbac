/*
 * Immutable value pairing a streaming service with the names of three images, set once in the
 * constructor and read through the getters. equals, hashCode and toString each cover all four
 * fields. The live broadcast HUD compares its option lists with this equals.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * A streaming service offered by the live broadcast HUD, with the names of its image resources.
 */
@Keep
public final class LiveBroadcastServiceOption {
    
    public LiveBroadcastServiceOption(
            /*package*/ LiveBroadcastService mService,
            /*package*/ String mButtonImage,
            /*package*/ String mDefaultImage,
            /*package*/ String mSelectedImage) {
        this.mService = mService;
        this.mButtonImage = mButtonImage;
        this.mDefaultImage = mDefaultImage;
        this.mSelectedImage = mSelectedImage;
    }

    public LiveBroadcastService getService() {
        return mService;
    }

    public String getButtonImage() {
        return mButtonImage;
    }

    public String getDefaultImage() {
        return mDefaultImage;
    }

    public String getSelectedImage() {
        return mSelectedImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LiveBroadcastServiceOption))
            return false;
        LiveBroadcastServiceOption other = (LiveBroadcastServiceOption) obj;
        // The service is compared with ==, since enum constants are single instances. The three
        // image names are compared with equals, so each must be non-null. A null obj returns false
        // through the instanceof test.
        return this.mService == other.mService
                && this.mButtonImage.equals(other.mButtonImage)
                && this.mDefaultImage.equals(other.mDefaultImage)
                && this.mSelectedImage.equals(other.mSelectedImage);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // The enum adds its identity hash. The result is consistent with equals within one process
        // but can differ from run to run, and so can any list hash built from it.
        hashCode = hashCode * 31 + this.mService.hashCode();
        hashCode = hashCode * 31 + this.mButtonImage.hashCode();
        hashCode = hashCode * 31 + this.mDefaultImage.hashCode();
        hashCode = hashCode * 31 + this.mSelectedImage.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The service prints as its enum constant name, for example mService=YOUTUBE. The image
        // names print as stored.
        return "LiveBroadcastServiceOption{"
                + "mService=" + mService + ","
                + "mButtonImage=" + mButtonImage + ","
                + "mDefaultImage=" + mDefaultImage + ","
                + "mSelectedImage=" + mSelectedImage
                + "}";
    }

    final LiveBroadcastService mService;
    final String mButtonImage;
    final String mDefaultImage;
    final String mSelectedImage;
}
