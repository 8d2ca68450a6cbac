package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.lib.measurement.MeasurementUnits;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D6, D7: the camera settings page and its units page reached from the remote control's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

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
    public void unitsRowOpensTheUnitsPageWherePickingADistanceUnitStoresIt() {
        tapRow(2);
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SettingsPageType.UNITS, next.getSerializableExtra(SettingsActivity.SETTINGS_TYPE_KEY));
        mActivity = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mList = mActivity.findViewById(R.id.settings_list);
        mList.measure(0, 0);
        mList.layout(0, 0, 1000, 2000);
        int other = 1 - MeasurementUnits.GetDistanceType();

        tapRow(0);
        DialogFragment dialog = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(OptionsListDialogFragment.TAG);
        ListView options = dialog.getDialog().findViewById(R.id.option_list);
        shadowOf(options).performItemClick(other);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(other, MeasurementUnits.GetDistanceType());
    }
}
