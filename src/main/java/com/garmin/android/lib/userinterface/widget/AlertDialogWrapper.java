/*
 * Turns an AlertDialog model into the answers a dialog fragment asks for through
 * AdaptiveDialogInteractionIntf. The constructor rejects dialogs with repeated button types.
 * getButtons wraps each model action in a ButtonContainerThemed whose press reports this wrapper's
 * tag and the button type to the callback. getCustomView stores the dismiss callback and inflates
 * a fresh body holding the title and the message labels. Title, subtitle and maximum width return
 * null, while the title is drawn inside that body.
 */
package com.garmin.android.lib.userinterface.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogAction;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.AlertDialogStyle;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf;

import java.util.ArrayList;

/**
 * Adapts AlertDialog interface calls to dialog fragment calls.
 */
public class AlertDialogWrapper implements AdaptiveDialogInteractionIntf {

    /**
     * Passed to the callback on every button press; the aTag arguments of the interface methods
     * are ignored.
     */
    @NonNull
    protected final String mTag;
    @NonNull
    private final AlertDialog mDialog;
    @NonNull
    protected CallbackIntf mCallback;
    /**
     * Replaced on every getCustomView call.
     */
    @Nullable
    protected AdaptiveDialogFragment.DialogDismissCallback mDismissCallback;
    /**
     * Rebuilt by each makeView call; null if inflation returned null.
     */
    @Nullable
    private View mDialogBody = null;
    @Nullable
    protected LinearLayout mMessageParent = null;

    public AlertDialogWrapper(@NonNull final String aTag, @NonNull final AlertDialog aDialog,
        @NonNull final CallbackIntf aCallback) {
        mTag = aTag;
        mDialog = aDialog;
        mCallback = aCallback;
        // The check runs here, so a dialog with duplicate types throws IllegalStateException
        // before any fragment queries it.
        ensureUniqueButtonActions();
    }

    @Nullable
    @Override
    public String getTitle(@NonNull final String aTag) {
        return null;
    }

    @Nullable
    @Override
    public String getSubTitle(@NonNull final String aTag) {
        return null;
    }

    @Override
    public ButtonContainerBase[] getButtons(@NonNull final String aTag) {
        final ArrayList<AlertDialogAction> aButtonList = mDialog.getButtonList();
        // The array keeps the order of the model's button list, one entry per action.
        final ButtonContainerBase[] returnButtons = new ButtonContainerBase[aButtonList.size()];
        for (int anIndex = 0; anIndex < aButtonList.size(); anIndex++) {
            // Captured per iteration, so each button reports its own type. mCallback is read at
            // press time, not at build time.
            AlertDialogAction theAction = aButtonList.get(anIndex);

            ButtonActionIntf action = new ButtonActionIntf() {
                @Override
                public void invoke() {
                    if (mCallback != null) {
                        mCallback.onButtonPressed(mTag, theAction.getButtonType());
                    }
                }
            };
            returnButtons[anIndex] = new ButtonContainerThemed(theAction.getButton(), action);
        }
        return returnButtons;
    }

    @Override
    public boolean getShouldDismissOnTapOutside(@NonNull final String aTag) {
        // Tapping outside dismisses the dialog exactly when the model is dismissable.
        return mDialog.getIsDismissable();
    }

    @Nullable
    @Override
    public View getCustomView(@NonNull final String aTag, @NonNull final AdaptiveDialogFragment.DialogDismissCallback aCallback) {
        // Each call inflates a new body, replacing the previous view.
        mDismissCallback = aCallback;
        makeView();
        return mDialogBody;
    }

    @Override
    public AlertDialogStyle getNativeAlertStyle(@NonNull String aTag) {
        return mDialog.getStyle();
    }

    @Nullable
    @Override
    public Integer getMaximumWindowWidthDPS(@NonNull String aTag) {
        return null;
    }

    /**
     * Makes and inflates the layout for this dialog
     */
    protected void makeView() {
        LayoutInflater inflater = LayoutInflater.from(BaseContext.getContext().getApplicationContext());

        mDialogBody = inflater.inflate(R.layout.adaptive_alert_wrapper, null);
        // If inflation fails, mDialogBody stays null and getCustomView returns null.
        if (mDialogBody == null) {
            return;
        }

        TextView title = (TextView) mDialogBody.findViewById(R.id.alert_title_text);
        if (title != null) {

            String titleText = null;
            if (mDialog.getTitleLabel() != null) {
                titleText = mDialog.getTitleLabel().getText();
            }
            // The title is hidden when the label is null or its text is null or empty; otherwise
            // the label is bound to the view.
            if (titleText != null && !titleText.isEmpty()) {
                UiElementDataBindingAdapters.setLabel(title, mDialog.getTitleLabel());
            } else {
                title.setVisibility(View.GONE);
            }
        }

        mMessageParent = (LinearLayout) mDialogBody.findViewById(R.id.description_layout);
        ArrayList<Label> messageLabels = mDialog.getMessageLabels();
        // No labels hides the container. Two labels give two TextViews stacked vertically, in list
        // order.
        if (messageLabels.isEmpty()) {
            mMessageParent.setVisibility(View.GONE);
        } else {
            // Cleared first so children inflated in the layout are not mixed with the label views.
            mMessageParent.removeAllViews();
            mMessageParent.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < messageLabels.size(); ++i) {
                TextView nextChild =
                    (TextView) inflater.inflate(R.layout.adaptive_text_view, null, false);
                if (nextChild != null) {
                    UiElementDataBindingAdapters.setLabel(nextChild, messageLabels.get(i));
                    mMessageParent.addView(nextChild);
                }
            }
            mMessageParent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Ensures the buttons on the alert have unique action types.
     *
     * @throws IllegalStateException if there are two buttons with the same action type
     */
    private void ensureUniqueButtonActions() {
        // Compares every pair of buttons. For types [A, B, A], d=0 and b=2 match and it throws; an
        // empty or single-button list passes.
        for (int d = 0; d < mDialog.getButtonList().size(); ++d) {
            AlertDialogActionType test = mDialog.getButtonList().get(d).getButtonType();
            for (int b = 0; b < mDialog.getButtonList().size(); ++b) {
                if (b != d && test == mDialog.getButtonList().get(b).getButtonType()) {
                    throw new IllegalStateException(
                        "AlertDialogWrapper - Must " + "not have a dialog buttons with the same Action Type");
                }
            }
        }
    }

    // Callback helper to give button presses back to the controller
    public interface CallbackIntf {
        /**
         * aTag is the wrapper's tag and aType the pressed button's action type.
         */
        void onButtonPressed(@NonNull final String aTag, @NonNull final AlertDialogActionType aType);
    }
}
