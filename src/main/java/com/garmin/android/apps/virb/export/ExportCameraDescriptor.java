/*
 * Immutable value holding a camera's id, display name and connection flag, compared and hashed
 * over all three fields together.
 */
package com.garmin.android.apps.virb.export;

public class ExportCameraDescriptor {

    private final String mName;
    private final String mId;
    private final boolean mIsConnected;

    /**
     * Stores the values as given, with no checks; equals and hashCode call methods on id and name,
     * so both are expected to be non-null.
     */
    public ExportCameraDescriptor(String id, String name, boolean isConnected) {
        mId = id;
        mName = name;
        mIsConnected = isConnected;
    }

    public String getName() {
        return mName;
    }

    public String getId() {
        return mId;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    /**
     * Two descriptors are equal only when id, name and connection flag all match, so the same
     * camera seen connected and disconnected counts as two different values.
     */
    @Override
    public boolean equals(Object otherDescriptor) {
        if (!(otherDescriptor instanceof  ExportCameraDescriptor)) {
            return false;
        }
        ExportCameraDescriptor descriptor = (ExportCameraDescriptor)otherDescriptor;
        return getId().equals(descriptor.getId())
                && getName().equals(descriptor.getName())
                && (isConnected() == descriptor.isConnected());
    }

    /**
     * Uses the same three fields as equals, so equal descriptors always get equal hashes.
     */
    @Override
    public int hashCode() {
        int hashCode = 17;
        final int multiplier = 31;
        // Name is folded in first, then id with a different multiplier of 13, so swapping name and
        // id usually changes the hash; int overflow simply wraps.
        hashCode = (hashCode + mName.hashCode()) * multiplier;
        hashCode = (hashCode + mId.hashCode()) * 13;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the connection flag shifts
        // the total by six between the two states.
        hashCode += Boolean.valueOf(mIsConnected).hashCode();
        return hashCode;
    }
}
