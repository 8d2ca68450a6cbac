/*
 * Saves and shares media files for the hosting context, which it holds only weakly, so every entry
 * point first checks that the context is still alive and otherwise does nothing. Item ids and
 * single file paths are handed to ShareActivity. File lists and single raw movies become one
 * LabeledIntent per receiving activity, shown through a system chooser whose extra entries are
 * reordered and capped by sortedMediaShareServicesToArray. saveFiles picks collision-free names in
 * a fixed external folder, checks free space against the total size, then moves the files and asks
 * the media scanner to index them. getUri chooses between content and file URIs by platform level.
 */
package com.garmin.android.apps.virb.media;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.Pair;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.export.ShareActivity;
import com.garmin.android.lib.base.FileUtils;
import com.garmin.android.lib.base.system.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 
 * The manager class that handles sharing media items: save or share.
 * Handles the UI interaction and processing for those requests.
 * 
 */
public class MediaSharingManager {
    private static final String VIDEO_MP4 = "video/mp4";
    private static final String TAG = "MediaSharingManager";
    /**
     * Decimal megabytes, used only to format the free-space warning; for example, 2,500,000 bytes
     * shows as 2MB after integer division.
     */
    private static final long BYTES_PER_MEGABYTE = 1000000;

    /**
     * Weak so this manager does not keep an activity alive. Once the context is collected, the
     * public methods return without action, and saveFiles returns its input unchanged.
     */
    WeakReference<Context> mContext;

