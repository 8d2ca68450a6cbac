/*
 * Adapts the trim part of a shared media display view model for Android data binding. Its getters
 * read the view model's edit-trim view state and turn it into flags, text and state drawables that
 * a layout binds to. onResume registers an anonymous observer and activates the EDITTRIM
 * controller, and onPause undoes both, so the two calls come in pairs. When the view model reports
 * that trim properties changed, the observer calls notifyChange and every bound getter is read
 * again. The view model and context are held weakly, so each method checks them first and falls
 * back to false, an empty string or null.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimDurationOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EditTrimVMHolder extends BaseObservable {
    private static final String TAG = EditTrimVMHolder.class.getSimpleName();
    private static final boolean DEBUG = true;

    /**
     * Intent extra key. durationButtonClick stores each option's title under it so that the click
     * listener can match the chosen menu item back to an option.
     */
    public static String DURATION_NAME_KEY = "duration_name";

    /**
     * Held weakly so this holder does not keep the view model or context alive; every use calls
     * get() and handles null.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;

    /**
     * Reports every trim property change as a single notifyChange, so all bound properties refresh
     * together rather than field by field.
     */
    private EditTrimViewModelObserverIntf mViewModelObserverIntf =
            new EditTrimViewModelObserverIntf() {
                @Override
                public void editTrimViewModelPropertiesChanged() {
                    EditTrimVMHolder.this.notifyChange();
                }
            };

    public EditTrimVMHolder(MediaDisplayViewModelIntf theVM, Context theContext) {
        mVM = new WeakReference<>(theVM);
        mContext = new WeakReference<>(theContext);
    }

    /**
     * Registers before activating and, in onPause, deactivates before unregistering, so the
     * observer is attached for the whole time the controller is active.
     */
    public void onResume() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.registerEditTrimViewModelObserver(mViewModelObserverIntf);
            theVM.activate(ViewController.EDITTRIM);
        }
    }

    /**
     * isChangingConfig is passed unchanged to deactivate.
     */
    public void onPause(boolean isChangingConfig) {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            theVM.deactivate(ViewController.EDITTRIM, isChangingConfig);
            theVM.unregisterEditTrimViewModelObserver(mViewModelObserverIntf);
        }
    }

    /**
     * False when the view model has been collected, so no spinner shows without state.
     */
    public boolean getShowProgress() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null &&
                theVM.getEditTrimViewState().getIsLoading();
    }

    /**
     * Returns the selected option's title, or "" when the view model is gone or no option is
     * selected.
     */
    public String getSelectedDurationText() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null) {
            EditTrimDurationOption theOption = theVM.getEditTrimViewState().getSelectedDurationOption();
            if (theOption != null) {
                return theOption.getTitle();
            }
        }
        return "";
    }

    /**
     * Builds a drawable that swaps images with the view's selected state: the highlighted resource
     * for selected and the plain resource otherwise. Returns null when the view model or context
     * is gone.
     */
    public Drawable getHighlightButtonDrawable() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        Context theContext = mContext.get();
        if (theVM != null && theContext != null) {
            //Build the selected or not state drawable
            StateListDrawable stateListDrawable = new StateListDrawable();
            String resourceIdSelected = theVM.getEditTrimViewState().getHighlightButton().getHighlightedResource();
            // The selected entry is added only when the button has a highlighted resource id.
            if (resourceIdSelected != null) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        Resources.getSafeImageResourceFromId(
                                theContext,
                                resourceIdSelected));
            }
            // The negative attribute means "not selected", so this entry matches whenever the view
            // is unselected.
            stateListDrawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(
                            theContext,
                            theVM.getEditTrimViewState().getHighlightButton().getResource()));
            return stateListDrawable;
        }
        return null;
    }

    public boolean getIsHighlightButtonVisible() {
        MediaDisplayViewModelIntf theVM = mVM.get();
        return theVM != null && theVM.getEditTrimViewState().getHighlightButton().getIsVisible();
    }

    /**
     * Shows a popup menu with one item per duration option, titled by the option. Each item
     * carries an Intent holding its title. On click the title is read back and looked up in the
     * same option list, and the first option with an equal title is selected by its index. For
     * example, with options "15s" and "30s", tapping "30s" calls selectEditTrimOption(1) and
     * returns true. No match returns false, which leaves the click unhandled.
     */
    public void durationButtonClick(View v) {
        Context theContext = mContext.get();
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theContext != null && theVM != null) {
            PopupMenu menu = new PopupMenu(theContext, v);
            Menu menuItems = menu.getMenu();
            // The listener searches this same list reference rather than reading the view state
            // again, so the indexes it passes line up with the menu items that were built.
            final ArrayList<EditTrimDurationOption> theOptions = theVM.getEditTrimViewState().getDurationOptions();
            for (EditTrimDurationOption option : theOptions) {
                MenuItem item = menuItems.add(option.getTitle());
                // The title becomes the Intent action as well; the listener reads only the extra.
                Intent intent = new Intent(option.getTitle());
                intent.putExtra(DURATION_NAME_KEY, option.getTitle());
                item.setIntent(intent);
            }
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    boolean retVal = false;
                    Intent intent = menuItem.getIntent();
                    if (intent != null) {
                        String selectedOptionName =
                                intent.getStringExtra(EditTrimVMHolder.DURATION_NAME_KEY);
                        for (int i = 0; i < theOptions.size(); i++) {
                            if (selectedOptionName.equals(theOptions.get(i).getTitle())) {
                                retVal = true;
                                theVM.selectEditTrimOption(i);
                                break;
                            }
                        }
                    }
                    return retVal;
                }
            });
            menu.show();
        }
    }

    /**
     * Clicks are forwarded to the view model and dropped when it is gone.
     */
    public void viewItemClick(ViewItem theItem) {
        MediaDisplayViewModelIntf theVM = mVM.get();
        if (theVM != null){
            theVM.viewItemClicked(theItem);
        }
    }
}
