package com.garmin.android.apps.virb.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.RemoteControlActivityTest;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;

import java.util.ArrayList;
import java.util.List;

import nativecore.ShadowCameraAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the broadcast settings' account row, which the live broadcast HUD shows once the service's
 * view model has an account selected; no job test has one.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastSettingsTest {
    private RemoteControlActivity mActivity;

    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings rows as "TYPE value". */
    private List<String> rows() {
        RecyclerView list = mActivity.findViewById(R.id.broadcast_settings_list);
        List<String> rows = new ArrayList<>();
        for (Object item : ((DataBoundAdapter) list.getAdapter()).getItems()) {
            rows.add(((BroadcastSettingsItem) item).getSettingsType() + " " + ((BroadcastSettingsItem) item).getDescription());
        }
        return rows;
    }

    @Test
    public void anAccountSelectedOnFacebookGetsItsRowAfterThePrivacy() throws Exception {
        ClickGuard.open();
        mActivity = RemoteControlActivityTest.start().get();
        View record = (View) mActivity.findViewById(R.id.recording_switch_inner).getParent();
        ((ViewGroup) record.getParent()).getChildAt(((ViewGroup) record.getParent()).indexOfChild(record) + 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.continue_button1);
        ((EditText) mActivity.findViewById(R.id.username_form2)).setText("Phone Hotspot");
        ((EditText) mActivity.findViewById(R.id.password_form2)).setText("secret12");
        click(R.id.continue_button2);
        click(R.id.continue_button1);
        click(R.id.facebook_tab);
        assertEquals("PRIVACY", rows().get(2).split(" ")[0]);
        assertEquals("RESOLUTION", rows().get(3).split(" ")[0]);

        // The native core selects the account (a page the user manages); the tab shows it when opened again.
        mActivity.getBroadcastInfoProvider().getViewModel(LiveBroadcastService.FACEBOOK)
                .setSelectedAccount(new BroadcastServiceAccount("Club page", "42", "page-token"));
        click(R.id.youtube_tab);
        click(R.id.facebook_tab);
        assertEquals("ACCOUNT Club page", rows().get(3));
    }
}
