/*
 * Binds and clears the two views of CameraConnectionPickerWizardFragment through ButterKnife.
 * inject finds the required pull_to_refresh_view and cameras_list views in the source and casts
 * them into mRefreshList and mCamerasList, in that order. A missing view makes findRequiredView
 * fail. reset nulls both fields.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraConnectionPickerWizardFragment$$ViewInjector<T extends CameraConnectionPickerWizardFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_to_refresh_view, "field 'mRefreshList'");
    target.mRefreshList = finder.castView(view, R.id.pull_to_refresh_view, "field 'mRefreshList'");
    view = finder.findRequiredView(source, R.id.cameras_list, "field 'mCamerasList'");
    target.mCamerasList = finder.castView(view, R.id.cameras_list, "field 'mCamerasList'");
  }

  @Override public void reset(T target) {
    target.mRefreshList = null;
    target.mCamerasList = null;
  }
}
