/*
 * Drives a live broadcast HUD screen as a data-binding observable. It connects a remote-control
 * view model, the YouTube and Facebook broadcast view models reached through an info provider, and
 * a UI accessor. onResume registers observers for internet connectivity, the remote-control view
 * model and both broadcast view models. Their callbacks end in updateViewState, which rebuilds the
 * settings list for the selected service and calls notifyChange so bound getters run again. Taps
 * on settings rows open edit dialogs or option-list prompts, and their results are written back
 * into the broadcast view models. onPause undoes the registrations that onResume makes.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.LiveBroadcastServiceOption;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.camera.RemoteControlViewModelObserver;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionListItem;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.ErrorRecord;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.BroadcastServicePrivacy;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.userinterface.TextInputInteractionDelegateIntf;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractor;
import com.garmin.android.lib.userinterface.widget.AdaptiveEditTextHolder;
import com.garmin.android.lib.userinterface.widget.ButtonActionIntf;
import com.garmin.android.lib.userinterface.widget.ButtonContainer;
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the remote-control observer callback, so a "live_broadcast" property change refreshes
 * the HUD. Also acts as the dialog dismiss client, so shown dialogs can hand over the callbacks
 * that Done in a text field later uses to close them.
 */
public class LiveBroadcastHUDVMHolder extends BaseObservable implements RemoteControlViewModelObserver.CallbackIntf, AdaptiveDialogInteractor.DismissDialogClientIntf {
    private static final String TAG = LiveBroadcastHUDVMHolder.class.getCanonicalName();
    private static Optional<ButtonActionIntf> IGNORED_ACTION = Optional.absent();
    /**
     * Starts false, so until the connection service reports, the sign-in panel counts as hidden
     * and both login buttons as invisible.
     */
    private boolean mHasInternetConnection = false;

    /**
     * A single instance, so the same object that onResume registers is the one onPause removes.
     */
    private final ConnectionServiceCallback mCallback = new ConnectionServiceCallback();

    /**
     * Subclass for observing internet connection changes.
     */
    private class ConnectionServiceCallback implements InternetConnectionService.CallbackIntf {

        @Override
        public void hasInternetConnection(boolean successfulConnection) {
            // Only stores the flag and calls notifyChange, which re-runs the bound getters such as
            // getIsYoutubeLoginButtonVisible. The settings adapter is not rebuilt here.
            Log.v(TAG, "hasInternetConnection callback: " + successfulConnection);
            mHasInternetConnection = successfulConnection;
            notifyChange();
        }
    }

    /**
     * View-side operations the holder needs. It is held weakly, so each use must handle a missing
     * UI.
     */
    public interface UIAccessIntf {
        RecyclerView getBroadcastSettingsRecycleView();
        View getGoogleSignInButton();
        View getFacebookSignInButton();
        boolean getNeedsGetAccountsPermission();
        void requestGetAccountsPermission();
        void promptForOptionListSelection(NonBindingSettingsOptionList optionList);
        void showDialog(AdaptiveDialogInteractionIntf interactor, String tag);
    }

    /**
     * All three collaborators are weak references, so this holder does not keep them alive. Each
     * use calls get() and does nothing, or returns a default, when the referent is gone.
     */
    private WeakReference<RemoteControlViewModelIntf> mVM;
    private WeakReference<LiveBroadcastInfoProviderIntf> mInfoProvider;
    private WeakReference<UIAccessIntf> mUIAccessor;
    /**
     * One observer per source. The callbacks are attached in onResume just before registering and
     * detached in onPause after unregistering.
     */
    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();
    private final BroadcastViewModelObserver mYouTubeBroadcastObserver = new BroadcastViewModelObserver();
    private final BroadcastViewModelObserver mFacebookBroadcastObserver = new BroadcastViewModelObserver();
    /**
     * Created on the first updateViewState that has both a UI and a view model. After that it is
     * reused by replacing its items, so switching service tabs keeps the same adapter instance.
     */
    private BroadcastSettingsCallbackAdapter mBroadcastAdapter;

