package nativecore;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stands in for the host's media player (a device): a source is an audio file (a file Uri, a path,
 * or a media store Uri whose row names the file), its length read from the file (see AudioFiles);
 * a source that is no readable audio file fails with an IOException. Playing runs on the looper's
 * clock as Robolectric's media player does: the position advances and the song completes at its end.
 */
@Implements(MediaPlayer.class)
public class ShadowHostMediaPlayer extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        know(DataSource.toDataSource(context, uri), file(context, uri));
        super.setDataSource(context, uri);
    }

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        know(DataSource.toDataSource(path), new File(path));
        super.setDataSource(path);
    }

    private static void know(DataSource source, File file) throws IOException {
        long duration = file == null ? -1 : AudioFiles.durationMs(file);
        if (duration < 0) throw new IOException("Not an audio file: " + source);
        addMediaInfo(source, new MediaInfo((int) duration, 0));
    }

    private static File file(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        if (!"content".equals(uri.getScheme())) return null;
        try (Cursor row = context.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            return row != null && row.moveToFirst() ? new File(row.getString(row.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))) : null;
        }
    }
}
