/*
 * Keeps one media library row in step with a MediaLibraryItem: row background for selection,
 * thumbnail, favorite and media-type icons, duration and set-count texts, an additional-info
 * container, and the title, time and date texts held by the parent. Setting the item or a change
 * to one of its observed properties only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, reads only the properties whose bits are set
 * and writes each result to its view. Every mask also holds 0x1 (new item) and 0x40000
 * (invalidateAll), so those two refresh everything.
 */
package com.garmin.android.apps.virb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;

public class MediaLibraryItemBindingImpl extends MediaLibraryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;

    public MediaLibraryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 10 bound views: indexes 0 to 6 fill the private fields and 7, 8 and
        // 9 the title, time and date TextViews kept by the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediaLibraryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so bindings[9] becomes dateText,
        // bindings[8] timeText and bindings[7] titleText; the 1 is the single observable slot used
        // by the item.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.dateText.setTag(null);
        // The private views are: 0 the row, 1 the thumbnail, 2 the favorite icon, 3 the duration
        // text, 4 the set count text, 5 the media type icon, 6 the additional-info container.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40000 (flag 18) alone is enough because every mask in executeBindings
                // contains it; for example 0x40009 & 0x40000 is non-zero, so the favorite icon is
                // drawn.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 275 is the only one handled; it goes to setMediaLibraryItem and any other id
        // returns false.
        if (275 == variableId) {
            setMediaLibraryItem((com.garmin.android.apps.virb.media.model.MediaLibraryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaLibraryItem(@Nullable com.garmin.android.apps.virb.media.model.MediaLibraryItem MediaLibraryItem) {
        // Moves the observer in slot 0 onto the new item so its property notifications reach
        // onFieldChange.
        updateRegistration(0, MediaLibraryItem);
        this.mMediaLibraryItem = MediaLibraryItem;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new item rewrites every bound view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaLibraryItem((com.garmin.android.apps.virb.media.model.MediaLibraryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaLibraryItem(com.garmin.android.apps.virb.media.model.MediaLibraryItem MediaLibraryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 sets 0x1 like a new item, so every view is redone; each branch
                    // below maps one fieldId to one bit from the flag mapping, and that bit
                    // selects which view updates run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    // fieldId 282 sets flag 1 (isSelected), whose only mask is 0x40003, so only
                    // the row background is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 486) {
            synchronized(this) {
                    // Flag 2 (thumbnailPath) matches only mask 0x40005, so just the thumbnail is
                    // reloaded.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    // Flag 4 (isFavoriteIconVisible) changes the icon's visibility but not its
                    // drawable, which uses flag 3.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 441) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // fieldId 4 sets flag 12 (title), matching mask 0x41001, so only the title
                    // text is reset.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    // fieldId 43 sets flag 17 (isDateTextVisible); mask 0x60001 then re-applies
                    // the date text visibility and nothing else.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Properties not listed leave the flags unchanged and return false, so they cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set by changes that arrive during this pass
            // stay in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item yields: false booleans map to View.GONE, strings
        // stay null, and an unselected row gets pure_white.
        boolean mediaLibraryItemIsSelected = false;
        boolean mediaLibraryItemIsMediaSetCountTextVisible = false;
        java.lang.String mediaLibraryItemThumbnailPath = null;
        android.graphics.drawable.Drawable mediaTypeIconImageGetRootContextMediaLibraryItemMediaTypeIconImage = null;
        boolean mediaLibraryItemIsMediaDurationTextVisible = false;
        int mediaLibraryItemIsFavoriteIconVisibleViewVISIBLEViewGONE = 0;
        int mediaLibraryItemIsDateTextVisibleViewVISIBLEViewGONE = 0;
        boolean mediaLibraryItemIsFavoriteIconVisible = false;
        // Read once so all properties in this pass come from the same item even if
        // setMediaLibraryItem runs meanwhile.
        com.garmin.android.apps.virb.media.model.MediaLibraryItem mediaLibraryItem = mMediaLibraryItem;
        int mediaLibraryItemIsSelectedMboundView0AndroidColorMedAccentMboundView0AndroidColorPureWhite = 0;
        java.lang.String mediaLibraryItemTimeTextValue = null;
        java.lang.String mediaLibraryItemMediaSetCountText = null;
        int mediaLibraryItemIsTitleVisibleViewVISIBLEViewGONE = 0;
        boolean mediaLibraryItemIsMediaTypeIconVisible = false;
        java.lang.String mediaLibraryItemTitle = null;
        boolean mediaLibraryItemIsDateTextVisible = false;
        java.lang.String mediaLibraryItemFavoriteIconImage = null;
        android.graphics.drawable.Drawable mediaLibraryItemFavoriteIconImageGetRootContextMediaLibraryItemFavoriteIconImage = null;
        boolean mediaLibraryItemIsTimeTextVisible = false;
        int mediaLibraryItemIsMediaSetCountTextVisibleViewVISIBLEViewGONE = 0;
        boolean mediaLibraryItemIsAdditionalInfoVisible = false;
        java.lang.String mediaLibraryItemMediaDurationText = null;
        int mediaLibraryItemIsTimeTextVisibleViewVISIBLEViewGONE = 0;
        java.lang.String mediaLibraryItemDateTextValue = null;
        java.lang.String mediaLibraryItemMediaTypeIconImage = null;
        int mediaLibraryItemIsAdditionalInfoVisibleViewVISIBLEViewGONE = 0;
        boolean mediaLibraryItemIsTitleVisible = false;
        int mediaLibraryItemIsMediaDurationTextVisibleViewVISIBLEViewGONE = 0;
        int mediaLibraryItemIsMediaTypeIconVisibleViewVISIBLEViewGONE = 0;

        // 0x7ffff covers flags 0 through 18, so any pending change enters this block.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x40009 = invalidateAll | favoriteIconImage | item. The image name is turned into a
            // drawable with the root view's context; a null item passes a null name.
            if ((dirtyFlags & 0x40009L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.favoriteIconImage
                        mediaLibraryItemFavoriteIconImage = mediaLibraryItem.getFavoriteIconImage();
                    }


                    // read Resources.getSafeImageResourceFromId(getRoot().getContext(), mediaLibraryItem.favoriteIconImage)
                    mediaLibraryItemFavoriteIconImageGetRootContextMediaLibraryItemFavoriteIconImage = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), mediaLibraryItemFavoriteIconImage);
            }
            // 0x40101 covers isMediaSetCountTextVisible (0x100); true gives View.VISIBLE and false
            // View.GONE, so a hidden count takes no space.
            if ((dirtyFlags & 0x40101L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isMediaSetCountTextVisible
                        mediaLibraryItemIsMediaSetCountTextVisible = mediaLibraryItem.getIsMediaSetCountTextVisible();
                    }
                if((dirtyFlags & 0x40101L) != 0) {
                    if(mediaLibraryItemIsMediaSetCountTextVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read mediaLibraryItem.isMediaSetCountTextVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsMediaSetCountTextVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsMediaSetCountTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x41001 selects the title text (flag 12).
            if ((dirtyFlags & 0x41001L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.title
                        mediaLibraryItemTitle = mediaLibraryItem.getTitle();
                    }
            }
            // 0x40801 covers isAdditionalInfoVisible (0x800); the result shows or hides the whole
            // RelativeLayout container rather than a single text.
            if ((dirtyFlags & 0x40801L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isAdditionalInfoVisible
                        mediaLibraryItemIsAdditionalInfoVisible = mediaLibraryItem.getIsAdditionalInfoVisible();
                    }
                if((dirtyFlags & 0x40801L) != 0) {
                    if(mediaLibraryItemIsAdditionalInfoVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read mediaLibraryItem.isAdditionalInfoVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsAdditionalInfoVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsAdditionalInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x44001 selects the time text value (flag 14).
            if ((dirtyFlags & 0x44001L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.timeTextValue
                        mediaLibraryItemTimeTextValue = mediaLibraryItem.getTimeTextValue();
                    }
            }
            // 0x40401 covers media type icon visibility (flag 10), applied to the same ImageView
            // whose drawable depends on flag 9.
            if ((dirtyFlags & 0x40401L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isMediaTypeIconVisible
                        mediaLibraryItemIsMediaTypeIconVisible = mediaLibraryItem.getIsMediaTypeIconVisible();
                    }
                if((dirtyFlags & 0x40401L) != 0) {
                    if(mediaLibraryItemIsMediaTypeIconVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read mediaLibraryItem.isMediaTypeIconVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsMediaTypeIconVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsMediaTypeIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x60001 holds 0x20000, flag 17, for date text visibility; the date text value uses
            // the separate mask 0x50001.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isDateTextVisible
                        mediaLibraryItemIsDateTextVisible = mediaLibraryItem.getIsDateTextVisible();
                    }
                if((dirtyFlags & 0x60001L) != 0) {
                    if(mediaLibraryItemIsDateTextVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read mediaLibraryItem.isDateTextVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsDateTextVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsDateTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x40003 covers selection (flag 1). The color is read through mboundView0 on each
            // pass: selected gives R.color.med_accent, otherwise R.color.pure_white.
            if ((dirtyFlags & 0x40003L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isSelected
                        mediaLibraryItemIsSelected = mediaLibraryItem.getIsSelected();
                    }
                if((dirtyFlags & 0x40003L) != 0) {
                    if(mediaLibraryItemIsSelected) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read mediaLibraryItem.isSelected ? @color/med_accent : @color/pure_white
                    mediaLibraryItemIsSelectedMboundView0AndroidColorMedAccentMboundView0AndroidColorPureWhite = ((mediaLibraryItemIsSelected) ? (getColorFromResource(mboundView0, R.color.med_accent)) : (getColorFromResource(mboundView0, R.color.pure_white)));
            }
            // 0x42001 selects title visibility (flag 13).
            if ((dirtyFlags & 0x42001L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isTitleVisible
                        mediaLibraryItemIsTitleVisible = mediaLibraryItem.getIsTitleVisible();
                    }
                if((dirtyFlags & 0x42001L) != 0) {
                    if(mediaLibraryItemIsTitleVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read mediaLibraryItem.isTitleVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsTitleVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x40011 selects favorite icon visibility (flag 4).
            if ((dirtyFlags & 0x40011L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isFavoriteIconVisible
                        mediaLibraryItemIsFavoriteIconVisible = mediaLibraryItem.getIsFavoriteIconVisible();
                    }
                if((dirtyFlags & 0x40011L) != 0) {
                    if(mediaLibraryItemIsFavoriteIconVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read mediaLibraryItem.isFavoriteIconVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsFavoriteIconVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsFavoriteIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x40005 selects the thumbnail path (flag 2); a null item leaves the path null.
            if ((dirtyFlags & 0x40005L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.thumbnailPath
                        mediaLibraryItemThumbnailPath = mediaLibraryItem.getThumbnailPath();
                    }
            }
            // 0x40081 selects the media set count text (flag 7).
            if ((dirtyFlags & 0x40081L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.mediaSetCountText
                        mediaLibraryItemMediaSetCountText = mediaLibraryItem.getMediaSetCountText();
                    }
            }
            // 0x48001 selects time text visibility (flag 15).
            if ((dirtyFlags & 0x48001L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isTimeTextVisible
                        mediaLibraryItemIsTimeTextVisible = mediaLibraryItem.getIsTimeTextVisible();
                    }
                if((dirtyFlags & 0x48001L) != 0) {
                    if(mediaLibraryItemIsTimeTextVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read mediaLibraryItem.isTimeTextVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsTimeTextVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsTimeTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x50001 selects the date text value (flag 16).
            if ((dirtyFlags & 0x50001L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.dateTextValue
                        mediaLibraryItemDateTextValue = mediaLibraryItem.getDateTextValue();
                    }
            }
            // 0x40021 selects the duration text (flag 5).
            if ((dirtyFlags & 0x40021L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.mediaDurationText
                        mediaLibraryItemMediaDurationText = mediaLibraryItem.getMediaDurationText();
                    }
            }
            // 0x40041 selects duration text visibility (flag 6).
            if ((dirtyFlags & 0x40041L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.isMediaDurationTextVisible
                        mediaLibraryItemIsMediaDurationTextVisible = mediaLibraryItem.getIsMediaDurationTextVisible();
                    }
                if((dirtyFlags & 0x40041L) != 0) {
                    if(mediaLibraryItemIsMediaDurationTextVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read mediaLibraryItem.isMediaDurationTextVisible ? View.VISIBLE : View.GONE
                    mediaLibraryItemIsMediaDurationTextVisibleViewVISIBLEViewGONE = ((mediaLibraryItemIsMediaDurationTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x40201 selects the media type icon (flag 9), turned into a drawable by the same
            // helper and context as the favorite icon.
            if ((dirtyFlags & 0x40201L) != 0) {

                    if (mediaLibraryItem != null) {
                        // read mediaLibraryItem.mediaTypeIconImage
                        mediaLibraryItemMediaTypeIconImage = mediaLibraryItem.getMediaTypeIconImage();
                    }


                    // read Resources.getSafeImageResourceFromId(getRoot().getContext(), mediaLibraryItem.mediaTypeIconImage)
                    mediaTypeIconImageGetRootContextMediaLibraryItemMediaTypeIconImage = com.garmin.android.lib.base.Resources.getSafeImageResourceFromId(getRoot().getContext(), mediaLibraryItemMediaTypeIconImage);
            }
        }
        // Each write below uses the same mask as the block that computed its value, so a default
        // left by a skipped block is never applied to a view.
        if ((dirtyFlags & 0x50001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, mediaLibraryItemDateTextValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.dateText.setVisibility(mediaLibraryItemIsDateTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40003L) != 0) {
            // The selection color int is converted into a drawable and set as the background of
            // the whole row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mediaLibraryItemIsSelectedMboundView0AndroidColorMedAccentMboundView0AndroidColorPureWhite));
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            // The thumbnail path, possibly null, is handed to loadImageFromStorage for
            // mboundView1.
            com.garmin.android.apps.virb.util.adapters.DataBindingAdapters.loadImageFromStorage(this.mboundView1, mediaLibraryItemThumbnailPath, false);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            // mboundView2 is the favorite icon: its drawable is set here, and its visibility below
            // under a different flag.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mediaLibraryItemFavoriteIconImageGetRootContextMediaLibraryItemFavoriteIconImage);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            this.mboundView2.setVisibility(mediaLibraryItemIsFavoriteIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            // mboundView3 shows the duration text; its visibility is handled separately by mask
            // 0x40041.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mediaLibraryItemMediaDurationText);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            this.mboundView3.setVisibility(mediaLibraryItemIsMediaDurationTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            // mboundView4 shows the media set count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mediaLibraryItemMediaSetCountText);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            this.mboundView4.setVisibility(mediaLibraryItemIsMediaSetCountTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            // mboundView5 is the media type icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mediaTypeIconImageGetRootContextMediaLibraryItemMediaTypeIconImage);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            this.mboundView5.setVisibility(mediaLibraryItemIsMediaTypeIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            // Hiding mboundView6 with GONE removes the whole additional-info container from the
            // layout.
            this.mboundView6.setVisibility(mediaLibraryItemIsAdditionalInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            // The time text and its visibility are set separately, so either may change without
            // touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, mediaLibraryItemTimeTextValue);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
            this.timeText.setVisibility(mediaLibraryItemIsTimeTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            // Title text and title visibility follow flags 12 and 13 independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mediaLibraryItemTitle);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.titleText.setVisibility(mediaLibraryItemIsTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaLibraryItem
        flag 1 (0x2L): mediaLibraryItem.isSelected
        flag 2 (0x4L): mediaLibraryItem.thumbnailPath
        flag 3 (0x8L): mediaLibraryItem.favoriteIconImage
        flag 4 (0x10L): mediaLibraryItem.isFavoriteIconVisible
        flag 5 (0x20L): mediaLibraryItem.mediaDurationText
        flag 6 (0x40L): mediaLibraryItem.isMediaDurationTextVisible
        flag 7 (0x80L): mediaLibraryItem.mediaSetCountText
        flag 8 (0x100L): mediaLibraryItem.isMediaSetCountTextVisible
        flag 9 (0x200L): mediaLibraryItem.mediaTypeIconImage
        flag 10 (0x400L): mediaLibraryItem.isMediaTypeIconVisible
        flag 11 (0x800L): mediaLibraryItem.isAdditionalInfoVisible
        flag 12 (0x1000L): mediaLibraryItem.title
        flag 13 (0x2000L): mediaLibraryItem.isTitleVisible
        flag 14 (0x4000L): mediaLibraryItem.timeTextValue
        flag 15 (0x8000L): mediaLibraryItem.isTimeTextVisible
        flag 16 (0x10000L): mediaLibraryItem.dateTextValue
        flag 17 (0x20000L): mediaLibraryItem.isDateTextVisible
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
}
