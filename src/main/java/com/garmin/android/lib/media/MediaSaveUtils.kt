/*
 * Moves a batch of files into a directory under external storage and has the media scanner index
 * them. saveFiles plans a destination per source through getUniqueFilename, checks the summed size
 * against free space, then passes the pairs to moveAndScanFiles. The result pairs a SaveResult
 * with the absolute paths of the moved files, or null when nothing was moved.
 */
package com.garmin.android.lib.media

import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import android.util.Pair
import com.garmin.android.lib.base.BaseContext
import com.garmin.android.lib.base.FileUtils
import com.garmin.android.lib.base.system.Logger
import java.io.File
import java.io.IOException

class MediaSaveUtils {
    enum class SaveResult {
        SUCCESS,
        FAILED,
        INSUFFICIENT_STORAGE_SPACE
    }

    fun saveFiles(aFilePathList: Array<String>): Pair<SaveResult, ArrayList<String>?> {
        val outputDirectory =
            Environment.getExternalStorageDirectory().toString() + "/Garmin/"

        if (!FileUtils.directoryExists(outputDirectory)) {
            FileUtils.createDirectory(outputDirectory)
        }

        // Pair each source file with its destination on external storage
        val saveFilesList = ArrayList<Pair<File, File>>()
        // Destinations already chosen in this batch; without them two sources named "a.jpg" in
        // different folders would both map to one path, which a file-existence check alone would
        // still report as free.
        val plannedPaths = HashSet<String>()
        var bytesNeeded = 0L

        for (filePath in aFilePathList) {
            val sourceFile = File(filePath)
            // File.length() gives 0 for a missing source, so such an entry adds nothing to
            // bytesNeeded.
            val fileSize = sourceFile.length()
            bytesNeeded += fileSize

            val saveFileName = sourceFile.name
            val saveFilePath = getUniqueFilename(outputDirectory, saveFileName, plannedPaths)
            plannedPaths.add(saveFilePath)

            saveFilesList.add(Pair(sourceFile, File(saveFilePath)))
        }

        // check for enough space
        if (FileUtils.getAvailableStorageSpaceAtPath(outputDirectory) < bytesNeeded) {
            return Pair(SaveResult.INSUFFICIENT_STORAGE_SPACE, null)
        }

        val savedFiles = moveAndScanFiles(saveFilesList)

        // FAILED only when no move succeeded; if just some fail, the result is still SUCCESS,
        // listing only the moved files.
        if (savedFiles.isEmpty()) {
            return Pair(SaveResult.FAILED, null)
        }

        val savedFileNames = ArrayList<String>()
        for (savedPath in savedFiles) {
            savedFileNames.add(File(savedPath).absolutePath)
        }

        return Pair(SaveResult.SUCCESS, savedFileNames)

    }

    private fun getUniqueFilename(outputDirectory: String, baseFileName: String, plannedPaths: Set<String>): String {
        var saveFilePath = outputDirectory + baseFileName
        var uniquePrefix = 0
        while (FileUtils.fileExists(File(saveFilePath)) || saveFilePath in plannedPaths) {
            // The counter is prepended to the name: "a.jpg" becomes "1a.jpg", then "2a.jpg", until
            // no file exists at that path and no earlier file of this batch is planned there.
            uniquePrefix++
            saveFilePath = outputDirectory + uniquePrefix + baseFileName
        }
        return saveFilePath
    }

    private fun moveAndScanFiles(saveFilesList: List<Pair<File, File>>): Array<String> {
        val successfulFilesArray = ArrayList<String>()
        // Each move is attempted on its own; an IOException is logged and that file skipped while
        // the rest of the batch continues.
        for (fromTo in saveFilesList) {
            try {
                FileUtils.moveFile(fromTo)
                successfulFilesArray.add(fromTo.second.toString())
            } catch (e: IOException) {
                Logger.e(TAG, "Failed to move File while saving: $e", e)
            }

        }

        return if (successfulFilesArray.isNotEmpty()) {
            val newFileArray = successfulFilesArray.toTypedArray<String>()

            // The scan runs asynchronously and its callback only logs, so the paths are returned
            // before indexing finishes.
            MediaScannerConnection.scanFile(
                BaseContext.getContext().applicationContext, newFileArray,
                null
            ) { _, uri -> Log.d("", "Ext storage scanned found URI:$uri") }
            newFileArray
        } else {
            emptyArray()
        }
    }

    companion object {
        private val TAG = MediaSaveUtils::class.java.name
    }
}
