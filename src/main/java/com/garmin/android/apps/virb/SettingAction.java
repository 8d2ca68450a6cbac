/*
 * Value object for an action setting, holding an optional camera command and an optional app
 * command; equals and hashCode accept null in either field.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**Data type that represents an action setting item, carried out by the camera or the app.*/
@Keep
public final class SettingAction {
    
    public SettingAction(
            CameraActionCommand cameraCommand,
            ApplicationActionCommand appCommand) {
        this.mCameraCommand = cameraCommand;
        this.mAppCommand = appCommand;
    }

    final CameraActionCommand mCameraCommand;

    public CameraActionCommand getCameraCommand() {
        return mCameraCommand;
    }

    final ApplicationActionCommand mAppCommand;

    public ApplicationActionCommand getAppCommand() {
        return mAppCommand;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SettingAction))
            return false;
        SettingAction o = (SettingAction)obj;
        // Each field matches when both are null or when a non-null field equals the other, so an
        // action with only a camera command never equals one with only an app command.
        return (this.mCameraCommand == o.mCameraCommand ||this.mCameraCommand != null && this.mCameraCommand.equals(o.mCameraCommand)) &&
            (this.mAppCommand == o.mAppCommand ||this.mAppCommand != null && this.mAppCommand.equals(o.mAppCommand));
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 17*31 = 527, then 527*31 = 16337; a non-null field
        // adds its own hash at its step.
        int hash = 17;
        hash = hash * 31 + (mCameraCommand == null ? 0 : this.mCameraCommand.hashCode());
        hash = hash * 31 + (mAppCommand == null ? 0 : this.mAppCommand.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "SettingAction{" +
                "mCameraCommand=" + mCameraCommand +
                ",mAppCommand=" + mAppCommand +
        "}";
    }
}
