/*
 * Opens a URL in whatever activity can view it, launching from the application context and
 * logging, rather than throwing, any failure.
 */
package com.garmin.android.lib.platform

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.garmin.android.lib.base.system.Logger

/**
 * Provides the interface for Web Utilities
 */
class WebUtilitiesProvider(aApplication: Application) : WebUtilitiesProviderIntf() {

    private val mContext: Context = aApplication

    override fun openUrl(aUrl: String) {

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(aUrl))
            // This flag is required because an application context, not an activity, starts the
            // intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // When no activity can handle the URI, nothing is opened and nothing is logged.
            if (intent.resolveActivity(mContext.packageManager) != null) {
                mContext.startActivity(intent)
            }
        } catch (e: Exception) {
            Logger.e("WebUtilitiesProvider", "Could not open url: ${e.message}")
        }
    }
}
