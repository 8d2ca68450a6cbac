package nativecore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Stands in for the phone's media store (a device service), its audio and files tables. The audio
 * table has one row for each audio file in the phone's Music folder, by name, with the title, length and date read from the
 * file, and its artist and album from the file's tags (see AudioFiles); like the phone's store it names
 * the artist of a file without them unknown and its album after the folder. An album's id is its place
 * among the albums plus one. A query with an argument (an artist's or an album's songs) matches it
 * with the column its selection names.
 * The media scanner's scan_file call adds a file to the files table and answers with the file's
 * content Uri, whose row names the file.
 * The host has no media provider: this one is installed for MediaStore.AUTHORITY when the app
 * starts (ShadowVirbIocContainer).
 */
public class PhoneMediaStore extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.TITLE_KEY, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID};
    private static final String ARTIST = "<unknown>";
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    /** The files table: the scanned files' paths, a file's id its place here plus one. */
    private final List<String> mFiles = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The audio table, or one row of it when the Uri ends in its id. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPath().startsWith(FILES.getPath() + "/")) {
            MatrixCursor file = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA});
            long id = ContentUris.parseId(uri);
            synchronized (mFiles) {
                if (id >= 1 && id <= mFiles.size()) file.addRow(new Object[]{id, mFiles.get((int) id - 1)});
            }
            return file;
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        boolean one = !uri.getPathSegments().isEmpty() && uri.getLastPathSegment().matches("\\d+");
        List<File> songs = songs(folder);
        List<String> albums = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            File song = songs.get(i);
            String artist = Objects.requireNonNullElse(AudioFiles.tag(song, "IART"), ARTIST);
            String album = Objects.requireNonNullElse(AudioFiles.tag(song, "IPRD"), folder.getName());
            if (!albums.contains(album)) albums.add(album);
            if (one && ContentUris.parseId(uri) != i + 1) continue;
            if (selectionArgs != null && !selectionArgs[0].equals(
                    selection.startsWith(MediaStore.Audio.Media.ALBUM + "=") ? album : artist)) continue;
            String title = AudioFiles.name(song);
            cursor.addRow(new Object[]{i + 1, title, title.toLowerCase(Locale.US), AudioFiles.durationMs(song),
                    song.lastModified() / 1000, song.getPath(), 1, artist, album, albums.indexOf(album) + 1});
        }
        return cursor;
    }

    private static List<File> songs(File folder) {
        List<File> songs = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) return songs;
        Arrays.sort(files);
        for (File file : files) {
            if (AudioFiles.durationMs(file) >= 0) songs.add(file);
        }
        return songs;
    }

    /** The media scanner's scan_file (MediaStore.scanFile): the file's content Uri, as Intent.EXTRA_STREAM. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) return super.call(method, arg, extras);
        Bundle out = new Bundle();
        synchronized (mFiles) {
            if (!mFiles.contains(arg)) mFiles.add(arg);
            out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(FILES, mFiles.indexOf(arg) + 1));
        }
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
