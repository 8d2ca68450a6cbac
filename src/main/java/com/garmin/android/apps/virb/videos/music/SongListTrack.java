/*
 * Wraps one EditAudioSong as a row of the song list, exposing its name, path, selection,
 * identifier and per-button visibility and images to the bound view. Every getter reads the
 * current song on each call, so after setEditAudioSong swaps it and calls notifyChange, the next
 * read reflects the new data. Each button drawable getter builds a fresh StateListDrawable from
 * the song's resource names. Clicks go to the view model held by the base class, together with
 * this song's identifier.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioSong;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;

public class SongListTrack extends SongListItemBase {

    private static final String TAG = "SongListTrack";

    //
    // Member Data
    //
    private EditAudioSong mSong;

    public SongListTrack(EditAudioSong song, MediaDisplayViewModelIntf viewModel) {
        super(viewModel);
        mSong = song;
    }

    /**
     * Calls equals on the incoming song, so it must be non-null. An equal song is ignored, so
     * bound views are not refreshed for nothing; a different one is stored, and notifyChange tells
     * observers to read the getters again.
     */
    public void setEditAudioSong(EditAudioSong song) {
        if (!song.equals(mSong)) {
            mSong = song;
            notifyChange();
        }
    }

    public String getName() {
        return mSong.getName();
    }

    public String getFilePath() {
        return mSong.getFilePath();
    }
    
    public boolean getIsSelected() {
        return mSong.getIsSelected();
    }

    public int getIdentifier() {
        return mSong.getIdentifier();
    }

    public boolean getIsMoveUpButtonVisible() {
        return mSong.getMoveUpButton().getIsVisible();
    }

    public boolean getIsMoveDownButtonVisible() {
        return mSong.getMoveDownButton().getIsVisible();
    }

    /**
     * Each call resolves images against the application context and returns a new drawable. The
     * entry for the not-enabled state (the negated state_enabled attribute) is added only when the
     * song names a disabled image; without it, the drawable has no entry that matches a disabled
     * button.
     */
    public Drawable getExpandButtonDrawable() {
        Context ctx = BaseContext.getContext().getApplicationContext();
        StateListDrawable drawable = new StateListDrawable();
        String disabledResource = mSong.getExpandButton().getDisabledResource();
        if (disabledResource != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                              Resources.getSafeImageResourceFromId(
                                      ctx, disabledResource));
        }
        drawable.addState(new int[]{android.R.attr.state_enabled},
                Resources.getSafeImageResourceFromId(
                        ctx, mSong.getExpandButton().getResource()));
        return drawable;
    }

    /**
     * Built the same way as the expand button drawable, from the delete button's resource names.
     */
    public Drawable getDeleteButtonDrawable() {
        Context ctx = BaseContext.getContext().getApplicationContext();
        StateListDrawable drawable = new StateListDrawable();
        String disabledResource = mSong.getDeleteButton().getDisabledResource();
        if (disabledResource != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                              Resources.getSafeImageResourceFromId(
                                      ctx, disabledResource));
        }
        drawable.addState(new int[]{android.R.attr.state_enabled},
                Resources.getSafeImageResourceFromId(
                        ctx, mSong.getDeleteButton().getResource()));
        return drawable;
    }

    /**
     * Built the same way as the expand button drawable, from the move button's resource names.
     */
    public Drawable getMoveButtonDrawable() {
        Context ctx = BaseContext.getContext().getApplicationContext();
        StateListDrawable drawable = new StateListDrawable();
        String disabledResource = mSong.getMoveButton().getDisabledResource();
        if (disabledResource != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                              Resources.getSafeImageResourceFromId(ctx, disabledResource));
        }
        drawable.addState(new int[]{android.R.attr.state_enabled},
                Resources.getSafeImageResourceFromId(ctx, mSong.getMoveButton().getResource()));
        return drawable;
    }

    /**
     * Same construction as the other button drawables, using the move-up button's resources; its
     * visibility is reported separately by getIsMoveUpButtonVisible.
     */
    public Drawable getMoveUpButtonDrawable() {
        Context ctx = BaseContext.getContext().getApplicationContext();
        StateListDrawable drawable = new StateListDrawable();
        String disabledResource = mSong.getMoveUpButton().getDisabledResource();
        if (disabledResource != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                              Resources.getSafeImageResourceFromId(ctx, disabledResource));
        }
        drawable.addState(new int[]{android.R.attr.state_enabled},
                Resources.getSafeImageResourceFromId(ctx, mSong.getMoveUpButton().getResource()));
        return drawable;
    }

    /**
     * Same construction as the other button drawables, using the move-down button's resources; its
     * visibility is reported separately by getIsMoveDownButtonVisible.
     */
    public Drawable getMoveDownButtonDrawable() {
        Context ctx = BaseContext.getContext().getApplicationContext();
        StateListDrawable drawable = new StateListDrawable();
        String disabledResource = mSong.getMoveDownButton().getDisabledResource();
        if (disabledResource != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                              Resources.getSafeImageResourceFromId(ctx, disabledResource));
        }
        drawable.addState(new int[]{android.R.attr.state_enabled},
                Resources.getSafeImageResourceFromId(ctx, mSong.getMoveDownButton().getResource()));
        return drawable;
    }

    /**
     * The view model comes from the base class reference. When get returns null the click is
     * dropped; otherwise the clicked item and this song's identifier are passed on, so the
     * receiver knows which song the click concerns.
     */
    public void viewItemClick(ViewItem viewItem) {
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if (viewModel != null) {
            viewModel.viewItemClickedWithIdentifier(viewItem, getIdentifier());
        }
    }
}