    /**
     * 
     * @param context that hosts the context for the class.
     */
    public MediaSharingManager(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * 
     * Starts a sharing activity for the provided id's.
     * @param anIdList to share.
     */
    public void shareWithMediaItemIds(List<String> anIdList) {
        if (mContext.get() == null) {
            return;
        }

        // Copied into an array because the ids are passed on as a string-array extra; an empty
        // list still reaches startShareActivity and is dropped there.
        String[] idsToShare = new String[anIdList.size()];
        anIdList.toArray(idsToShare);

        startShareActivity(idsToShare);
    }


    /**
     * Starts a sharing activity for the provided filepath.
     *
     * @param aFileName to share
     */
    public void shareWithFilePath(String aFileName) {
        startShareActivityWithFilePath(aFileName);
    }


    /**
     * Shares one or more files
     *
     * @param aFilePathList to the files that should be shared
     */
    public void shareFiles(List<String> aFilePathList) {
        Context context = mContext.get();
        if (context == null) {
            return;
        }

        final ArrayList<Uri> theUris = new ArrayList<>();
        // Null paths and paths whose file does not exist are skipped without notice, so only a
        // list where every entry is skipped reaches the failure branch below.
        for (String filePath : aFilePathList) {
            if (filePath == null) {
                continue;
            }

            final File mediaFile = new File(filePath);
            if (mediaFile == null || !mediaFile.exists()) {
                continue;
            }

            final Uri uri = getUri(context, mediaFile, false);
            theUris.add(uri);
        }

        String mimeType = null;
        if (aFilePathList.size() == 1) {
            mimeType = aFilePathList.get(0);
        }

        // Every file was skipped, so the log message lists each non-null requested name and the
        // user sees the share-failed toast.
        if (theUris.isEmpty()) {
            String errorMessage = "shareFiles: theUris is Empty ";

            if (!aFilePathList.isEmpty()) {
                for (String aFileName: aFilePathList) {
                    if (aFileName != null)
                    {
                        errorMessage += " - FileName: " + aFileName;
                    }
                }
            }

            Logger.e(TAG, errorMessage, new IllegalStateException(errorMessage));
            informShareFailed();
        } else {
            startShareIntent(theUris, mimeType);
        }
    }


    /**
     *
     * @param aFilePathList to the files.
     * @return an array of file paths where the files are saved. If no files could be saved the given paths are returned
     */
    public String [] saveFiles(String[] aFilePathList) {
        // Files are moved into a Garmin folder at the external storage root; the trailing slash
        // matters because file names are joined to it by plain concatenation.
        final String saveDirectory =
                Environment.getExternalStorageDirectory().toString() + "/Garmin/";
        if (!FileUtils.directoryExists(saveDirectory)) {
            FileUtils.createDirectory(saveDirectory);
        }

        List<Pair<File, File>> fileList = new ArrayList<>();
        Set<String> usedDestinations = new HashSet<>();
        long totalBytes = 0;
        // This first pass plans every move and sums the sizes without touching the disk. A null
        // path ends the loop, so later paths are neither planned nor counted.
        for (String filePath : aFilePathList) {
            if (filePath == null) {
                Logger.d(TAG, "Null file path", new NullPointerException("aFilePathList contains null path"));
                break;
            }

            final File mediaFile = new File(filePath);

            // length() gives 0 for a missing file, so such paths add nothing to the space check.
            totalBytes += mediaFile.length();
            String sourcePath = filePath;
            String destinationPath = getUniqueVirbFilename(saveDirectory, mediaFile.getName());
            // Guards against two files in one batch with the same name, since the disk check alone
            // cannot see names that are planned but not yet moved. Example: two inputs named
            // clip.mp4, neither on disk; the first plans .../Garmin/clip.mp4, the second finds
            // that name taken, retries with 1clip.mp4 and gets .../Garmin/1clip.mp4.
            for (int counter = 1; usedDestinations.contains(destinationPath); ++counter) {
                destinationPath = getUniqueVirbFilename(saveDirectory, counter + mediaFile.getName());
            }
            usedDestinations.add(destinationPath);

            final File source = new File(sourcePath);
            final File destination = new File(destinationPath);
            fileList.add(new Pair<>(source, destination));
        }

        final long availableStorageSpaceAtPath =
                FileUtils.getAvailableStorageSpaceAtPath(saveDirectory);

        String [] filePathList = null;
        // When free space is short nothing is moved; a non-cancelable dialog names the needed
        // megabytes and filePathList stays null, so the caller gets its own paths back.
        if (availableStorageSpaceAtPath < totalBytes) {
            if (mContext.get() == null) {
                return aFilePathList;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext.get());
            builder.setTitle(R.string.insufficient_disk_space);

            String formatString = mContext.get().getString(R.string.clear_space_to_save);
            // The size is wrapped in bold tags, inserted into the localized format string, and
            // rendered through Html.fromHtml for the dialog message.
            String megabyte = "<b>" + totalBytes / BYTES_PER_MEGABYTE + "MB</b> ";
            formatString = String.format(Locale.getDefault(), formatString, megabyte);
            final Spanned htmlString = Html.fromHtml(formatString);

            builder.setMessage(htmlString);
            builder.setCancelable(false);

            // Set up the buttons
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        } else {
            filePathList = moveAndScanFiles(fileList);
        }

        // Covers both the space-shortage branch and a null from moveAndScanFiles, so this method
        // never returns null.
        if (filePathList == null) {
            filePathList = aFilePathList;
        }

        return filePathList;
    }

    /**
     * Null or empty id arrays are ignored, so ShareActivity is never opened with nothing to share.
     */
    private void startShareActivity(String[] anIdList) {
        Context context = mContext.get();
        if (context == null || anIdList == null) {
            return;
        }

        if (anIdList.length <= 0) {
            return;
        }
        final Intent shareIntent = new Intent(context, ShareActivity.class);
        // The ids travel as a string array under the ITEM LIST key; the single-path variant below
        // uses a one-element string list under FILE PATH instead.
        shareIntent.putExtra("ITEM LIST", anIdList);
        context.startActivity(shareIntent);
    }

    private void startShareActivityWithFilePath(String aFileName) {
        Context context = mContext.get();
        if (context == null || aFileName == null) {
            return;
        }

        final Intent shareIntent = new Intent(context, ShareActivity.class);
        ArrayList<String> fileNamesList = new ArrayList<>();
        fileNamesList.add(aFileName);

        shareIntent.putStringArrayListExtra("FILE PATH", fileNamesList);
        context.startActivity(shareIntent);
    }

    /**
     * Shares A SINGLE raw movie with an external application or website.
     * 
     * @param aRawMovieId The ID of the raw movie to be shared.
     * @param aVideoFile The path of the raw movie file on the internal file system.
     */
    public void shareSingleRawMovie(final String aRawMovieId, final String aVideoFile) {

        Context context = mContext.get();
        if (context == null) {
            return;
        }

        // Only a null video path logs and toasts a failure; a non-null path to a missing file
        // returns without any message. The id appears only in the error text and in the call
        // below.
        if (aVideoFile != null) {
            final File mediaFile = new File(aVideoFile);
            if (mediaFile != null && mediaFile.exists()) {
                startMovieShareIntent(aVideoFile, aRawMovieId, mediaFile);
            }
        } else {
            String errorMessage = "shareSingleRawMovie failed: ";
            if (aRawMovieId == null) {
                errorMessage += "aRawMovieId is null";
            }

            if (aVideoFile == null) {
                errorMessage += " aVideoFile is null";
            }
            Logger.e(TAG, errorMessage, new IllegalStateException(errorMessage));
            informShareFailed();
        }
    }

    public void shareMessage(String aSubject, String aMessage) {
        Context context = mContext.get();
        if (context == null) {
            return;
        }

        // Plain-text ACTION_SEND shown through the system chooser with a fixed English title; the
        // subject and body go in the standard extras.
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, aSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, aMessage);
        context.startActivity(Intent.createChooser(sendIntent, "Select application"));
    }

