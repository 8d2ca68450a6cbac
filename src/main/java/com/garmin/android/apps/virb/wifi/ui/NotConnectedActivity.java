/*
 * Shows the screen used when no camera is connected and closes it as soon as one appears. onCreate
 * reads whether WiFi auto-connect is blocked from saved state or the launching intent, plus an
 * optional NFC tag. The message, button text and options menu are chosen from these. While
 * resumed, the activity listens on the EventBus and finishes on a camera change or connection
 * event. The flag is written back in onSaveInstanceState, so recreation keeps the same mode.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.SettingsActivity;
import com.garmin.android.apps.virb.camera.SettingsPageType;
import com.garmin.android.apps.virb.camera.virbRecovery.CameraFinderFragment;
import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.apps.virb.main.CameraFinderController;
import com.garmin.android.apps.virb.main.ConnectVirbActivity;
import com.garmin.android.apps.virb.main.NfcUtils;
import com.garmin.android.apps.virb.main.VirbWifiNfcTag;
import com.garmin.android.apps.virb.permissions.PermissionUtils;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.network.WifiUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class NotConnectedActivity extends DaggerInjectingAppCompatActivity {

    @Inject
    CameraAdapterIntf mCameraAdapter;

    private static final String TAG = NotConnectedActivity.class.getSimpleName();

    /**
     * Bundle key for the auto-connect-blocked flag; it is read from saved state or intent extras
     * and written on save.
     */
    public static final String KEY_WIFI_AUTO_CONNECT_BLOCKED = "wifi_auto_connect_blocked";

    private static final String VIRB_SITE = "http://shop.example";

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.toolbar_title)
    TextView mTitle;

    @InjectView(R.id.not_connected_details)
    TextView mDescriptionText;

    @InjectView(R.id.action_button)
    Button mActionButton;

    @InjectView(R.id.find_lost_camera_button)
    View mFindLostCameraButton;

    private boolean mWifiSearchingBlocked;
    private VirbWifiNfcTag mVirbWifiNfcTag;

    private CameraFinderController mController;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_camera_found);

        ButterKnife.inject(this);

        if (savedInstanceState == null) {
            // On a first launch there is no saved state, so the intent extras stand in; a
            // recreated activity reads the value it saved instead.
            savedInstanceState = getIntent().getExtras();
        }

        mWifiSearchingBlocked = false;

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_WIFI_AUTO_CONNECT_BLOCKED)) {
            mWifiSearchingBlocked = savedInstanceState.getBoolean(KEY_WIFI_AUTO_CONNECT_BLOCKED, false);
        }

        mVirbWifiNfcTag = getIntent().getParcelableExtra("com.garmin.virb.wifi");

        // Blocked mode takes priority over the tag: it shows the no-WiFi message and relabels the
        // button. A tag alone only names the expected camera in the message, and with neither the
        // layout's text stays.
        if (mWifiSearchingBlocked) {
            mDescriptionText.setText(getString(R.string.no_wifi_message));
            mActionButton.setText(getString(R.string.connect));
        }
        else if (mVirbWifiNfcTag != null) {
            mDescriptionText.setText(getString(R.string.no_camera_found_message_specific, mVirbWifiNfcTag.getFriendlyName()));
        }

        if (mToolbar != null && mTitle != null) {
            setSupportActionBar(mToolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                mTitle.setText(getString(R.string.virb_status_not_connected));
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // Phones are locked to portrait; tablets are left unlocked.
        if (!DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mController = new CameraFinderController();

        boolean canFindCamera = false;
        boolean canRequestPermission = !PermissionUtils.needsLocationPermission(this);

        if (mController != null) {
            // Selects each camera in turn and stops at the first one with both a last known
            // latitude and longitude. For example, with three cameras where only camera 1 has
            // coordinates, the loop selects 0, then 1, and breaks, leaving 1 selected. If none
            // qualifies, the last index stays selected.
            for (int i = 0; i < mController.cameraNames().length; i++) {
                mController.selectCameraWithIndex(i);
                if (mController.lastKnownLatitude() != null && mController.lastKnownLongitude() != null) {
                    canFindCamera = true;
                    break;
                }
            }
        }

        // The finder button shows only when some camera has a known location and
        // needsLocationPermission returns false.
        mFindLostCameraButton.setVisibility(canFindCamera && canRequestPermission ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        ButterKnife.reset(this);
        // Releases the controller created in onCreate.
        if (mController != null) {
            mController.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Unregistering in onPause pairs with registering in onResume, so events close the
        // activity only while it is in the foreground.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
        super.onResume();
        // This check runs after registering, so a connection made while paused, when no event was
        // delivered, still closes the screen.
        if (NfcUtils.connectedToCorrectCamera(mCameraAdapter, mVirbWifiNfcTag)) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // select correct resource
        if (mWifiSearchingBlocked) {
            getMenuInflater().inflate(R.menu.no_camera_searching_blocked_menu, menu);
        }
        else {
            getMenuInflater().inflate(R.menu.no_camera_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.wifi_settings_menu_item:
                // Opening WiFi settings also closes this screen, while app settings leaves it open
                // underneath. The shop item opens the web page and then falls through to the
                // superclass handling.
                Intent intent = WifiUtils.getWiFiIntent();
                startActivity(intent);
                finish();
                return true;
            case R.id.shop_menu_item:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(VIRB_SITE)));
                break;
            case R.id.app_settings_menu_item:
                Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
                settingsIntent.putExtra("SETTINGS_TYPE_KEY", SettingsPageType.CAMERA_SETTINGS);
                startActivity(settingsIntent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_WIFI_AUTO_CONNECT_BLOCKED, mWifiSearchingBlocked);
    }

    @Override
    public void onBackPressed() {
        // Back first pops any fragment on this activity's back stack; otherwise the task moves to
        // the background before the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        else {
            moveTaskToBack(true);
            super.onBackPressed();
        }
    }

    @OnClick(R.id.action_button)
    public void connectButtonClicked() {
        // The screen closes either way; in blocked mode WiFi settings are opened first.
        if (mWifiSearchingBlocked) {
            Intent intent = WifiUtils.getWiFiIntent();
            startActivity(intent);
        }
        finish();
    }

    @OnClick(R.id.help_connecting_button)
    public void helpConnectingButtonClicked() {
        startActivity(new Intent(this, ConnectVirbActivity.class));
        finish();
    }

    @OnClick(R.id.find_lost_camera_button)
    public void findLostCameraClicked() {
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fragment_container, CameraFinderFragment.newInstance(), true);
    }

    /**
     * EventBus calls these onEvent methods with the posted event. Either event means a camera is
     * now active, so this screen finishes.
     */
    public void onEvent(ActiveCameraChangedEvent event) {
        finish();
    }

    public void onEvent(CameraConnectedEvent event) {
        finish();
    }
}
