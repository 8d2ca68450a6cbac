/*
 * Serves as the data-binding view model for a live-stream heads-up display. It reads all broadcast
 * state from the view model of whichever service the info provider reports as active, and hands UI
 * work (dialogs, pickers, sharing, web pages, leaving the screen) to a UI access interface.
 * onResume registers an observer whose callbacks refresh bindings, drive a one-second elapsed-time
 * timer and show dialogs; onPause unregisters it and saves the elapsed time back to the provider
 * so the counter can be restored later. Starting a stream first fetches existing broadcasts, then
 * either prompts the user to pick one or creates a new broadcast.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionListItem;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.ErrorRecord;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.platform.Timer;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractor;
import com.garmin.android.lib.userinterface.widget.ButtonActionIntf;
import com.garmin.android.lib.userinterface.widget.ButtonContainer;
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The provider and UI accessor are held weakly, so every use resolves them through get() and a
 * null check; once one is cleared, actions become no-ops and getters fall back to defaults.
 */
public class LiveBroadcastStreamHUDVMHolder extends BaseObservable implements BroadcastViewModelObserver.CallbackIntf {

    private static final String TAG = LiveBroadcastStreamHUDVMHolder.class.getName();

    private static final int MAX_CHARS_PER_LINE = 30;

    private static final String YOUTUBE_AUTHORIZE_LIVE_BROADCAST_URL = "https://www.youtube.com/live_dashboard_splash?app=desktop";
    private static final String SHARE_BUTTON_ICON = "vm_sharesave";
    /**
     * Timer period in milliseconds, one second, matching the seconds resolution of the counter
     * text.
     */
    private static final int DEFAULT_TIMER_INTERVAL = 1 * 1000;

    private static final String GOOGLE_SERVICE_NAME = "Google";
    private static final String FACEBOOK_SERVICE_NAME = "Facebook";

    /**
     * Repeating timer that refreshes the elapsed-time text; it is started when the broadcast is
     * playing and stopped on pause, interruption or either stopped state.
     */
    private final Timer mStreamingLapseTimer = new Timer();

    /**
     * Formatted elapsed time shown by the counter, mm:ss or h:mm:ss once an hour is reached.
     */
    private String mStreamingLapsedTimeStr = "00:00";

    /**
     * Forwards view-model events to this holder; its callback is set in onResume and cleared in
     * onPause, so no events reach the holder while paused.
     */
    private final BroadcastViewModelObserver mBroadcastVMObserver = new BroadcastViewModelObserver();
    private final AdaptiveDialogInteractor mInteractor = new AdaptiveDialogInteractor();

    /**
     * Tags under which dialogs are registered on the interactor and later shown by tag through the
     * UI accessor; the available-broadcasts tag also names the picker in onPromptCanceled.
     */
    private static final String YOUTUBE_END_PAUSE_BROADCAST = "youtube_end_pause_broadcast";
    private static final String FACEBOOK_END_BROADCAST = "facebook_end_broadcast";
    private static final String AVAILABLE_BROADCASTS_TAG = "available_broadcasts";
    private static final String GENERIC_ERROR_TAG = "generic_error";
    private static final String NOT_AUTHORIZED_ERROR_TAG = "not_authorized_error";

    private WeakReference<LiveBroadcastInfoProviderIntf> mInfoProvider;
    private WeakReference<UIAccessIntf> mUIAccessor;
    private InputMethodManager mInputMethodManager = null;

    private static Optional<ButtonActionIntf> IGNORED_ACTION = Optional.absent();

    public LiveBroadcastStreamHUDVMHolder(LiveBroadcastInfoProviderIntf infoProvider,
                                          UIAccessIntf accessor) {
        mInfoProvider = new WeakReference<>(infoProvider);
        mUIAccessor = new WeakReference<>(accessor);

        mInputMethodManager = (InputMethodManager)BaseContext.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Dialogs are registered up front so later showDialog calls need only a tag.
        initDialogs();
    }

