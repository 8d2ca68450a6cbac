package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.apps.virb.about.AboutActivity;
import com.garmin.android.apps.virb.camera.settings.model.SettingsItem;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.apps.virb.export.ShareMediaJobTest;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.apps.virb.widget.TimePickerDialogFragment;
import com.garmin.android.apps.virb.wifi.ui.WifiConfigurationActivity;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.measurement.MeasurementUnits;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera settings page, the screens its rows open and its units page, reached from the remote control's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    /**
     * The settings activity now shown; show replaces it, so after the units test opens its page
     * this points at the units page.
     */
    private SettingsActivity mActivity;
    /**
     * The list of the shown page, laid out at 1000 by 2000 pixels so that rows have view holders.
     */
    private RecyclerView mList;

    @Before
    public void openSettings() throws InterruptedException {
        RemoteControlActivity remote = RemoteControlActivityTest.start().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the HUD's controls fade in
        Finger.tap(remote.findViewById(R.id.settings_frame));
        // The tap only records the intent the remote control started, and show builds the settings
        // activity from that intent.
        show(shadowOf(remote).getNextStartedActivity());
    }

    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    private void show(Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist before
        // the list is looked up.
        mActivity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs the posted main-thread work so the adapter has its items before the list is
        // measured.
        idle();
        mList = mActivity.findViewById(R.id.settings_list);
        // Robolectric lays nothing out on its own, and a RecyclerView makes view holders only
        // during layout, so without these two calls findViewHolderForAdapterPosition returns null
        // for every row.
        mList.measure(0, 0);
        mList.layout(0, 0, 1000, 2000);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Scrolling only asks for a position, and the fresh layout binds the row so its holder can
        // be found; a row never laid out yields null and a NullPointerException.
        mList.scrollToPosition(position);
        mList.layout(0, 0, 1000, 2000);
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(int position) {
        mList.scrollToPosition(position);
        // Idling after the scroll lets the list settle before the tap, and idling after the tap
        // commits any dialog fragment and records any started activity.
        idle();
        Finger.tap(mList.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** The texts a row shows, each followed by "|". */
    private static String texts(View view) {
        // A TextView ends the walk, and any other view that is not a ViewGroup adds nothing; a
        // group holding TextViews "Units" and "Metric" gives "Units|Metric|".
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Identifiers come in adapter order, headers included, so the index of an identifier is its
     * adapter position.
     */
    private List<SettingId> rows() {
        List<SettingId> rows = new ArrayList<>();
        for (Object item : ((DataBoundAdapter) mList.getAdapter()).getItems()) {
            rows.add(((SettingsItem) item).getIdentifier());
        }
        return rows;
    }

    private void tapRow(SettingId id) {
        // An identifier not on the page gives index -1, and the tap then fails with a
        // NullPointerException.
        tapRow(rows().indexOf(id));
    }

    private Dialog dialog(String tag) {
        // Fails with a NullPointerException when no fragment has that tag, as after a dialog has
        // been dismissed.
        return ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private void click(Dialog dialog, int id) {
        Finger.tap(dialog.findViewById(id));
        idle();
    }

    private Intent nextStarted() {
        // Each call consumes the intent it returns, so consecutive calls after consecutive taps
        // see each started activity in turn, and null when nothing was started.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void pageListsTheCamerasRowsThenTheAppsRows() {
        // The list is compared exactly, so an added, dropped or reordered row, header rows
        // included, fails this test; 23 identifiers are expected.
        assertEquals(Arrays.asList(SettingId.CAMERASETTINGSHEADER, SettingId.FRIENDLYNAME, SettingId.CAMERANETWORK,
                SettingId.WIFICONNECTIONS, SettingId.GOTOSLEEP, SettingId.CHECKFORUPDATES, SettingId.LOCATECAMERA,
                SettingId.VIDEOSETTINGSHEADER, SettingId.VIDEOMODE, SettingId.VIDEOFIELDOFVIEW,
                SettingId.VIDEOTRAVELAPSEINTERVAL, SettingId.PHOTOSETTINGSHEADER, SettingId.PHOTOMODE,
                SettingId.PHOTOEXTTIMELAPSESTARTAT, SettingId.PHOTOTIMELAPSEINTERVAL, SettingId.ADVANCEDSETTINGSHEADER,
                SettingId.GPS, SettingId.APPSETTINGSHEADER, SettingId.UNITS, SettingId.ABOUT,
                SettingId.ALLOWANONYMOUSUSAGEREPORTING, SettingId.CLEARCACHE, SettingId.SHARELOGS), rows());
    }

    /**
     * Types the name into the text dialog and confirms it, so the camera only sees the name once
     * OK is pressed.
     */
    private void rename(String name) {
        tapRow(SettingId.FRIENDLYNAME);
        Dialog dialog = dialog(SettingTextInputDialogFragment.TAG);
        ((EditText) dialog.findViewById(R.id.setting_value_edit_text)).setText(name);
        click(dialog, R.id.text_input_ok_button);
    }

    @Test
    public void renamingTheCameraShowsEachNameOnThePageAndTheCameraAndAnEmptyNameIsRefused() {
        for (String name : new String[] {"Trail Cam", "Helmet Cam"}) {
            rename(name);
            assertEquals(name, StandInCamera.get().getSetting("friendlyName"));
            // Both bars around the name make it match one whole TextView, not part of a longer
            // text.
            assertTrue(texts(row(rows().indexOf(SettingId.FRIENDLYNAME))).contains("|" + name + "|"));
        }

        // An empty name must leave the last accepted name, "Helmet Cam", both on the camera and on
        // the row.
        rename("");

        assertEquals("Helmet Cam", StandInCamera.get().getSetting("friendlyName"));
        assertTrue(texts(row(rows().indexOf(SettingId.FRIENDLYNAME))).contains("|Helmet Cam|"));
    }

    @Test
    public void pickingAVideoModeSetsTheCamerasVideoModeAndCancelKeepsIt() {
        tapRow(SettingId.VIDEOMODE);
        ListView options = dialog(OptionsListDialogFragment.TAG).findViewById(R.id.option_list);
        // The index is taken from the camera's own list of video modes, so the click picks "4K"
        // wherever it sits in that list.
        shadowOf(options).performItemClick(StandInCamera.get().getValues("videoMode").indexOf("4K"));
        idle();

        assertEquals("4K", StandInCamera.get().getSetting("videoMode"));
        tapRow(SettingId.VIDEOMODE);
        // Cancel must dismiss the dialog fragment and leave the value picked before unchanged.
        click(dialog(OptionsListDialogFragment.TAG), R.id.dialog_cancel_button);
        assertEquals(null, mActivity.getSupportFragmentManager().findFragmentByTag(OptionsListDialogFragment.TAG));
        assertEquals("4K", StandInCamera.get().getSetting("videoMode"));
    }

    @Test
    public void pickerRowsSetTheCamerasTravelapseDistanceStartTimeAndInterval() {
        tapRow(SettingId.VIDEOTRAVELAPSEINTERVAL);
        Dialog travelapse = dialog(TravelapseIntervalDialogFragment.TAG);
        // Each digit place is first selected by tapping its value container, and only then do the
        // increment and decrement buttons change that place.
        click(travelapse, R.id.tens_place_value_container);
        click(travelapse, R.id.tens_place_increment);
        click(travelapse, R.id.tenths_place_value_container);
        click(travelapse, R.id.tenths_place_increment);
        click(travelapse, R.id.travelapse_ok_button);
        assertEquals("11.10", StandInCamera.get().getSetting("travelapseDistance"));

        tapRow(SettingId.PHOTOEXTTIMELAPSESTARTAT);
        TimePickerDialog time = (TimePickerDialog) dialog(TimePickerDialogFragment.TAG);
        // The time is set on the dialog and confirmed with its positive button; the camera stores
        // it as hours and minutes joined by a colon.
        time.updateTime(18, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("18:45", StandInCamera.get().getSetting("timelapseStartAt"));

        tapRow(SettingId.PHOTOTIMELAPSEINTERVAL);
        Dialog interval = dialog(SettingIntervalDialogFragment.TAG);
        click(interval, R.id.tens_place_value_container);
        // The tens place goes up by one and the ones place down by three before OK, and the camera
        // must then hold 12.
        click(interval, R.id.tens_place_increment);
        click(interval, R.id.ones_place_value_container);
        for (int i = 0; i < 3; i++) click(interval, R.id.ones_place_decrement);
        click(interval, R.id.setting_interval_ok_button);
        assertEquals("12", StandInCamera.get().getSetting("timelapseInterval"));
    }

    @Test
    public void togglesFlipTheCamerasGpsAndTheAppsUsageReporting() {
        // One tap on each toggle row flips it, and both are expected off afterwards.
        tapRow(SettingId.GPS);
        tapRow(SettingId.ALLOWANONYMOUSUSAGEREPORTING);

        assertEquals("false", StandInCamera.get().getSetting("gps"));
        assertFalse(SettingsManager.getAnalyticsOptIn(mActivity));
    }

    @Test
    public void launchRowsOpenTheWifiConfigurationFirmwareAndAboutScreens() {
        // The same configuration activity serves two rows, told apart by the camera flag here and
        // the integer source below.
        tapRow(SettingId.CAMERANETWORK);
        Intent next = nextStarted();
        assertEquals(WifiConfigurationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("camera_wifi_configuration", false));

        tapRow(SettingId.WIFICONNECTIONS);
        next = nextStarted();
        assertEquals(WifiConfigurationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("wifi_configuration_source", -1));

        tapRow(SettingId.CHECKFORUPDATES);
        assertEquals(FirmwareUpdateActivity.class.getName(), nextStarted().getComponent().getClassName());

        tapRow(SettingId.ABOUT);
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void locateCameraMakesTheCameraLocateWhileTheLocateDialogShowsUntilDone() {
        tapRow(SettingId.LOCATECAMERA);
        // Tapping the row both shows the alert and switches the camera's locate setting on;
        // pressing done removes the dialog and switches it off.
        Dialog locate = dialog(ImmersiveAlertDialogFragment.TAG);
        assertEquals(mActivity.getString(R.string.locate_message),
                ((TextView) locate.findViewById(R.id.text_alert_description)).getText().toString());
        assertEquals("true", StandInCamera.get().getSetting("locateCamera"));

        click(locate, R.id.done_button);

        assertEquals(null, mActivity.getSupportFragmentManager().findFragmentByTag(ImmersiveAlertDialogFragment.TAG));
        assertEquals("false", StandInCamera.get().getSetting("locateCamera"));
    }

    @Test
    public void goToSleepPutsTheCameraToSleep() {
        tapRow(SettingId.GOTOSLEEP);

        assertTrue(StandInCamera.get().isAsleep());
    }

    @Test
    public void clearCacheAsksThenEmptiesTheCacheFolder() throws Exception {
        File cached = new File(FileSystem.getAppCachePath(), "export_clip.mp4");
        // A three-byte file placed in the cache must survive the tap, which only asks, and
        // disappear with everything else once OK is confirmed.
        Files.write(cached.toPath(), new byte[] {1, 2, 3});

        tapRow(SettingId.CLEARCACHE);
        assertTrue(cached.exists());
        click(dialog(ImmersiveAlertViewStateDialogFragment.TAG), R.id.ok_button);

        assertEquals(0, new File(FileSystem.getAppCachePath()).list().length);
    }

    @Test
    public void shareLogsOffersALogFileHoldingTheAppsErrorLines() throws Exception {
        ShareMediaJobTest.clearFileProviderRoots();
        tapRow(SettingId.SHARELOGS);

        // The chooser is started through the application, not the settings activity, so it is read
        // from the application's shadow.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Exactly one attachment is expected, the log file read below.
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // The app's start logs this error; logcat writes the file while the chooser shows.
        File log = new File(FileSystem.getAppCachePath(), "AndroidLogcat.txt");
        String lines = "";
        // Waits in real time, not looper time, rereading the file every 50 ms; the assertion fails
        // once 10000 ms have passed without the error line, and a file not yet written reads as
        // empty.
        for (int waited = 0; !lines.contains("E/NativeLogger: [VirbApplication] "); waited += 50) {
            assertTrue("no app error line in " + lines, waited < 10000);
            Thread.sleep(50);
            lines = log.exists() ? new String(Files.readAllBytes(log.toPath())) : "";
        }
        // The leading newline lets the first line be checked too, so no line in the log may be at
        // debug level.
        assertFalse(("\n" + lines).contains("\nD/"));
    }

    @Test
    public void unitsRowOpensTheUnitsPageWherePickingADistanceUnitStoresIt() {
        tapRow(SettingId.UNITS);
        Intent next = nextStarted();
        assertEquals(SettingsPageType.UNITS, next.getSerializableExtra(SettingsActivity.SETTINGS_TYPE_KEY));
        show(next);
        // Assumes two distance types numbered 0 and 1, so the other one is 1 when the current is
        // 0, and 0 when it is 1.
        int other = 1 - MeasurementUnits.GetDistanceType();

        // Row 0 of the units page is the distance row; its dialog's item at index other is clicked
        // and stored at once.
        tapRow(0);
        ListView options = dialog(OptionsListDialogFragment.TAG).findViewById(R.id.option_list);
        shadowOf(options).performItemClick(other);
        idle();

        assertEquals(other, MeasurementUnits.GetDistanceType());
        // The elevation and temperature rows must still be the second and third rows after the
        // distance unit changes.
        assertTrue(texts(row(1)).startsWith("Elevation|"));
        assertTrue(texts(row(2)).startsWith("Temperature|"));
    }
}
