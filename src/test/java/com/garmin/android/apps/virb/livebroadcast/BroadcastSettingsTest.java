package com.garmin.android.apps.virb.livebroadcast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.LiveBroadcastHUDViewState;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.LiveBroadcastServiceOption;
import com.garmin.android.apps.virb.camera.FakeRemoteControlViewModel;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionList;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.BroadcastServicePrivacy;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The broadcast settings rows of the live broadcast HUD, built from the selected service's broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BroadcastSettingsTest {

    private final FakeRemoteControlViewModel mVm = new FakeRemoteControlViewModel();
    private final FakeBroadcastViewModel mYouTube = new FakeBroadcastViewModel();
    private RecyclerView mList;
    private LiveBroadcastHUDVMHolder mHolder;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseContext.setContext(app);
        mList = new RecyclerView(app);
        mVm.liveBroadcast = new LiveBroadcastHUDViewState("Live", new ArrayList<LiveBroadcastServiceOption>(),
                LiveBroadcastService.YOUTUBE.ordinal());
        mHolder = new LiveBroadcastHUDVMHolder(mVm, new Provider(), new LiveBroadcastHUDVMHolder.UIAccessIntf() {
            @Override public RecyclerView getBroadcastSettingsRecycleView() { return mList; }
            @Override public View getGoogleSignInButton() { return null; }
            @Override public View getFacebookSignInButton() { return null; }
            @Override public boolean getNeedsGetAccountsPermission() { return false; }
            @Override public void requestGetAccountsPermission() { }
            @Override public void promptForOptionListSelection(NonBindingSettingsOptionList optionList) { }
            @Override public void showDialog(AdaptiveDialogInteractionIntf interactor, String tag) { }
        });
        mYouTube.title = "Ride";
        mYouTube.description = "Morning loop";
        mYouTube.privacy = new BroadcastServicePrivacy("unlisted", "Unlisted");
        mYouTube.resolution = "720p";
        mYouTube.userId = "rider";
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Object item : ((DataBoundAdapter) mList.getAdapter()).getItems()) {
            BroadcastSettingsItem setting = (BroadcastSettingsItem) item;
            rows.add(setting.getSettingsType() + " " + setting.getTitle() + ": " + setting.getDescription());
        }
        return rows;
    }

    @Test
    public void settingsRowsShowTheBroadcastAndTheAccountOnlyWhenOneIsSelected() {
        mHolder.onResume();
        assertEquals(Arrays.asList("TITLE Title: Ride", "DESCRIPTION Description: Morning loop",
                "PRIVACY Privacy: Unlisted", "RESOLUTION Resolution: 720p", "SIGN_OUT Sign out: rider"), rows());
        mHolder.onPause();

        mYouTube.account = new BroadcastServiceAccount("Club page", "42", "token");
        mYouTube.title = "Evening ride";
        mHolder.onResume();
        assertEquals(Arrays.asList("TITLE Title: Evening ride", "DESCRIPTION Description: Morning loop",
                "PRIVACY Privacy: Unlisted", "ACCOUNT Profile or page: Club page", "RESOLUTION Resolution: 720p",
                "SIGN_OUT Sign out: rider"), rows());
    }

    @Test
    public void theEditDialogsReadTheServiceOfTheirTag() {
        mYouTube.editTitle = "Draft";
        assertEquals("Ride", mHolder.getInitialValue("youtube_title_tag"));
        assertEquals("Draft", mHolder.getEditValue("youtube_title_tag"));
        // no Facebook view model: its dialogs start empty
        assertEquals("", mHolder.getInitialValue("facebook_title_tag"));
    }

    private class Provider implements LiveBroadcastInfoProviderIntf {
        @Override public LiveBroadcastService getActiveService() { return null; }
        @Override public boolean getIsLoggedIn(LiveBroadcastService service) { return true; }
        @Override public BroadcastViewModelIntf getViewModel(LiveBroadcastService service) {
            return service == LiveBroadcastService.YOUTUBE ? mYouTube : null;
        }
        @Override public void registerObserver(ObserverIntf observer) { }
        @Override public void unregisterObserver(ObserverIntf observer) { }
        @Override public void activate() { }
        @Override public void deactivate() { }
        @Override public long getCurrentBroadcastElapsedTime() { return 0; }
        @Override public void setCurrentBroadcastElapsedTime(long elapsed) { }
        @Override public BroadcastState getCurrentBroadcastState() { return null; }
        @Override public void setCurrentBroadcastState(BroadcastState state) { }
        @Override public FacebookStreamWebServiceImpl getFacebookStreamWebService() { return null; }
    }
}
