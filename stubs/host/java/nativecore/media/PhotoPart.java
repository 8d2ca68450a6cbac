package nativecore.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

/** Part of the media display view model's stand-in: the photo view and hyperframe. */
public final class PhotoPart {
    private final MediaDisplayModel mModel;

    PhotoPart(MediaDisplayModel model) {
        mModel = model;
    }

    /** True when the item is this part's and was handled. */
    boolean viewItemClicked(ViewItem viewItem) {
        return false;
    }
}