    // When the user presses the "SIGN IN TO GOOGLE" button, then ask for the get accounts permission
    private final View.OnClickListener mGoogleButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If the UI accessor has already gone, the permission check is skipped and login
            // starts at once. If the permission is needed, login waits for
            // accountsPermissionGranted.
            final UIAccessIntf intf = mUIAccessor.get();
            if (intf != null && intf.getNeedsGetAccountsPermission()) {
                intf.requestGetAccountsPermission();
            } else {
                logInToYouTube();
            }
        }
    };

    // Listen for value changes from the Facebook broadcast service
    private final BroadcastViewModelObserver.CallbackIntf mFacebookObserver =
            new BroadcastViewModelObserver.CallbackIntf() {
                @Override
                public void alertUser() {
                    updateViewState();
                }

                @Override
                public void statusChanged(BroadcastStatus status) {
                    updateViewState();
                }

                @Override
                public void errorOccurred(ErrorRecord errorRecord) {
                    updateViewState();
                }

                @Override
                public void broadcastMetadataChanged() {
                    updateViewState();
                }

                @Override
                public void availableBroadcastsUpdated() {
                    updateViewState();
                }
            };

    /**
     * Mirrors the Facebook observer: every YouTube event ignores its arguments and triggers a full
     * updateViewState.
     */
    private final BroadcastViewModelObserver.CallbackIntf mYouTubeObserver =
            new BroadcastViewModelObserver.CallbackIntf() {
                @Override
                public void alertUser() {
                    updateViewState();
                }

                @Override
                public void statusChanged(BroadcastStatus status) {
                    updateViewState();
                }

                @Override
                public void errorOccurred(ErrorRecord errorRecord) {
                    updateViewState();
                }

                @Override
                public void broadcastMetadataChanged() {
                    updateViewState();
                }

                @Override
                public void availableBroadcastsUpdated() {
                    updateViewState();
                }
            };
    /**
     * Dispatches on the settings type of the tapped row for the currently selected service. Text
     * rows re-register their edit dialog and then show it. List rows build an option list whose
     * tag comes back later through onPromptForOptionSelectionResult.
     */
    private final BroadcastSettingsCallbackIntf mSettingsCallback = new BroadcastSettingsCallbackIntf() {
        @Override
        public void onClick(BroadcastSettingsItem item) {
            LiveBroadcastService service = getSelectedService();
            switch(item.getSettingsType()) {
                case TITLE:
                    UIAccessIntf intf = mUIAccessor.get();
                    if (null != intf) {
                        if (service == LiveBroadcastService.YOUTUBE) {
                            // The dialog is rebuilt right before it is shown, so the edit field
                            // picks up the current committed and pending values rather than those
                            // from construction time.
                            addYouTubeTitleDialog();
                            intf.showDialog(mInteractor, YOUTUBE_TITLE_TAG);
                        } else if (service == LiveBroadcastService.FACEBOOK) {
                            addFacebookTitleDialog();
                            intf.showDialog(mInteractor, FACEBOOK_TITLE_TAG);
                        }
                    }
                    break;
                case DESCRIPTION:
                    intf = mUIAccessor.get();
                    if (null != intf) {
                        if (service == LiveBroadcastService.YOUTUBE) {
                            addYouTubeDescriptionDialog();
                            intf.showDialog( mInteractor, YOUTUBE_DESCRIPTION_TAG );
                        } else if (service == LiveBroadcastService.FACEBOOK) {
                            addFacebookDescriptionDialog();
                            intf.showDialog( mInteractor, FACEBOOK_DESCRIPTION_TAG );
                        }
                    }
                    break;
                case PRIVACY:
                    intf = mUIAccessor.get();
                    if (null != intf) {
                        // getSelectedService only ever returns YOUTUBE or FACEBOOK, so these two
                        // cases cover every value it can produce.
                        switch (service) {
                            case YOUTUBE:
                                intf.promptForOptionListSelection(getYouTubePrivacyList());
                                break;
                            case FACEBOOK:
                                intf.promptForOptionListSelection(getFacebookPrivacyList());
                                break;
                        }
                    }
                    break;
                case ACCOUNT:
                    intf = mUIAccessor.get();
                    if (null != intf) {
                        // Only the Facebook branch acts. setupBroadcastSettingsAdapter adds an
                        // ACCOUNT row only when the view model has a selected account.
                        if (service == LiveBroadcastService.FACEBOOK) {
                            intf.promptForOptionListSelection(getFacebookAccountsList());
                        }
                    }
                    break;
                case RESOLUTION:
                    intf = mUIAccessor.get();
                    if (null != intf) {
                        switch (service) {
                            case YOUTUBE:
                                intf.promptForOptionListSelection(getYouTubeResolutionsList());
                                break;
                            case FACEBOOK:
                                intf.promptForOptionListSelection(getFacebookResolutionsList());
                                break;
                        }
                    }
                    break;
                case SIGN_OUT:
                    intf = mUIAccessor.get();
                    final RemoteControlViewModelIntf vm = mVM.get();
                    String alertType = null;
                    if (null != intf && null != vm) {
                        // Reads the raw selected-service index instead of calling
                        // getSelectedService, which falls back to YouTube. An index matching
                        // neither ordinal therefore leaves alertType null, and no dialog is shown.
                        if ( vm.getLiveBroadcastHUDViewState().getSelectedServiceOption() == LiveBroadcastService.YOUTUBE.ordinal() ) {
                            alertType = SIGN_OUT_GOOGLE_TAG;
                        } else if (vm.getLiveBroadcastHUDViewState().getSelectedServiceOption() == LiveBroadcastService.FACEBOOK.ordinal()) {
                            alertType = SIGN_OUT_FACEBOOK_TAG;
                        }
                        if ( null != alertType ) {
                            intf.showDialog( mInteractor, alertType );
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Owns every dialog, keyed by the tag constants below. The sign-out and 4K dialogs are
     * registered once in initDialogs; the four text-edit dialogs are registered there and again on
     * each row tap.
     */
    private final AdaptiveDialogInteractor mInteractor = new AdaptiveDialogInteractor();

    /**
     * Line limits for the edit fields. getMaxLines gives 5 to description tags and 1 to every
     * other tag.
     */
    private static final int DEFAULT_DESCRIPTION_LINES = 1;
    private static final int MAX_DESCRIPTION_LINES = 5;

    /**
     * Each tag serves as a dialog key, an option-list tag and a switch key in several
     * tag-dispatching methods. Adding an editable setting means adding its tag to every one of
     * those switches.
     */
    private static final String YOUTUBE_TITLE_TAG = "youtube_title_tag";
    private static final String YOUTUBE_DESCRIPTION_TAG = "youtube_description_tag";
    private static final String YOUTUBE_PRIVACY_TAG = "youtube_privacy_tag";
    private static final String YOUTUBE_RESOLUTIONS_TAG = "youtube_resolutions_tag";
    private static final String FACEBOOK_TITLE_TAG = "facebook_title_tag";
    private static final String FACEBOOK_DESCRIPTION_TAG = "facebook_description_tag";
    private static final String FACEBOOK_PRIVACY_TAG = "facebook_privacy_tag";
    private static final String FACEBOOK_ACCOUNTS_TAG = "facebook_accounts_tag";
    private static final String FACEBOOK_RESOLUTIONS_TAG = "facebook_resolutions_tag";

    private static final String SIGN_OUT_GOOGLE_TAG = "sign_out_google";
    private static final String SIGN_OUT_FACEBOOK_TAG = "sign_out_facebook";
    private static final String FOUR_K_RESOLUTION_WARNING = "four_k_resolution_warning";

    // Listeners record buttons in the YouTube alert dialog
    private final ButtonActionIntf mLogoutYouTubeAction = new ButtonActionIntf() {
        public void invoke() {
            final LiveBroadcastInfoProviderIntf provider = mInfoProvider.get();
            if (null != provider) {
                BroadcastViewModelIntf vm = provider.getViewModel(LiveBroadcastService.YOUTUBE);
                if (null != vm) {
                    vm.logOut();
                }
            }
        }
    };

    // Listeners record buttons in the Facebook alert dialog
    private final ButtonActionIntf mLogoutFacebookAction = new ButtonActionIntf() {
        public void invoke() {
            final LiveBroadcastInfoProviderIntf provider = mInfoProvider.get();
            if (null != provider) {
                BroadcastViewModelIntf vm = provider.getViewModel(LiveBroadcastService.FACEBOOK);
                if (null != vm) {
                    vm.logOut();
                }
            }
        }
    };

    /**
     * Runs on OK in the 4K warning. The tapped index is not stored, so this searches the selected
     * service for the lowest index that needs confirmation. Example: with 4 resolutions where
     * indices 2 and 3 need confirmation, it selects index 2.
     */
    private ButtonActionIntf mConfirm4kWarningButtonAction = new ButtonActionIntf() {
        @Override
        public void invoke() {
            BroadcastViewModelIntf vm = getBroadcastVMInternal(getSelectedService());

            if ( null != vm) {
                // Get the first index that has a 4k
                int found4kIndex = -1;
                for ( byte xx = 0; xx < vm.getAvailableResolutionCount(); ++xx ) {
                    if ( vm.shouldShow4kConfirmationForIndex( xx )) {
                        found4kIndex = xx;
                        break;
                    }
                }

                // If no index needs confirmation, found4kIndex stays -1 and the current resolution
                // is left unchanged.
                if ( found4kIndex >= 0 ) {
                    vm.setSelectedResolutionIndex( (byte) found4kIndex );
                }
            }
        }
    };

    /**
     * OK button of a text-edit dialog. saveTextResult commits the pending value for its tag and
     * then clears the pending value.
     */
    private class AcceptEditButtonAction implements ButtonActionIntf {
        private final String mTag;
        public AcceptEditButtonAction(String tag) {
            mTag = tag;
        }
        public void invoke() {
            saveTextResult(mTag);
        }
    }
    /**
     * Cancel button of a text-edit dialog. It discards the pending value for its tag and blanks
     * the field, leaving the committed value untouched.
     */
    private class DeclineEditButtonAction implements ButtonActionIntf {
        private final String mTag;
        public DeclineEditButtonAction(String tag) {
            mTag = tag;
        }

        @Override
        public void invoke() {
            clearEditValues(mTag);
        }
    }

    /**
     * Builds a text-input interactor bound to one tag. Each keystroke goes into the view model's
     * pending edit value, and the committed title or description changes only through
     * saveTextResult.
     */
    private class EditTextInteractorWrapper {
        public String mTag;
        public EditTextInteractorWrapper(String tag) {
            mTag = tag;
        }

        public TextInputInteractionIntf createEditTextInteractor() {
            return new TextInputInteractionIntf() {
                // Delegate registration is not used here, so both delegate hooks are empty.
                @Override
                public void registerDelegate(TextInputInteractionDelegateIntf delegate) {
                }

                @Override
                public void clearDelegate() {
                }

                @Override
                public void donePressed() {
                    // Done on the keyboard commits the same way as OK, then closes the dialog. It
                    // uses the dismiss callback stored for this tag, and does nothing if none is
                    // stored.
                    getHolder().saveTextResult(mTag);
                    mDismissHolder.dismiss(mTag);
                }

            // Tags other than the four text-edit tags fall through the switch, and the text is
            // dropped. A missing view model likewise drops it.
            public void textChanged(String text) {
                    BroadcastViewModelIntf ytVM = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
                    BroadcastViewModelIntf fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);

                    switch (mTag) {
                        case YOUTUBE_TITLE_TAG:
                            if (null != ytVM) {
                                ytVM.setEditTitle(text);
                            }
                            break;
                        case YOUTUBE_DESCRIPTION_TAG:
                            if (null != ytVM) {
                                ytVM.setEditDescription(text);
                            }
                            break;
                        case FACEBOOK_TITLE_TAG:
                            if (null != fbVM) {
                                fbVM.setEditTitle(text);
                            }
                            break;
                        case FACEBOOK_DESCRIPTION_TAG:
                            if (null != fbVM) {
                                fbVM.setEditDescription(text);
                            }
                            break;
                    }
                }
            };
        }
        /**
         * Gives the anonymous interactor a named route back to the enclosing holder instance.
         */
        LiveBroadcastHUDVMHolder getHolder() {
            return LiveBroadcastHUDVMHolder.this;
        }
    }

    private final DismissHolder mDismissHolder = new DismissHolder();

    /**
     * Maps each dialog tag to the callback that closes it. There is one entry per tag, and a later
     * registration for the same tag replaces the earlier one.
     */
    private class DismissHolder {
        private HashMap<String, AdaptiveDialogFragment.DialogDismissCallback> mCallbackIndex = new HashMap<>();

        /**
         * Add a dismisser
         *
         * @param tag        unique dialog tag.
         * @param dismisser callback to dismiss dialog.
         */
        public void addDismisser(String tag, AdaptiveDialogFragment.DialogDismissCallback dismisser) {
            mCallbackIndex.put(tag, dismisser);
        }

        /**
         * Dismiss the dialog associated with tag.
         *
         * @param tag for which dialog to dismiss
         */
        public void dismiss(String tag) {
            // The entry is removed before the callback runs, so each stored callback fires at most
            // once. A second dismiss for the same tag does nothing.
            if (mCallbackIndex.containsKey(tag)) {
                AdaptiveDialogFragment.DialogDismissCallback callback = mCallbackIndex.get(tag);
                mCallbackIndex.remove(tag);
                callback.dismissDialog();
            }
        }

        /**
         * Called from onPause, so callbacks from a paused screen are never invoked; dialogs shown
         * again register fresh ones.
         */
        public void clear() {
            mCallbackIndex.clear();
        }
    }

    /**
     * Stores weak references and builds every dialog at once. The text dialogs built here use
     * whatever values the info provider returns at this moment, which may be none yet.
     */
    public LiveBroadcastHUDVMHolder(RemoteControlViewModelIntf vm,
                                    LiveBroadcastInfoProviderIntf infoProvider,
                                    UIAccessIntf uiAccessor) {
        mVM = new WeakReference<>(vm);
        mInfoProvider = new WeakReference<>(infoProvider);
        mUIAccessor = new WeakReference<>(uiAccessor);
        initDialogs();
    }

    /**
     * Returns the committed title or description for a text-edit tag. It returns "" for any other
     * tag or when the view model is unavailable.
     */
    public String getInitialValue(String tag) {
        BroadcastViewModelIntf ytVM = getBroadcastVMInternal( LiveBroadcastService.YOUTUBE );
        BroadcastViewModelIntf fbVM = getBroadcastVMInternal( LiveBroadcastService.FACEBOOK );

        switch (tag) {
            case YOUTUBE_TITLE_TAG:
                return ytVM == null ? "" : ytVM.getTitle();
            case YOUTUBE_DESCRIPTION_TAG:
                return ytVM == null ? "" : ytVM.getDescription();
            case FACEBOOK_TITLE_TAG:
                return fbVM == null ? "" : fbVM.getTitle();
            case FACEBOOK_DESCRIPTION_TAG:
                return fbVM == null ? "" : fbVM.getDescription();
        }
        return "";
    }

    /**
     * Returns the pending, uncommitted edit value for a tag. It falls back to "" the same way
     * getInitialValue does.
     */
    public String getEditValue(String tag) {
        BroadcastViewModelIntf ytVM = getBroadcastVMInternal( LiveBroadcastService.YOUTUBE );
        BroadcastViewModelIntf fbVM = getBroadcastVMInternal( LiveBroadcastService.FACEBOOK );

        switch (tag) {
            case YOUTUBE_TITLE_TAG:
                return ytVM == null ? "" : ytVM.getEditTitle();
            case YOUTUBE_DESCRIPTION_TAG:
                return ytVM == null ? "" : ytVM.getEditDescription();
            case FACEBOOK_TITLE_TAG:
                return fbVM == null ? "" : fbVM.getEditTitle();
            case FACEBOOK_DESCRIPTION_TAG:
                return fbVM == null ? "" : fbVM.getEditDescription();
        }
        return "";
    }

    /**
     * Example: FACEBOOK_DESCRIPTION_TAG gives 5 lines, while YOUTUBE_TITLE_TAG, or any unknown
     * tag, gives 1.
     */
    public int getMaxLines(String tag) {
        switch (tag) {
            case YOUTUBE_DESCRIPTION_TAG:
                return MAX_DESCRIPTION_LINES;
            case FACEBOOK_DESCRIPTION_TAG:
                return MAX_DESCRIPTION_LINES;
            default:
                return DEFAULT_DESCRIPTION_LINES;
        }
    }

    /**
     * View is resuming. Start observing any services.
     */
    public void onResume() {
        Log.v(TAG, "onResume called");

        // Registers connectivity first, so the connection flag can be updated before the view
        // model observers start firing.
        InternetConnectionService.getInstance().registerCallback(mCallback);
        // InternetConnectionService listens to the network status
        // so we need to set any connection that already exists due to not starting from a closed state
        InternetConnectionService.getInstance().getHasInternetConnection();

        // The callback is attached before registerObserver, so a notification sent during
        // registration already has a receiver.
        mRemoteControlViewModelObserver.setCallback(this);

        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            vm.registerObserver(mRemoteControlViewModelObserver);
            vm.activate(ViewController.LIVEBROADCASTHUD); // Tell the view model that this view is being displayed
        }

        BroadcastViewModelIntf ytvm = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        if (null != ytvm) {
            // As with the remote-control observer, the callback is attached before registering so
            // no YouTube event is lost.
            mYouTubeBroadcastObserver.setCallback(mYouTubeObserver);
            ytvm.registerObserver(mYouTubeBroadcastObserver);
        }

        BroadcastViewModelIntf fbvm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        if (null != fbvm) {
            mFacebookBroadcastObserver.setCallback(mFacebookObserver);
            fbvm.registerObserver(mFacebookBroadcastObserver);
        }

        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (null != infoProvider) {
            // The provider is activated after the observers are registered, so changes it triggers
            // reach updateViewState.
            infoProvider.activate();
        }

        // Refreshes right away, so the list and bindings show the current state without waiting
        // for the first event.
        updateViewState();

        final UIAccessIntf uiaccess = mUIAccessor.get();
        if(uiaccess != null) {
            View google_button = uiaccess.getGoogleSignInButton();
            if(google_button != null) {
                // The Google button goes through mGoogleButtonListener so the accounts permission
                // check runs before any YouTube login.
                google_button.setOnClickListener(mGoogleButtonListener);
            }
        }

        // From here on, dialogs shown by the interactor hand their dismiss callbacks to
        // setDismissCallback.
        mInteractor.setDismissClient(this);
    }

    /**
     * View is pausing.
     */
    public void onPause() {
        // Mirrors onResume. The view is deactivated before its observer is unregistered, and each
        // broadcast observer is unregistered before its callback is detached.
        InternetConnectionService.getInstance().removeCallback(mCallback);

        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            vm.deactivate(ViewController.LIVEBROADCASTHUD, false);
            vm.unregisterObserver(mRemoteControlViewModelObserver);
        }

        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (null != infoProvider) {
            infoProvider.deactivate();
        }

        BroadcastViewModelIntf ytvm = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        if (null != ytvm) {
            ytvm.unregisterObserver(mYouTubeBroadcastObserver);
            mYouTubeBroadcastObserver.setCallback(null);
        }

        BroadcastViewModelIntf fbvm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        if (null != fbvm) {
            fbvm.unregisterObserver(mFacebookBroadcastObserver);
            mFacebookBroadcastObserver.setCallback(null);
        }
        mRemoteControlViewModelObserver.setCallback(null);

        // Dialogs shown while paused no longer report dismiss callbacks, and the stored ones are
        // cleared just below.
        mInteractor.setDismissClient(null);

        mDismissHolder.clear();
    }

    /**
     * The clicked view is ignored; the back action is reported to the view model as a view item
     * click.
     */
    public void onBackClick(View view) {
        closeLiveBroadcastHUD();
    }

    public void tabClicked(View view) {
        // A view id that matches neither tab sends 0.
        int tabNumber = 0;
        if (view.getId() == R.id.facebook_tab) {
            tabNumber = LiveBroadcastService.FACEBOOK.ordinal();
        } else if (view.getId() == R.id.youtube_tab) {
            tabNumber = LiveBroadcastService.YOUTUBE.ordinal();
        }

        // notify the VM that the tab was chosen by the user
        final RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            // No local state changes here. getSelectedService reads the new selection back from
            // the view model's HUD state.
            vm.liveBroadcastSelectService(tabNumber);
        }
    }

    /**
     * Starts the Facebook login. Unlike the Google button, there is no permission check on this
     * path.
     */
    public void onFacebookLoginClicked() {
        BroadcastViewModelIntf fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        if (null != fbVM) {
            fbVM.logIn();
        }
    }

    /**
     * Called when the PromptForOptionSelectionInteractor receives a selection
     * @param tag contains a tag associated with this interactor
     * @param optionSelected is the integer location which signifies what was chosen
     */
    public void onPromptForOptionSelectionResult(String tag, Integer optionSelected) {
        // optionSelected is a row index into the list built by the matching get*List method.
        // Privacy and account lists follow view model order, so the index maps straight back.
        // Example: privacy list [a, b, c] with the second row picked gives 1, then setPrivacy(b).
        switch( tag ) {
            case YOUTUBE_PRIVACY_TAG:
                BroadcastViewModelIntf ytVM = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
                if (null != ytVM) {
                    ytVM.setPrivacy(ytVM.getPrivacyList().get(optionSelected));
                }
                break;
            case YOUTUBE_RESOLUTIONS_TAG:
                ytVM = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
                if (null != ytVM) {
                    // Resolution lists are built with a byte counter, so byteValue keeps the same
                    // index. An index that needs 4K confirmation shows the warning instead of
                    // selecting, and OK then runs mConfirm4kWarningButtonAction.
                    if ( ytVM.shouldShow4kConfirmationForIndex( optionSelected.byteValue() )) {
                        final UIAccessIntf uiAccessor = mUIAccessor.get();
                        if ( null != uiAccessor ) {
                           uiAccessor.showDialog(mInteractor, FOUR_K_RESOLUTION_WARNING);
                        }
                    } else {
                        ytVM.setSelectedResolutionIndex(optionSelected.byteValue());
                    }
                }
                break;
            case FACEBOOK_PRIVACY_TAG:
                BroadcastViewModelIntf fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
                if (null != fbVM) {
                    fbVM.setPrivacy(fbVM.getPrivacyList().get(optionSelected));
                }
                break;
            case FACEBOOK_ACCOUNTS_TAG:
                fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
                if (null != fbVM) {
                    fbVM.setSelectedAccount(fbVM.getAccountList().get(optionSelected));
                }
                break;
            case FACEBOOK_RESOLUTIONS_TAG:
                fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
                if (null != fbVM) {
                    // Same 4K gate as YouTube. The warning dialog is shared, so its OK action
                    // finds the service through getSelectedService rather than from this tag.
                    if ( fbVM.shouldShow4kConfirmationForIndex( optionSelected.byteValue() )) {
                        final UIAccessIntf uiAccessor = mUIAccessor.get();
                        if ( null != uiAccessor ) {
                            uiAccessor.showDialog(mInteractor, FOUR_K_RESOLUTION_WARNING);
                        }
                    } else {
                        fbVM.setSelectedResolutionIndex(optionSelected.byteValue());
                    }
                }
                break;
         }
    }

    /**
     * Returns the interaction interface from which the view can show dialogs.
     * @return  the interface of the interactor which manages the dialogs
     */
    public AdaptiveDialogInteractionIntf getAlertInteractor() {
        return mInteractor;
    }

    /**
     * The GET_ACCOUNTS permission has been granted and the YouTube login can occur.
     */
    public void accountsPermissionGranted() {
        logInToYouTube();
    }

    /**
     * Returns the page title to use which represents the HUD.
     * @return  title to display
     */
    public String getPageTitle() {
        // Returns null when the remote-control view model is gone.
        RemoteControlViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getLiveBroadcastHUDViewState().getTitle();
    }

    /**
     * Finds the service's position among the HUD service options, then builds that entry's
     * selectable tab image; it may be null when no option exists at that position.
     */
    public Drawable getFacebookTabImage() {
        return getServiceImage(getIndexOfService( LiveBroadcastService.FACEBOOK ));
    }

    public Drawable getYouTubeTabImage() {
        return getServiceImage(getIndexOfService( LiveBroadcastService.YOUTUBE ));
    }

    /**
     * Returns the selected stream service chosen in the HUD.
     * @return  selected service
     */
    public LiveBroadcastService getSelectedService() {
        // Falls back to YOUTUBE when the view model is gone or the stored index is anything other
        // than the Facebook ordinal.
        RemoteControlViewModelIntf vm = mVM.get();
        if (null != vm) {
            int selectedServiceIndex = vm.getLiveBroadcastHUDViewState().getSelectedServiceOption();
            if (selectedServiceIndex == LiveBroadcastService.FACEBOOK.ordinal()) {
                return LiveBroadcastService.FACEBOOK;
            }
        }
        return LiveBroadcastService.YOUTUBE;
    }

    /**
     * Returns if the app thinks it has network connectivity.
     * @return  true if the network has some level of connectivity
     */
    public boolean getHasInternetConnection() { return mHasInternetConnection; }

    /**
     * Returns if the selected service is logged in. Returns false if a problem occurred.
     * @return true if the selected service is logged in.
     */
    public boolean getIsLoggedIn() {
        // Asks only the selected service's view model. It returns false when that view model is
        // unavailable.
        LiveBroadcastService selectedService = getSelectedService();
        if ( selectedService == LiveBroadcastService.FACEBOOK ) {
            BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
            if (null != vm) {
                return vm.getIsLoggedIn();
            }
        } else if ( selectedService == LiveBroadcastService.YOUTUBE ) {
            BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
            if (null != vm) {
                return vm.getIsLoggedIn();
            }
        }

        return false;
    }

    /**
     * Returns the i18n stream message
     * @return stream message
     */
    public String getStreamMessage() {
        // Fills the broadcast stream resource string with two fixed app names and the selected
        // service name, in that order.
        String serviceName = null;
        LiveBroadcastService selectedService = getSelectedService();
        if ( selectedService == LiveBroadcastService.FACEBOOK ) {
            serviceName = "Facebook";
        } else if ( selectedService == LiveBroadcastService.YOUTUBE ){
            serviceName = "YouTube";
        }
        return String.format(BaseContext.getContext().getApplicationContext().getResources().getString( R.string.broadcast_stream_to_youtube ),  "VIRB Mobile", "VIRB", serviceName);
    }

    /**
     * Returns if the sign-in panel can be hidden.
     * @return true if the panel can be hidden
     */
    public boolean getIsSigninPanelHidden() {
        // Example: offline and not logged in gives true, so the panel hides; online and not logged
        // in gives false, so it shows.
        return (getIsLoggedIn() || !getHasInternetConnection());
    }

    /**
     * Returns if the sign-in to google button is visible.
     * @return true if the google button is visible
     */
    public boolean getIsYoutubeLoginButtonVisible() {
        // Visible only on the YouTube tab, when not logged in and online. On the Facebook tab
        // getIsGoogleSignInButtonVisible returns false.
        return getIsGoogleSignInButtonVisible() && getHasInternetConnection();
    }

    /**
     * Returns if the sign-in to FB button is visible.
     * @return true if the FB button is visible
     */
    public boolean getIsFacebookLoginButtonVisible() {
        // Visible only on the Facebook tab, when its view model reports not logged in and the
        // device is online.
        return getIsFacebookSignInButtonVisible() && getHasInternetConnection();
    }

    /**
     * Returns the i18n message for phone hotspot mode.
     * @return the message
     */
    public String getPhoneHotspotMessage() {
        return BaseContext.getContext().getApplicationContext().getResources().getString(R.string.broadcast_phone_hotspot_message);
    }

    /**
     * Returns the i18n message for hotspot name password.
     * @return the message
     */
    public String getHotspotNamePwdMessage() {
        return BaseContext.getContext().getApplicationContext().getResources().getString(R.string.broadcast_hotspot_namepwd_message);
    }

    /**
     * Returns the i18n message for camera hotspot mode.
     * @return the message
     */
    public String getCameraHotspotMessage() {
        return BaseContext.getContext().getApplicationContext().getResources().getString(R.string.broadcast_camera_hotspot_message);
    }

    public String getRequirementsMessage() {
        return BaseContext.getContext().getApplicationContext().getResources().getString(R.string.android_live_broadcast_wifi_requirement);
    }

    /**
     * Returns the sign in message to be localized.
     * @return  sign in message
     */
    public String getSignInMessage() {
        // Supplies the account provider name and the service title, in that order, to the sign-in
        // resource string. YouTube uses Google as its sign-in provider name.
        String serviceName = null;
        String serviceTitle = null;
        LiveBroadcastService selectedService = getSelectedService();
        if ( selectedService == LiveBroadcastService.FACEBOOK ) {
            serviceName = "Facebook";
            serviceTitle = "Facebook Live";
        } else if ( selectedService == LiveBroadcastService.YOUTUBE ){
            serviceName = "Google";
            serviceTitle = "YouTube Live Streaming";
        }
        return String.format( BaseContext.getContext().getApplicationContext().getResources().getString( R.string.broadcast_sign_in ), serviceName, serviceTitle );
    }

    /**
     * Returns whether or not the "Sign in with google" button should be visible
     */
    public boolean getIsGoogleSignInButtonVisible() {
        // Returns false on the Facebook tab or when the YouTube view model is missing, so the
        // button is hidden in both cases.
        BroadcastViewModelIntf vm = null;
        LiveBroadcastService selectedService = getSelectedService();
        if ( selectedService == LiveBroadcastService.YOUTUBE ) {
            vm = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
            if (null != vm) {
                return !vm.getIsLoggedIn();
            }
        }
        return false;
    }

    /**
     * Returns whether or not the "Sign in with facebook" button should be visible
     */
    public boolean getIsFacebookSignInButtonVisible() {
        // Returns false on the YouTube tab or when the Facebook view model is missing.
        BroadcastViewModelIntf vm = null;
        LiveBroadcastService selectedService = getSelectedService();
        if ( selectedService == LiveBroadcastService.FACEBOOK ) {
            vm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
            if (null != vm) {
                return !vm.getIsLoggedIn();
            }
        }
        return false;
    }

    /**
     * Notification the property has changed.
     * @param property  Name of the property that changed.
     */
    @Override
    public void onPropertyChanged(String property) {
        // Only the "live_broadcast" property triggers a refresh. property is dereferenced, so a
        // null name would throw.
        if(property.equals("live_broadcast")){
            updateViewState();
        }
    }

    /**
     * Set the dismissCallback for a dialog tag.
     * @param tag unique dialog tag.
     * @param dismissCallback The callback to dismiss the dialog.
     */
    @Override
    public void setDismissCallback( String tag, AdaptiveDialogFragment.DialogDismissCallback dismissCallback ) {
        // Stored per tag in mDismissHolder; donePressed later uses it to close that text dialog.
        mDismissHolder.addDismisser( tag, dismissCallback );
    }

    /**
     * Rebuilds the settings list and notifies bound views of the change.
     */
    private void updateViewState(){
        // The adapter is rebuilt before notifyChange, so bound views and the list update together.
        setupBroadcastSettingsAdapter();
        notifyChange();
    }


    /**
     * Set the adapter for the RecyclerView.
     */
    private void setupBroadcastSettingsAdapter() {

        // Does nothing unless the UI, its RecyclerView and the selected service's view model are
        // all available.
        final UIAccessIntf uiAccessor = mUIAccessor.get();
        BroadcastViewModelIntf vm = getBroadcastVMInternal(getSelectedService());
        if (null != uiAccessor && null != vm) {
            final RecyclerView settingsList = uiAccessor.getBroadcastSettingsRecycleView();
            if (null != settingsList) {

                Context appContext = BaseContext.getContext().getApplicationContext();
                // Rows come in a fixed order: title, description, privacy, account only when one
                // is selected, resolution, and sign-out showing the user id. Example: YouTube
                // without a selected account gives 5 rows; Facebook with one gives 6.
                List< BroadcastSettingsItem > settingsItems = new ArrayList<>();
                settingsItems.add( new BroadcastSettingsItem( BroadcastSettingsItem.BroadcastSettingsType.TITLE, appContext.getResources().getString(R.string.Common_title), vm.getTitle() ));
                settingsItems.add( new BroadcastSettingsItem( BroadcastSettingsItem.BroadcastSettingsType.DESCRIPTION, appContext.getResources().getString(R.string.crl_IDS_CRL_DESCRIPTION), vm.getDescription() ));
                settingsItems.add( new BroadcastSettingsItem( BroadcastSettingsItem.BroadcastSettingsType.PRIVACY, appContext.getResources().getString(R.string.Common_privacy), vm.getPrivacy().getLocalizedPrivacy()));
                BroadcastServiceAccount account = vm.getSelectedAccount();
                if ( null != account ) {
                    settingsItems.add( new BroadcastSettingsItem( BroadcastSettingsItem.BroadcastSettingsType.ACCOUNT, appContext.getResources().getString(R.string.broadcast_profile_or_page), account.getAccountName() ));
                }
                settingsItems.add( new BroadcastSettingsItem( BroadcastSettingsItem.BroadcastSettingsType.RESOLUTION, appContext.getResources().getString(R.string.camera_imagesize), vm.getSelectedResolutionTitle() ));
                settingsItems.add( new BroadcastSettingsItem( BroadcastSettingsItem.BroadcastSettingsType.SIGN_OUT, appContext.getResources().getString(R.string.crl_IDS_CRL_SIGN_OUT), vm.getUserId() ));

                // The adapter is created once with mSettingsCallback and only has its items
                // replaced after that, so row taps always reach the same dispatcher.
                if ( null == mBroadcastAdapter ) {
                    mBroadcastAdapter = BroadcastSettingsCallbackAdapter.newInstance( mSettingsCallback, settingsItems );
                } else {
                    mBroadcastAdapter.replaceItems( settingsItems );
                }

                // Set on every rebuild, so a RecyclerView that was recreated also receives the
                // adapter.
                settingsList.setAdapter( mBroadcastAdapter );
            }
        }
    }

    private Drawable getServiceImage(int serviceIndex){
        final RemoteControlViewModelIntf vm = mVM.get();
        Context appContext = BaseContext.getContext().getApplicationContext();
        // Returns null when the view model is gone or serviceIndex is past the end of the options
        // list.
        if(vm != null && appContext != null) {
            ArrayList<LiveBroadcastServiceOption> serviceOptions = vm.getLiveBroadcastHUDViewState().getServiceOptions();
            if(serviceIndex < serviceOptions.size()) {
                LiveBroadcastServiceOption serviceOption = serviceOptions.get(serviceIndex);
                String selectedDrawable = serviceOption.getSelectedImage();
                StateListDrawable drawable = new StateListDrawable();
                // The selected-state image is added only when the option names one. The
                // unselected-state entry always uses the option's default image.
                if(selectedDrawable != null)
                    drawable.addState(new int[]{android.R.attr.state_selected}, Resources.getSafeImageResourceFromId(appContext, selectedDrawable));
                drawable.addState(new int[]{-android.R.attr.state_selected}, Resources.getSafeImageResourceFromId(appContext, serviceOption.getDefaultImage()));
                return drawable;
            }
        }
        return null;
    }

    /**
     * Example: options [FACEBOOK, YOUTUBE] with YOUTUBE gives 1. A missing view model, or a
     * service not in the list, gives 0.
     */
    private int getIndexOfService(LiveBroadcastService service) {
        final RemoteControlViewModelIntf vm = mVM.get();
        if (null == vm) {
            return 0;
        }
        ArrayList<LiveBroadcastServiceOption> serviceOptions = vm.getLiveBroadcastHUDViewState().getServiceOptions();

        for (int xx = 0; xx < serviceOptions.size(); ++xx ) {
            if (serviceOptions.get(xx).getService() == service) {
                return xx;
            }
        }
        return 0;
    }

    // Tell the view model the backbutton was clicked.
    private void closeLiveBroadcastHUD(){
        final RemoteControlViewModelIntf vm = mVM.get();
        if(vm != null) {
            vm.viewItemClicked(ViewItem.LIVEBROADCASTBACK);
        }
    }

    /**
     * Builds one row per privacy value in view model order and checks the row equal to the current
     * privacy. With no view model the list is empty but still carries its tag and title.
     */
    private NonBindingSettingsOptionList getYouTubePrivacyList() {
        ArrayList<NonBindingSettingsOptionListItem> listItems = new ArrayList<>();
        BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        if (null != vm) {
            BroadcastServicePrivacy selectedValue = vm.getPrivacy();
            List<BroadcastServicePrivacy> privacyList = vm.getPrivacyList();
            for (BroadcastServicePrivacy privacy : privacyList) {
                listItems.add(new NonBindingSettingsOptionListItem(privacy.getLocalizedPrivacy(), "",
                        selectedValue.equals(privacy)));
            }
        }
        Context contextApp = BaseContext.getContext().getApplicationContext();
        return NonBindingSettingsOptionList.newInstance(YOUTUBE_PRIVACY_TAG, contextApp.getResources().getString(R.string.Common_privacy), listItems);
    }

    /**
     * Builds one row per resolution index, using the view model's title and subtitle for it. The
     * row whose index equals the selected index is checked.
     */
    private NonBindingSettingsOptionList getYouTubeResolutionsList() {
        ArrayList<NonBindingSettingsOptionListItem> listItems = new ArrayList<>();
        BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        if (null != vm) {
            byte selectedIndex = vm.getSelectedResolutionIndex();
            for ( byte xx = 0; xx < vm.getAvailableResolutionCount(); ++xx ) {
                listItems.add(new NonBindingSettingsOptionListItem(vm.getTitleForResolutionIndex(xx),
                        vm.getSubtitleForResolutionIndex(xx), xx == selectedIndex ) );
            }
        }
        Context contextApp = BaseContext.getContext().getApplicationContext();
        return NonBindingSettingsOptionList.newInstance(YOUTUBE_RESOLUTIONS_TAG, contextApp.getResources().getString(R.string.camera_imagesize), listItems);
    }

    /**
     * Get the broadcast view model object for a given service
     * @param service for which service
     * @return  the view model object
     */
    private BroadcastViewModelIntf getBroadcastVMInternal( LiveBroadcastService service ) {
        final LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (null != infoProvider) {
            return infoProvider.getViewModel( service );
        }
        return null;
    }

    /**
     * Initializes any dialogs associated with the HUD.
     */
    private void initDialogs() {
        Context appContext = BaseContext.getContext().getApplicationContext();
        android.content.res.Resources resources = appContext.getResources();

        mInteractor.addDialog(LiveBroadcastHUDVMHolder.SIGN_OUT_GOOGLE_TAG,
                String.format(resources.getString(R.string.broadcast_sign_out_confirmation), "Google"),
                null,
                new ButtonContainerBase[]{
                        new ButtonContainer(resources.getString(R.string.crl_IDS_CRL_NO), null),
                        new ButtonContainer(resources.getString(R.string.crl_IDS_CRL_YES), mLogoutYouTubeAction)});

        mInteractor.addDialog(LiveBroadcastHUDVMHolder.SIGN_OUT_FACEBOOK_TAG,
                String.format(resources.getString(R.string.broadcast_sign_out_confirmation), "Facebook"),
                null,
                new ButtonContainerBase[]{
                        new ButtonContainer(resources.getString(R.string.crl_IDS_CRL_NO), null),
                        new ButtonContainer(resources.getString(R.string.crl_IDS_CRL_YES), mLogoutFacebookAction)});

        mInteractor.addDialog(LiveBroadcastHUDVMHolder.FOUR_K_RESOLUTION_WARNING,
                resources.getString(R.string.broadcast_4k_warning_title),
                resources.getString(R.string.broadcast_4k_warning_description),
                new ButtonContainerBase[] {
                        new ButtonContainer(resources.getString(R.string.Common_cancel), null),
                        new ButtonContainer(resources.getString(R.string.Common_ok), mConfirm4kWarningButtonAction)
                });

        // Builds the four text-edit dialogs with the values available at construction; row taps
        // rebuild them later with current values.
        addYouTubeTitleDialog();
        addYouTubeDescriptionDialog();
        addFacebookTitleDialog();
        addFacebookDescriptionDialog();
    }

    /**
     * Apply any editing values to the holder.
     * @param tag identifies the service and setting to save.
     */
    private void saveTextResult(String tag) {
        // An empty pending value keeps the committed one. Example: a title cleared to "" and then
        // confirmed leaves the old title as it was. The pending value is read without a null
        // check.
        String editValue = null;
        BroadcastViewModelIntf ytVM = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        BroadcastViewModelIntf fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        switch (tag) {
            case YOUTUBE_TITLE_TAG:
                if (null != ytVM) {
                    editValue = ytVM.getEditTitle();
                    // Only update if it is non-empty.
                    if (!editValue.isEmpty()) {
                        ytVM.setTitle(editValue);
                    }
                }
                break;
            case YOUTUBE_DESCRIPTION_TAG:
                if (null != ytVM) {
                    editValue = ytVM.getEditDescription();
                    // Only update if it is non-empty.
                    if (!editValue.isEmpty()) {
                        ytVM.setDescription(editValue);
                    }
                }
                break;
            case FACEBOOK_TITLE_TAG:
                if (null != fbVM) {
                    editValue = fbVM.getEditTitle();
                    // Only update if it is non-empty.
                    if (!editValue.isEmpty()) {
                        fbVM.setTitle(editValue);
                    }
                }
                break;
            case FACEBOOK_DESCRIPTION_TAG:
                if (null != fbVM) {
                    editValue = fbVM.getEditDescription();
                    // Only update if it is non-empty.
                    if (!editValue.isEmpty()) {
                        fbVM.setDescription(editValue);
                    }
                }
                break;
        }
        // Runs for every tag, so after a commit the pending value and the on-screen field are both
        // blank.
        clearEditValues(tag);
    }

    /**
     * Clear any edit values to the holder.
     * @param tag identifies the service and setting to save.
     */
    private void clearEditValues(String tag) {
        // Resets the pending value for the tag. It also blanks the EditText the interactor holds
        // under that tag, so a dialog opened again starts empty.
        BroadcastViewModelIntf ytVM = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        BroadcastViewModelIntf fbVM = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        switch (tag) {
            case YOUTUBE_TITLE_TAG:
                if (null != ytVM) {
                    ytVM.setEditTitle("");
                }
                break;
            case YOUTUBE_DESCRIPTION_TAG:
                if (null != ytVM) {
                    ytVM.setEditDescription("");
                }
                break;
            case FACEBOOK_TITLE_TAG:
                if (null != fbVM) {
                    fbVM.setEditTitle("");
                }
                break;
            case FACEBOOK_DESCRIPTION_TAG:
                if (null != fbVM) {
                    fbVM.setEditDescription("");
                }
                break;
        }
        View foundView = mInteractor.getViewByTag(tag);
        if ( null != foundView && foundView instanceof EditText ) {
            ( (EditText) foundView ).setText("");
        }
    }

    /**
     * Same construction as the YouTube privacy list, but against the Facebook view model and
     * tagged for Facebook.
     */
    private NonBindingSettingsOptionList getFacebookPrivacyList() {
        ArrayList<NonBindingSettingsOptionListItem> listItems = new ArrayList<>();
        BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        if (null != vm) {
            BroadcastServicePrivacy selectedValue = vm.getPrivacy();
            List<BroadcastServicePrivacy> privacyList = vm.getPrivacyList();
            for (BroadcastServicePrivacy privacy : privacyList) {
                listItems.add(new NonBindingSettingsOptionListItem(privacy.getLocalizedPrivacy(), "",
                        selectedValue.equals(privacy)));
            }
        }
        Context contextApp = BaseContext.getContext().getApplicationContext();
        return NonBindingSettingsOptionList.newInstance(FACEBOOK_PRIVACY_TAG, contextApp.getResources().getString(R.string.Common_privacy), listItems);
    }

    /**
     * Rows are checked by comparing account names, so every account whose name matches the
     * selected account's name shows as selected.
     */
    private NonBindingSettingsOptionList getFacebookAccountsList() {
        ArrayList<NonBindingSettingsOptionListItem> listItems = new ArrayList<>();
        BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        if (null != vm) {
            BroadcastServiceAccount selectedAccount = vm.getSelectedAccount();
            List<BroadcastServiceAccount> accountsList = vm.getAccountList();
            for (BroadcastServiceAccount account : accountsList) {
                listItems.add(new NonBindingSettingsOptionListItem(account.getAccountName(), "",
                        account.getAccountName().equals(selectedAccount.getAccountName())));
            }
        }
        Context contextApp = BaseContext.getContext().getApplicationContext();
        return NonBindingSettingsOptionList.newInstance(FACEBOOK_ACCOUNTS_TAG, contextApp.getResources().getString(R.string.broadcast_profile_or_page), listItems);
    }

    /**
     * One row per resolution index of the Facebook view model, tagged so the result takes the
     * Facebook branch with its 4K check.
     */
    private NonBindingSettingsOptionList getFacebookResolutionsList() {
        ArrayList<NonBindingSettingsOptionListItem> listItems = new ArrayList<>();
        BroadcastViewModelIntf vm = getBroadcastVMInternal(LiveBroadcastService.FACEBOOK);
        if (null != vm) {
            byte selectedIndex = vm.getSelectedResolutionIndex();
            for ( byte xx = 0; xx < vm.getAvailableResolutionCount(); ++xx ) {
                listItems.add(new NonBindingSettingsOptionListItem(vm.getTitleForResolutionIndex(xx),
                        vm.getSubtitleForResolutionIndex(xx), xx == selectedIndex ) );
            }
        }
        Context contextApp = BaseContext.getContext().getApplicationContext();
        return NonBindingSettingsOptionList.newInstance(FACEBOOK_RESOLUTIONS_TAG, contextApp.getResources().getString(R.string.camera_imagesize), listItems);
    }

    /**
     * Registers the dialog under the same tag on every call. The single-line edit field starts
     * from the committed and pending YouTube titles, and the dialog has no message text.
     */
    private void addYouTubeTitleDialog() {
        Context appContext = BaseContext.getContext().getApplicationContext();
        android.content.res.Resources resources = appContext.getResources();

        AdaptiveEditTextHolder editTextHolder =
                new AdaptiveEditTextHolder(YOUTUBE_TITLE_TAG, new EditTextInteractorWrapper(YOUTUBE_TITLE_TAG).createEditTextInteractor(),
                        getMaxLines(YOUTUBE_TITLE_TAG),
                        getInitialValue(YOUTUBE_TITLE_TAG),
                        getEditValue(YOUTUBE_TITLE_TAG));

        mInteractor.addDialog(YOUTUBE_TITLE_TAG,
                resources.getString(R.string.Common_title),
                null,
                new ButtonContainerBase[] {
                        new ButtonContainer(resources.getString(R.string.Common_cancel), new DeclineEditButtonAction(YOUTUBE_TITLE_TAG)),
                        new ButtonContainer(resources.getString(R.string.Common_ok), new AcceptEditButtonAction(YOUTUBE_TITLE_TAG))
                },
                editTextHolder.getEditText(), false, null);
    }

    private void addYouTubeDescriptionDialog() {
        Context appContext = BaseContext.getContext().getApplicationContext();
        android.content.res.Resources resources = appContext.getResources();

        BroadcastViewModelIntf vm = getBroadcastVMInternal( LiveBroadcastService.YOUTUBE );
        String initialValue = vm != null ? vm.getDescription() : null;
        // The Optional ends up absent exactly when the description is null, so the dialog's
        // message is the current description or null.
        final Optional<String> desc = initialValue == null ? Optional.<String>absent() : Optional.fromNullable(initialValue);

        AdaptiveEditTextHolder editTextHolder =
                new AdaptiveEditTextHolder(YOUTUBE_DESCRIPTION_TAG, new EditTextInteractorWrapper(YOUTUBE_DESCRIPTION_TAG).createEditTextInteractor(),
                        getMaxLines(YOUTUBE_DESCRIPTION_TAG),
                        getInitialValue(YOUTUBE_DESCRIPTION_TAG),
                        getEditValue(YOUTUBE_DESCRIPTION_TAG));

        mInteractor.addDialog(YOUTUBE_DESCRIPTION_TAG,
                resources.getString(R.string.crl_IDS_CRL_DESCRIPTION),
                desc.isPresent()? desc.get() : null,
                new ButtonContainerBase[] {
                        new ButtonContainer(resources.getString(R.string.Common_cancel), new DeclineEditButtonAction(YOUTUBE_DESCRIPTION_TAG)),
                        new ButtonContainer(resources.getString(R.string.Common_ok), new AcceptEditButtonAction(YOUTUBE_DESCRIPTION_TAG))
                },
                editTextHolder.getEditText(), false, null);
    }

    /**
     * Same shape as the YouTube title dialog, wired to the Facebook view model through the
     * Facebook title tag.
     */
    private void addFacebookTitleDialog() {
        Context appContext = BaseContext.getContext().getApplicationContext();
        android.content.res.Resources resources = appContext.getResources();

        AdaptiveEditTextHolder editTextHolder =
                new AdaptiveEditTextHolder(FACEBOOK_TITLE_TAG, new EditTextInteractorWrapper(FACEBOOK_TITLE_TAG).createEditTextInteractor(),
                        getMaxLines(FACEBOOK_TITLE_TAG),
                        getInitialValue(FACEBOOK_TITLE_TAG),
                        getEditValue(FACEBOOK_TITLE_TAG));

        mInteractor.addDialog(FACEBOOK_TITLE_TAG,
                resources.getString(R.string.Common_title),
                null,
                new ButtonContainerBase[] {
                        new ButtonContainer(resources.getString(R.string.Common_cancel), new DeclineEditButtonAction(FACEBOOK_TITLE_TAG)),
                        new ButtonContainer(resources.getString(R.string.Common_ok), new AcceptEditButtonAction(FACEBOOK_TITLE_TAG))
                },
                editTextHolder.getEditText(), false, null);

    }

    private void addFacebookDescriptionDialog() {
        Context appContext = BaseContext.getContext().getApplicationContext();
        android.content.res.Resources resources = appContext.getResources();

        // Like the YouTube version, this shows the current Facebook description as the dialog
        // message above a five-line edit field.
        BroadcastViewModelIntf vm = getBroadcastVMInternal( LiveBroadcastService.FACEBOOK );
        String initialValue = vm != null ? vm.getDescription() : null;
        final Optional<String> desc = initialValue == null ? Optional.<String>absent() : Optional.fromNullable(initialValue);

        AdaptiveEditTextHolder editTextHolder =
                new AdaptiveEditTextHolder(FACEBOOK_DESCRIPTION_TAG, new EditTextInteractorWrapper(FACEBOOK_DESCRIPTION_TAG).createEditTextInteractor(),
                        getMaxLines(FACEBOOK_DESCRIPTION_TAG),
                        getInitialValue(FACEBOOK_DESCRIPTION_TAG),
                        getEditValue(FACEBOOK_DESCRIPTION_TAG));

        mInteractor.addDialog(FACEBOOK_DESCRIPTION_TAG,
                resources.getString(R.string.crl_IDS_CRL_DESCRIPTION),
                desc.isPresent()? desc.get() : null,
                new ButtonContainerBase[] {
                        new ButtonContainer(resources.getString(R.string.Common_cancel), new DeclineEditButtonAction(FACEBOOK_DESCRIPTION_TAG)),
                        new ButtonContainer(resources.getString(R.string.Common_ok), new AcceptEditButtonAction(FACEBOOK_DESCRIPTION_TAG))
                },
                editTextHolder.getEditText(), false, null);
    }

    private void logInToYouTube() {
        // Does nothing when the YouTube view model is unavailable.
        BroadcastViewModelIntf ytVM = getBroadcastVMInternal(LiveBroadcastService.YOUTUBE);
        if (null != ytVM) {
            ytVM.logIn();
        }
    }

    //region Unneeded Callbacks
    @Override
    public void failureOccurred(String failedAction) {

    }

    /**
     * These observer callbacks are left empty; this holder reacts to the remote-control view model
     * only through onPropertyChanged.
     */
    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {

    }

    @Override
    public void showMediaLibrary() {

    }

    @Override
    public void showAlertDialog(Alert alert) {

    }
    //endregion
}
