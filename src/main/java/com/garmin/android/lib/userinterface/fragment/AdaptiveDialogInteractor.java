package com.garmin.android.lib.userinterface.fragment;

import android.view.View;

import com.garmin.android.lib.userinterface.AlertDialogStyle;
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Interaction object to set the state for an {@link AdaptiveDialogFragment}
 */
public class AdaptiveDialogInteractor implements AdaptiveDialogInteractionIntf {
    /**
     * A weak reference, so the interactor does not keep the client alive. It starts empty, so
     * get() returns null until setDismissClient is called.
     */
    private WeakReference<DismissDialogClientIntf> mDismissCallback = new WeakReference<>(null);
    private class DialogContents {
        final String mTitle;
        final String mSubTitle;
        final ButtonContainerBase[] mButtons;
        final View mCustomView;
        final boolean mAllowOutside;
        final Integer mMaxWidth;

        /**
         * Short form with no custom view, tap-outside dismissal off and the default maximum width.
         */
        private DialogContents(String title, String subTitle, ButtonContainerBase[] buttons) {
            this(title, subTitle, buttons, null, false, null);
        }

        private DialogContents(String title, String subTitle, ButtonContainerBase[] buttons, View customView, boolean outsideClickout, Integer maxWidthDpi) {
            mTitle = title;
            mSubTitle = subTitle;
            // Null buttons become an empty array, so getButtons never returns null for a stored
            // dialog.
            mButtons = (buttons == null) ? new ButtonContainerBase[0] : buttons;
            mCustomView = customView;
            mAllowOutside = outsideClickout;
            mMaxWidth = maxWidthDpi;
        }
    }

    /**
     * Keyed by id, which is the tag the fragment passes to every query.
     */
    private final HashMap<String, DialogContents> mDialogs = new HashMap<>();

    /**
     * Interface that clients of this class must implement so that they can a transitive interface for
     *  rebinding a newly created {@link AdaptiveDialogFragment}.
     */
    public interface DismissDialogClientIntf {
        /**
         * Allows the fragment created with this interactor to be halted from inner subscribers.
         *
         * @param id The string id of the dialog.
         * @param callback The {@link AdaptiveDialogFragment.DialogDismissCallback} for the created instance.
         */
        void setDismissCallback(String id, AdaptiveDialogFragment.DialogDismissCallback callback);
    }

    /**
     * Setter for dismissal messaging
     * @param dismissal The {@link DismissDialogClientIntf} to receive the created fragment's dismiss callback.
     */
    public void setDismissClient(DismissDialogClientIntf dismissal) {
        mDismissCallback = new WeakReference<>(dismissal);
    }

    /**
     * Initializes a new dialog in the internal map.
     *
     * @param id The string id used to reference the dialog.
     * @param title The title string for display in the dialog
     * @param subTitle The subtitle string for display in the dialog
     * @param buttons The array of buttons for the dialog.
     */
    public void addDialog(String id, String title, String subTitle, ButtonContainerBase[] buttons) {
        DialogContents mDialogToAdd = new DialogContents(title, subTitle, buttons);
        // put replaces any dialog already stored under the same id.
        mDialogs.put(id, mDialogToAdd);
    }

    /**
     * Initializes a new dialog in the internal map.
     *
     * @param id The string id used to reference the dialog.
     * @param title The title string for display in the dialog
     * @param subTitle The subtitle string for display in the dialog
     * @param buttons The array of buttons for the dialog.
     * @param customView The view to show in the custom content area of the dialog
     * @param allowOutside Should the dialog allow clicking outside it to trigger the close callback.
     * @param maximumWidth Custom defined maximum width of dialog in DPIs.
     */
    public void addDialog(String id, String title, String subTitle, ButtonContainerBase[] buttons, View customView, boolean allowOutside, Integer maximumWidth) {
        DialogContents mDialogToAdd = new DialogContents(title, subTitle, buttons, customView, allowOutside, maximumWidth);
        mDialogs.put(id, mDialogToAdd);
    }

    /**
     * Helper function for getting the {@link View} from the dialogs map by the key.
     * <p>
     * Will attempt to retrieve the stored {@link View} and should not be used externally.
     *
     * @param id The key string for the {@link View} in the map.
     * @return Returns a {@link View} corresponding to the tag.
     */
    public View getViewByTag(String id) {
        DialogContents dContents = mDialogs.get(id);
        return (dContents != null) ? dContents.mCustomView : null;
    }

    /**
     * Retrieves the title for rendering in the {@link AdaptiveDialogFragment}.
     *
     * @return The string representation of the title.
     */
    @Override
    public String getTitle(String id) {
        DialogContents dContents = mDialogs.get(id);
        return (dContents != null) ? dContents.mTitle : null;
    }

    /**
     * Retrieves the sub title text for rendering in the {@link AdaptiveDialogFragment}.
     *
     * @return The string representation of the sub title text.
     */
    @Override
    public String getSubTitle(String id) {
        DialogContents dContents = mDialogs.get(id);
        return (dContents != null) ? dContents.mSubTitle : null;
    }

    /**
     * Retrieves a {@link ButtonContainer} instance to be added to the {@link AdaptiveDialogFragment}.
     *
     * @return an array of {@link ButtonContainer}s rendered for dialogs.
     */
    @Override
    public ButtonContainerBase[] getButtons(String id) {
        DialogContents dContents = mDialogs.get(id);
        // An unknown id yields an empty array rather than null, because the fragment reads its
        // length directly.
        return (dContents != null) ? dContents.mButtons : new ButtonContainerBase[0];
    }

    /**
     * A flag that tells whether or not this dialog should have a cancel event
     * when the user taps outside of the dialog.
     *
     * @return a {@link boolean} representing whether the dialog should dismiss when outside is tapped.
     */
    @Override
    public boolean getShouldDismissOnTapOutside(String id) {
        // An unknown id yields false, so tapping outside will not cancel.
        return (mDialogs.containsKey(id) && mDialogs.get(id).mAllowOutside);
    }

    /**
     * Retrieve a contentView that will be populated into the content container if it is non-null.
     * This view will be shown centered rather than constrained to be full width.
     *
     * @return a View to contain as content
     */
    @Override
    public View getCustomView(String id, AdaptiveDialogFragment.DialogDismissCallback dismissAction) {
        // This call has a side effect: every layout pass hands the current fragment's dismiss
        // callback to the client. After a rotation the client therefore holds the new fragment's
        // callback. If the client has been collected, this step is skipped.
        DismissDialogClientIntf intf = mDismissCallback.get();
        if(intf != null) {
            intf.setDismissCallback(id, dismissAction);
        }

        // The same stored View is returned on every call. The fragment detaches it from any
        // previous parent before adding it.
        return getViewByTag(id);
    }

    /**
     * Method to determine maximum size of dialogs configured to render to a max size.
     *
     * @return The Maximum width for the final rendered dialog.
     */
    @Override
    public Integer getMaximumWindowWidthDPS(String id) {
        DialogContents dContents = mDialogs.get(id);
        // Null makes the fragment use its default maximum width resource.
        return (dContents != null) ? dContents.mMaxWidth : null;
    }

    /**
     * Always null, so the fragment keeps the layout's default border and fill drawables.
     */
    @Override
    public AlertDialogStyle getNativeAlertStyle(String id) {
        // No custom style is provided
        return null;
    }
}
