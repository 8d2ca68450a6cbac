/*
 * Drives drill-down navigation between the song-picking list pages shown in a StackViewAnimator.
 * Page numbers map to list views through their view ids, so the current page is always derived
 * from the displayed child, never stored. Pages change through `setCurrentItem`, either directly
 * or from a SetCurrentMusicPageEvent, and `goBack` pops the stack, stopping music. When the stack
 * is empty, leaving is delegated to the exit handler. The title text is refreshed after every page
 * change.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.events.SetCurrentMusicPageEvent;
import com.garmin.android.apps.virb.widget.QuickReturnListViewController;
import com.garmin.android.apps.virb.widget.StackViewAnimator;
import com.garmin.android.lib.video.events.SongSelectFragmentCompleteEvent;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

/**
 * Manages the navigation within the music selection list.
 */
public class MusicNavigationController {
    /**
     * Page constants, also used as indexes into MusicUtils' title table; `pageToViewId` and
     * `viewIdToPageNum` translate them to and from list view ids.
     */
    public static final int FIRST_PAGE = 0;
    public static final int ALBUM_PAGE = 1;
    public static final int ARTIST_PAGE = 2;
    public static final int MUSIC_PAGE = 3;
    public static final int VIRB_MUSIC_PAGE = 4;

    public interface OnExitHandler {
        void onExit();
    }

    /**
     * Held weakly so this controller does not keep the context alive; `setPageTitle` does nothing
     * once it is cleared.
     */
    private WeakReference<Context> mContext;
    private final StackViewAnimator mMusicViewAnimator;
    private final ListView mMusicDrillDownList;
    private final ListView mArtistList;
    private final ListView mAlbumList;
    private final ListView mMusicList;
    private final ListView mVirbMusicList;
    private final ImageButton mNavBackButton;
    private final TextView mNavText;
    private final MusicListController mMusicListController;
    private final MusicPlayerIntf mMusicPlayer;
    /**
     * Weak as well; the handler must be kept alive by its owner for exits to happen.
     */
    private WeakReference<OnExitHandler> mExitHandler;

