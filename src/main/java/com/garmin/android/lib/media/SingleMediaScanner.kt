/*
 * Scans one file with the media scanner, then offers a chooser to view it: connect() in the
 * constructor leads to onMediaScannerConnected, which starts the scan, and onScanCompleted opens
 * the view intent and disconnects.
 */
package com.garmin.android.lib.media

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

@SuppressWarnings("unused")
class SingleMediaScanner(
    private val mContext: Context,
    private val mFile: File,
    private val mChooserTitle: String
) : MediaScannerConnection.MediaScannerConnectionClient {
    private val mMediaScannerConnection = MediaScannerConnection(mContext, this)

    init {
        mMediaScannerConnection.connect()
    }

    override fun onMediaScannerConnected() {
        mMediaScannerConnection.scanFile(mFile.absolutePath, null)
    }

    override fun onScanCompleted(aPath: String, aUri: Uri) {
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = aUri

        val chooser = Intent.createChooser(sendIntent, mChooserTitle)
        // The chooser is started only if some activity can handle viewing the scanned URI.
        if (sendIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(chooser)
        }

        // Disconnecting here ends the instance after its single scan.
        mMediaScannerConnection.disconnect()
    }
}
