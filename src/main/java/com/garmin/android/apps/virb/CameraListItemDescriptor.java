/*
 * Immutable row value: the four fields are set once in the constructor and read through the
 * getters. equals, hashCode and toString each cover the same four fields, so two rows are equal
 * only when the name and all three flags match, and equal rows always hash alike.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * One row of the camera list: the camera's name, whether it is the active camera, whether it is
 * the access point the phone is joined to, and whether it sleeps.
 */
@Keep
public final class CameraListItemDescriptor {
    
    public CameraListItemDescriptor(
            /*package*/ String mName,
            /*package*/ boolean mIsActive,
            /*package*/ boolean mIsAp,
            /*package*/ boolean mIsSleeping) {
        this.mName = mName;
        this.mIsActive = mIsActive;
        this.mIsAp = mIsAp;
        this.mIsSleeping = mIsSleeping;
    }

    public String getName() {
        return mName;
    }

    public boolean getIsActive() {
        return mIsActive;
    }

    public boolean getIsAp() {
        return mIsAp;
    }

    public boolean getIsSleeping() {
        return mIsSleeping;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CameraListItemDescriptor))
            return false;
        CameraListItemDescriptor other = (CameraListItemDescriptor) obj;
        // The name is compared with String.equals and the flags with ==. Because equals is called
        // on mName, each row needs a non-null name. A null obj fails the instanceof test and
        // returns false.
        return this.mName.equals(other.mName)
                && this.mIsActive == other.mIsActive
                && this.mIsAp == other.mIsAp
                && this.mIsSleeping == other.mIsSleeping;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Each step multiplies the running value by 31 and adds the next field, and int overflow
        // wraps silently. With name hash h the result is h*29791 plus the flag terms, where
        // mIsActive is weighted 961, mIsAp 31 and mIsSleeping 1. So two rows that differ only in
        // mIsActive hash exactly 961 apart.
        hashCode = hashCode * 31 + this.mName.hashCode();
        hashCode = hashCode * 31 + (this.mIsActive ? 1 : 0);
        hashCode = hashCode * 31 + (this.mIsAp ? 1 : 0);
        hashCode = hashCode * 31 + (this.mIsSleeping ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "CameraListItemDescriptor{"
                + "mName=" + mName + ","
                + "mIsActive=" + mIsActive + ","
                + "mIsAp=" + mIsAp + ","
                + "mIsSleeping=" + mIsSleeping
                + "}";
    }

    final String mName;
    final boolean mIsActive;
    final boolean mIsAp;
    final boolean mIsSleeping;
}
