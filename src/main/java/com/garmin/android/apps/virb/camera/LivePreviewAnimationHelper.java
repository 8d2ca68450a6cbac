/*
 * Drives the live preview's capture feedback: it scales and tints the inner record switch, spins
 * the outer one, fades the HUD border, flashes the screen and pulses the camera background. The
 * constructor binds views with ButterKnife and close resets them, so animation calls belong
 * between those two. The context is held weakly, and the methods that read it return quietly once
 * it has been collected. scaleXYAnimation and colorChangeAnimation build small pieces,
 * getCaptureAnimatorSet joins them into one two-step cycle, and the photo and recording methods
 * start those sets. mCameraRepeatAnimatorSet carries the background pulse from
 * startPhotoRepeatAnim to stopPhotoRepeatAnim.
 */
package com.garmin.android.apps.virb.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;

import java.lang.ref.WeakReference;

/**
 * This class contains helper functions to do animations on the live preview screen.
 *
 */
public class LivePreviewAnimationHelper {

    //Record button idle and pressed scale
    public static final float RECORDING_BUTTON_IDLE_SCALE = 0.5f;
    /**
     * Scale the inner switch grows to while recording or mid-capture; the idle scale above is its
     * resting size, and every switch animation moves between these two values.
     */
    public static final float RECORDING_BUTTON_SCALE = 0.75f;

    //Animation duration constants
    static final int RECORDING_ANIMATION_DURATION = 200;

    /**
     * Not marked for injection, so ButterKnife leaves it untouched; initialize and the color
     * update listeners check it for null before using it.
     */
    ImageView mCameraBackground;
    /**
     * Inner record switch, scaled between the two scale constants and tinted by the capture cycle.
     */
    @InjectView(R.id.recording_switch_inner)
    ImageView mRecordSwitch;
    /**
     * Outer ring of the record switch, used only by the spinner start and stop methods.
     */
    @InjectView(R.id.recording_switch_outer)
    ImageView mRecordSwitchOuter;
    /**
     * Border whose alpha and view animation are set by startHUDBorderAnimation.
     */
    @InjectView(R.id.hud_border)
    View mHudBorder;

    /**
     * Held weakly so the helper does not keep the context alive; every call to get() here is
     * followed by a null check that returns early.
     */
    WeakReference<Context> mContext;

    /**
     * Current background pulse set: startPhotoRepeatAnim stores its looping set here, and
     * stopPhotoRepeatAnim cancels it and then stores its shrink set in its place.
     */
    private AnimatorSet mCameraRepeatAnimatorSet;

    /**
     * The injected view fields stay null until ButterKnife fills them from theRootView here, so
     * this must run before any animation method.
     */
    public LivePreviewAnimationHelper(Context theContext, View theRootView) {
        mContext = new WeakReference<Context>(theContext);
        ButterKnife.inject(this, theRootView);
    }

    /**
     * Nulls the injected views through the generated reset; animation methods that use those views
     * must not be called after this.
     */
    public void close() {
        ButterKnife.reset(this);
    }

    /**
     * Collapses the camera background to zero scale, matching the 0 start of the pulse and flash
     * keyframes.
     */
    public void initialize() {
        if (mCameraBackground != null) {
            mCameraBackground.setScaleY(0);
            mCameraBackground.setScaleX(0);
        }
    }

    /**
     * One capture cycle at 200 ms per half, so the whole shrink-and-restore takes about 400 ms.
     */
    public void startPhotoSingleAnimation() {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
        AnimatorSet animatorSet = getCaptureAnimatorSet(context, RECORDING_ANIMATION_DURATION);
        animatorSet.start();
    }

    public void startPhotoBurstAnimation() {
        Context context = mContext.get();
        if (context == null) {
            return;
        }

        // Each capture cycle takes twice this, 300 ms.
        int speed = 150;

        AnimatorSet thisSet = new AnimatorSet();
        // play(A).before(B).after(C) runs C first, then A, then B, so the three cycles play back
        // to back for about 900 ms.
        thisSet.play(getCaptureAnimatorSet(context, speed))
               .before(getCaptureAnimatorSet(context, speed))
               .after(getCaptureAnimatorSet(context, speed));
        thisSet.start();
    }

