package nativecore.media;

import static nativecore.media.MediaDisplayModel.icon;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerOptionToolBarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;
import com.garmin.android.lib.video.PlayerState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;

/**
 * Part of the media display view model's stand-in: the player screens. The player the view hands
 * in (setPlayer) opens the file the user opened (MediaDisplayModel.current) and plays it; the
 * player view (play/pause, position and duration, seek bar, error) and its option toolbar are
 * computed from the player, its observers told on each change of the player and, while it plays,
 * four times a second. Play/pause, seeking, tapping the video (controls shown or hidden), recenter
 * and close; the overlay, stabilization and view-mode panels are PlayerPanels.
 */
public final class PlayerPart {
    private static final long TICK_MS = 250;

    private final MediaDisplayModel mModel;
    private final List<PlayerViewModelObserverIntf> mObservers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mChanged = this::changed;
    public final PlayerPanels panels;
    private AsyncProjectPlayerIntf mPlayer;
    private boolean mControlsHidden;

    PlayerPart(MediaDisplayModel model) {
        mModel = model;
        panels = new PlayerPanels(model, this);
    }

    /** A new player opens the user's file and plays it; the panels' picks are applied to it. */
    public void setPlayer(AsyncProjectPlayerIntf player) {
        mPlayer = player;
        if (player instanceof StandInPlayer && mModel.current != null && player.state() == PlayerState.UNLOADED) {
            ((StandInPlayer) player).setProject(mModel.current, mChanged);
            mControlsHidden = false;
            panels.apply();
            player.open();
            player.start();
        }
        changed();
    }

    public AsyncProjectPlayerIntf getPlayer() {
        return mPlayer;
    }

    /** The width in pixels of the view the player draws in; 0 before it has one. */
    int viewWidth() {
        return standInPlayer() == null ? 0 : standInPlayer().viewWidth();
    }

    StandInPlayer standInPlayer() {
        return mPlayer instanceof StandInPlayer ? (StandInPlayer) mPlayer : null;
    }

    public void registerObserver(PlayerViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregisterObserver(PlayerViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    /** The observers (and the edit's director) are told; while the player plays, again a tick later. */
    void changed() {
        mHandler.removeCallbacks(mChanged);
        for (PlayerViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.playerViewModelPropertiesChanged();
        }
        mModel.edit.tellDirector();
        if (mPlayer != null && mPlayer.state() == PlayerState.PLAYING) mHandler.postDelayed(mChanged, TICK_MS);
    }

    public PlayerViewState getViewState() {
        PlayerState state = mPlayer == null ? PlayerState.UNLOADED : mPlayer.state();
        boolean fault = state == PlayerState.FAULT;
        boolean open = mPlayer != null && mPlayer.isOpen();
        boolean controls = open && !mControlsHidden;
        String playPause = state == PlayerState.PLAYING ? "vm_player_pause" : "vm_player_play";
        double position = open ? mPlayer.position() : 0;
        double duration = open ? mPlayer.duration() : 0;
        return new PlayerViewState(mModel.active.contains(ViewController.PLAYERVIEW), state == PlayerState.PLAYING,
                panels.smartphoneVr(), !open && !fault, controls, playPause, playPause, controls, clock(position),
                mPlayer != null && mPlayer.isUserSeeking(), controls, (float) position, controls, clock(duration),
                (float) duration, false, "", icon(panels.cardboard(), "vm_player_cardboard_exit"), fault,
                fault ? RuntimeEnvironment.getApplication().getString(R.string.player_open_error) : "",
                icon(controls && panels.smartphoneVr(), "vm_player_recenter"), 0f);
    }

    /** Close, the three panels and the settings button, which begins an edit session (EditPart). */
    public PlayerOptionToolBarViewState getToolBarViewState() {
        return new PlayerOptionToolBarViewState(mModel.active.contains(ViewController.PLAYEROPTIONTOOLBARVIEW),
                icon(true, "vm_player_close"), icon(true, "vm_player_gauges"), icon(true, "vm_player_view_mode"),
                icon(true, "vm_player_stabilization"), icon(true, "vm_media_settings"));
    }

    public void seek(float timeSeconds) {
        if (mPlayer != null) mPlayer.seek(timeSeconds);
        changed();
    }

    public void beginUserSeek() {
        if (mPlayer != null) mPlayer.beginUserSeek();
        changed();
    }

    public void endUserSeek() {
        if (mPlayer != null) mPlayer.endUserSeek();
        changed();
    }

    /** True when the item is this part's and was handled. */
    boolean viewItemClicked(ViewItem viewItem) {
        switch (viewItem) {
            case PLAYER:
                mControlsHidden = !mControlsHidden;
                changed();
                return true;
            case PLAYPAUSE:
                if (mPlayer != null && mPlayer.state() == PlayerState.PLAYING) {
                    mPlayer.pause();
                } else if (mPlayer != null) {
                    mPlayer.resume();
                }
                return true;
            case PLAYERRECENTER:
                if (mPlayer != null) mPlayer.resetCameraPosition();
                return true;
            case PLAYERCLOSE:
                panels.closeAll();
                for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
                    observer.hidePlayerOptionToolBarView();
                    observer.hidePlayerView();
                    observer.showMediaLibrary();
                }
                return true;
            default:
                return panels.viewItemClicked(viewItem);
        }
    }

    /** m:ss of whole seconds. */
    private static String clock(double seconds) {
        long s = (long) seconds;
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
