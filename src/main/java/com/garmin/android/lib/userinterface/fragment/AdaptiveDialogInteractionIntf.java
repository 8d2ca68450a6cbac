package com.garmin.android.lib.userinterface.fragment;

import android.view.View;

import com.garmin.android.lib.userinterface.AlertDialogStyle;
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase;

/**
 * Defines the minimum interaction with an {@link AdaptiveDialogFragment}
 */
@SuppressWarnings("WeakerAccess")
public interface AdaptiveDialogInteractionIntf {

    /**
     * Retrieve a contentView that will be populated into the content container if it is non-null.
     * This view will be shown centered rather than constrained to be full width.
     *
     * @return a View to contain as content
     */
    View getCustomView(String tag, AdaptiveDialogFragment.DialogDismissCallback callback);

    /**
     * Retrieves a {@link ButtonContainer} instance to be added to the {@link AdaptiveDialogFragment}.
     *
     * @return an array of {@link ButtonContainer}s rendered for dialogs.
     */
    ButtonContainerBase[] getButtons(String tag);

    /**
     * Retrieves the title for rendering in the {@link AdaptiveDialogFragment}.
     *
     * @return The string representation of the title.
     */
    String getTitle(String tag);

    /**
     * Retrieves the sub title text for rendering in the {@link AdaptiveDialogFragment}.
     *
     * @return The string representation of the sub title text.
     */
    String getSubTitle(String tag);

    /**
     * A flag that tells whether or not this dialog should have a cancel event
     * when the user taps outside of the dialog
     * @return a {@link boolean} representing whether the dialog should dismiss when outside is tapped.
     */
    boolean getShouldDismissOnTapOutside(String tag);

    /**
     * Retrieves the maximum width constraint in density independent pixels
     * for the resized dialog.
     *
     * @return Maximum dp value for the dialog footprint when custom content is used.
     * Null will default to the regular maximum automatic dialog layout sizing.
     */
    Integer getMaximumWindowWidthDPS(String tag);

    /**
     * Returns the style to be applied to custom Adaptive Dialog views.
     *
     * @return A {@link AlertDialogStyle} representing the style for any custom view used.
     */
    AlertDialogStyle getNativeAlertStyle(String tag);
}
