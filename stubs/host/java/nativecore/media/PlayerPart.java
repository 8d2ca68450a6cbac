package nativecore.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/** Part of the media display view model's stand-in: the player screens (the player, its option toolbar and its overlay, stabilization and view-mode panels). */
public final class PlayerPart {
    private final MediaDisplayModel mModel;

    PlayerPart(MediaDisplayModel model) {
        mModel = model;
    }

    /** True when the item is this part's and was handled. */
    boolean viewItemClicked(ViewItem viewItem) {
        return false;
    }
}
