package com.garmin.android.lib.userinterface.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.AlertDialogStyle;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;
import com.garmin.android.lib.userinterface.helper.ColorHelper;
import com.garmin.android.lib.userinterface.widget.ButtonActionIntf;
import com.garmin.android.lib.userinterface.widget.ButtonContainer;
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase;
import com.garmin.android.lib.userinterface.widget.ButtonContainerThemed;

/**
 * Displays a styled modal dialog fragment that shows all necessary components in one location. The contents
 * are supplied through an {@link AdaptiveDialogInteractionIntf}.
 * <p>
 * Can only use one instance of AdaptiveDialogFragment at a time, since it is looked up by {@link #TAG}.
 * Intended to be called via:
 * AdaptiveDialogFragment.newInstance(interactionIntf, tag).show(...);
 * </p>
 * <p>
 * To configure an AdaptiveDialogFragment's contents see the interface documentation of {@link
 * AdaptiveDialogInteractionIntf}.
 * </p>
 */
@SuppressWarnings({"unused, used by consumers", "WeakerAccess"})
public class AdaptiveDialogFragment extends DialogFragment {

    // The fragment is looked up by this constant in reSubscribe and dismissIfNecessary, so callers
    // must show it under TAG for those lookups to find it. mTag is a separate key, used only to
    // query the interaction interface.
    public static final String TAG = AdaptiveDialogFragment.class.getCanonicalName();
    // Bundle key under which mTag is saved, so a recreated fragment asks the interaction interface
    // for the same dialog.
    private static final String TAG_KEY = "tag_key";

    // More buttons than this are stacked vertically
    private static final int MAX_HORIZONTAL_BUTTON_COUNT = 2;
    // The target width is 90% of the display width, capped by the maximum width computed in the
    // layout listener.
    private static final float MAX_WIDTH_RATIO = 0.9f;

    // Dialog Contents
    private TextView mTitleText;
    private TextView mDescriptionText;
    private FrameLayout mContentLayout;

    private LinearLayout mButtonLayout;
    // This field is not saved in the bundle. After recreation it stays null until setInteractor is
    // called, so nothing is laid out and onShow dismisses the dialog.
    private AdaptiveDialogInteractionIntf mInteractionIntf;
    private String mTag = null;
    private boolean mIsCancelable;

    // One callback per fragment instance. It is handed to getCustomView so custom content can
    // close this particular dialog.
    private final DialogDismissCallback mDismissCallback = new DialogDismissCallback();

    public class DialogDismissCallback {
        public void dismissDialog() {
            AdaptiveDialogFragment.this.dismiss();
        }
    }

    /**
     * Initialize a newly created dialog fragment with the default properties set.
     *
     * @param interactionIntf The interface where the Views are pulled from for this dialog: REQUIRED
     * @return An AdaptiveDialogFragment with all parameters initialized to defaults
     *
     * Example:
     * {
     * AdaptiveDialogInteractor source = new AdaptiveDialogInteractor();
     * source.addDialog(TAG,
     *                    "Title",
     *                    "SubTitle",
     *                    buttons);
     * AdaptiveDialogFragment thisDialog = AdaptiveDialogFragment.newInstance(source, TAG);
     * }
     */
    public static AdaptiveDialogFragment newInstance(AdaptiveDialogInteractionIntf interactionIntf, String tag) {
        AdaptiveDialogFragment fragment = new AdaptiveDialogFragment();
        // These are plain fields rather than arguments. A system-recreated fragment gets mTag back
        // from the saved state, but gets no interaction interface until reSubscribe.
        fragment.mInteractionIntf = interactionIntf;
        fragment.mTag = tag;

        return fragment;
    }