    public MusicNavigationController(final StackViewAnimator musicViewAnimator,
                                     final ListView musicDrillDownListView,
                                     final ListView artistsListView,
                                     final ListView albumsListView,
                                     final ListView songListView,
                                     final ListView virbSongListView,
                                     final QuickReturnListViewController aQuickReturnController,
                                     final ImageButton navBackButton,
                                     final TextView navText,
                                     final MusicListController musicListController,
                                     final MusicPlayerIntf musicPlayer) {

        mContext = new WeakReference<>(musicViewAnimator.getContext());

        mMusicViewAnimator = musicViewAnimator;
        mMusicDrillDownList = musicDrillDownListView;
        mArtistList = artistsListView;
        mAlbumList = albumsListView;
        mMusicList = songListView;
        mVirbMusicList = virbSongListView;

        mNavText = navText;
        mMusicListController = musicListController;
        mNavBackButton = navBackButton;
        mMusicPlayer = musicPlayer;

        // Each time the displayed page changes, the quick-return bar is brought back on screen.
        mMusicViewAnimator.setListener(new StackViewAnimator.Listener() {
            @Override
            public void onDisplayedChildChanged(int index) {
                aQuickReturnController.animateToOnScreen();
            }
        });

        mNavBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    public void setOnExitHandler(OnExitHandler exitHandler) {
        mExitHandler = new WeakReference<>(exitHandler);
    }

    /**
     * Registers for events only while resumed; `onPause` must be paired with it, since registering
     * the same subscriber twice is an error in EventBus.
     */
    public void onResume() {
        mNavBackButton.setVisibility(View.VISIBLE);
        setPageTitle();
        EventBus.getDefault().register(this);
    }

    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    private void setPageTitle() {
        final Context context = mContext.get();

        if (context == null) {
            return;
        }

        // Reads the page from whatever child is displayed, so the title follows pops as well as
        // pushes.
        int viewId = mMusicViewAnimator.getChildAt(mMusicViewAnimator.getDisplayedChild()).getId();
        int pageNumber = viewIdToPageNum(viewId);

        if (pageNumber == FIRST_PAGE) {
            mNavText.setText(context.getString(R.string.add_songs));
        } else if (pageNumber == VIRB_MUSIC_PAGE){
            mNavText.setText(context.getString(R.string.virb_songs));
        } else {
            Bundle filterArgs = null;

            // Only the songs page has filter arguments; other pages pass null, which gives
            // MusicUtils' plain title.
            if (pageNumber == MUSIC_PAGE) {
                filterArgs = mMusicListController.getFilterArgs();
            }

            mNavText.setText(MusicUtils.getPageTitle(context, pageNumber, filterArgs));
        }
    }

    /**
     * Filter arguments are stored before the switch so that `setPageTitle` reads the new album or
     * artist name.
     */
    public void setCurrentItem(int newPage, Bundle musicBundle) {
        if (newPage == MUSIC_PAGE) {
            mMusicListController.setFilterArguments(musicBundle);
        }

        mMusicViewAnimator.setDisplayedChildById(pageToViewId(newPage));
        setPageTitle();
    }

    public int getCurrentPage() {
        int viewId = mMusicViewAnimator.getChildAt(mMusicViewAnimator.getDisplayedChild()).getId();
        int pageNumber = viewIdToPageNum(viewId);

        return pageNumber;
    }

    public Bundle getCurrentArgs(){
        if(getCurrentPage() == MUSIC_PAGE){
            return mMusicListController.getFilterArgs();
        }else{
            return null;
        }
    }

    /**
     * Handles logic for returning to the previous screen.
     *
     * @return Whether the event was handled.
     */
    public boolean goBack() {
        if (mMusicViewAnimator.isEmpty()) {
            OnExitHandler exitHandler = mExitHandler.get();
            if (exitHandler != null) {
                exitHandler.onExit();
                return true;
            }
            return false;
        } else {
            mMusicViewAnimator.popDisplayedChild();
            mMusicPlayer.stopMusic();
            setPageTitle();
            return true;
        }
    }

    /**
     * An unknown page yields id 0, which matches none of the lists.
     */
    private int pageToViewId(int newPage) {
        switch (newPage) {
            case FIRST_PAGE:
                return mMusicDrillDownList.getId();
            case ALBUM_PAGE:
                return mAlbumList.getId();
            case ARTIST_PAGE:
                return mArtistList.getId();
            case MUSIC_PAGE:
                return mMusicList.getId();
            case VIRB_MUSIC_PAGE:
                return mVirbMusicList.getId();
        }


        return 0;
    }

    /**
     * Any id not matching a list falls back to the first page.
     */
    private int viewIdToPageNum(int viewId) {
        if (viewId == mMusicList.getId()) {
            return MUSIC_PAGE;
        } else if (viewId == mArtistList.getId()) {
            return ARTIST_PAGE;
        } else if (viewId == mAlbumList.getId()) {
            return ALBUM_PAGE;
        } else if (viewId == mMusicDrillDownList.getId()) {
            return FIRST_PAGE;
        } else if (viewId == mVirbMusicList.getId()) {
            return VIRB_MUSIC_PAGE;
        }

        return FIRST_PAGE;
    }

    /**
     * Delivered by EventBus only between `onResume` and `onPause`.
     */
    public void onEvent(SetCurrentMusicPageEvent setCurrentMusicPageEvent) {
        setCurrentItem(setCurrentMusicPageEvent.getNewPage(), setCurrentMusicPageEvent.getMusicBundle());
    }

    /**
     * Completing song selection stops playback first, then asks the exit handler to leave.
     */
    public void onEvent(SongSelectFragmentCompleteEvent songSelectFragmentCompleteEvent) {
        mMusicPlayer.stopMusic();

        if (mExitHandler.get() != null) {
            mExitHandler.get().onExit();
        }
    }
}
