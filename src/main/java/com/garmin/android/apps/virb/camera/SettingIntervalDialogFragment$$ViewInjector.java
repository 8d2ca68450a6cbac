/*
 * Binds the interval dialog's layout to its fragment: inject looks up each required view in the
 * inflated source by resource id, stores it in the matching fragment field, and attaches a click
 * listener that forwards to the fragment's handler for that view. reset later clears the stored
 * view fields. The fragment must call inject on its inflated view before it touches any of these
 * fields. Every lookup throws rather than leaving a field null, so a layout missing one of these
 * ids fails at bind time.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

/**
 * The type parameter lets one binder serve subclasses of the fragment, because it only touches
 * fields and methods declared on SettingIntervalDialogFragment.
 */
public class SettingIntervalDialogFragment$$ViewInjector<T extends SettingIntervalDialogFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent, and castView throws one when the view is not a TextView, so the layout and the field
    // types must stay in step.
    target.mTitleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'"), R.id.title_text, "field 'mTitleText'");
    // One local is reused for each view that needs both a field and a listener; the anonymous
    // listeners capture target, not this local, so reassigning it between steps does not affect
    // earlier listeners.
    View view;
    view = (View) finder.findRequiredView(source, R.id.hundreds_place_increment, "field 'mHundredsPlaceIncrement' and method 'onHundredsPlaceIncrement'");
    // The arrow views are kept as plain View, so no cast is needed; the fragment only toggles
    // their visibility.
    target.mHundredsPlaceIncrement = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // runs the re-enable it posts after each accepted click, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onHundredsPlaceIncrement(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hundreds_place_value_container, "field 'mHundredsPlaceValueContainer' and method 'onHundredsPlaceContainerClicked'");
    // The container is cast to ViewGroup for the field, but the listener goes on the uncast view;
    // tapping a digit's container makes that digit the active place in the fragment.
    target.mHundredsPlaceValueContainer = (ViewGroup) finder.castView(view, R.id.hundreds_place_value_container, "field 'mHundredsPlaceValueContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onHundredsPlaceContainerClicked(clickedView);
      }
    });
    target.mHundredsPlaceValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hundreds_place_value, "field 'mHundredsPlaceValue'"), R.id.hundreds_place_value, "field 'mHundredsPlaceValue'");
    view = (View) finder.findRequiredView(source, R.id.hundreds_place_decrement, "field 'mHundredsPlaceDecrement' and method 'onHundredsPlaceDecrement'");
    target.mHundredsPlaceDecrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onHundredsPlaceDecrement(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tens_place_increment, "field 'mTensPlaceIncrement' and method 'onTensPlaceIncrement'");
    target.mTensPlaceIncrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onTensPlaceIncrement(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tens_place_value_container, "field 'mTensPlaceValueContainer' and method 'onTensPlaceContainerClicked'");
    target.mTensPlaceValueContainer = (ViewGroup) finder.castView(view, R.id.tens_place_value_container, "field 'mTensPlaceValueContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onTensPlaceContainerClicked(clickedView);
      }
    });
    target.mTensPlaceValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tens_place_value, "field 'mTensPlaceValue'"), R.id.tens_place_value, "field 'mTensPlaceValue'");
    view = (View) finder.findRequiredView(source, R.id.tens_place_decrement, "field 'mTensPlaceDecrement' and method 'onTensPlaceDecrement'");
    target.mTensPlaceDecrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onTensPlaceDecrement(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ones_place_increment, "field 'mOnesPlaceIncrement' and method 'onOnesPlaceIncrement'");
    target.mOnesPlaceIncrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onOnesPlaceIncrement(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ones_place_value_container, "field 'mOnesPlaceValueContainer' and method 'onOnesPlaceContainerClicked'");
    target.mOnesPlaceValueContainer = (ViewGroup) finder.castView(view, R.id.ones_place_value_container, "field 'mOnesPlaceValueContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onOnesPlaceContainerClicked(clickedView);
      }
    });
    target.mOnesPlaceValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ones_place_value, "field 'mOnesPlaceValue'"), R.id.ones_place_value, "field 'mOnesPlaceValue'");
    view = (View) finder.findRequiredView(source, R.id.ones_place_decrement, "field 'mOnesPlaceDecrement' and method 'onOnesPlaceDecrement'");
    target.mOnesPlaceDecrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onOnesPlaceDecrement(clickedView);
      }
    });
    // The units label is display only and gets no click handler.
    target.mUnitsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_units_display_string, "field 'mUnitsText'"), R.id.time_units_display_string, "field 'mUnitsText'");
    // The OK and Cancel buttons get listeners only and no field, so reset has nothing of theirs to
    // clear.
    view = (View) finder.findRequiredView(source, R.id.setting_interval_ok_button, "method 'onOkClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onOkClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.setting_interval_cancel_button, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onCancelClicked(clickedView);
      }
    });
  }

  /**
   * Clears only the view fields; the click listeners set in inject stay on the views and still
   * refer to target until those views are dropped.
   */
  @Override
  public void reset(T target) {
    target.mTitleText = null;
    target.mHundredsPlaceIncrement = null;
    target.mHundredsPlaceValueContainer = null;
    target.mHundredsPlaceValue = null;
    target.mHundredsPlaceDecrement = null;
    target.mTensPlaceIncrement = null;
    target.mTensPlaceValueContainer = null;
    target.mTensPlaceValue = null;
    target.mTensPlaceDecrement = null;
    target.mOnesPlaceIncrement = null;
    target.mOnesPlaceValueContainer = null;
    target.mOnesPlaceValue = null;
    target.mOnesPlaceDecrement = null;
    target.mUnitsText = null;
  }
}
