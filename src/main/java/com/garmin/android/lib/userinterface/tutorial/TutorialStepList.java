/*
 * Makes a list of TutorialStep that can be placed in a Bundle. writeToParcel writes the count and
 * then each step in order, and the private constructor reads the count back and rebuilds each step
 * through TutorialStep.CREATOR.
 */
package com.garmin.android.lib.userinterface.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Extend ArrayList to implement Parcelable interface.
 *
 */
public class TutorialStepList extends ArrayList<TutorialStep> implements Parcelable {

    // Public member variables
    public static final Creator<TutorialStepList> CREATOR = new Creator<TutorialStepList>() {
        @Override
        public TutorialStepList createFromParcel(Parcel in) {
            return new TutorialStepList(in);
        }

        @Override
        public TutorialStepList[] newArray(int size) {
            return new TutorialStepList[size];
        }
    };

    public TutorialStepList() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int inFlags) {
        in.writeInt(size());
        for(TutorialStep nextStep : this) nextStep.writeToParcel(in, inFlags);
    }

    private TutorialStepList(Parcel inSource) {
        // The loop counts down from the stored size, so a count of zero gives an empty list.
        for (int numSteps = inSource.readInt(); numSteps > 0; numSteps--)
            add(TutorialStep.CREATOR.createFromParcel(inSource));
    }

}