    /**
     * If there is a dismiss on rotation with the calling client we need to fix the relationship for the callbacks
     *  for our sources or else they can get stale. Reassigns pointers for the {@link AdaptiveDialogInteractionIntf} and gives it the current dismissal callback.
     *
     * @param fm              The {@link FragmentManager} used to search for the dismissed fragment
     * @param interaction     The {@link AdaptiveDialogInteractionIntf} providing interaction functionality for
     *                        transitive callbacks when we enter onResume.
     */
    public static void reSubscribe(@NonNull FragmentManager fm, @NonNull AdaptiveDialogInteractionIntf interaction) {
        // If the fragment is in the takeover state, then we need to rebind to it.
        AdaptiveDialogFragment dialogFrag = (AdaptiveDialogFragment) fm.findFragmentByTag(TAG);
        // Does nothing when no fragment is registered under TAG.
        if (dialogFrag != null){
            dialogFrag.setInteractor(interaction);
        }
    }

    /**
     * This function is safe to call in onResume() it will not attempt to dismiss
     * if it's just been recreated and is not showing.
     * @param fm The {@link FragmentManager} that hosts this fragment to dismiss.
     */
    public static void dismissIfNecessary(@Nullable FragmentManager fm) {
        if (fm != null) {
            AdaptiveDialogFragment dialogFrag = (AdaptiveDialogFragment) fm.findFragmentByTag(TAG);
            // A fragment that has been recreated but is not yet resumed is left alone rather than
            // dismissed.
            if ((dialogFrag != null) && dialogFrag.isResumed()) {
                dialogFrag.dismiss();
            }
        }
    }

