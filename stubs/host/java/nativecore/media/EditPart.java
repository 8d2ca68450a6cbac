package nativecore.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/** Part of the media display view model's stand-in: the edit session and its screens. */
public final class EditPart {
    private final MediaDisplayModel mModel;

    EditPart(MediaDisplayModel model) {
        mModel = model;
    }

    /** True when the item is this part's and was handled. */
    boolean viewItemClicked(ViewItem viewItem) {
        return false;
    }
}
