/*
 * Acts as the bindable bridge between the camera edit layout and the media view model: getters
 * read button text and selection from the view model's camera edit state, and clicks are forwarded
 * back to it. Between onResume and onPause it registers an EditViewModelObserver with the view
 * model and serves as its callback, so each property change calls notifyChange and the layout
 * re-reads its getters. The view model and context are held weakly, so the holder does not keep
 * them alive.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

public class EditCameraVMHolder extends BaseObservable implements EditViewModelObserver.CallbackIntf {
	private static final String TAG = "EditCameraVMHolder";
	private static final boolean DEBUG = true;

	private WeakReference<MediaDisplayViewModelIntf> mVM;
	private WeakReference<Context> mContext;
	/**
	 * The same observer instance is registered and unregistered, so unregistering removes exactly
	 * what onResume added.
	 */
	private final EditViewModelObserver mViewModelObserver = new EditViewModelObserver();

	public EditCameraVMHolder(MediaDisplayViewModelIntf model, Context context) {
		mVM = new WeakReference<>(model);
		mContext = new WeakReference<>(context);
	}

	public void onResume() {
		// The callback is set before registering, so a notification sent during registration
		// already reaches this holder.
		mViewModelObserver.setCallback(this);

		MediaDisplayViewModelIntf vm = mVM.get();
		if (vm != null) {
			vm.registerEditViewModelObserver(mViewModelObserver);
		}
	}

	public void onPause(boolean isChangingConfigurations) {
		MediaDisplayViewModelIntf vm = mVM.get();
		if (vm != null) {
			vm.unregisterEditViewModelObserver(mViewModelObserver);
		}
		// Cleared after unregistering, so a notification still in flight is not delivered to a
		// paused holder.
		mViewModelObserver.setCallback(null);
	}

	@Override
	public void editViewModelPropertiesChanged() {
		// notifyChange marks every bindable property as changed, so all the getters below are read
		// again.
		notifyChange();
	}
	
	/**
	 * Returns null once the view model has been collected.
	 */
	public String getEditStabilizationText() {
		String stabilizationString = null;
		MediaDisplayViewModelIntf vm = mVM.get();
		if (vm != null) {
			stabilizationString = vm.getEditViewState().getCameraViewState().getCameraStabilizationButton().getText();
		}

		return stabilizationString;
	}

	public String getEditViewingExperienceText() {
		String viewingExperienceString = null;
		MediaDisplayViewModelIntf vm = mVM.get();
		if (vm != null) {
			viewingExperienceString = vm.getEditViewState().getCameraViewState().getCameraViewExperienceButton().getText();
		}
		return  viewingExperienceString;
	}

	/**
	 * Returns med_accent when the stabilization button is selected and pure_white otherwise; with
	 * no view model, isSelected is false and the result is white.
	 */
	public int getEditStabilizationTextColor() {
		Context context = mContext.get();
		MediaDisplayViewModelIntf vm = mVM.get();
		boolean isSelected = vm != null && vm.getEditViewState().getCameraViewState().getCameraStabilizationButton().getIsSelected();
		if (context != null && isSelected) {
			return ResourcesCompat.getColor(context.getResources(), R.color.med_accent, null);
		} else {
			return ResourcesCompat.getColor(context.getResources(), R.color.pure_white, null);
		}
	}

	/**
	 * Same selection rule as the stabilization colour, applied to the viewing-experience button.
	 */
	public int getEditViewingExperienceTextColor() {
		Context context = mContext.get();
		MediaDisplayViewModelIntf vm = mVM.get();
		boolean isSelected = vm != null && vm.getEditViewState().getCameraViewState().getCameraViewExperienceButton().getIsSelected();
		if (context != null && isSelected) {
			return ResourcesCompat.getColor(context.getResources(), R.color.med_accent, null);
		} else {
			return ResourcesCompat.getColor(context.getResources(), R.color.pure_white, null);
		}
	}

	/**
	 * The view model decides what the click does; clicks are dropped when it has been collected.
	 */
	public void viewItemClick(ViewItem vi) {
		MediaDisplayViewModelIntf vm = mVM.get();
		if (vm != null) {
			vm.viewItemClicked(vi);
		}
	}
}