    private void informShareFailed() {
        final String errorMsg;
        if (mContext != null) {
            Context context = mContext.get();
            if (context == null) {
                return;
            }
            errorMsg = context.getString(R.string.video_share_video_fail_title);
            Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Prefixes an increasing counter to the name until no file exists at that path. Example: if
     * clip.mp4 and 1clip.mp4 already exist in the folder, the result is the folder plus 2clip.mp4.
     * Names are checked only against the disk, so callers must track the names they have already
     * planned.
     */
    private String getUniqueVirbFilename(String aDirectory, String aFileName) {
        int counter = 0;
        String unique = aDirectory + aFileName;
        File file = new File(unique);
        while(FileUtils.fileExists(file)) {
            counter += 1;
            unique = aDirectory + counter + aFileName;
            file = new File(unique);
        }

        return unique;
    }

    /**
     * Moves each planned pair, logging and skipping any move that throws, then scans the
     * destinations of the successful moves. Returns null when the context is gone or nothing
     * moved, which saveFiles treats as a signal to return the original paths. Otherwise the array
     * holds only destination paths whose move succeeded.
     */
    private String[] moveAndScanFiles(List<Pair<File, File>> aSrcAndDestFileList) {
        List<String> successfulSaves = new ArrayList<>();
        for (Pair<File, File> p : aSrcAndDestFileList) {
            try {
                FileUtils.moveFile(p);
                successfulSaves.add(p.second.toString());
            } catch (IOException ex) {
                Logger.e(TAG, "Failed to move File while saving: " + ex, ex);
            }
        }

        // Sized to the number of saved paths, so the array holds no null entries.
        String[] filePathList = new String[successfulSaves.size()];

        Context context = mContext.get();
        if (context == null) {
            return null;
        }

        // The failed-save toast appears only when every move failed; a partial success shows the
        // saved toast.
        if (successfulSaves.size() == 0) {
            Toast.makeText(context, context.getString(R.string.media_save_failed), Toast.LENGTH_LONG).show();
            return null;
        }

        Toast.makeText(context, context.getString(R.string.media_saved), Toast.LENGTH_LONG).show();
        filePathList = successfulSaves.toArray(filePathList);

        // Notify MediaScanner about the new files
        MediaScannerConnection.scanFile(context, filePathList, null,
                new MediaScannerConnection.OnScanCompletedListener() {

            public void onScanCompleted(String path, Uri uri) {
                Log.d("", "Ext storage scanned found URI:" + uri);
            }
        });

        return filePathList;
    }


    /**
     * Lists activities that handle the action for the MIME type, using
     * PackageManager.queryIntentActivities with no flags; the order of the result is the
     * platform's.
     */
    private List<ResolveInfo> getResolveInfos(Context context, String anAction, String aMimeType) {
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = new ArrayList<>();
        Intent intent = new Intent(anAction);
        infos = new ArrayList<>();
        intent.setType(aMimeType);
        infos = manager.queryIntentActivities(intent, 0);

        return infos;
    }

    /**
     * Builds one explicit ACTION_SEND intent per activity that accepts video/mp4, each carrying
     * the video URI and a read-grant flag and labeled with that activity's label and icon.
     * Packages whose name contains facebook get a URI chosen with the higher SDK threshold in
     * getUri. The first intent becomes the chooser's main target and the rest become sorted
     * initial intents; with no receivers the share-failed toast appears instead.
     */
    private void startMovieShareIntent(String aVideoFile, final String aVideoId,
                                       final File aVideoFileDescriptor) {
        final Context context = mContext.get();
        if (context == null) {
            return;
        }

        final String videoMimeType = VIDEO_MP4;
        ArrayList<LabeledIntent> sendIntents = new ArrayList<>();
        String action;


        Uri videoUri = getUri(context,aVideoFileDescriptor, false);
        List<ResolveInfo> infos = getResolveInfos(context, Intent.ACTION_SEND, videoMimeType);
        for (ResolveInfo info : infos) {
            String pkg = info.activityInfo.packageName;
            Uri packageUri = videoUri;
            if (pkg.contains("facebook")) {
                packageUri = getUri(context,aVideoFileDescriptor, true);
            }

            // The scan-file action given to the constructor is replaced by setAction just below,
            // so each intent is a send with an explicit component.
            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setComponent(new ComponentName(pkg, info.activityInfo.name));
            action = Intent.ACTION_SEND;
            intent.setAction(action);
            intent.setType(videoMimeType);
            intent.putExtra(Intent.EXTRA_STREAM, packageUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            final LabeledIntent shareIntent = new LabeledIntent(intent,
                    pkg, info.loadLabel(context.getPackageManager()), info.icon);
            sendIntents.add(shareIntent);
        }

        if (sendIntents.isEmpty()) {
            informShareFailed();
            return;
        }

        // Removing index 0 after building the chooser keeps the main target from being listed
        // twice.
        final Intent chooser = Intent.createChooser(sendIntents.get(0), context.getString(R.string.share));
        sendIntents.remove(0);
        if (chooser != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, sortedMediaShareServicesToArray(sendIntents));
            context.startActivity(chooser);
        }
    }

    /**
     * Sorts the list of possible services to place them in the appropriate ordering.
     */
    private LabeledIntent[] sortedMediaShareServicesToArray(ArrayList<LabeledIntent> anInitialServicesList) {
        final List<LabeledIntent> sortedList = new LinkedList<>();

        LabeledIntent youtubeIntent = null;
        LabeledIntent facebookIntent = null;
        LabeledIntent photosIntent = null;
        LabeledIntent dropboxIntent = null;

        for (LabeledIntent li : anInitialServicesList) {
            final String upperIntentString = li.getNonLocalizedLabel().toString().toUpperCase();
            if (upperIntentString.equals(YOUTUBE_NAME)) {
                youtubeIntent = li;
            } else if (upperIntentString.equals(FACEBOOK_NAME)) {
                facebookIntent = li;
            } else if (upperIntentString.equals(PHOTOS_NAME)) {
                photosIntent = li;
            } else if (upperIntentString.equals(DROPBOX_NAME)) {
                dropboxIntent = li;
            } else {
                sortedList.add(li);
            }
        }

        // DROPBOX is added first, so it ends up behind the other preferred services.
        if (dropboxIntent != null) {
            sortedList.add(0, dropboxIntent);
        }

        // PHOTOS is added next.
        if (photosIntent != null) {
            sortedList.add(0, photosIntent);
        }

        // FACEBOOK is added next.
        if (facebookIntent != null) {
            sortedList.add(0, facebookIntent);
        }

        // YOUTUBE is added last to be at the very front of the list.
        if (youtubeIntent != null) {
            sortedList.add(0, youtubeIntent);
        }

        // However we did it, we need to make sure the list fits in the Android Intent chooser
        if (sortedList.size() > INTENT_LIMIT) {
            // Keeps only the first INTENT_LIMIT entries, so the preferred services survive the cut
            // and the tail of the rest is dropped.
            LinkedList<LabeledIntent> tempList = new LinkedList<>(sortedList);
            sortedList.clear();
            for(int i =0; i < INTENT_LIMIT; ++i) {
                sortedList.add(tempList.get(i));
            }
        }

        return sortedList.toArray(new LabeledIntent[sortedList.size()]);

    }

    /**
     * Groups the URIs by the MIME type of their extensions: a type seen once maps to ACTION_SEND,
     * a repeated type to ACTION_SEND_MULTIPLE. Example: a.mp4, b.mp4 and c.jpg give video/mp4 with
     * SEND_MULTIPLE and image/jpeg with SEND. Each receiver found for those pairs gets an explicit
     * SEND_MULTIPLE intent carrying the whole URI list.
     */
    private void startShareIntent(ArrayList<Uri> uris, String mimeType) {
        Context context = mContext.get();
        if (context == null ||  uris == null) {
            return;
        }

        final ArrayList<LabeledIntent> sendIntents = new ArrayList<>();
        String action;

        HashMap<String, String> intentTypes = new HashMap<>();
        for (Uri uri : uris) {
            String path = uri.getPath();
            String type = getMimeType(path);
            if (intentTypes.containsKey(type)) {
                intentTypes.put(type, Intent.ACTION_SEND_MULTIPLE);
            } else {
                intentTypes.put(type, Intent.ACTION_SEND);
            }
        }

        ArrayList<SharingType> types = new ArrayList<>();

        for (Map.Entry<String, String> e : intentTypes.entrySet()) {
            types.add(new SharingType(e.getKey(), e.getValue()));
        }

        List<ResolveInfo> infos = getMergedResolveInfos(types);
        for (ResolveInfo info : infos) {
            String pkg = info.activityInfo.packageName;

            for (Uri uri : uris) {
                // Each receiving package is granted read access to every URI directly, in addition
                // to the flag set on the intent.
                context.grantUriPermission(pkg, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setComponent(new ComponentName(pkg, info.activityInfo.name));
            action = Intent.ACTION_SEND_MULTIPLE;
            intent.setAction(action);
            intent.putExtra(Intent.EXTRA_STREAM, uris);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(VIDEO_MP4);
            final CharSequence label = info.loadLabel(context.getPackageManager());
            final LabeledIntent shareIntent = new LabeledIntent(intent, pkg, label, info.icon);
            sendIntents.add(shareIntent);
        }

        // With no receivers nothing is shown and no failure toast appears, unlike the movie share
        // path.
        if (!sendIntents.isEmpty())
        {
            final Intent chooser = Intent.createChooser(sendIntents.get(0), context.getString(R.string.share));
            sendIntents.remove(0);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, sortedMediaShareServicesToArray(sendIntents));
            context.startActivity(chooser);
        }
    }

    /**
     * With one type, the activity list is returned as is. With several, an entry is kept only when
     * its package was already seen earlier in the walk, whether from another type or another
     * activity of the same package; the first entry of each package is never kept. Example: P
     * handles video/mp4 and image/jpeg, Q only video/mp4; the result holds P and not Q. A
     * collected context yields an empty list.
     */
    private List<ResolveInfo> getMergedResolveInfos(List<SharingType> anIntentTypes) {
        Context context = mContext.get();
        Set<ResolveInfo> results = new HashSet<>();
        if (context != null) {
            if (anIntentTypes.size() == 1) {
                SharingType type = anIntentTypes.get(0);
                return getResolveInfos(context, type.mAction, type.mMediaType);
            }

            HashMap<String, Integer> packageCount = new HashMap<>();
            for (SharingType type : anIntentTypes) {
                List<ResolveInfo> infos = getResolveInfos(context, type.mAction, type.mMediaType);
                for (ResolveInfo info : infos) {
                    String pkg = info.activityInfo.packageName;
                    if (packageCount.containsKey(pkg)) {
                        int val = packageCount.get(pkg) + 1;
                        packageCount.put(pkg, val);
                        results.add(info);
                    } else {
                        packageCount.put(pkg, 1);
                    }
                }
            }
        }

        return new ArrayList<>(results);
    }

    /**
     * Cap on the extra chooser entries produced by sortedMediaShareServicesToArray.
     */
    private static final int INTENT_LIMIT = 50;
    /**
     * Upper-case labels compared with each share target's label to move the preferred services to
     * the front of the chooser.
     */
    private static final String YOUTUBE_NAME = "YOUTUBE";
    private static final String FACEBOOK_NAME = "FACEBOOK";
    private static final String PHOTOS_NAME = "UPLOAD TO PHOTOS";
    private static final String DROPBOX_NAME = "ADD TO DROPBOX";

    /**
     * Returns a FileProvider content URI on newer platforms and a file URI otherwise; the
     * threshold is level 24, or 26 when isFacebook is set. Example: on level 25, Facebook targets
     * get a file URI while all others get a content URI. The authority string has to match a
     * FileProvider declared for the app.
     */
    private Uri getUri(Context c, File f, boolean isFacebook) {
        final int minSdkFacebook = 26;
        final int minSdkEveryoneElse = 24;
        final int minSdk = isFacebook ? minSdkFacebook : minSdkEveryoneElse;
        if (Build.VERSION.SDK_INT >= minSdk) {
            return FileProvider.getUriForFile(c, "com.garmin.android.apps.virb.provider", f);
        } else {
            return Uri.fromFile(f);
        }
    }

    /**
     * Takes the extension from the path, lower-cases it and looks it up in the platform
     * MimeTypeMap; an unknown extension yields null, which then becomes its own key in the type
     * map.
     */
    private static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type;
    }

    /**
     * One MIME type paired with the send action to query for it, as built in startShareIntent.
     */
    private class SharingType {
        public String mMediaType;
        public String mAction;

        public SharingType(String mediaType, String action) {
            super();
            mMediaType = mediaType;
            mAction = action;
        }
    }
}
