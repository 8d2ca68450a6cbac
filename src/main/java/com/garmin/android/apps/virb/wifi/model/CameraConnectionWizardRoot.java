/*
 * Builds the camera connection wizard with the searching page as its only root page; that page
 * holds alternative page lists and picks one depending on what it finds. Devices at API level 29
 * (Q) or later get ManualWifiSelectCameraConnectingPage, earlier ones CameraConnectingPage, both
 * under the same key.
 */
package com.garmin.android.apps.virb.wifi.model;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.lib.wizard.model.RootWizardPage;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageList;

public class CameraConnectionWizardRoot extends RootWizardPage {

    public CameraConnectionWizardRoot(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected WizardPageList createRootPageList() {
        FragmentActivity activity = getActivity();

        CameraSearchingPage cameraSearchingPage = new CameraSearchingPage(activity, this, CameraConnectionBundleKeys.KEY_CAMERA_SEARCHING_PAGE);
        EnableWifiAndLocationPage enableWifiLocationPage = new EnableWifiAndLocationPage(activity, this, CameraConnectionBundleKeys.KEY_ENABLE_WIFI_LOCATION_PAGE);
        WizardPage cameraConnectingPage;
        // The choice is made once when the lists are built, so a single instance of the chosen
        // page serves every list below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            cameraConnectingPage = new ManualWifiSelectCameraConnectingPage(activity, this, CameraConnectionBundleKeys.KEY_CAMERA_CONNECTING_PAGE);
        }else {
            cameraConnectingPage = new CameraConnectingPage(activity, this, CameraConnectionBundleKeys.KEY_CAMERA_CONNECTING_PAGE);
        }
        CameraConnectionPickerPage pickCameraPage = new CameraConnectionPickerPage(activity, this, CameraConnectionBundleKeys.KEY_CAMERA_CONNECTION_PICKER_PAGE);
        EnterPasswordPage enterPasswordPage = new EnterPasswordPage(activity, this, CameraConnectionBundleKeys.KEY_ENTER_PASSWORD_PAGE);

        WizardPageList enableWifiLocationSelectPageList = new WizardPageList(enableWifiLocationPage);
        cameraSearchingPage.setEnableWifiAndLocationPageList(enableWifiLocationSelectPageList);
        // Pages used when a single camera is found
        WizardPageList cameraConnectionPageList_1 = new WizardPageList( cameraConnectingPage, enterPasswordPage);
        cameraSearchingPage.setOneCameraPageList(cameraConnectionPageList_1);

        // When several cameras are found the picker comes first, so the user chooses the access
        // point that the connecting page then joins.
        WizardPageList cameraConnectionPageList_3 = new WizardPageList(pickCameraPage, cameraConnectingPage, enterPasswordPage);
        cameraSearchingPage.setMultipleCamerasPageList(cameraConnectionPageList_3);

        // The NFC list holds only the connecting page, with no picker or password page after it.
        WizardPageList cameraConnectionPageList_4 = new WizardPageList(cameraConnectingPage);
        cameraSearchingPage.setNfcConnectCameraPageList(cameraConnectionPageList_4);

        // Create a single item list with cameraSearchingPage as the rootPage (no alternate action)
        WizardPageList topPageList = new WizardPageList(cameraSearchingPage);
        return topPageList;
    }
}
