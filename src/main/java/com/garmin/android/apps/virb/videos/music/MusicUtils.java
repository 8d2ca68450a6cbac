/*
 * Resolves the title shown for a music navigation page. It looks up a fixed string resource per
 * page, and for the songs page prefers the album or artist name from its filter arguments.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.os.Bundle;

import com.garmin.android.apps.virb.R;

public class MusicUtils {

    /**
     * Indexed by page constants 0 to 3. The navigation controller titles the virb songs page
     * itself and does not call here for it.
     */
    private static int[] mPageTitles = new int[4];

    static
    {
        mPageTitles[MusicNavigationController.FIRST_PAGE] = R.string.all_music;
        mPageTitles[MusicNavigationController.ARTIST_PAGE] = R.string.artists;
        mPageTitles[MusicNavigationController.ALBUM_PAGE] = R.string.albums;
        mPageTitles[MusicNavigationController.MUSIC_PAGE] = R.string.songs;
    }

    public static String getPageTitle(final Context context, int pageNumber, Bundle filterArgs) {
        String title = context.getString(mPageTitles[pageNumber]);

        // The album key wins when both are present. For example, args with album "Blue" and artist
        // "X" give the title "Blue".
        if (pageNumber == MusicNavigationController.MUSIC_PAGE && filterArgs != null) {
            if (filterArgs.containsKey("album_arg")) {
                title = filterArgs.getString("album_arg");
            } else if (filterArgs.containsKey("artist_arg")) {
                title = filterArgs.getString("artist_arg");
            }
        }

        return title;
    }
}
