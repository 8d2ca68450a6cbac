package com.garmin.android.lib.userinterface.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garmin.android.lib.base.system.Logger;

/**
 * Convenient class which handles collection of view positions before launching a tutorial session.
 *
 */
public class TutorialLauncher {

    private static String       TAG = TutorialActivity.class.getSimpleName();
    /**
     * Static and shared by every call, and reset by each startTutorial, so one launch must finish
     * before the next begins.
     */
    private static int          mViewsToProcess = 0;
    private static int          mStatusBarHeight = 0;

    public static void startTutorial(final Activity inTopicHost, final TutorialStepList inTutorialSteps) {
        if (inTopicHost == null || inTutorialSteps == null || inTutorialSteps.isEmpty()) {
            Logger.e(TAG, "startTutorial called with invalid parameters");
            return;
        }

        // Configure constants related to rect calculation, no point in going through we don't have steps
        mStatusBarHeight = getStatusBarHeight(inTopicHost);
        // Count every view up front. Views that are already laid out decrement the counter
        // straight away, and the decrement that reaches zero starts the activity. With no views
        // to wait for, the activity starts at once.
        mViewsToProcess = 0;
        for (TutorialStep theStep : inTutorialSteps) mViewsToProcess += theStep.getViewIds().size();
        if (mViewsToProcess == 0) showTutorial(inTopicHost, inTutorialSteps);

        for (final TutorialStep theStep : inTutorialSteps) {
            for (int nextViewId : theStep.getViewIds()) {
                final View theView = inTopicHost.findViewById(nextViewId);

                // A view that is not found still counts as processed, so the launch is not held
                // up. It adds nothing to the step's rect.
                if (theView == null) {
                    Logger.d(TAG, "Null view for id " + nextViewId);
                    // Could not find this one, so we won't wait for it to layout
                    mViewsToProcess--;
                    if (mViewsToProcess == 0) showTutorial(inTopicHost, inTutorialSteps);
                }
                else if (!theView.isLaidOut()) {
                    // Put a layout listener on this view and wait for it to be laid out
                    theView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Already did our thing .. just need to finish up
                            theView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            updateTutorialStep(theView, theStep);
                            mViewsToProcess--;
                            // If we have all the of our views fully loaded, the bundle can be made and
                            // the session started
                            if (mViewsToProcess == 0) showTutorial(inTopicHost, inTutorialSteps);
                        }
                    });
                }
                else {
                    // Handle it straight away, don't wait
                    updateTutorialStep(theView, theStep);
                    mViewsToProcess--;
                    // Whichever branch reaches zero launches. If any listener is pending, this
                    // happens on a later layout pass, after startTutorial has returned.
                    if (mViewsToProcess == 0) showTutorial(inTopicHost, inTutorialSteps);
                }
            }
        }
    }

    /**
     * Build a bundle from the list and use it to create a tutorial.
     */
    private static void showTutorial(final Activity inTopicHost, final TutorialStepList inTutorialSteps) {
        if (inTopicHost != null && inTutorialSteps != null && !inTutorialSteps.isEmpty()) {
            Intent intent = new Intent(inTopicHost, TutorialActivity.class);
            Bundle extras = new Bundle();
            extras.putParcelable(TutorialActivity.TAG_EXTRA_TUTORIAL_STEPS, inTutorialSteps);
            intent.putExtra(TutorialActivity.TAG_EXTRA_TUTORIAL_STEPS, extras);
            inTopicHost.startActivity(intent);
        }
    }

    /**
     * Calculate a bounding box for this tutorial step
     */
    private static void updateTutorialStep(View inView, TutorialStep inStep) {
        // A view with no size is skipped and leaves the step's rect unchanged.
        if (inView.getWidth() > 0 && inView.getHeight() > 0) {
            // Get the rect of this view relative to the origin of the screen space
            int[] locations = new int[2];
            inView.getLocationOnScreen(locations);
            // Screen coordinates, then shifted up by the status bar height. Example: top 300 with
            // a 72 px bar becomes 228.
            Rect rect = new Rect(locations[0], locations[1], locations[0] + inView.getWidth(), locations[1] + inView.getHeight());

            // Compensate for the offset of the status bar when inflating to the screen
            rect.offset(0, -mStatusBarHeight);

            // Add this view to the step
            inStep.unionRect(rect);
        }
        else Logger.d(TAG, "Width or Height is 0 for view with id " + inView.getId());
    }

    /**
     * Get the height of the status bar
     */
    private static int getStatusBarHeight(Context inContext) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. If it is not found the id
        // is 0, the height stays 0, and rects are not shifted.
        int resourceId = inContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) result = inContext.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

}