    /**
     * Creates the layout for this fragment
     *
     * @param inflater           via onCreateView()
     * @param container          via onCreateView()
     * @param savedInstanceState via onCreateView()
     * @return The view which has been populated for this layout in its final form
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Get the layout view and select a few elements that we'll want to change if the orientation changes
        final View rootView = inflater.inflate(R.layout.adaptive_dialog, container, false);

        // mTag must be restored before layoutFragment below queries the interaction interface with
        // it.
        if (savedInstanceState != null) {
            mTag = savedInstanceState.getString(TAG_KEY);
        }

        // All sections start hidden and are shown once content is provided
        mTitleText = rootView.findViewById(R.id.title_text);
        // layoutFragment only ever sets sections to VISIBLE, so a section with no content stays
        // hidden.
        if (mTitleText != null) {
            mTitleText.setVisibility(View.GONE);
        }
        mDescriptionText = rootView.findViewById(R.id.description_text);
        if (mDescriptionText != null) {
            mDescriptionText.setVisibility(View.GONE);
        }
        mContentLayout = rootView.findViewById(R.id.container);
        if (mContentLayout != null) {
            mContentLayout.setVisibility(View.GONE);
        }
        mButtonLayout = rootView.findViewById(R.id.button_layout);
        if (mButtonLayout != null) {
            mButtonLayout.setVisibility(View.GONE);
        }

        // Without a dialog there is no window to configure, and no view is returned.
        Dialog theDialog = getDialog();
        if (theDialog == null) {
            return null;
        }

        // Configure the Window to remove excess padding
        Window window = theDialog.getWindow();
        if (window != null) {
            // requestFeature throws once content has been set on the window. It must therefore run
            // here, before the dialog receives this view.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the rounded drawables from applyWindowStyling
            // show their corners instead of a rectangle.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The freshly inflated root is passed in because the decor view from getRootView is not
        // populated yet.
        layoutFragment(rootView);

        // If we want to be able to click out and dismiss as a button, this is how
        theDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // This happens after recreation when no interaction was resubscribed. Dismiss is
                // only attempted while resumed.
                if ((getDialog() == null) ||
                    (getDialog().getWindow() == null) ||
                    (mInteractionIntf == null))
                {
                    if(isResumed()) {
                        dismiss();
                    }
                    return;
                }

                // Setup dialog layout change listener to manage scaling
                View mainView = getDialog().getWindow().peekDecorView();
                if (mainView != null) {
                    // mIsCancelable is assigned at the end of layoutFragment, so it is applied
                    // here at show time rather than in onCreateView.
                    getDialog().setCancelable(mIsCancelable);

                    //noinspection Anonymous
                    mainView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        // This listener stays attached and runs on every layout of the decor view.
                        // Only the show listener is cleared.
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                                   int oldTop, int oldRight, int oldBottom) {

                            // Store the dimension parameters.
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            WindowManager windowManager = (WindowManager) BaseContext.getContext().
                                getSystemService(Context.WINDOW_SERVICE);
                            if (windowManager != null) {
                                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                                int displayWidth = displayMetrics.widthPixels;
                                int currentDialogWidth = v.getWidth();
                                Resources contextResources = BaseContext.getContext().getApplicationContext().getResources();
                                // The default cap comes from the dimension resource. An
                                // interaction override in dp replaces it, e.g. 400 dp at density
                                // 2.0 gives 800 px.
                                float maxSize = contextResources.getDimension(R.dimen.adaptive_dialog_max_width);

                                if ((mInteractionIntf != null)) {
                                    Integer maxWidth = mInteractionIntf.getMaximumWindowWidthDPS(mTag);
                                    if (maxWidth != null) {
                                        maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidth, contextResources.getDisplayMetrics());
                                    }
                                }

                                // If the layout width is outside of the desired scaling, then change accordingly
                                if ((currentDialogWidth < MAX_WIDTH_RATIO * displayWidth) || ((currentDialogWidth > maxSize))) {
                                    // Change the dialog width
                                    ViewGroup.LayoutParams lp = getDialog().getWindow().getAttributes();

                                    if (lp != null) {
                                        // Set the new width to be one of the max sizes or the ratio
                                        lp.width = Math.min((int)(MAX_WIDTH_RATIO * displayWidth), (int)maxSize);

                                        // Set the window to use the height and width provided by the new sized dialog
                                        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) lp);
                                    }
                                }
                            }
                            // Clear the show listener once the dialog has been sized
                            theDialog.setOnShowListener(null);
                        }
                    });
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Buttons are rebuilt on every layout, so they are dropped with the view.
        if(mButtonLayout != null) {
            mButtonLayout.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the interaction reference so the fragment does not keep it after destruction.
        mInteractionIntf = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only mTag is saved; the interaction interface must be supplied again through reSubscribe
        // or setInteractor.
        outState.putString(TAG_KEY, mTag);
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the interaction for this view after creation. Used to re-sync view to parent after a
     * rotation.
     *
     * @param interactionIntf The subscriber that has taken ownership of this view for the lifetime of the fragment.
     */
    @SuppressWarnings({"unused, used by consumers", "WeakerAccess"})
    public void setInteractor(@NonNull AdaptiveDialogInteractionIntf interactionIntf) {
        mInteractionIntf = interactionIntf;

        // The decor view is used only for the null check and styling. The content fields still
        // point at views found in onCreateView. Before the dialog exists, getRootView returns null
        // and nothing is laid out here.
        layoutFragment(getRootView());
    }

