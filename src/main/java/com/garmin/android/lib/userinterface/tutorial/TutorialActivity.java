package com.garmin.android.lib.userinterface.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Implement a series of steps in a tutorial when a TutorialStepList is passed in a bundle intent extra.
 */
public class TutorialActivity extends AppCompatActivity implements View.OnClickListener {

    // Private member variables
    private TutorialView        mTutorialView;
    private TutorialStepList    mTutorialSteps;
    // Public member variables
    public static String        TAG_EXTRA_TUTORIAL_STEPS = "TUTORIAL_STEPS";

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        // Extract a Parcelable from a Bundle extra object
        Intent intent = getIntent();
        // The step list is inside a nested Bundle, stored under the same key as the parcelable
        // within it, as TutorialLauncher.showTutorial builds it.
        Bundle extras = intent.getBundleExtra(TAG_EXTRA_TUTORIAL_STEPS);
        mTutorialSteps = (TutorialStepList) extras.getParcelable(TAG_EXTRA_TUTORIAL_STEPS);

        // Set up the content
        mTutorialView = new TutorialView(this);
        setContentView(mTutorialView);
        mTutorialView.setOnClickListener(this);

        // Off to the races
        playTutorial();
    }

    @Override
    public void onClick(View inView) {
        playTutorial();
    }

    @Override
    public void onBackPressed() {
        // Back advances the tutorial like a tap does. The activity only finishes after the last
        // step has been shown.
        playTutorial();
    }

    /**
     * Each call takes the first remaining step off the list. With no list, or an empty one, the
     * view is hidden and the activity finishes.
     */
    protected void playTutorial() {
        if (mTutorialSteps != null && !mTutorialSteps.isEmpty()) {
            // Show the next tutorial step
            mTutorialView.nextStep(mTutorialSteps.remove(0));
        }
        else {
            // Dispose and finish
            if (mTutorialView != null) {
                // Hide the view as soon as possible
                mTutorialView.setVisibility(View.GONE);
                mTutorialView = null;
            }
            mTutorialSteps = null;

            finish();
        }
    }
}