    public void startRecordingAnimation() {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
        // Grows the inner switch from 0.5 to 0.75 over 200 ms; stopRecordingAnimation plays the
        // reverse.
        AnimatorSet animatorSet = scaleXYAnimation(mRecordSwitch, RECORDING_ANIMATION_DURATION, RECORDING_BUTTON_IDLE_SCALE, RECORDING_BUTTON_SCALE);
        animatorSet.start();
    }

    public void stopRecordingAnimation() {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
        AnimatorSet animatorSet = scaleXYAnimation(mRecordSwitch, RECORDING_ANIMATION_DURATION, RECORDING_BUTTON_SCALE, RECORDING_BUTTON_IDLE_SCALE);
        animatorSet.start();
        // Also runs the fade_out view animation on the HUD border, after startHUDBorderAnimation
        // has set the border's view alpha to 0.
        startHUDBorderAnimation(context, R.anim.fade_out, 0);

    }

    /**
     * The background pops to 1.09, settles at 1.0 and collapses to 0 over 417 ms, while its color
     * filter passes through three colors in the first 287 ms.
     */
    public void playPhotoFlashAnimation() {

        ObjectAnimator scaleXAnimator;
        ObjectAnimator scaleYAnimator;
        ObjectAnimator colorChangeAnimator;

        //Add photo flash anim key frames
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        // Keyframe fractions are written as milliseconds over the 417 ms duration: 171/417 ≈ 0.41
        // puts the 1.09 peak at 171 ms, and 287/417 ≈ 0.69 puts the return to 1.0 at 287 ms.
        Keyframe kf1 =
                Keyframe.ofFloat(171f / (float) 417, (float) 1.09);
        Keyframe kf2 =
                Keyframe.ofFloat(287f / (float) 417, (float) 1.0);
        Keyframe kf3 = Keyframe.ofFloat(1f, 0f);

        //Scale Y
        PropertyValuesHolder scaleYCamera = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3);
        scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleYCamera);
        scaleYAnimator.setDuration(417);

        //Scale X
        PropertyValuesHolder scaleXholder = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3);
        // Both axes use the same four keyframes, so the background scales evenly.
        scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleXholder);
        scaleXAnimator.setDuration(417);

        //Color filter
        PropertyValuesHolder averageColorFilter =
                PropertyValuesHolder.ofKeyframe("colorFilter",
                        Keyframe.ofInt(0, 0xFF161616),
                        Keyframe.ofInt(155f / 287f, 0xFF075C4C),
                        Keyframe.ofInt(1f, 0xFFAFAFAF));
        // Color keyframes are measured against the 287 ms color duration, so 155/287 ≈ 0.54 places
        // the middle color at 155 ms.
        colorChangeAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, averageColorFilter);
        // ArgbEvaluator blends each color channel on its own; plain int interpolation of packed
        // colors would pass through unrelated colors.
        colorChangeAnimator.setEvaluator(new ArgbEvaluator());
        colorChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if(mCameraBackground != null) {
                    // Applies the animated color to the background drawable with SRC mode, which
                    // replaces its pixels with the solid color.
                    mCameraBackground.getBackground().setColorFilter(
                        (Integer) valueAnimator.getAnimatedValue(),
                        PorterDuff.Mode.SRC);
                }
            }
        });
        // Shorter than the 417 ms scale, so the color has settled while the background is still
        // collapsing.
        colorChangeAnimator.setDuration(287);

        //HUD border alpha
        PropertyValuesHolder.ofKeyframe("alpha",
                Keyframe.ofFloat(287f / (float) 623, 0f),
                Keyframe.ofFloat(479f / (float) 623, 0.55f),
                Keyframe.ofFloat(1f, 0f));

        AnimatorSet animatorSet = new AnimatorSet();
        // The scale and color animators all start together at time zero.
        animatorSet.playTogether(scaleYAnimator, scaleXAnimator, colorChangeAnimator);
        animatorSet.play(colorChangeAnimator);

        animatorSet.start();

    }

    /**
     * Four pulses in 750 ms: the background pops to 1.09 and settles to 1.0 four times, then
     * collapses to 0, while a 187 ms color sweep repeats alongside.
     */
    public void playPhotoBurstFlashAnimation() {

        //Add photo flash anim key frames
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        // Peaks fall at 77, 264, 451 and 639 ms, 187 ms apart, and each settle comes about 52 ms
        // after its peak.
        Keyframe kf1 =
                Keyframe.ofFloat(77f / (float) 750, (float) 1.09);
        Keyframe kf2 =
                Keyframe.ofFloat(129f / (float) 750, (float) 1.0);
        Keyframe kf3 =
                Keyframe.ofFloat(264f / (float) 750, (float) 1.09);
        Keyframe kf4 =
                Keyframe.ofFloat(316f / (float) 750, (float) 1.0);
        Keyframe kf5 =
                Keyframe.ofFloat(451f / (float) 750, (float) 1.09);
        Keyframe kf6 =
                Keyframe.ofFloat(504f / (float) 750, (float) 1.0);
        Keyframe kf7 =
                Keyframe.ofFloat(639f / (float) 750, (float) 1.09);
        Keyframe kf8 =
                Keyframe.ofFloat(691f / (float) 750, (float) 1.0);
        // Ending at 0 leaves the background collapsed after the last pulse.
        Keyframe kf9 = Keyframe.ofFloat(1f, 0f);

        //Scale Y
        PropertyValuesHolder scaleYCamera = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleYCamera);
        scaleYAnimator.setDuration(750);

        //Scale X
        PropertyValuesHolder scaleXCamera = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleXCamera);
        scaleXAnimator.setDuration(750);

        //Image View Colors
        PropertyValuesHolder averageColorFilter =
                PropertyValuesHolder.ofKeyframe("colorFilter",
                        Keyframe.ofInt(0, 0xFF075C4C),
                        Keyframe.ofInt(52f / (float) 187, 0xFFB0B0B0),
                        Keyframe.ofInt(1f, 0xFFB0B0B0));
        // 52/187 puts the color change at 52 ms into each 187 ms run, the same gap as between each
        // peak and its settle.
        ObjectAnimator colorChangeAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, averageColorFilter);
        colorChangeAnimator.setEvaluator(new ArgbEvaluator());
        colorChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if(mCameraBackground != null) {
                    mCameraBackground.getBackground().setColorFilter((Integer) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC);
                }
            }
        });
        colorChangeAnimator.setDuration(187);
        // A repeat count of 4 gives five runs, 5 × 187 = 935 ms, so the color keeps cycling about
        // 185 ms after the 750 ms scale has finished.
        colorChangeAnimator.setRepeatCount(4);

        //HUD border
        PropertyValuesHolder.ofKeyframe("alpha",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(99f / (float) 188, 0.35f),
                Keyframe.ofFloat(1f, 0f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYAnimator, scaleXAnimator, colorChangeAnimator);
        // The set ends only once all its children end, here the repeating color animator.
        animatorSet.start();

    }

    /**
     * Grows the camera background from 0 to full size in 345 ms and leaves it there, while an
     * endless 2930 ms color loop runs until stopPhotoRepeatAnim.
     */
    public void startPhotoRepeatAnim() {

        ObjectAnimator scaleXAnimator;
        ObjectAnimator scaleYAnimator;
        ObjectAnimator colorChangeAnimator;

        //Add photo flash anim key frames
        //Add photo flash anim key frames
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 =
                Keyframe.ofFloat(1f, 1f);

        //Scale Y
        PropertyValuesHolder scaleYCamera = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1);
        scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleYCamera);
        scaleYAnimator.setDuration(345);

        //Scale X
        PropertyValuesHolder scaleXholder = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1);
        scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleXholder);
        scaleXAnimator.setDuration(345);

        //Image View Colors
        PropertyValuesHolder averageColorFilter =
                PropertyValuesHolder.ofKeyframe("colorFilter",
                        Keyframe.ofInt(0, 0xFF075C4C),
                        Keyframe.ofInt(78f / (float) 2930, 0xFF075C4C),
                        Keyframe.ofInt(1435f / (float) 2930, 0xFFB0B0B0),
                        Keyframe.ofInt(2230f / (float) 2930, 0xFFB0B0B0),
                        Keyframe.ofInt(1f, 0xFF075C4C));
        // The color holds for 78 ms, blends to the second color by 1435 ms, holds that until 2230
        // ms and blends back by the end, so each loop starts and ends on the same color without a
        // jump.
        colorChangeAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, averageColorFilter);
        colorChangeAnimator.setEvaluator(new ArgbEvaluator());
        colorChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if(mCameraBackground != null) {
                    mCameraBackground.getBackground().setColorFilter(
                            (Integer) valueAnimator.getAnimatedValue(),
                        PorterDuff.Mode.SRC);
                }
            }
        });
        colorChangeAnimator.setDuration(2930);
        // colorRepeat refers to the same animator, so the repeat count set next applies to what
        // the set plays.
        ValueAnimator colorRepeat = colorChangeAnimator;
        // Animation.INFINITE has the same value, -1, as ValueAnimator.INFINITE, so the color loop
        // never ends on its own.
        colorChangeAnimator.setRepeatCount(Animation.INFINITE);

        //Alpha
        Keyframe.ofFloat(287f / (float) 623, 0f);
        Keyframe.ofFloat(479f / (float) 623, 0.35f);
        Keyframe.ofFloat(1f, 0f);

        mCameraRepeatAnimatorSet = new AnimatorSet();
        mCameraRepeatAnimatorSet.playTogether(scaleYAnimator, scaleXAnimator, colorRepeat);
        // Because the infinite child never ends, this set keeps running until cancel is called on
        // it.
        mCameraRepeatAnimatorSet.start();

    }

    /**
     * Stops the pulse and shrinks the camera background from 1 to 0 over 345 ms.
     */
    public void stopPhotoRepeatAnim() {

        if (mCameraRepeatAnimatorSet != null) {
            // cancel leaves the background at its current scale and color rather than jumping to
            // the end values; the keyframes below then restart the scale from 1.
            mCameraRepeatAnimatorSet.cancel();
        }

        ObjectAnimator scaleXAnimator;
        ObjectAnimator scaleYAnimator;


        //Add photo flash anim key frames
        //Add photo flash anim key frames
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 =
                Keyframe.ofFloat(1f, 0f);

        //Scale Y
        PropertyValuesHolder scaleYCamera = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1);
        scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleYCamera);
        scaleYAnimator.setDuration(345);

        //Scale X
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1);
        scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(mCameraBackground, scaleXHolder);
        scaleXAnimator.setDuration(345);

        // The shrink set now takes the field, so a later start or stop works on it rather than on
        // the cancelled pulse.
        mCameraRepeatAnimatorSet = new AnimatorSet();
        mCameraRepeatAnimatorSet.playTogether(scaleYAnimator, scaleXAnimator);
        mCameraRepeatAnimatorSet.start();

    }

    /**
     * Builds an unstarted animator that blends between two color resources and retints the view's
     * background each frame; colorFrom and colorTo are resource ids, not color values.
     */
    private Animator colorChangeAnimation(final Context context, final ImageView view, int duration, final int colorFrom, final int colorTo) {
        ValueAnimator colorAnimator = new ValueAnimator();
        // Both ids are resolved once here, through the given context's resources.
        colorAnimator.setIntValues(context.getResources().getColor(colorFrom), context.getResources().getColor(colorTo));
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame wraps the current background, tints it with SRC_IN so the color fills
                // only the drawable's opaque pixels, and sets the wrapped drawable back as the
                // background.
                Drawable wrapDrawable = DrawableCompat.wrap(view.getBackground());
                DrawableCompat.setTint(wrapDrawable, (int) valueAnimator.getAnimatedValue());
                DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN);
                view.setBackground(wrapDrawable);
            }
        });
        colorAnimator.setDuration(duration);
        return colorAnimator;
    }

    /**
     * One capture cycle for the inner switch: scale 0.5 to 0.75 while tinting pure_white to
     * med_accent, then back 0.75 to 0.5 while tinting back, each half lasting duration, so the set
     * takes twice duration.
     */
    private AnimatorSet getCaptureAnimatorSet(Context context, int duration) {
        AnimatorSet animatorSetToSmall = scaleXYAnimation(mRecordSwitch,
                                                          duration,
                                                          RECORDING_BUTTON_IDLE_SCALE,
                                                          RECORDING_BUTTON_SCALE);
        AnimatorSet animatorSetToBig = scaleXYAnimation(mRecordSwitch,
                                                        duration,
                                                        RECORDING_BUTTON_SCALE,
                                                        RECORDING_BUTTON_IDLE_SCALE);

        Animator colorIdleToInactive = colorChangeAnimation(context,
                                                            mRecordSwitch,
                                                            duration,
                                                            R.color.pure_white,
                                                            R.color.med_accent);
        Animator colorInactiveToIdle = colorChangeAnimation(context,
                                                            mRecordSwitch,
                                                            duration,
                                                            R.color.med_accent,
                                                            R.color.pure_white);

        AnimatorSet animatorSet = new AnimatorSet();
        // with() starts the first scale and its tint together.
        animatorSet.play(animatorSetToSmall).with(colorIdleToInactive);
        // after() starts the second pair when the first scale set ends; the first tint has the
        // same duration, so it has ended too.
        animatorSet.play(animatorSetToBig).with(colorInactiveToIdle).after(animatorSetToSmall);

        return animatorSet;
    }

    /**
     * Returns an unstarted set that scales both axes of theView from theStartScale to theEndScale
     * over theDuration; callers start it or chain it into other sets.
     */
    private AnimatorSet scaleXYAnimation(View theView, int theDuration, float theStartScale, float theEndScale) {

        ObjectAnimator scaleXAnimator;
        ObjectAnimator scaleYAnimator;

        //Add scale key frames
        Keyframe kf0 = Keyframe.ofFloat(0f, theStartScale);
        // The X and Y holders share these two keyframes, so both axes always hold the same value
        // and the view scales without distortion.
        Keyframe kf1 = Keyframe.ofFloat(1f, theEndScale);

        //Scale Y
        PropertyValuesHolder scaleYSurfaceView = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1);
        scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(theView, scaleYSurfaceView);
        scaleYAnimator.setDuration(theDuration);

        //Scale X
        PropertyValuesHolder scaleXSurfaceView = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1);
        scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(theView, scaleXSurfaceView);
        scaleXAnimator.setDuration(theDuration);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYAnimator, scaleXAnimator);

        return animatorSet;

    }

    /**
     * Do a screen flash animation
     *
     * @param theScreenFlash
     *            View to flash
     * @param thePreviousImageView
     *            View to animate after the flash has faded out
     * @param shrinkAnimation
     *            Shrink animation played on thePreviousImageView
     *
     */
    public void screenFlashAnimation(final View theScreenFlash,
                                     final View thePreviousImageView,
                                     final Animation shrinkAnimation) {

        // The flash rises linearly to 0.7 alpha in 100 ms, then fades to 0 in 200 ms while
        // speeding up, and only then does the previous image play the caller's shrink animation.
        Animation flashAnimation = new AlphaAnimation(0.0f, 0.7f);
        flashAnimation.setInterpolator(new LinearInterpolator());
        flashAnimation.setDuration(100);

        final Animation theFadeOut = new AlphaAnimation(0.7f, 0.0f);
        theFadeOut.setInterpolator(new AccelerateInterpolator());
        theFadeOut.setDuration(200);

        // Sets the interpolator on the caller's own Animation object, so the change stays on it
        // for any later use.
        shrinkAnimation.setInterpolator(new AccelerateInterpolator(1.6f));

        // The end of the flash starts the fade-out on the same view, chaining the two steps.
        flashAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                theScreenFlash.startAnimation(theFadeOut);
                theScreenFlash.setVisibility(View.GONE);
            }
        });

        // The end of the fade-out starts the shrink on thePreviousImageView, the last step of the
        // chain.
        theFadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                thePreviousImageView.setVisibility(View.VISIBLE);
                thePreviousImageView.startAnimation(shrinkAnimation);
                thePreviousImageView.setVisibility(View.INVISIBLE);
            }
        });

        // Shown before starting, so the flash is drawn from its first frame.
        theScreenFlash.setVisibility(View.VISIBLE);
        theScreenFlash.startAnimation(flashAnimation);
    }

    public void startHUDBorderAnimation(Context theContext, int theAnimId, float startAlpha) {
        // The view animation's alpha is applied on top of this view alpha.
        mHudBorder.setAlpha(startAlpha);
        Animation hudAnimation = AnimationUtils.loadAnimation(theContext, theAnimId);
        // Fill-after keeps the final animated state once the animation ends, instead of snapping
        // back to the start.
        hudAnimation.setFillAfter(true);
        mHudBorder.startAnimation(hudAnimation);
    }

    public void startSpinningRecordButtonOuter() {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
        Animation spinnerAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_spinner);
        // Forces a linear interpolator over the loaded resource, so the spin speed stays constant.
        spinnerAnim.setInterpolator(new LinearInterpolator());
        mRecordSwitchOuter.startAnimation(spinnerAnim);
    }

    public void stopSpinningRecordButtonOuter() {
        // clearAnimation stops the spinner and drops its rotation transform.
        mRecordSwitchOuter.clearAnimation();
    }

}
