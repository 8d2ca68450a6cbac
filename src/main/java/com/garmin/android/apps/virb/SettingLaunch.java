/*
 * Immutable wrapper around a single LaunchCommand with value equality.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class SettingLaunch {
    /*package*/ final LaunchCommand mCommand;

    public SettingLaunch(
            LaunchCommand command) {
        mCommand = command;
    }

    public LaunchCommand getCommand() {
        return mCommand;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingLaunch)) {
            return false;
        }
        SettingLaunch that = (SettingLaunch) other;
        // Compares the commands by reference, so two instances are equal only when they hold the
        // same command object.
        return this.mCommand == that.mCommand;
    }

    @Override
    public int hashCode() {
        int h = 17;
        // Dereferences the command, so hashCode needs a non-null command; the result is 527 plus
        // the command's hash.
        h = h * 31 + this.mCommand.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SettingLaunch{"
            + "mCommand=" + mCommand
        + "}";
    }

}
