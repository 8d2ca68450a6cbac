package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Defines a dialog presented to the user.
 */
@Keep
public final class AlertDialog {

    /*! Dialog title. */
    final Label mTitleLabel;

    /*! Dialog message labels. */
    final ArrayList<Label> mMessageLabels;

    /*! Whether the dialog may be dismissed by the user. */
    final boolean mIsDismissable;

    /*! The actions that the user may take in response to the dialog. */
    final ArrayList<AlertDialogAction> mButtonList;

    /*! The alert's style defining appearance attributes. */
    final AlertDialogStyle mStyle;

    /**
     * The lists are stored as given, not copied, so the final fields stop reassignment but not
     * changes the caller makes to the lists afterwards.
     */
    public AlertDialog(
            Label titleLabel,
            ArrayList<Label> messageLabels,
            boolean isDismissable,
            ArrayList<AlertDialogAction> buttonList,
            AlertDialogStyle style) {
        this.mTitleLabel = titleLabel;
        this.mMessageLabels = messageLabels;
        this.mIsDismissable = isDismissable;
        this.mButtonList = buttonList;
        this.mStyle = style;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * This returns the stored list itself, so adding or removing labels through it changes this
     * dialog.
     */
    public ArrayList<Label> getMessageLabels() {
        return mMessageLabels;
    }

    public boolean getIsDismissable() {
        return mIsDismissable;
    }

    public ArrayList<AlertDialogAction> getButtonList() {
        // This is also the live list, and the indexes reported to AlertDialogActionObserverIntf
        // are positions in it.
        return mButtonList;
    }

    public AlertDialogStyle getStyle() {
        return mStyle;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the lists print through each element's own toString.
        return "AlertDialog{" +
                "mTitleLabel=" + mTitleLabel +
                ",mMessageLabels=" + mMessageLabels +
                ",mIsDismissable=" + mIsDismissable +
                ",mButtonList=" + mButtonList +
                ",mStyle=" + mStyle +
                "}";
    }

}
