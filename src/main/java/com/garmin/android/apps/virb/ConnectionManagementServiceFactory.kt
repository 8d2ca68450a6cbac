/*
 * Picks the Wi-Fi connection service by platform level. Below Android 10 (API 29, Q) it returns
 * ConnectionManagementService, and on Q and newer it returns
 * ManualSelectConnectionManagementService, with a new instance on each call.
 */
package com.garmin.android.apps.virb

import android.os.Build
import com.garmin.android.apps.virb.wifi.ConnectionManagementService
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceIntf
import com.garmin.android.apps.virb.wifi.ManualSelectConnectionManagementService

class ConnectionManagementServiceFactory {
    fun getConnectionManagementService() : ConnectionManagementServiceIntf {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ConnectionManagementService()
        }
        else {
            ManualSelectConnectionManagementService()
        }
    }
}
