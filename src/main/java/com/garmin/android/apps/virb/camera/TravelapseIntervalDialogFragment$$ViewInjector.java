/*
 * Binds the travelapse interval dialog's views to the fragment's fields and its click handlers to
 * those views. inject looks up each view by id inside source and stores it in the matching field
 * of target. For clickable views it also attaches a DebouncingOnClickListener that forwards the
 * click to a method on target. The four digit places (tens, ones, tenths, hundredths) each get the
 * same four bindings: increment, value container, value text and decrement. These are followed by
 * the units text, the result text and the OK and Cancel buttons, and reset clears the stored
 * fields.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class TravelapseIntervalDialogFragment$$ViewInjector<T extends com.garmin.android.apps.virb.camera.TravelapseIntervalDialogFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here rather
   * than leaving a null field. The quoted description names the field or method in that failure
   * message. The listeners capture target, so clicks are routed to the same fragment instance that
   * was injected.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tens_place_increment, "field 'mTensPlaceIncrement' and method 'onTensPlaceIncrement'");
    // The field is declared as a plain View, so a direct cast is enough here. castView is used
    // below where the field needs a narrower type such as ViewGroup or TextView.
    target.mTensPlaceIncrement = (android.view.View) view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, then hands accepted clicks to doClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTensPlaceIncrement(p0);
        }
      });
    // The container is both a field and a click target: tapping it selects this digit place for
    // editing.
    view = finder.findRequiredView(source, R.id.tens_place_value_container, "field 'mTensPlaceValueContainer' and method 'onTensPlaceContainerClicked'");
    // castView converts the found view to the field's declared type, here ViewGroup, and reports a
    // mismatch using the given description.
    target.mTensPlaceValueContainer = finder.castView(view, R.id.tens_place_value_container, "field 'mTensPlaceValueContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTensPlaceContainerClicked(p0);
        }
      });
    // The value text is bound only as a field and takes no clicks itself; its digit is changed
    // through the increment and decrement handlers.
    view = finder.findRequiredView(source, R.id.tens_place_value, "field 'mTensPlaceValue'");
    target.mTensPlaceValue = finder.castView(view, R.id.tens_place_value, "field 'mTensPlaceValue'");
    view = finder.findRequiredView(source, R.id.tens_place_decrement, "field 'mTensPlaceDecrement' and method 'onTensPlaceDecrement'");
    target.mTensPlaceDecrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTensPlaceDecrement(p0);
        }
      });
    // The ones, tenths and hundredths places repeat the tens pattern with their own ids and
    // handler methods.
    view = finder.findRequiredView(source, R.id.ones_place_increment, "field 'mOnesPlaceIncrement' and method 'onOnesPlaceIncrement'");
    target.mOnesPlaceIncrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOnesPlaceIncrement(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ones_place_value_container, "field 'mOnesPlaceValueContainer' and method 'onOnesPlaceContainerClicked'");
    target.mOnesPlaceValueContainer = finder.castView(view, R.id.ones_place_value_container, "field 'mOnesPlaceValueContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOnesPlaceContainerClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ones_place_value, "field 'mOnesPlaceValue'");
    target.mOnesPlaceValue = finder.castView(view, R.id.ones_place_value, "field 'mOnesPlaceValue'");
    view = finder.findRequiredView(source, R.id.ones_place_decrement, "field 'mOnesPlaceDecrement' and method 'onOnesPlaceDecrement'");
    target.mOnesPlaceDecrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOnesPlaceDecrement(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tenths_place_increment, "field 'mTenthsPlaceIncrement' and method 'onTenthsPlaceIncrement'");
    target.mTenthsPlaceIncrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTenthsPlaceIncrement(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tenths_place_value_container, "field 'mTenthsPlaceValueContainer' and method 'onTenthsPlaceContainerClicked'");
    target.mTenthsPlaceValueContainer = finder.castView(view, R.id.tenths_place_value_container, "field 'mTenthsPlaceValueContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTenthsPlaceContainerClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tenths_place_value, "field 'mTenthsPlaceValue'");
    target.mTenthsPlaceValue = finder.castView(view, R.id.tenths_place_value, "field 'mTenthsPlaceValue'");
    view = finder.findRequiredView(source, R.id.tenths_place_decrement, "field 'mTenthsPlaceDecrement' and method 'onTenthsPlaceDecrement'");
    target.mTenthsPlaceDecrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTenthsPlaceDecrement(p0);
        }
      });
    // The handler methods are spelled onHundreths… while the ids and most fields use hundredths,
    // and they are called here by those exact names.
    view = finder.findRequiredView(source, R.id.hundredths_place_increment, "field 'mHundredthsPlaceIncrement' and method 'onHundrethsPlaceIncrement'");
    target.mHundredthsPlaceIncrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onHundrethsPlaceIncrement(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hundredths_place_value_container, "field 'mHundredthsPlaceValueContainer' and method 'onHundrethsPlaceContainerClicked'");
    target.mHundredthsPlaceValueContainer = finder.castView(view, R.id.hundredths_place_value_container, "field 'mHundredthsPlaceValueContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onHundrethsPlaceContainerClicked(p0);
        }
      });
    // The hundredths value field is named mHundrethsPlaceValue, unlike its sibling fields, so the
    // description and the assignment use that name.
    view = finder.findRequiredView(source, R.id.hundredths_place_value, "field 'mHundrethsPlaceValue'");
    target.mHundrethsPlaceValue = finder.castView(view, R.id.hundredths_place_value, "field 'mHundrethsPlaceValue'");
    view = finder.findRequiredView(source, R.id.hundredths_place_decrement, "field 'mHundredthsPlaceDecrement' and method 'onHundrethsPlaceDecrement'");
    target.mHundredthsPlaceDecrement = (android.view.View) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onHundrethsPlaceDecrement(p0);
        }
      });
    // The units text and the result text are display-only fields with no click handling.
    view = finder.findRequiredView(source, R.id.distance_units_display_string, "field 'mDistanceUnitsText'");
    target.mDistanceUnitsText = finder.castView(view, R.id.distance_units_display_string, "field 'mDistanceUnitsText'");
    view = finder.findRequiredView(source, R.id.calculated_text, "field 'mCalculatedText'");
    target.mCalculatedText = finder.castView(view, R.id.calculated_text, "field 'mCalculatedText'");
    // The OK and Cancel buttons are bound only to methods and no field receives them, which is why
    // reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.travelapse_ok_button, "method 'onOkClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOkClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.travelapse_cancel_button, "method 'onCancelClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCancelClicked(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned so the fragment no longer references the old view tree.
   * The click listeners stay attached to those views and are not removed here.
   */
  @Override public void reset(T target) {
    target.mTensPlaceIncrement = null;
    target.mTensPlaceValueContainer = null;
    target.mTensPlaceValue = null;
    target.mTensPlaceDecrement = null;
    target.mOnesPlaceIncrement = null;
    target.mOnesPlaceValueContainer = null;
    target.mOnesPlaceValue = null;
    target.mOnesPlaceDecrement = null;
    target.mTenthsPlaceIncrement = null;
    target.mTenthsPlaceValueContainer = null;
    target.mTenthsPlaceValue = null;
    target.mTenthsPlaceDecrement = null;
    target.mHundredthsPlaceIncrement = null;
    target.mHundredthsPlaceValueContainer = null;
    target.mHundrethsPlaceValue = null;
    target.mHundredthsPlaceDecrement = null;
    target.mDistanceUnitsText = null;
    target.mCalculatedText = null;
  }
}
