package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * {@code SettingsViewModelObserverIntf} is implemented by classes which receive
 * events from the {@link SettingsViewModelIntf}
 */
@Keep
public abstract class SettingsViewModelObserverIntf {
    /**
     * {@code onLaunchRequested} notifies an observer that a launch was requested by the user
     * for the corresponding {@link LaunchCommand}.
     * <p>&nbsp;
     */
    public abstract void onLaunchRequested(LaunchCommand command);

    /**
     * {@code onApplicationActionRequested} notifies an observer that an application action was
     * requested by the user for the corresponding {@link ApplicationActionCommand}.
     * <p>&nbsp;
     */
    public abstract void onApplicationActionRequested(ApplicationActionCommand command);

    /**
     * {@code onExitSettingsRequested} notifies an observer that the user requested
     * to exit the settings UI.
     * <p>&nbsp;
     */
    public abstract void onExitSettingsRequested();

    /**
     * {@code onSettingsChanged} notifies the observer that the settings state ViewModel is
     * up to date.
     * <p>&nbsp;
     */
    public abstract void onSettingsChanged();

}
