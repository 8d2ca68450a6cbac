/*
 * Binds ConnectVirbActivity's toolbar, title and camera pager fields, and wires the left, right
 * and guide-me buttons to the activity's click methods. Each button gets a debouncing listener, so
 * rapid repeat taps are dropped rather than delivered one by one. reset clears only the three
 * fields; the listeners stay on the button views.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class ConnectVirbActivity$$ViewInjector<T extends ConnectVirbActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.camera_picker_view_pager, "field 'mCameraPickerViewPager'");
    target.mCameraPickerViewPager = finder.castView(view, R.id.camera_picker_view_pager, "field 'mCameraPickerViewPager'");
    // The button views are fetched only to attach listeners and are kept in no field. A missing
    // button makes binding fail, naming the quoted method in the error.
    view = finder.findRequiredView(source, R.id.picker_left_button, "method 'leftButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.leftButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.picker_right_button, "method 'rightButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.rightButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.guide_me_button, "method 'guideMeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        // Only guideMeClicked takes the tapped view, so it alone receives clickedView.
        target.guideMeClicked(clickedView);
      }
    });
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mCameraPickerViewPager = null;
  }
}
