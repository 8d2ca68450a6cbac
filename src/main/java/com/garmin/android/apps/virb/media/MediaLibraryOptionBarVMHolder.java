/*
 * Exposes the media display view model's option-bar state to data-binding layouts and sends the
 * user's option-bar taps back to that view model. The view model, context and fragment manager are
 * held only through weak references, so each getter re-reads them and falls back to false, an
 * empty string or null once they are gone. onResume hooks the observer and activates the media
 * library view controller, and onPause undoes both and closes any open filter popup. When the view
 * model reports option-bar property changes, notifyChange makes every bound getter re-read, and an
 * open filter popup is refilled. A delete tap first shows a confirmation dialog, and the delete is
 * forwarded only if the user confirms.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.DockState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbMenuButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbMenuGroup;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.apps.virb.widget.MenuPopupWindow;
import com.garmin.android.apps.virb.widget.model.CheckablePopupMenuItem;
import com.garmin.android.apps.virb.widget.model.PopupMenuDivider;
import com.garmin.android.apps.virb.widget.model.PopupMenuItem;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MediaLibraryOptionBarVMHolder extends BaseObservable implements MediaLibraryViewModelObserver.CallbackIntf {
    private static final String TAG = MediaLibraryOptionBarVMHolder.class.getCanonicalName();

    // Member variables
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    /**
     * Needed for resolving image resources and building the popup. Weak, like mVM, so a destroyed
     * screen's context is not retained.
     */
    private WeakReference<Context> mContext;
    /**
     * Used only to show the delete confirmation dialog. If it has been collected, a delete tap
     * does nothing.
     */
    private WeakReference<FragmentManager> mFragmentManager;
    /**
     * Relays view model events to this holder's CallbackIntf methods, but only while
     * setCallback(this) is in effect between onResume and onPause.
     */
    private final MediaLibraryViewModelObserver mViewModelObserver = new MediaLibraryViewModelObserver();
    /**
     * Passes the id of a tapped filter entry to the view model. That id is the one getMenuItems
     * copied from VirbMenuButton.getId. The tap is dropped if the view model has been collected.
     */
    private final MenuPopupWindow.CallbackIntf mCallback = new MenuPopupWindow.CallbackIntf() {
        @Override
        public void CheckableItemClicked(final int id) {
            final MediaDisplayViewModelIntf vm = mVM.get();
            if (vm != null) {
                vm.mediaLibraryFilterItemClicked(id);
            }
        }
    };

    /**
     * The popup opened by showFilterMenu, or null. It is kept so option-bar changes can refill its
     * items and dismissPopupWindow can close it.
     */
    private MenuPopupWindow mPopupWindow;

    /**
     * Only wraps the references. No observer is registered and nothing is activated until
     * onResume.
     */
    public MediaLibraryOptionBarVMHolder(final MediaDisplayViewModelIntf vm, final Context context,
                                         final FragmentManager fm) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
        mFragmentManager = new WeakReference<>(fm);
    }

    public void onResume() {
        // The callback is set before registering, so any event sent during or right after
        // registration already reaches this holder.
        mViewModelObserver.setCallback(this);
        final MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerMediaLibraryViewModelObserver(mViewModelObserver);
            // Activation comes after registration, so changes made while activating can be
            // delivered to the observer.
            vm.activate(ViewController.MEDIALIBRARYVIEW);
        }
    }

    /**
     * needCleanup is passed straight to deactivate. Clearing the callback afterwards stops late
     * observer events from reaching this holder, and the popup is closed so it does not outlive
     * the paused screen.
     */
    public void onPause(final boolean needCleanup) {
        final MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.deactivate(ViewController.MEDIALIBRARYVIEW, needCleanup);
            vm.unregisterMediaLibraryViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(null);
        dismissPopupWindow();
    }

    /**
     * DELETE goes through a confirmation dialog. Every other item is forwarded to the view model
     * at once.
     */
    public void viewItemClick(final ViewItem viewItem) {
        final MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;
        }

        if (viewItem == ViewItem.DELETE) {

            final Context ctx = mContext.get();
            final FragmentManager mgr = mFragmentManager.get();

            // If either the context or the fragment manager has been collected, no dialog is shown
            // and the delete is silently dropped.
            if (ctx != null && mgr != null) {
                // The prompt follows the current selection. When several items are selected, the
                // plural message is used; otherwise the single-file message is used.
                final boolean isMultipleSelected = vm.getMediaLibraryOptionBarViewState().getIsMultipleItemsSelected();
                final int message = isMultipleSelected ? R.string.are_you_sure_you_want_to_delete_these_files :
                        R.string.are_you_sure_you_want_to_delete_this_file;

                // One listener serves both buttons. It re-reads mVM because the view model may be
                // collected while the dialog is open. Only the positive button forwards the
                // delete, and either button closes the dialog.
                final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        MediaDisplayViewModelIntf innerVm = mVM.get();
                        if (which == DialogInterface.BUTTON_POSITIVE && innerVm != null) {
                            innerVm.viewItemClicked(viewItem);
                        }

                        dialog.dismiss();
                    }
                };

                // The dialog's buttons are labelled Delete and Cancel. Both labels map to the
                // listener above.
                AlertDialogFragment alertFragment = AlertDialogFragment.newInstance(0, message, R.string.delete, R.string.cancel);
                alertFragment.setPositiveListener(listener);
                alertFragment.setNegativeListener(listener);
                alertFragment.show(mgr, null);
            }
            // Returning here keeps DELETE from ever reaching the direct forward in the else
            // branch, whether or not the dialog could be shown.
            return;

        } else {
            vm.viewItemClicked(viewItem);
        }
    }

    /**
     * Builds a new popup from the current filter options on every call and replaces mPopupWindow
     * with it. The popup is shown under the anchor with zero offsets and centre gravity. Nothing
     * happens if the context is gone.
     */
    public void showFilterMenu(final View anchor) {
        final Context ctx = mContext.get();
        if (ctx == null) {
            return;
        }

        mPopupWindow = MenuPopupWindow.newInstance(ctx, getMenuItems(), mCallback);
        PopupWindowCompat.showAsDropDown(mPopupWindow, anchor, 0, 0, Gravity.CENTER);
    }

    /**
     * Item-level library events are not used by the option bar, so these overrides do nothing.
     */
    @Override
    public void mediaLibraryItemAdded(final int index) {

    }

    @Override
    public void mediaLibraryItemRemoved(final int index) {

    }

    @Override
    public void mediaLibraryItemChanged(final int index) {

    }

    @Override
    public void mediaLibraryItemsChanged() {

    }

    @Override
    public void mediaLibrarySelectionChanged() {

    }

    /**
     * Rebinds every option-bar getter. If a filter popup is showing, its entries are rebuilt so
     * the check marks follow the view model.
     */
    @Override
    public void mediaLibraryOptionBarPropertiesChanged() {
        updateViewState();

        if (mPopupWindow != null) {
            mPopupWindow.updateItems(getMenuItems());
        }
    }

    @Override
    public void mediaLibraryViewStatePropertiesChanged() {

    }

    @Override
    public void mediaLibraryZoomToIndex(final int index) {

    }

    /**
     * The four dock-state getters each compare the current DockState. Any state other than
     * DEFAULT, CONFIGURE, MEDIASET, MEDIASETCONFIGURE or MULTISELECT makes all four return false.
     */
    public boolean getIsDefaultOptionBarVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getCurrentDockState() == DockState.DEFAULT;
    }

    public boolean getIsConfigureOptionBarVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getCurrentDockState() == DockState.CONFIGURE;
    }

    public boolean getIsMediaSetOptionBarVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        // Both the MEDIASET and MEDIASETCONFIGURE states show the media set bar, so the view state
        // is read twice, once for each comparison.
        return vm != null && (vm.getMediaLibraryOptionBarViewState().getCurrentDockState() == DockState.MEDIASET ||
                vm.getMediaLibraryOptionBarViewState().getCurrentDockState() == DockState.MEDIASETCONFIGURE);
    }


    public boolean getIsMultiselectOptionBarVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getCurrentDockState() == DockState.MULTISELECT;
    }

    /**
     * The button visibility and enabled getters return false when the view model is gone, which
     * hides or disables the bound view.
     */
    public boolean getIsFavoriteButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getFavoriteButton().getIsVisible();
    }

    public boolean getIsFavoriteButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getFavoriteButton().getIsEnabled();
    }

    public boolean getIsSnapshotButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSnapshotButton().getIsVisible();
    }

    /**
     * Only an enabled-state entry is added here, taken from the snapshot button's resource name.
     * The result is null when either the view model or the context is missing.
     */
    public Drawable getSnapshotButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getSnapshotButton().getResource()));
            return drawable;
        }
        return null;
    }

    /**
     * Entries are matched in the order they are added. The disabled entry, matching
     * -state_enabled, goes first when a disabled resource exists. A disabled button then shows the
     * disabled image and an enabled one shows the normal image. Without a disabled resource, only
     * the enabled entry exists.
     */
    public Drawable getFavoriteButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();
            final String disabledResource = vm.getMediaLibraryOptionBarViewState().getFavoriteButton().getDisabledResource();

            if (disabledResource != null) {
                drawable.addState(new int[] {-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(ctx, disabledResource));
            }

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getFavoriteButton().getResource()));

            return drawable;
        }
        return null;
    }


    public boolean getIsLeftGrabberVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getLeftGrabberImageView().getIsVisible();
    }

    public boolean getIsRightGrabberVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getRightGrabberImageView().getIsVisible();
    }

    public boolean getIsViewMediaSetButtonImageVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getViewMediaSetButton().getIsVisible();
    }

    public boolean getIsViewMediaSetButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getViewMediaSetButton().getIsEnabled();
    }

    /**
     * Text getters return an empty string instead of null when the view model has been collected.
     */
    public String getViewMediaSetButtonText() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryOptionBarViewState().getViewMediaSetButton().getText() : "";
    }

    public boolean getIsDeleteButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getDeleteButton().getIsVisible();
    }

    public boolean getIsDeleteButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getDeleteButton().getIsEnabled();
    }

    /**
     * Same two-entry layout as the favorite drawable: an optional disabled image first, then the
     * enabled image. Returns null without a view model or context.
     */
    public Drawable getDeleteButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();
            final String disabledResource = vm.getMediaLibraryOptionBarViewState().getDeleteButton().getDisabledResource();

            if (disabledResource != null) {
                drawable.addState(new int[] {-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(ctx, disabledResource));
            }

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getDeleteButton().getResource()));

            return drawable;
        }
        return null;
    }

    public boolean getIsShareButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getShareButton().getIsVisible();
    }

    public boolean getIsShareButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getShareButton().getIsEnabled();
    }

    /**
     * The share button's drawable is built with the same optional disabled entry followed by the
     * enabled entry.
     */
    public Drawable getShareButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();
            final String disabledResource = vm.getMediaLibraryOptionBarViewState().getShareButton().getDisabledResource();

            if (disabledResource != null) {
                drawable.addState(new int[] {-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(ctx, disabledResource));
            }

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getShareButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getIsCancelButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getCancelButton().getIsVisible();
    }

    public boolean getIsCancelButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getCancelButton().getIsEnabled();
    }

    /**
     * The cancel button's drawable uses the same pattern as the other option-bar buttons, with a
     * null result when a reference is gone.
     */
    public Drawable getCancelButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();
            final String disabledResource = vm.getMediaLibraryOptionBarViewState().getCancelButton().getDisabledResource();

            if (disabledResource != null) {
                drawable.addState(new int[] {-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(ctx, disabledResource));
            }

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getCancelButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getIsSelectButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSelectButton().getIsVisible();
    }

    public boolean getIsSelectButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSelectButton().getIsEnabled();
    }

    public String getSelectButtonText() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryOptionBarViewState().getSelectButton().getText() : "";
    }

    public boolean getIsFilterButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getFilterButton().getIsVisible();
    }

    public boolean getIsFilterButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getFilterButton().getIsEnabled();
    }

    /**
     * The filter button's drawable is built the same way. Tapping the filter button is expected to
     * lead to showFilterMenu, which opens the popup that getMenuItems fills.
     */
    public Drawable getFilterButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();
            final String disabledResource = vm.getMediaLibraryOptionBarViewState().getFilterButton().getDisabledResource();

            if (disabledResource != null) {
                drawable.addState(new int[] {-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(ctx, disabledResource));
            }

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getFilterButton().getResource()));
            return drawable;
        }
        return null;
    }


    public boolean getIsSettingsButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSettingsButton().getIsVisible();
    }

    public boolean getIsSettingsButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSettingsButton().getIsEnabled();
    }

    /**
     * The settings button's drawable follows the same disabled-then-enabled entry order.
     */
    public Drawable getSettingsButtonDrawable() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        final Context ctx = mContext.get();

        if (vm != null && ctx != null) {
            final StateListDrawable drawable = new StateListDrawable();
            final String disabledResource = vm.getMediaLibraryOptionBarViewState().getSettingsButton().getDisabledResource();

            if (disabledResource != null) {
                drawable.addState(new int[] {-android.R.attr.state_enabled},
                        Resources.getSafeImageResourceFromId(ctx, disabledResource));
            }

            drawable.addState(new int[] {android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx,
                            vm.getMediaLibraryOptionBarViewState().getSettingsButton().getResource()));
            return drawable;
        }
        return null;
    }

    /**
     * The selected-count label's visibility and text come directly from the view state. The
     * fallbacks are false and an empty string.
     */
    public boolean getIsNumberItemsSelectedVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getNumberItemsSelectedVisible();
    }

    public String getNumberItemsSelectedText() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryOptionBarViewState().getNumberItemsSelectedText() : "";
    }

    public boolean getIsSelectAllButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSelectAllButton().getIsVisible();
    }

    public boolean getIsSelectAllButtonEnabled() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getSelectAllButton().getIsEnabled();
    }

    public String getSelectAllButtonText() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryOptionBarViewState().getSelectAllButton().getText() : "";
    }

    /**
     * The media set header getters read flags and the title straight from the view state,
     * returning false or an empty string without a view model.
     */
    public boolean getIsMediaSetBackButtonVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getMediaSetBackButtonVisible();
    }

    public boolean getIsMediaSetTitleVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null && vm.getMediaLibraryOptionBarViewState().getMediaSetTitleVisible();
    }

    public String getMediaSetTitle() {
        final MediaDisplayViewModelIntf vm = mVM.get();

        return vm != null ? vm.getMediaLibraryOptionBarViewState().getMediaSetTitle() : "";
    }

    /**
     * Flattens the filter menu groups into one popup list, with a divider between groups but none
     * after the last group. For example, groups of 2 and 3 buttons give 2 items, a divider, then 3
     * items, 6 entries in all. Without a view model or groups, the list is empty.
     */
    private  ArrayList<PopupMenuItem> getMenuItems() {
        final ArrayList<PopupMenuItem> popupMenuItems = new ArrayList<>();
        final MediaDisplayViewModelIntf vm = mVM.get();

        if (vm == null) {
            return popupMenuItems;
        }

        final ArrayList<VirbMenuGroup> menuItems = vm.getMediaLibraryOptionBarViewState().getFilterMenuOptions();
        for (int i = 0; i < menuItems.size(); i++) {
            for (final VirbMenuButton button : menuItems.get(i).getButtons()) {
                popupMenuItems.add(new CheckablePopupMenuItem(button.getDisplayText(), button.getIsChecked(), button.getId()));
            }

            // Adding the divider only when i is below size - 1 avoids a trailing divider after the
            // final group.
            if (i < menuItems.size() - 1) {
                popupMenuItems.add(new PopupMenuDivider());
            }
        }

        return popupMenuItems;
    }

    /**
     * Clearing the reference keeps mediaLibraryOptionBarPropertiesChanged from refilling a popup
     * that is already closed.
     */
    private void dismissPopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * BaseObservable.notifyChange signals that all properties changed, so every bound getter runs
     * again. It is skipped once the view model is gone.
     */
    private void updateViewState() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            notifyChange();
        }
    }
}