    public void onResume(boolean returningFromShare) {
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            broadcastVM.setBroadcastDefaults();
            // The observer is re-registered on every resume because onPause unregisters it.
            mBroadcastVMObserver.setCallback(this);
            broadcastVM.registerObserver(mBroadcastVMObserver);

            // The sharing flag is cleared only when coming back from the share UI; otherwise it
            // stays set, which keeps onPause from pausing the broadcast.
            if (broadcastVM.getIsSharing() && returningFromShare) {
                broadcastVM.setIsSharing(false);
            }
        }

        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (infoProvider != null) {
            infoProvider.activate();
            //check previous counters
            long time = infoProvider.getCurrentBroadcastElapsedTime();
            mStreamingLapsedTimeStr = durationFormatString(time);

            BroadcastState state = infoProvider.getCurrentBroadcastState();
            if (state == BroadcastState.PLAYING) {
                // Notifies the binding of a single property id so the restored counter text is
                // redrawn.
                notifyPropertyChanged(389);
                //timer was started so update times and start the timer back up
                mStreamingLapseTimer.startTimer(DEFAULT_TIMER_INTERVAL, true, mStreamingLapseTimerRunnable);
            }

        }
        // Runs on every resume; whether it actually requests available broadcasts depends on the
        // view model's start-and-settings flag.
        startBroadcast();
    }

    public void onPause(boolean isSharing) {

        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (infoProvider != null){
            infoProvider.deactivate();
        }

        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            // A sharing flag from either the caller or the view model keeps the broadcast running
            // while the share UI covers the screen; otherwise the broadcast is paused and the
            // stream view closes.
            if (!isSharing && !broadcastVM.getIsSharing()) {
                broadcastVM.pauseBroadcast();
                exitStreamView();
            }

            broadcastVM.unregisterObserver(mBroadcastVMObserver);
            mBroadcastVMObserver.setCallback(null);
            // Elapsed time is saved only when the timer was running, and it is read from the view
            // model before the timer stops so onResume can restore it.
            if (mStreamingLapseTimer.isRunning()) {
                if (infoProvider != null) {
                    infoProvider.setCurrentBroadcastElapsedTime(broadcastVM.getBroadcastTime());
                }
                mStreamingLapseTimer.stopTimer();
            }
        }

    }

    /**
     * The tag is not checked. Indices below the available count resume that existing broadcast;
     * the index equal to the count is the new-broadcast row appended by
     * getAvailableLiveBroadcastsList. With two existing broadcasts, responses 0 and 1 resume and
     * response 2 starts a new one.
     */
    public void onPromptForOptionSelectionResult(String tag, int chosenResponse) {
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            if (chosenResponse < broadcastVM.getAvailableBroadcastsCount()) {
                broadcastVM.resumeBroadcast(chosenResponse);
                resetLapsedTime();
            }
            else {
                broadcastVM.startBroadcast();
                resetLapsedTime();
            }
            // The saved elapsed time is zeroed in both branches so a later resume starts the
            // counter at 00:00.
            LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
            if (infoProvider != null){
                infoProvider.setCurrentBroadcastElapsedTime(0);
            }
        }
    }

    public void onPromptCanceled(String tag) {
        // Cancelling the broadcast picker leaves the stream screen; cancels under other tags are
        // ignored.
        if (tag.equals(AVAILABLE_BROADCASTS_TAG)) {
            //exit
            exitStreamView();
        }
    }

    public void onStopClicked() {
        // Either asks for confirmation or pauses and exits; the back button takes the same path.
        stopBroadcast();
    }

    public void onShareClicked() {
        UIAccessIntf uiAccess = mUIAccessor.get();
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (uiAccess != null && broadcastVM != null){
            // The flag is set before leaving for the share UI so the onPause that follows does not
            // pause the broadcast; onResume clears it on return.
            broadcastVM.setIsSharing(true);
            uiAccess.shareUrl(broadcastVM.getTitle(), broadcastVM.getShareUrl());
        }
    }

    public AdaptiveDialogInteractionIntf getAlertInteractor() {
        return this.mInteractor;
    }

    //#region Callbacks from BroadcastVMObserver

    @Override
    public void statusChanged(BroadcastStatus status) {
        // Refreshes all bindings first, then mirrors the state into the info provider so onResume
        // can read it back.
        updateViewState();

        BroadcastState broadcastState = status.getState();
        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (infoProvider != null){
            infoProvider.setCurrentBroadcastState(broadcastState);
        }

        Log.v(TAG, "statusChanged: " + status.getBroadcastId() + " state: " + broadcastState);

        //stop lapse timer if stopped
        if (broadcastState == BroadcastState.STOPPEDLOGGEDIN || broadcastState == BroadcastState.STOPPEDLOGGEDOUT) {
            mStreamingLapseTimer.stopTimer();
        }

        if (broadcastState == BroadcastState.STREAMINGINTERRUPTED) {
            mStreamingLapseTimer.stopTimer();
        }
        else {
            //playing restart the counter
            if (broadcastState == BroadcastState.PLAYING && !mStreamingLapseTimer.isRunning()) {
                mStreamingLapseTimer.startTimer(DEFAULT_TIMER_INTERVAL, true, mStreamingLapseTimerRunnable);
            }
        }
    }

    @Override
    public void broadcastMetadataChanged() {
        updateViewState();
    }

    @Override
    public void errorOccurred(ErrorRecord error) {
        UIAccessIntf uiAccess = mUIAccessor.get();
        if (uiAccess != null) {
            // The error's dialog is registered under a tag chosen from its reason, and that tag is
            // then shown.
            uiAccess.showDialog(mInteractor, addErrorDialog(error));
        }
    }

    @Override
    public void availableBroadcastsUpdated() {
        onAvailableBroadcastsUpdated();
    }

    @Override
    public void alertUser() {
        updateViewState();
    }

    //#endregion


    public Drawable getServiceIcon() {
        // With no view model or no icon name, an empty StateListDrawable is returned instead of
        // null, so the binding always gets a drawable.
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        String iconName = null;
        if (broadcastVM != null) {
            iconName = broadcastVM.getServiceProviderIcon();
        }

        StateListDrawable drawable = new StateListDrawable();
        if (iconName != null) {
            // An empty state set matches every view state, so the icon is drawn regardless of
            // state.
            drawable.addState(new int[] {}, Resources.getSafeImageResourceFromId(BaseContext.getContext().getApplicationContext(), iconName));
        }

        return drawable;
    }

    public String getTimeCounterText() {
        return mStreamingLapsedTimeStr;
    }

    /**
     * The counter stays visible during an interruption, so the last elapsed time remains shown
     * while the timer is stopped.
     */
    public boolean getIsTimeCounterVisible() {
        boolean retVal = false;

        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            BroadcastState broadcastState = broadcastVM.getBroadcastState();
            retVal = (broadcastState == BroadcastState.STREAMINGINTERRUPTED || broadcastState == BroadcastState.PLAYING);
        }

        return retVal;
    }

    public boolean getIsProgressVisible() {
        // Exact inverse of the counter's visibility, so the progress indicator also shows when no
        // view model is reachable.
        return !getIsTimeCounterVisible();
    }

    public boolean getIsStreamBoarderVisible(){
        boolean retVal = false;

        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            BroadcastState broadcastState = broadcastVM.getBroadcastState();
            retVal = (broadcastState == BroadcastState.PLAYING);
        }

        return retVal;
    }

    public String getStatusText() {
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            return broadcastVM.getStatusText();
        }

        return "";
    }

    public boolean getIsStopButtonVisible() {
        // Hidden while the view model reports it is stopping, and hidden when no view model is
        // reachable.
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            return !broadcastVM.getIsStopping();
        }
        return false;
    }

    public boolean getIsStopButtonEnabled() {
        // Same rule as visibility: disabled while stopping or with no view model.
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            return !broadcastVM.getIsStopping();
        }

        return false;
    }

    public boolean getIsShareButtonVisible() {
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if(broadcastVM != null) {
            return broadcastVM.getShowShare();
        }

        return false;
    }

    public Drawable getShareButtonDrawable() {
        Context appContext = BaseContext.getContext().getApplicationContext();
        if(appContext != null) {
            StateListDrawable drawable = new StateListDrawable();
            // Only the enabled state carries the image, so a disabled share button draws nothing.
            drawable.addState(new int[]{android.R.attr.state_enabled}, Resources.getSafeImageResourceFromId(appContext, SHARE_BUTTON_ICON));

            return drawable;
        }
        return null;
    }

    private void updateViewState() {
        // notifyChange invalidates every bound property, not one id; status, metadata and alert
        // events all use it.
        notifyChange();
    }

    private BroadcastViewModelIntf getBroadcastVMInternal() {
        // Resolved fresh on each call from the provider's currently active service; null when the
        // provider is gone or returns no model.
        BroadcastViewModelIntf viewModel = null;
        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        if (infoProvider != null) {
            viewModel = infoProvider.getViewModel(infoProvider.getActiveService());
        }

        return viewModel;
    }

    /**
     * The list of existing broadcasts arrives later through availableBroadcastsUpdated, which
     * decides between prompting and starting a new broadcast.
     */
    private void startBroadcast() {
        LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
        BroadcastViewModelIntf broadcastVM = infoProvider.getViewModel(infoProvider.getActiveService());
        if (broadcastVM != null && broadcastVM.getStartAndSettingsEnabled()) {
            broadcastVM.updateAvailableBroadcasts();
        }
    }

    private void stopBroadcast() {
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            // When the view model offers a stop action, the user confirms through a
            // service-specific dialog: Facebook, matched ignoring case, gets cancel and end, any
            // other service gets pause, end and cancel. Without a stop action the broadcast is
            // paused and the screen closes.
            if (broadcastVM.getShowStop()) {
                UIAccessIntf uiAccess = mUIAccessor.get();
                if (uiAccess != null) {
                    String loginServiceName = broadcastVM.getLoginServiceName();
                    if(loginServiceName.equalsIgnoreCase(FACEBOOK_SERVICE_NAME)){
                        uiAccess.showDialog(mInteractor, FACEBOOK_END_BROADCAST);
                    } else {
                        uiAccess.showDialog(mInteractor, YOUTUBE_END_PAUSE_BROADCAST);
                    }
                }
            } else {
                broadcastVM.pauseBroadcast();
                exitStreamView();
            }
        }
    }

    private void onAvailableBroadcastsUpdated(){
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            // Existing broadcasts lead to a picker whose result returns in
            // onPromptForOptionSelectionResult; with none, a new broadcast starts at once with the
            // counter text reset.
            if (broadcastVM.getAvailableBroadcastsCount() > 0) {
                UIAccessIntf uiAccess = mUIAccessor.get();
                if (uiAccess != null) {
                    uiAccess.promptToSelectBroadcast(getAvailableLiveBroadcastsList());
                }
            }
            else {
                resetLapsedTime();
                broadcastVM.startBroadcast();
            }
            LiveBroadcastInfoProviderIntf infoProvider = mInfoProvider.get();
            if (infoProvider != null){
                infoProvider.setCurrentBroadcastElapsedTime(0);
            }
        }
    }

    private NonBindingSettingsOptionList getAvailableLiveBroadcastsList() {
        // Rows follow view-model index order, with one final new-broadcast row, so a row index
        // equals the resume index. Three existing broadcasts give rows 0 to 2, plus row 3 for a
        // new one.
        ArrayList<NonBindingSettingsOptionListItem> availableBroadcastList = new ArrayList<>();

        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            for(int i=0; i < broadcastVM.getAvailableBroadcastsCount(); ++i) {
                availableBroadcastList.add(new NonBindingSettingsOptionListItem(broadcastVM.getAvailableBroadcastTitleAtIndex(i), broadcastVM.getAvailableBroadcastDescriptionAtIndex(i), true));
            }
        }

        Context context = BaseContext.getContext().getApplicationContext();
        availableBroadcastList.add(new NonBindingSettingsOptionListItem(context.getResources().getString(R.string.broadcast_new), "", true));

        return NonBindingSettingsOptionList.newInstance(AVAILABLE_BROADCASTS_TAG,
                                    BaseContext.getContext().getApplicationContext().getResources().getString(R.string.broadcast_choose),
                                    availableBroadcastList);
    }

    private void initDialogs(){
        android.content.res.Resources resources = BaseContext.getContext().getApplicationContext().getResources();
        // Pause and end both leave the stream view after acting; cancel carries no action.
        mInteractor.addDialog(YOUTUBE_END_PAUSE_BROADCAST,
                resources.getString(R.string.live_broadcast_stop_confirmation), null,
                new ButtonContainerBase[]{
                        new ButtonContainer(resources.getString(R.string.broadcast_pause), mPauseBroadcastAction),
                        new ButtonContainer(resources.getString(R.string.broadcast_end), mStopBroadcastAction),
                        new ButtonContainer(resources.getString(R.string.Common_cancel), null)
                });

        mInteractor.addDialog(FACEBOOK_END_BROADCAST,
                resources.getString(R.string.live_broadcast_stop_confirmation), null,
                new ButtonContainerBase[]{
                        new ButtonContainer(resources.getString(R.string.Common_cancel), null),
                        new ButtonContainer(resources.getString(R.string.broadcast_end), mStopBroadcastAction)
                });

        // An error already recorded on the view model gets its dialog registered by tag, but it is
        // not shown here.
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            ErrorRecord lastError = broadcastVM.getLastError();
            if (lastError != null) {
                addErrorDialog(lastError);
            }
        }

    }

    /**
     * Each tick reads the broadcast time from the view model rather than counting ticks, so late
     * or missed ticks do not make the counter drift.
     */
    private final Runnable mStreamingLapseTimerRunnable = new Runnable(){
        @Override
        public void run(){
            updateTime();
        }
    };

    /**
     * Pauses rather than ends the broadcast; the stream view is closed even when no view model is
     * reachable.
     */
    private final ButtonActionIntf mPauseBroadcastAction = new ButtonActionIntf(){
        @Override
        public void invoke() {
            BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
            if (broadcastVM != null) {
                broadcastVM.pauseBroadcast();
            }
            exitStreamView();
        }
    };

    /**
     * Ends the broadcast, then always closes the stream view.
     */
    private final ButtonActionIntf mStopBroadcastAction = new ButtonActionIntf(){
        @Override
        public void invoke() {
            BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
            if (broadcastVM != null) {
                broadcastVM.stopBroadcast();
            }
            exitStreamView();
        }
    };

    /**
     * A Facebook login repeats the login flow; any other service opens the YouTube live dashboard
     * page so the user can enable streaming there.
     */
    private final ButtonActionIntf mEnableLiveStreamingAction = new ButtonActionIntf() {
        @Override
        public void invoke() {
            BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
            if (FACEBOOK_SERVICE_NAME.equals(broadcastVM.getLoginServiceName())) {
                broadcastVM.logIn();
            }
            else {
                UIAccessIntf uiAccess = mUIAccessor.get();
                if (uiAccess != null) {
                    uiAccess.launchWebPage(YOUTUBE_AUTHORIZE_LIVE_BROADCAST_URL);
                }
            }
        }
    };

    /**
     * Used as the only button action of generic error dialogs, so acknowledging such an error
     * closes the stream view.
     */
    public final ButtonActionIntf mExitAction = new ButtonActionIntf() {
        @Override
        public void invoke() {
            exitStreamView();
        }
    };

    /**
     * Back behaves like the stop button, so leaving a live stream asks for confirmation whenever a
     * stop action is offered.
     */
    public void onBackPressed() {
        stopBroadcast();
    }

    private void exitStreamView(){
        UIAccessIntf uiAccess = mUIAccessor.get();
        if (uiAccess != null) {
            uiAccess.exitStreamViewRequested();
        }
    }

    private String addErrorDialog(ErrorRecord error){
        // One of two fixed tags is picked by error reason, so a newer error of the same kind is
        // registered under the same tag as an earlier one.
        String errorTag = GENERIC_ERROR_TAG;
        ButtonContainerBase[] buttons;

        android.content.res.Resources resources = BaseContext.getContext().getApplicationContext().getResources();

        // Not-authorized errors offer cancel plus an enable action; every other reason offers only
        // OK, which exits.
        if (error.getErrorReason() == BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED) {
            errorTag = NOT_AUTHORIZED_ERROR_TAG;
            buttons = new ButtonContainerBase[]{
                    new ButtonContainer(resources.getString(R.string.crl_IDS_CRL_CANCEL), null),
                    new ButtonContainer(resources.getString(R.string.crl_enable), mEnableLiveStreamingAction)
            };
        }
        else {
            buttons = new ButtonContainerBase[]{
                    new ButtonContainer(resources.getString(R.string.crl_IDS_CRL_OK), mExitAction)
            };
        }

        mInteractor.addDialog(errorTag, error.getDisplayTitle(), error.getDisplayMessage(), buttons);

        return errorTag;
    }

    /**
     * If the view model is gone, the text keeps its last value, but the binding is still notified.
     */
    private void updateTime() {
        BroadcastViewModelIntf broadcastVM = getBroadcastVMInternal();
        if (broadcastVM != null) {
            long time = broadcastVM.getBroadcastTime();
            mStreamingLapsedTimeStr = durationFormatString(time);
        }
        notifyPropertyChanged(389);
    }

    /**
     * Duration is in seconds; hours appear only when non-zero and are not padded. 59 gives 00:59,
     * and 3725 gives 1:02:05 (3725 % 60 = 5, 3725 / 60 = 62, 62 % 60 = 2, 3725 / 3600 = 1). The
     * default locale decides the digit characters.
     */
    private String durationFormatString(long duration) {
        long seconds = duration % 60;
        long minutes = (duration / 60) % 60;
        long hours = duration / (60*60);
        return hours > 0 ?
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds) :
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    private void resetLapsedTime() {
        // Only the text is reset; the binding is not notified here, so the display updates on the
        // next change notification or timer tick.
        mStreamingLapsedTimeStr = durationFormatString(0);
    }

    /**
     * Implemented by the screen hosting the holder; each method is called only after the weak
     * reference resolves to a live object.
     */
    public interface UIAccessIntf {
        void exitStreamViewRequested();
        void promptToSelectBroadcast(NonBindingSettingsOptionList options);
        void showDialog(AdaptiveDialogInteractionIntf dialogInteractor, String tag);
        void launchWebPage(String webPageUrl);
        void shareUrl(String title, String url);
    }
}
