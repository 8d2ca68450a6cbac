package com.garmin.android.apps.virb.widget;

import android.os.Bundle;
import android.view.View;

import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import javax.inject.Inject;

/**
 * Turns user-visible hints and resume/pause into single onBecameVisible/onBecameNotVisible calls.
 * Subclasses must implement both.
 */
public abstract class DaggerInjectingSectionPagerFragment extends DaggerInjectingFragment implements TabLockViewIntf {

    @Inject
    protected CameraAdapterIntf mCameraAdapter;
    private boolean mIsCreated = false;
    private boolean mIsViewCreated = false;
    private boolean mIsVisible = false;

    //rotation might cause setUserVisibleHint(true) to be triggered during rotation
    //so prevent visibility being toggled during rotation:
    private boolean mIsRotating = false;

    protected boolean mIsLocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //we want to keep this instance across rotation (even though the view won't be retained)
        //this allows us to make sure the visibility callbacks don't get reset during a rotation
        //which helps us keep fragment refresh logic in one place:
        setRetainInstance(true);
        // Retained instances skip onCreate and onDestroy on rotation, so mIsCreated stays true
        // across it.
        mIsCreated = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewCreated = true;
    }

    @Override
    public void onDestroyView() {
        mIsViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mIsCreated = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            setAndNotifyBecameVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsVisible) {
            // A configuration change sets mIsRotating, so hint changes are ignored until a true
            // hint arrives.
            setAndNotifyBecameNotVisible(getActivity().isChangingConfigurations());
        }
    }

    /**
     * Notifies onBecameVisible() or onBecameNotVisible() when the visibility changes,
     * once the fragment and its view are created and no rotation is in progress.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mIsRotating && isVisibleToUser) {
            //.setUserVisibleHint is called with true during rotation so assume that
            //if .setUserVisibleHint is called again with true, that we are no longer in rotation.
            mIsRotating = false;
        }
        // A false hint while rotating is dropped, and so is a true hint that has only just cleared
        // the flag.
        if (mIsRotating) {
            return;
        }
        // Hints that arrive before the view exists are ignored. onResume then reports visibility
        // from getUserVisibleHint().
        if (!mIsCreated || !mIsViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            if (!mIsVisible) {
                setAndNotifyBecameVisible();
            }
        } else {
            if (mIsVisible) {
                setAndNotifyBecameNotVisible(false);
            }
        }
    }

    public boolean isCurrentlyVisible() {
        return mIsVisible;
    }

    private void setAndNotifyBecameVisible() {
        mIsVisible = true;
        onBecameVisible();
    }

    private void setAndNotifyBecameNotVisible(boolean isRotating) {
        // mIsVisible is cleared only after the callback, so isCurrentlyVisible() still returns
        // true inside onBecameNotVisible.
        mIsRotating = isRotating;
        onBecameNotVisible(isRotating);
        mIsVisible = false;
    }

    protected abstract void onBecameVisible();

    protected abstract void onBecameNotVisible(boolean isRotating);

    @Override
    public boolean isRequstingPageLocked() {
        return mIsLocked;
    }

    @Override
    public void onPageWasLocked() {
        //do nothing by default
    }

}
