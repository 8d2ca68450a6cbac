/*
 * Shares files through an email-style chooser by turning them into content URIs under the
 * authority "<package name>.provider" and attaching them to an ACTION_SEND_MULTIPLE intent.
 * emailLogcat first runs the logcat command to dump the log buffer into the app cache directory
 * and waits for it to finish. emailFile tries the given path directly; if the provider refuses it,
 * it copies the file into the cache directory under fileName and tries again. Both methods start
 * the chooser from the application context and show nothing when no URI could be built.
 */
package com.garmin.android.lib.base.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileSharer {
    private static final String TAG = "FileSharer";

    public void emailLogcat() {
        emailLogcat(Log.VERBOSE);
    }

    public void emailLogcat(int level) {

        String levelParam = "";
        // Maps an android.util.Log level to a logcat filter spec for all tags; VERBOSE and any
        // unknown value fall to the default verbose filter.
        switch ( level ) {
        case Log.DEBUG:
            levelParam = " *:D";
            break;
        case Log.INFO:
            levelParam = " *:I";
            break;
        case Log.WARN:
            levelParam = " *:W";
            break;
        case Log.ERROR:
            levelParam = " *:E";
            break;
        case Log.ASSERT:
            levelParam = " *:F";
            break;
        default:
            levelParam = " *:V";
            break;
        }

        Context context = BaseContext.getContext().getApplicationContext();
        ArrayList<Uri> uris = new ArrayList<>( 1 );

        String logFileName = "/AndroidLogcat.txt";
        String logPath = FileSystem.getAppCachePath() + logFileName;
        // -d dumps the current buffer and exits, -f writes it to the given file, and -v time
        // prefixes each line with a timestamp.
        String[] command = new String[] { "logcat", "-d", "-f",
                                               new File( logPath ).getAbsolutePath(),
                                               "-v", "time", levelParam };

        try {
            File logFile = new File( logPath );
            // waitFor blocks until logcat exits, so the file is complete before its URI is handed
            // to another app.
            Runtime.getRuntime().exec( command ).waitFor();
            uris.add( FileProvider.getUriForFile( context, getFileProviderAuthority(), logFile ) );

        } catch ( IOException e ) {
            e.printStackTrace();
        } catch ( InterruptedException e ) {
            // Restores the interrupt flag; uris stays empty, so no chooser is shown.
            Thread.currentThread().interrupt();
        }

        if ( !uris.isEmpty() ) {
            Intent intent = getEmailIntent( "android - logcat file", uris );

            intent = Intent.createChooser( intent, "Select application" );
            // The context is the application context, not an activity, so starting an activity
            // from it needs a new task.
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            context.startActivity( intent );
        }

    }

    public void emailFile( String filePath, String fileName, String subject ) {
        Context context = BaseContext.getContext().getApplicationContext();
        File file = new File( filePath );
        ArrayList< Uri > uris = new ArrayList<>( 1 );
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; catching it leaves uris empty and sends control to the
            // copy below.
            uris.add( FileProvider.getUriForFile( context, getFileProviderAuthority(), file ) );
        } catch( IllegalArgumentException e ) {
            e.printStackTrace();
        }

        if ( uris.isEmpty() ) {
            // The copy goes into the app cache directory, the same place emailLogcat writes its
            // file, under the caller's fileName.
            String fixedPath = FileSystem.getAppCachePath() + "/"+ fileName;
            File fixedFile = new File( fixedPath );
            try {
                // If the copy fails with an IOException, the URI is never added and the method
                // ends without showing a chooser.
                FileUtils.copyFileSafe( file, fixedFile );
                uris.add( FileProvider.getUriForFile( context, getFileProviderAuthority(), fixedFile ) );
            } catch( IOException e ) {
                e.printStackTrace();
            }
        }

        if ( !uris.isEmpty() ) {
            Intent intent = getEmailIntent( subject, uris );

            intent = Intent.createChooser( intent, "Select application" );
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            context.startActivity( intent );
        }
    }

    /**
     * Must match the authority under which the app's FileProvider is declared, or every
     * getUriForFile call fails.
     */
    private String getFileProviderAuthority() {
        return BaseContext.getContext().getApplicationContext().getPackageName() + ".provider";
    }

    private Intent getEmailIntent( String subject, ArrayList<Uri> uris ) {

        // SEND_MULTIPLE with an EXTRA_STREAM list lets one intent carry any number of attachments,
        // even though callers here pass one.
        Intent intent = new Intent( Intent.ACTION_SEND_MULTIPLE );
        intent.setType( "text/plain" );

        intent.putExtra( Intent.EXTRA_SUBJECT, subject );
        intent.putParcelableArrayListExtra( Intent.EXTRA_STREAM, uris );

        return intent;
    }


}