    /**
     * Sets the contents, body and title text for the dialog.
     * @param rootView - View used to populate content fields.
     */
    private void layoutFragment(@Nullable View rootView) {
        // Something has gone wrong in the rotation
        if ((rootView == null) || (mInteractionIntf == null)) {
            // The interaction interface is null after recreation, until setInteractor is called.
            return;
        }

        // If the base view changed, then we need to update the styling so that the fill and stroke match
        applyWindowStyling(rootView);

        // Get Data sources and Populate the view contents accordingly
        if (mInteractionIntf != null) {

            // Set the title if provided
            if (mTitleText != null) {
                String title = mInteractionIntf.getTitle(mTag);
                // A null or empty title leaves the title hidden.
                if ((title != null) && !title.isEmpty()) {
                    mTitleText.setText(title);
                    mTitleText.setVisibility(View.VISIBLE);
                }
            }

            // Set the description if provided
            if (mDescriptionText != null) {
                String description = mInteractionIntf.getSubTitle(mTag);
                if ((description != null) && !description.isEmpty()) {
                    mDescriptionText.setText(description);
                    mDescriptionText.setVisibility(View.VISIBLE);
                    // Lets a long description scroll inside its TextView.
                    mDescriptionText.setMovementMethod(new ScrollingMovementMethod());
                }
            }

            // Get the custom content view if one exists and display it
            View contentView = mInteractionIntf.getCustomView(mTag, mDismissCallback);
            if (contentView != null) {
                // The interactor returns the same View instance on every call. When layout runs
                // again, that view is still attached to an earlier container, and addView would
                // throw. Detaching it first also keeps it from being added twice.
                if(contentView.getParent() != null){
                    ((ViewGroup)contentView.getParent()).removeView(contentView);
                }

                // This runs before the view is added, so the soft input mode is set while the
                // window is being configured.
                showSoftKeyboardIfNecessary(contentView);

                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                contentParams.gravity = Gravity.CENTER;
                contentView.setLayoutParams(contentParams);

                // property is hidden by default
                mContentLayout.addView(contentView);
                mContentLayout.setVisibility(View.VISIBLE);
            }

            // get the buttons together and create them
            ButtonContainerBase[] buttons = mInteractionIntf.getButtons(mTag);
            // getButtons must not return null, since length is read directly. The interactor
            // returns an empty array instead.
            int numberOfButtons = buttons.length;
            if (numberOfButtons > 0) {
                // Clears buttons from an earlier layout pass so they are not duplicated.
                mButtonLayout.removeAllViews();

                // The weight sum equals the count and each button has weight 1, so with 2 buttons
                // each takes half the row.
                mButtonLayout.setWeightSum(numberOfButtons);

                // we want each button to be equal width
                LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f/*weight*/);

                // If we want vertical buttons
                if (numberOfButtons > MAX_HORIZONTAL_BUTTON_COUNT) {
                    // Update the layout for the parent and children
                    btnParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    // With 3 or more buttons they stack vertically, and a height of 0 lets the
                    // weights share the height equally.
                    btnParams.height = 0; // Calculate based on weight
                    mButtonLayout.setOrientation(LinearLayout.VERTICAL);
                }

                for (int i = 0; i < numberOfButtons; i++) {
                    // Inflated without a parent, so the layout params are set explicitly below.
                    Button button = (Button) getLayoutInflater().inflate(R.layout.adaptive_dialog_flat_button, null ,false);

                    if (button != null) {
                        // pick the correct data binding
                        if (buttons[i] instanceof ButtonContainerThemed) {
                            // A ButtonContainerBase that is neither themed nor a ButtonContainer
                            // gets a button with no text set.
                            UiElementDataBindingAdapters.setTextButton(button, ((ButtonContainerThemed) buttons[i]).getTextButton());
                        } else if (buttons[i] instanceof ButtonContainer) {
                            button.setText(((ButtonContainer) buttons[i]).getText());
                        }

                        // Ids are 1-based positions in the buttons array.
                        button.setId(i + 1);
                        button.setLayoutParams(btnParams);
                        // Every button closes the dialog after its action, see ButtonListener.
                        button.setOnClickListener(new ButtonListener(buttons[i].getButtonAction()));
                        mButtonLayout.addView(button);
                    }
                }

                mButtonLayout.setVisibility(View.VISIBLE);
            }

            // The flag for outside button press responses in the dialog
            mIsCancelable = mInteractionIntf.getShouldDismissOnTapOutside(mTag);
        }
    }

    // Sets the soft input mode when the content is an EditText or contains one at any depth.
    // Nested groups are searched by recursion, which sets the mode itself when it finds one.
    private void showSoftKeyboardIfNecessary(@NonNull View contentView) {
        boolean showKeyboard = false;

        if (contentView instanceof EditText) {
            showKeyboard = true;
        } else if (contentView instanceof ViewGroup){
            ViewGroup group = (ViewGroup) contentView;

            for(int i = 0; i< group.getChildCount(); ++i){
                showKeyboard = (group.getChildAt(i) instanceof EditText);
                if(showKeyboard){
                    break;
                } else if (group.getChildAt(i) instanceof ViewGroup){
                    showSoftKeyboardIfNecessary(group.getChildAt(i));
                }
            }
        }

        if(showKeyboard) {
            // Show the soft keyboard.
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Requests that the keyboard appear when the dialog window gains focus.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        }
    }

    /**
     * Takes and applies the styling from the alert dialog style.
     *
     * Does not perform any transformations if either of the alert dialog style or base views are null.
     *
     * @param baseView        The view to attach.
     */
    private void applyWindowStyling(@Nullable View baseView) {

        // Get the style object to apply to the fragment
        final AlertDialogStyle dialogStyle = ((mInteractionIntf == null) || (mInteractionIntf == null)) ?
            null :
            mInteractionIntf.getNativeAlertStyle(mTag);
        // Without a style, the drawables defined in the layout stay in place.
        // AdaptiveDialogInteractor always returns null here.
        if ((baseView == null) || (dialogStyle == null)) {
            return;
        }

        Context context = BaseContext.getContext().getApplicationContext();

        // We need to use the appropriate stroke attribute for the root view
        // We need to use the spacer view because padding for the body layer would shrink it without
        // removing the stroke.
        final View spacerBorder = baseView.findViewById(R.id.border_padding_spacer);
        if (spacerBorder != null) {
            LayerDrawable spacerDrawable =  (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.adaptive_dialog_border_background);
            GradientDrawable bodyLayerDrawable = (GradientDrawable)
                spacerDrawable.findDrawableByLayerId(R.id.adaptive_dialog_border_body);
            bodyLayerDrawable.setColor(ColorHelper.convertColorToInt(dialogStyle.getBorderColor()));
            // The corner radius arrives in dp and is converted to whole pixels.
            bodyLayerDrawable.setCornerRadius(convertDpToPixel(dialogStyle.getCornerRadius()));

            // Update the view with the transformation
            spacerBorder.setBackground(spacerDrawable);
            spacerBorder.invalidate();
        }

        // Use the fill color for the dialog body
        final View bodyFillView = baseView.findViewById(R.id.body_fill);
        if (bodyFillView != null) {
            LayerDrawable backgroundDrawable =  (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.adaptive_dialog_background);
            GradientDrawable bodyDrawable = (GradientDrawable)
                backgroundDrawable.findDrawableByLayerId((R.id.adaptive_dialog_body));

            bodyDrawable.setColor(ColorHelper.convertColorToInt(dialogStyle.getBackgroundColor()));
            // Update the corner radius for the fill style
            bodyDrawable.setCornerRadius(convertDpToPixel(dialogStyle.getCornerRadius()));

            // Update the view with the transformation
            bodyFillView.setBackground(backgroundDrawable);
            bodyFillView.invalidate();
        }
    }

    /**
     * Retrieves the base view being used in the dialog. This is the decor view for the window.
     *
     * @return The {@link View} for the window objects. Returns null if no {@link Window} exists.
     */
    private View getRootView() {
        View rootView = null;

        // Get the root view for the dialog fragment
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The decor view wraps the inflated layout, so findViewById from it still reaches
                // the same ids.
                rootView = window.getDecorView();
            }
        }

        return rootView;
    }

    /**
     * This method converts device specific dp units to pixels units
     *
     * @param dp The input value for {@link AlertDialogStyle} in DPs
     * @return float value to match screen pixel density
     */
    private static float convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Uses system display metrics. Example: 8 dp at 480 dpi is 8 * 3 = 24 px, rounded to a
        // whole pixel.
        return Math.round(dp*(metrics.densityDpi / 160f));
    }

    /**
     * Inner class to wrap all of the communication back to the {@link AdaptiveDialogInteractionIntf}
     *  when a button is pressed.
     */
    private class ButtonListener implements View.OnClickListener {
        private final ButtonActionIntf mAction;

        public ButtonListener(ButtonActionIntf action){
            mAction = action;
        }

        @Override
        public void onClick(View v){
            if(mAction != null) {
                mAction.invoke();
            }
            // Dismisses even when no action was supplied.
            AdaptiveDialogFragment.this.dismiss();
        }
    }
}
