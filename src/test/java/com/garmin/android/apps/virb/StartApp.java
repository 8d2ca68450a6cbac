/*
 * Walks the app from its launcher activity through each activity it starts and prints every
 * screen. start() resolves the launcher intent and then loops: it builds and sets up the activity,
 * runs the main looper until that activity starts another one or 5 s pass, prints it, and goes on
 * with the started intent. The print methods walk the decor view tree, the visible options menu
 * items and the showing dialogs, writing one indented line per visible control.
 */
package com.garmin.android.apps.virb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README "Start"): the manifest's Application starts under the host, the launcher
 * activity is launched with the launcher intent, each activity the app starts is launched in turn,
 * and each screen is printed. Not a test: surefire's default includes don't match its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The package restriction makes resolveActivity pick this app's launcher and no other
        // app's.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Making the intent explicit gives it a component, which the loop below reads for the
        // class to build.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Set<String> shown = new HashSet<>();
        // shown keeps class name plus action of each intent already launched; add returns false on
        // a repeat, so a cycle such as A starts B and B starts A ends the loop instead of running
        // forever.
        while (intent != null && shown.add(intent.getComponent().getClassName() + intent.getAction())) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared so the wait below runs; if nothing is started in time, intent stays null and
            // the outer loop ends after this activity is printed.
            intent = null;
            // At most 100 rounds: each one idles the main looper so posted work runs, checks for a
            // started activity, and sleeps 50 ms of real time so work on other threads can post
            // more.
            for (int waited = 0; intent == null && waited < 5000; waited += 50) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) Thread.sleep(50);
            }
            print(activity);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== activity " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        // The null check sits in the loop condition, so an activity without an options menu prints
        // no menu lines.
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) System.out.println("  menu: " + menu.getItem(i).getTitle());
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only dialog fragments that have created their dialog are printed; one that was
                // only added is skipped.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    printDialog(((DialogFragment) fragment).getDialog());
                }
            }
        }
        // The shadow lists dialogs shown anywhere during the run, so only those still showing and
        // owned by this activity are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) printDialog(dialog);
        }
    }

    private static void printDialog(Dialog dialog) {
        System.out.println("  dialog:");
        print(dialog.getWindow().getDecorView(), "    ");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view also hides its subtree, so returning here skips its children
        // as well.
        if (view.getVisibility() != View.VISIBLE) return;
        // The order of checks matters: EditText and CompoundButton are also TextViews and
        // CompoundButton is a Button, so the narrower types are tested first; a TextView with
        // empty text falls through to the control check.
        if (view instanceof EditText) {
            System.out.println(indent + "field: " + ((EditText) view).getText());
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + "check: " + ((CompoundButton) view).getText() + " " + ((CompoundButton) view).isChecked());
        } else if (view instanceof Button) {
            System.out.println(indent + "button: " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageButton || (view.isClickable() && !(view instanceof ViewGroup))) {
            System.out.println(indent + "control: " + view.getClass().getSimpleName() + " " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            // Children keep the parent's indent, so each window prints as a flat list in child
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
