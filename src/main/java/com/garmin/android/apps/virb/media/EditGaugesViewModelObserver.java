/*
 * Relays edit-gauges view-model notices to a single callback held through a weak reference. Each
 * override reads that reference and passes the notice on, with its arguments unchanged, only when
 * a callback is set and still reachable; otherwise the notice is silently dropped. setCallback can
 * replace or clear the target at any time, and this affects every later notice.
 */
package com.garmin.android.apps.virb.media;

import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesViewModelObserverIntf;

import java.lang.ref.WeakReference;

/**
 * Delegating EditGaugesViewModelObserverIntf
 *
 * @see EditGaugesViewModelObserverIntf
 */
public class EditGaugesViewModelObserver extends EditGaugesViewModelObserverIntf {
    /**
     * @see EditGaugesViewModelObserverIntf
     */
    public interface CallbackIntf {
        void editGaugesViewModelPropertiesChanged();

        void editGaugesTemplateListChanged();

        void editGaugesColorListChanged();

        void editGaugesTemplateDataOptionListChanged();

        void editGaugesSelectedIndexChanged(int newSelectedIndex, int previousSelectedIndex);

        void editGaugesSelectedColorIndexChanged(int newSelectedIndex, int previousSelectedIndex);

        void editGaugesAccentColorChanged();

        void editGaugesAccent2ColorChanged();

        void editGaugesBackgroundColorChanged();
    }

    /**
     * Stays null until setCallback is first called. After setCallback(null), it holds a reference
     * whose get() returns null instead.
     */
    private WeakReference<CallbackIntf> mCallback = null;

    /**
     * @param callback callback instance
     * @see EditGaugesViewModelObserverIntf
     */
    public void setCallback(@Nullable CallbackIntf callback) {
        // Replaces any earlier callback, so only one target is served at a time. The reference is
        // weak, so the caller must keep its own strong reference; once the callback is collected,
        // notices stop arriving.
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void editGaugesViewModelPropertiesChanged() {
        // Both checks are needed: mCallback is null before any setCallback, and its referent is
        // null after clearing or collection. The other overrides repeat this guard.
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesViewModelPropertiesChanged();
            }
        }
    }

    @Override
    public void editGaugesTemplateListChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesTemplateListChanged();
            }
        }
    }

    @Override
    public void editGaugesColorListChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesColorListChanged();
            }
        }
    }

    @Override
    public void editGaugesTemplateDataOptionListChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesTemplateDataOptionListChanged();
            }
        }
    }

    @Override
    public void editGaugesSelectedIndexChanged(int newSelectedIndex, int previousSelectedIndex) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                // Both indices are passed through unchanged. For example, moving the selection
                // from 0 to 2 arrives as (2, 0), new index first.
                callback.editGaugesSelectedIndexChanged(newSelectedIndex, previousSelectedIndex);
            }
        }
    }

    @Override
    public void editGaugesSelectedColorIndexChanged(int newSelectedIndex, int previousSelectedIndex) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesSelectedColorIndexChanged(newSelectedIndex, previousSelectedIndex);
            }
        }
    }

    @Override
    public void editGaugesAccentColorChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesAccentColorChanged();
            }
        }
    }

    @Override
    public void editGaugesAccent2ColorChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesAccent2ColorChanged();
            }
        }
    }

    @Override
    public void editGaugesBackgroundColorChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.editGaugesBackgroundColorChanged();
            }
        }
    }
}
