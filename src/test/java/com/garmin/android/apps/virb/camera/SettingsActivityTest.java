package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D6, D7: the camera settings page reached from the remote control's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity mActivity;
    private RecyclerView mList;

    @Before
    public void openSettings() throws InterruptedException {
        RemoteControlActivity remote = RemoteControlActivityTest.start().get();
        remote.findViewById(R.id.settings_frame).performClick();
        Intent intent = shadowOf(remote).getNextStartedActivity();
        mActivity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mList = mActivity.findViewById(R.id.settings_list);
        mList.measure(0, 0);
        mList.layout(0, 0, 1000, 2000);
    }

    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    private void tapRow(int position) {
        mList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingTheGpsRowTurnsTheCamerasGpsOff() {
        assertEquals(3, mList.getAdapter().getItemCount());

        tapRow(1);

        assertEquals("false", StandInCamera.get().getSetting("gps"));
    }

    @Test
    public void tappingUnitsOpensTheUnitsPage() {
        tapRow(2);

        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SettingsPageType.UNITS, next.getSerializableExtra(SettingsActivity.SETTINGS_TYPE_KEY));
    }
}
