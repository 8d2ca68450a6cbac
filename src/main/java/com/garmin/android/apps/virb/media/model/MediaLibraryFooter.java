package com.garmin.android.apps.virb.media.model;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

// footer of the media library list; shows the view model's show-all-media button
public class MediaLibraryFooter extends BaseObservable {

    /**
     * Held weakly so the list does not keep the view model alive. Once it is gone the button is
     * hidden and clicks are dropped.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;

    public MediaLibraryFooter(MediaDisplayViewModelIntf vm) {
        mVM = new WeakReference<>(vm);
    }

    public boolean getIsFooterButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null && vm.getMediaLibraryViewState().getShowAllMediaButton().getIsVisible();
    }

    public String getFooterButtonTitle() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getMediaLibraryViewState().getShowAllMediaButton().getText() : "";
    }

    public void viewItemClick(ViewItem item) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(item);
        }
    }
}
