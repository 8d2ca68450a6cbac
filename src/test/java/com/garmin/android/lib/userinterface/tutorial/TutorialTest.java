/*
 * Exercises the tutorial flow under Robolectric. A host activity lays out views at known margins.
 * TutorialLauncher.startTutorial then measures each step's views and records an intent for
 * TutorialActivity. The test rebuilds that intent into a real overlay and clicks through its
 * TutorialView. The main looper is idled after the launch and after each step-changing click, so
 * posted work runs before the assertions. The step list is the shared state: it leaves the host
 * inside a Bundle extra and reaches the overlay the same way.
 */
package com.garmin.android.lib.userinterface.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The tutorial overlay: the launcher measures the featured views of each step and starts
 * the overlay, which shows one step per tap and finishes after the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TutorialTest {
    /**
     * Three distinct view ids: the first two are given to laid-out views and the third to no view,
     * so a step that uses it has nothing to measure.
     */
    private static final int FIRST_ID = 0x7f0a0001;
    private static final int SECOND_ID = 0x7f0a0002;
    private static final int MISSING_ID = 0x7f0a0003;

    /**
     * Places a plain view at (left, top) through FrameLayout margins, so its laid-out frame is
     * (left, top)-(left+width, top+height); for example 10, 20, 30, 40 gives (10,20)-(40,60).
     */
    private static View addView(FrameLayout root, int id, int left, int top, int width, int height) {
        View view = new View(root.getContext());
        view.setId(id);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    /**
     * Adds each id to the builder and passes 4, 4 to setInflateBy. Title and body are set after
     * build, so a null body reaches the step unchanged.
     */
    private static TutorialStep step(Activity activity, String title, String body, int... viewIds) {
        TutorialStep.Builder builder = new TutorialStep.Builder(activity);
        for (int id : viewIds) builder.addViewId(id);
        TutorialStep step = builder.setInflateBy(4, 4).build();
        step.setTitle(title);
        step.setBody(body);
        return step;
    }

    @Test
    public void launcherUnionsTheViewsOfAStepAndOverlayWalksThroughTheSteps() {
        // setup() drives the host through create, start and resume, so the content set below can
        // be laid out and located on screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        View first = addView(root, FIRST_ID, 10, 20, 30, 40);
        addView(root, SECOND_ID, 100, 50, 20, 20);
        host.setContentView(root);

        TutorialStepList steps = new TutorialStepList();
        steps.add(step(host, "Record", "Starts recording", FIRST_ID, SECOND_ID));
        steps.add(step(host, "Settings", null, MISSING_ID));
        TutorialLauncher.startTutorial(host, steps);
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the started intent instead of launching it, so the overlay is built
        // by hand from this intent further down.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
        // The steps travel as a parcel, as they would between the two activities.
        TutorialStepList sent = intent.getBundleExtra(TutorialActivity.TAG_EXTRA_TUTORIAL_STEPS)
                .getParcelable(TutorialActivity.TAG_EXTRA_TUTORIAL_STEPS);
        assertEquals(2, sent.size());
        Rect rect = sent.get(0).getRect();
        // (10,20)-(40,60) joined with (100,50)-(120,70), in screen space less the status bar.
        assertEquals(new Rect(10, 20, 120, 70).width(), rect.width());
        // Width is 120 - 10 = 110 and height is 70 - 20 = 50. A vertical offset for the status bar
        // shifts the rect's top without changing its height.
        assertEquals(50, rect.height());
        int[] location = new int[2];
        first.getLocationOnScreen(location);
        // The left edge matches the first view's screen x exactly, while the top may lie above its
        // screen y because the status bar height is subtracted.
        assertEquals(location[0], rect.left);
        assertTrue(rect.top <= location[1]);
        // A view that is not on screen adds no highlight but does not hold up the launch.
        assertNull(sent.get(1).getRect());
        // The second step is given a 10 by 10 rect before the list goes back into the intent, so
        // the overlay receives two steps that both have a highlight.
        sent.get(1).setRect(new Rect(0, 0, 10, 10));

        // putExtra replaces the launcher's bundle under the same key, so the overlay reads the
        // modified list.
        intent.putExtra(TutorialActivity.TAG_EXTRA_TUTORIAL_STEPS, bundleOf(sent));
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup();
        TutorialActivity overlay = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view is searched because the test holds no id for the TutorialView.
        TutorialView view = findTutorialView(overlay.getWindow().getDecorView());
        assertNotNull(view);
        // The overlay draws the dimmed background with the hole itself.
        assertFalse(view.willNotDraw());
        // Drawing once into a bitmap of the view's own size runs its drawing code. createBitmap
        // needs a non-zero size, so the view must already be laid out.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals("Record", textOf(view, 0));
        assertEquals(View.VISIBLE, textView(view, 1).getVisibility());

        // Each click advances exactly one step, replacing the title and body texts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", textOf(view, 0));
        // A step without body hides the body text.
        assertEquals(View.GONE, textView(view, 1).getVisibility());
        assertFalse(overlay.isFinishing());

        // A click on the last step finishes the overlay instead of advancing.
        view.performClick();
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void aStepWithoutViewsStillLaunchesAndParcels() {
        // The host has no content view, so the step's views cannot be found at all.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TutorialStepList steps = new TutorialStepList();
        steps.add(step(host, "Welcome", "Tap to go on"));
        TutorialLauncher.startTutorial(host, steps);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(host).getNextStartedActivity());

        // The steps cross to the overlay as a parcel; a step with no rect arrives with an empty one.
        Parcel parcel = Parcel.obtain();
        // Round-trips the list through a Parcel without an intent. setDataPosition(0) rewinds the
        // parcel before reading, and recycle returns it to the pool.
        steps.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TutorialStepList received = TutorialStepList.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Welcome", received.get(0).getTitle());
        assertTrue(received.get(0).getRect().isEmpty());
    }

    private static Bundle bundleOf(TutorialStepList steps) {
        Bundle extras = new Bundle();
        extras.putParcelable(TutorialActivity.TAG_EXTRA_TUTORIAL_STEPS, steps);
        return extras;
    }

    /**
     * Depth-first search that returns the first TutorialView found, or null if the tree has none.
     */
    private static TutorialView findTutorialView(View view) {
        if (view instanceof TutorialView) return (TutorialView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TutorialView found = findTutorialView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The overlay's text box holds the title, body and footer, in that order. */
    private static TextView textView(TutorialView view, int index) {
        // Assumes the overlay's first child is the text box ViewGroup; a different layout would
        // make this cast fail.
        return (TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(index);
    }

    private static String textOf(TutorialView view, int index) {
        return textView(view, index).getText().toString();
    }
}
