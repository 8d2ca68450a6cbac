/*
 * Wizard page that, once shown, finds an SSID and password and asks the manual Wi-Fi service to
 * switch networks, then closes or moves on depending on the result. If the activity intent carries
 * an NFC tag with both an SSID and a key, those are used. Otherwise the SSID comes from the
 * bundle's scan result, and the password comes from the saved passwords or from text the user
 * entered. With no password the page continues to password entry. The service listener is
 * registered on show and removed on hide, and switch results arrive through mServiceListener.
 */
package com.garmin.android.apps.virb.wifi.model

import android.net.wifi.ScanResult
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.garmin.android.apps.virb.main.VirbWifiNfcTag
import com.garmin.android.apps.virb.wifi.ManualWiFiConnectService
import com.garmin.android.apps.virb.wifi.ManualWiFiConnectServiceIntf
import com.garmin.android.apps.virb.wifi.ManualWifiConnectServiceListenerIntf
import com.garmin.android.apps.virb.wifi.ui.CameraConnectingWizardFragment
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.network.WiFiSwitchResult
import com.garmin.android.lib.wizard.model.WizardCallbacks
import com.garmin.android.lib.wizard.model.WizardPage
import com.garmin.android.lib.wizard.model.WizardPageAction

class ManualWifiSelectCameraConnectingPage(aActivity: FragmentActivity,
                                           aCallbacks: WizardCallbacks,
                                           aKey: String): WizardPage(aActivity, aCallbacks, aKey),
        SsidProviderIntf
{
    companion object
    {
        private val TAG: String = ManualWifiSelectCameraConnectingPage::class.java.simpleName
    }

    // Set from the bundle in onPageShown or from restoreState; it supplies getSsid and the
    // saved-password lookups.
    private var mScanResult: ScanResult? = null
    // Only ever assigned a non-null value and never cleared, so a password from an earlier showing
    // is still present when the page is shown again.
    private var mPassword: String? = null
    // Only one listener is held; registering another replaces it.
    private var mListenerIntf: SsidChangedListenerIntf? = null

    override fun createFragment(): Fragment {

        val fragment = CameraConnectingWizardFragment.newInstance(key)

        return fragment
    }

    override fun onPageShown(aBundle: Bundle) {
        super.onPageShown(aBundle)
        var ssid: String? = null

        //check to see if we have a vwt from an NFC tag.
        val tag = mActivity?.intent?.getParcelableExtra<VirbWifiNfcTag?>("com.garmin.virb.wifi")

        // Both tag fields must be non-empty. A tag with an SSID but no key falls through entirely
        // to the bundle path.
        if (tag != null && !tag.ssid.isNullOrEmpty() && !tag.preSharedKey.isNullOrEmpty())
        {
            ssid = tag.ssid
            mPassword = tag.preSharedKey
        }
        else
        {
            //if an nfc tag didn't show, then this companion activity may have been called from the
            //standard flow
            acquireScanResult(aBundle)
            acquirePassword(aBundle)

            // On the NFC path this branch is skipped, so mScanResult stays as it was and getSsid
            // can return "" while the tag's SSID is being joined.
            ssid = mScanResult?.SSID


            // Checks the field rather than a local, so a password kept from an earlier showing
            // prevents the jump to password entry.
            if (mPassword == null)
            {
                //If we have no password, go to password entry
                advanceToPasswordEntry()
                return
            }
        }

        val password = mPassword

        // On the bundle path the SSID can still be null, for example with a user-entered password
        // but no scan result, and that case closes the wizard.
        if (ssid != null && password != null)
        {
            val connectService = ManualWiFiConnectService.instance
            // Registered before the request, so a result reported during or soon after
            // requestWiFiSwitch reaches this page.
            connectService.registerListener(mServiceListener)
            connectService.requestWiFiSwitch(ssid, password)
        }
        else
        {
            Logger.e(TAG, "Could not start wifi due to null SSID/Password")
            exitWizard()
        }
    }

    override fun onPageHidden() {
        super.onPageHidden()
        val connectService = ManualWiFiConnectService.instance
        // After the page is hidden, switch results no longer trigger wizard actions from it.
        connectService.unregisterListener(mServiceListener)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        // Only the scan result is saved. The password is found again from the saved passwords or
        // the bundle on the next showing.
        bundle.putParcelable("selected_scan_result", mScanResult)
        return bundle
    }

    override fun restoreState(aBundle: Bundle) {
        mScanResult = aBundle.getParcelable("selected_scan_result")
    }

    override fun registerListener(aListener: SsidChangedListenerIntf) {
        mListenerIntf = aListener
    }

    override fun clearListener() {
        mListenerIntf = null
    }

    override fun getSsid(): String {
        // Returns "" when there is no scan result, as on the NFC path.
        return mScanResult?.SSID ?: ""
    }

    private fun acquireScanResult(bundle: Bundle)
    {
        val scanResultFromBundle: ScanResult? = bundle.getParcelable("selected_scan_result")
        // A scan result in the bundle replaces the current one, and a bundle without one keeps it.
        // The listener is told of a change whenever any scan result is held, even an unchanged
        // one.
        if (scanResultFromBundle != null)
        {
            mScanResult = scanResultFromBundle
        }
        if (mScanResult != null)
        {
            mListenerIntf?.ssidChanged()
        }
    }

    // Relies on acquireScanResult having run first. A saved password for the scan result's SSID
    // wins over the bundle's "user_entered_password": with "abc" saved and "xyz" entered,
    // mPassword becomes "abc".
    private fun acquirePassword(bundle: Bundle)
    {
        //  See if we can find password from saved passwords
        val ssid = mScanResult?.SSID
        var password: String? = null
        if (ssid != null)
        {
            val connectService = ManualWiFiConnectService.instance
            password = connectService.getSavedPassword(ssid)
        }

        //Default to checking with the bundle
        if (password == null)
        {
            password = bundle.getString("user_entered_password")
        }

        if (password != null)
        {
            mPassword = password
        }
    }

    private val mServiceListener = object: ManualWifiConnectServiceListenerIntf
    {
        override fun switchToInternetFailed()
        {

        }

        override fun switchToInternetSucceeded()
        {

        }

        override fun wifiSwitchResult(aTargetSsid: String, aResult: WiFiSwitchResult) {
            Logger.d(TAG, "WiFiSwitchResult: SSID: $aTargetSsid  Result: $aResult")
            // SUCCESS and USER_CANCELED are handled separately; every other result is treated as a
            // failure and closes the wizard.
            when (aResult)
            {
                WiFiSwitchResult.SUCCESS -> handleWiFiSwitchSuccess(aTargetSsid)
                WiFiSwitchResult.USER_CANCELED -> handleWiFiSwitchCanceled()
                else -> handleWiFiSwitchFailed(aResult)
            }
        }
    }


    private fun handleWiFiSwitchSuccess(s: String)
    {
        val conectService = ManualWiFiConnectService.instance
        val password = mPassword
        // The password is saved only when none is stored for the SSID the service reports, so an
        // existing saved password is never overwritten.
        if (conectService.getSavedPassword(s) == null && password != null)
        {
            conectService.savePassword(s, password)
        }

        exitWizard()
    }

    private fun exitWizard()
    {
        // Closes the wizard and passes along the current state, which holds the scan result.
        performAction(WizardPageAction.CLOSE, saveState())
    }

    private fun handleWiFiSwitchCanceled()
    {
        // A saved password for the scan result's SSID closes the wizard. Without one, including
        // the NFC path where there may be no scan result, the user returns to password entry.
        if (hasHadSuccessWithPassword())
        {
            exitWizard()
        }
        else
        {
            advanceToPasswordEntry()
        }
    }

    private fun handleWiFiSwitchFailed(result: WiFiSwitchResult)
    {
        Logger.e(TAG, "handleWiFiSwitchFailed ${result.name}")
        exitWizard()
    }

    private fun hasHadSuccessWithPassword(): Boolean
    {
        // Checks the scan result's SSID, not the SSID the switch targeted.
        val name = mScanResult?.SSID ?: return false

        val password = ManualWiFiConnectService.instance.getSavedPassword(name)
        return password != null
    }

    private fun advanceToPasswordEntry()
    {
        // Continues to the next page, carrying the scan result in the saved state.
        performAction(WizardPageAction.CONTINUE, saveState())
    }

}
