package com.garmin.android.lib.userinterface.widget;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * Class with helper methods for animating views.
 */

public class AnimationUtils {

    /**
     * Starts an animation on a screen overlay to fade it up to a level of opaqueness, and then fade it
     * back out.
     */
    public static void startScreenFlashAnimation(final View aScreenFlash) {
        //fade in the screen flash
        Animation aFadeIn = new AlphaAnimation(0.0f, 0.7f);
        // The flash fades in linearly to 0.7 alpha over 100 ms. It then fades out with
        // acceleration over 200 ms, about 300 ms in total.
        aFadeIn.setInterpolator(new LinearInterpolator());
        aFadeIn.setDuration(100);

        //fade out the screen flash
        final Animation theFadeOut = new AlphaAnimation(0.7f, 0.0f);
        theFadeOut.setInterpolator(new AccelerateInterpolator());
        theFadeOut.setDuration(200);

        aFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //start fade out animation
                aScreenFlash.startAnimation(theFadeOut);
                //Hide the screen flash
                aScreenFlash.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Start the fade in.
        aScreenFlash.setVisibility(View.VISIBLE);
        // The overlay is made visible before the fade-in starts. The fade-out is started from the
        // fade-in's end callback.
        aScreenFlash.startAnimation(aFadeIn);
    }
}
