package com.garmin.android.apps.virb.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes various media types that can be filtered.
 */
public class MediaTypeFilter implements Parcelable{

    /**
     * Describes the types of media assets that can be filtered.
     */
    public enum Type {
        /**
         * Photos and videos.
         */
        photosAndVideos,

        /**
         * All photos media.
         */
        photosOnly,

        /**
         * All video media (both dash cam, and general video).
         */
        videosOnly,

        /** Dashcam media. */
        allDashCam,

        /** Dashcam media that has been tagged as Saved. */
        savedDashCam,

        /** Dashcam media that has been tagged as Travelapse. */
        travelapseDashCam,

        /** Dashcam media that has parking information associated. */
        parkingDashCam,
    }

    private String mName;
    private Type mType;

    public String getName() {
        return mName;
    }

    public Type getType() {
        return mType;
    }

    /**
     * The display name is shown through toString but plays no part in equality.
     */
    public MediaTypeFilter(String aDisplayName, Type aType) {
        mName = aDisplayName;
        mType = aType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return mName;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null || MediaTypeFilter.class != aObject.getClass()) {
            return false;
        }

        // Equality looks only at the type. Two filters with different names but the same type are
        // equal and collapse in sets and maps.
        return ((MediaTypeFilter) aObject).mType == mType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the type alone. Needs a non-null type.
        return mType.hashCode();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        // Stores the enum ordinal, with -1 meaning a null type. Reordering Type entries changes
        // how parcels already written are read back.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
    }

    protected MediaTypeFilter(Parcel in) {
        // Fields must be read in the same order writeToParcel wrote them.
        this.mName = in.readString();
        int tmpMType = in.readInt();
        this.mType = tmpMType == -1 ? null : MediaTypeFilter.Type.values()[tmpMType];
    }

    public static final Creator<MediaTypeFilter> CREATOR = new Creator<MediaTypeFilter>() {
        @Override
        public MediaTypeFilter createFromParcel(Parcel source) {
            return new MediaTypeFilter(source);
        }

        @Override
        public MediaTypeFilter[] newArray(int size) {
            return new MediaTypeFilter[size];
        }
    };
}
