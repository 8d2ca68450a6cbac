package com.garmin.android.apps.virb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps a control where a finger would: at its centre on the laid-out screen. Fails when the control
 * has no size or is not shown, or when another view is the one that takes a touch at that point (the
 * topmost view there that handles touches, found the way a touch is handed down), else clicks it: a
 * list's row as its item, a view that takes no touches through the one around it that does.
 */
public final class Finger {
    private Finger() { }

    public static boolean tap(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        if (control.getWidth() == 0 || control.getHeight() == 0 || !control.isShown()) {
            throw new AssertionError(name(control) + " can't be tapped: " + control.getWidth() + "x"
                    + control.getHeight() + (control.isShown() ? "" : ", not shown"));
        }
        int x = at[0] + control.getWidth() / 2;
        int y = at[1] + control.getHeight() / 2;
        View hit = hit(control.getRootView(), x, y, control);
        if (hit != control) {
            throw new AssertionError(name(control) + " is under " + (hit == null ? "nothing that takes the touch" : name(hit))
                    + " at (" + x + "," + y + ")");
        }
        if (control.getParent() instanceof AbsListView && !control.isClickable() && !control.hasExplicitFocusable()) {
            AbsListView list = (AbsListView) control.getParent(); // a row: its list takes the touch as an item click
            int row = list.getPositionForView(control);
            return list.performItemClick(control, row, list.getItemIdAtPosition(row));
        }
        View taker = control; // a touch that a view doesn't handle goes up to the one around it
        while (!takesTouches(taker) && taker.getParent() instanceof View) taker = (View) taker.getParent();
        return taker.performClick();
    }

    /** The view that takes a touch at (x, y): children on top first, the deepest one that handles it. */
    private static View hit(View view, int x, int y, View control) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View taken = hit(children.get(i), x, y, control);
                if (taken != null) {
                    return taken;
                }
            }
        }
        return view == control || takesTouches(view) ? view : null;
    }

    private static boolean takesTouches(View view) {
        if (view.isClickable() || view.isLongClickable() || view instanceof AbsListView
                || view instanceof android.widget.AbsSeekBar || view instanceof android.widget.ScrollView
                || view instanceof android.widget.HorizontalScrollView || view instanceof androidx.recyclerview.widget.RecyclerView
                || view instanceof androidx.viewpager.widget.ViewPager) {
            return true;
        }
        try {
            java.lang.reflect.Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = info.invoke(view);
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + view.getId();
        }
        return view.getClass().getSimpleName() + id;
    }
}
