/*
 * Binds four views from the instruction pager layout onto a fragment's package-visible fields and
 * wires the continue button's clicks to the fragment's nextPage. The reset method clears those
 * fields again after the fragment's view is gone.
 */
package com.garmin.android.apps.virb.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;
import com.viewpagerindicator.CirclePageIndicator;

public class InstructionPagerFragment$$ViewInjector<T extends InstructionPagerFragment> implements ButterKnife.Injector<T> { 
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // mCameraModelText's Id
    target.mCameraModelText = finder.castView((View) finder.findRequiredView(source, R.id.camera_model_text, "field 'mCameraModelText'"), R.id.camera_model_text, "field 'mCameraModelText'");
    // mContinueButton's Id
    view = (View) finder.findRequiredView(source, R.id.continue_button, "field 'mContinueButton'");
    // castView checks that the view found just above fits the field's type. That same view object
    // then gets the click listener, so the field and the listener refer to one button.
    target.mContinueButton = finder.castView(view, R.id.continue_button, "field 'mContinueButton'");
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a fast
    // double tap advances one page, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.nextPage();
        }
      });
    // mViewPager's Id
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.instruction_pager, "field 'mViewPager'"), R.id.instruction_pager, "field 'mViewPager'");
    // mPageIndicator's Id
    target.mPageIndicator = finder.castView((View) finder.findRequiredView(source, R.id.page_indicator, "field 'mPageIndicator'"), R.id.page_indicator, "field 'mPageIndicator'");
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView. Nulling each field drops
   * the references into the destroyed view tree.
   */
  @Override public void reset(T target) {
    target.mCameraModelText = null;
    target.mContinueButton = null;
    target.mViewPager = null;
    target.mPageIndicator = null;
  }
 }
