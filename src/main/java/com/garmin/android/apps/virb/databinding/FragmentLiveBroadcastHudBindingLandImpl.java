/*
 * Binds a LiveBroadcastHUDVMHolder to a broadcast HUD screen: it fills text views, tab images,
 * selected states, visibilities and click listeners from the holder's properties. Setting the
 * holder or changing one of its observed properties sets a bit in a shared dirty mask, and
 * requestRebind later runs executeBindings. executeBindings takes and clears that mask under a
 * lock, reads only the properties whose bits are set, and then updates only the views that depend
 * on them. Clicks reach the holder through two small listener classes and through
 * _internalCallbackOnClick, which handles the Facebook login button.
 */
package com.garmin.android.apps.virb.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder;

/**
 * Implements the callback Listener so that mCallback11 can send Facebook login button clicks back
 * into _internalCallbackOnClick.
 */
public class FragmentLiveBroadcastHudBindingLandImpl extends FragmentLiveBroadcastHudBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps two layout ids to slots 19 and 20 of the bindings array, so mapBindings finds these
        // two info panels by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_info_panel, 19);
        sViewsWithIds.put(R.id.broadcast_hotspot_info_panel, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two tab icons; executeBindings sets mboundView3 from facebookTabImage and mboundView5
     * from youTubeTabImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mVmHolderOnBackClickAndroidViewViewOnClickListener;
    /**
     * These two listener caches are created the first time a non-null holder is bound and are
     * reused on every later rebind, with only their holder replaced.
     */
    private OnClickListenerImpl1 mVmHolderTabClickedAndroidViewViewOnClickListener;
    /**
     * Built once in the constructor with source id 1; _internalCallbackOnClick does not read the
     * id, so every click on this listener calls onFacebookLoginClicked.
     */
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Pending-update bits: 0x1 means the holder itself changed, 0x2 through 0x8000 each mean one
     * holder property changed, and 0x10000 means a full rebind. It starts at -1 (all bits set),
     * but the constructor's invalidateAll overwrites it to 0x10000.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveBroadcastHudBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 21 view slots (indexes 0 to 20) from the root, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentLiveBroadcastHudBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the holder, at local id 0, is observed.
        // The second view slot is passed as null, so that base-class field is always null in this
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[16]
                , null
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[10]
                , (com.facebook.login.widget.LoginButton) bindings[12]
                , (android.widget.FrameLayout) bindings[2]
                , (com.google.android.gms.common.SignInButton) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                );
        // Clears the binding tags on the bound views once they have been collected, so only the
        // root keeps a tag, which setRootTag sets below.
        this.broadcastCameraHotspotMessage.setTag(null);
        this.broadcastHotspotNamepwdMessage.setTag(null);
        this.broadcastHotspotPhoneMessage.setTag(null);
        this.broadcastSettingsList.setTag(null);
        this.broadcastSignInMessage.setTag(null);
        this.broadcastStreamMessage.setTag(null);
        this.buttonSpacer.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.facebookTab.setTag(null);
        this.googleSignInButton.setTag(null);
        this.hotspotPanelSpacer.setTag(null);
        this.hotspotSpacer.setTag(null);
        this.infoPanelSpacer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.requirementsMessage.setTag(null);
        this.titleLabel.setTag(null);
        this.youtubeTab.setTag(null);
        // Tags the root view with this binding, so a later bind on the same root can find it
        // instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback11 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Runs last, after all view fields and mCallback11 are assigned, because the rebind it
        // schedules touches every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them: 0x10000 is part of every mask
            // in executeBindings, so the next pass refreshes every view and attaches the Facebook
            // login click listener.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings to ask, so any non-zero dirty bit alone means a
            // rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the holder's (452), so the caller can tell that this
        // binding ignored the variable.
        boolean variableSet = true;
        // vmHolder
        if (452 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // holder's id.
            setVmHolder((com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmHolder(@Nullable com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder VmHolder) {
        // Moves the property-change observer from the old holder to the new one under local id 0,
        // so later change events arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, VmHolder);
        this.mVmHolder = VmHolder;
        synchronized (this) {
            // Bit 0x1 is part of every mask except the pure full-rebind mask 0x10000, so a new
            // holder, or null, refreshes every property-driven view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its holder variable, id 452, changed.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the holder, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVmHolder((com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHolder(com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder VmHolder, int fieldId) {
        // Field id 0 sets the same bit as replacing the holder, so every property is read again.
        // Each other known id sets its own bit. For example, 148 sets 0x2, so only the title is
        // updated.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pageTitle
        else if (fieldId == 148) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedService
        else if (fieldId == 368) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // facebookTabImage
        else if (fieldId == 405) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // youTubeTabImage
        else if (fieldId == 421) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isSigninPanelHidden
        else if (fieldId == 329) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // streamMessage
        else if (fieldId == 197) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // signInMessage
        else if (fieldId == 410) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // requirementsMessage
        else if (fieldId == 34) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isYoutubeLoginButtonVisible
        else if (fieldId == 305) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isFacebookLoginButtonVisible
        else if (fieldId == 159) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // hasInternetConnection
        else if (fieldId == 217) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // phoneHotspotMessage
        else if (fieldId == 414) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // hotspotNamePwdMessage
        else if (fieldId == 415) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // cameraHotspotMessage
        else if (fieldId == 195) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // isLoggedIn
        else if (fieldId == 101) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVmHolder once, so the whole pass uses one holder even if setVmHolder runs on
        // another thread during it.
        LiveBroadcastHUDVMHolder vmHolder = mVmHolder;
        // These defaults apply when the holder is null: texts and images become null, and the
        // sign-in and hotspot views stay VISIBLE because their flags default to false. The login
        // buttons and the settings list become GONE.
        String vmHolderCameraHotspotMessageJavaLangString = null;
        boolean vmHolderIsSigninPanelHidden = false;
        int vmHolderIsSigninPanelHiddenViewGoneViewVisible = 0;
        LiveBroadcastService vmHolderSelectedService = null;
        boolean vmHolderSelectedServiceYoutube = false;
        boolean vmHolderSelectedServiceFacebook = false;
        String vmHolderRequirementsMessageJavaLangString = null;
        OnClickListenerImpl vmHolderOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmHolderTabClickedAndroidViewViewOnClickListener = null;
        boolean vmHolderHasInternetConnection = false;
        int vmHolderHasInternetConnectionViewGoneViewVisible = 0;
        boolean vmHolderIsFacebookLoginButtonVisible = false;
        int vmHolderIsFacebookLoginButtonVisibleViewVisibleViewGone = 0;
        Drawable vmHolderYouTubeTabImage = null;
        String vmHolderPageTitleJavaLangString = null;
        boolean vmHolderIsLoggedIn = false;
        int vmHolderIsLoggedInViewVisibleViewGone = 0;
        boolean vmHolderIsYoutubeLoginButtonVisible = false;
        int vmHolderIsYoutubeLoginButtonVisibleViewVisibleViewGone = 0;
        Drawable vmHolderFacebookTabImage = null;
        String vmHolderStreamMessageJavaLangString = null;
        String vmHolderPhoneHotspotMessageJavaLangString = null;
        String vmHolderSignInMessageJavaLangString = null;
        String vmHolderHotspotNamePwdMessageJavaLangString = null;

        // 0x1ffff covers bits 0x1 through 0x10000, the only bits the setters and invalidateAll
        // ever set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each read uses the property's own bit, the holder bit and the full-rebind bit. For
            // example, the camera hotspot mask 0x14001 is 0x4000 + 0x1 + 0x10000.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.cameraHotspotMessage
                        vmHolderCameraHotspotMessageJavaLangString = vmHolder.getCameraHotspotMessage();
                    }
            }
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.isSigninPanelHidden
                        vmHolderIsSigninPanelHidden = vmHolder.getIsSigninPanelHidden();
                    }
                if((dirtyFlags & 0x10021L) != 0) {
                    if(vmHolderIsSigninPanelHidden) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read vmHolder.isSigninPanelHidden ? View.GONE : View.VISIBLE
                vmHolderIsSigninPanelHiddenViewGoneViewVisible = (vmHolderIsSigninPanelHidden ? View.GONE : View.VISIBLE);
            }
            // Compares with ==, which is exact for enum constants. A null service, or one that is
            // neither constant, leaves both tabs unselected.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.selectedService
                        vmHolderSelectedService = vmHolder.getSelectedService();
                    }

                // read vmHolder.selectedService == LiveBroadcastService.YOUTUBE
                vmHolderSelectedServiceYoutube = (vmHolderSelectedService) == (LiveBroadcastService.YOUTUBE);
                // read vmHolder.selectedService == LiveBroadcastService.FACEBOOK
                vmHolderSelectedServiceFacebook = (vmHolderSelectedService) == (LiveBroadcastService.FACEBOOK);
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.requirementsMessage
                        vmHolderRequirementsMessageJavaLangString = vmHolder.getRequirementsMessage();
                    }
            }
            // Both listeners depend only on the holder, so they are refreshed when the holder is
            // replaced or on a full rebind, but not on property changes.
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder::onBackClick
                        vmHolderOnBackClickAndroidViewViewOnClickListener = (mVmHolderOnBackClickAndroidViewViewOnClickListener == null) ? (mVmHolderOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmHolderOnBackClickAndroidViewViewOnClickListener;
                        // setValue returns null for a null holder, but this branch runs only with
                        // a non-null holder. With a null holder the local stays null, and the
                        // views lose their click listeners.
                        vmHolderOnBackClickAndroidViewViewOnClickListener = mVmHolderOnBackClickAndroidViewViewOnClickListener.setValue(vmHolder);
                    }


                    if (vmHolder != null) {
                        // read vmHolder::tabClicked
                        vmHolderTabClickedAndroidViewViewOnClickListener = (mVmHolderTabClickedAndroidViewViewOnClickListener == null) ? (mVmHolderTabClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmHolderTabClickedAndroidViewViewOnClickListener;
                        vmHolderTabClickedAndroidViewViewOnClickListener = mVmHolderTabClickedAndroidViewViewOnClickListener.setValue(vmHolder);
                    }
            }
            // The hotspot messages are hidden while a connection exists. For example, with
            // hasInternetConnection true, five hotspot views get GONE; with false, they get
            // VISIBLE.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.hasInternetConnection
                        vmHolderHasInternetConnection = vmHolder.getHasInternetConnection();
                    }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(vmHolderHasInternetConnection) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read vmHolder.hasInternetConnection ? View.GONE : View.VISIBLE
                vmHolderHasInternetConnectionViewGoneViewVisible = (vmHolderHasInternetConnection ? View.GONE : View.VISIBLE);
            }
            // The Facebook login button is shown only when the flag is true, which is the reverse
            // of the hide-when-true pattern used for the sign-in panel.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.isFacebookLoginButtonVisible
                        vmHolderIsFacebookLoginButtonVisible = vmHolder.getIsFacebookLoginButtonVisible();
                    }
                if((dirtyFlags & 0x10401L) != 0) {
                    if(vmHolderIsFacebookLoginButtonVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read vmHolder.isFacebookLoginButtonVisible ? View.VISIBLE : View.GONE
                vmHolderIsFacebookLoginButtonVisibleViewVisibleViewGone = (vmHolderIsFacebookLoginButtonVisible ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.youTubeTabImage
                        vmHolderYouTubeTabImage = vmHolder.getYouTubeTabImage();
                    }
            }
            // Worked case: a pageTitle change sets 0x2, so dirtyFlags is 0x2. Then 0x2 & 0x10003
            // is non-zero, so only the title is read here and titleLabel gets its text; every
            // other mask tests zero.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.pageTitle
                        vmHolderPageTitleJavaLangString = vmHolder.getPageTitle();
                    }
            }
            // Mask 0x18001 is the isLoggedIn bit 0x8000 plus the holder and full-rebind bits, and
            // it controls only the settings list's visibility.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.isLoggedIn
                        vmHolderIsLoggedIn = vmHolder.getIsLoggedIn();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(vmHolderIsLoggedIn) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read vmHolder.isLoggedIn ? View.VISIBLE : View.GONE
                vmHolderIsLoggedInViewVisibleViewGone = (vmHolderIsLoggedIn ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.isYoutubeLoginButtonVisible
                        vmHolderIsYoutubeLoginButtonVisible = vmHolder.getIsYoutubeLoginButtonVisible();
                    }
                if((dirtyFlags & 0x10201L) != 0) {
                    if(vmHolderIsYoutubeLoginButtonVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read vmHolder.isYoutubeLoginButtonVisible ? View.VISIBLE : View.GONE
                vmHolderIsYoutubeLoginButtonVisibleViewVisibleViewGone = (vmHolderIsYoutubeLoginButtonVisible ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.facebookTabImage
                        vmHolderFacebookTabImage = vmHolder.getFacebookTabImage();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.streamMessage
                        vmHolderStreamMessageJavaLangString = vmHolder.getStreamMessage();
                    }
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.phoneHotspotMessage
                        vmHolderPhoneHotspotMessageJavaLangString = vmHolder.getPhoneHotspotMessage();
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.signInMessage
                        vmHolderSignInMessageJavaLangString = vmHolder.getSignInMessage();
                    }
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (vmHolder != null) {
                        // read vmHolder.hotspotNamePwdMessage
                        vmHolderHotspotNamePwdMessageJavaLangString = vmHolder.getHotspotNamePwdMessage();
                    }
            }
        }
        // From here on, views are written using the same masks as the reads above, so each view is
        // set only when a value it depends on was read in this pass.
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastHotspotNamepwdMessage, vmHolderHotspotNamePwdMessageJavaLangString);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastCameraHotspotMessage, vmHolderCameraHotspotMessageJavaLangString);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastSignInMessage, vmHolderSignInMessageJavaLangString);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastStreamMessage, vmHolderStreamMessageJavaLangString);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.facebookLoginButton.setVisibility(vmHolderIsFacebookLoginButtonVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.googleSignInButton.setVisibility(vmHolderIsYoutubeLoginButtonVisibleViewVisibleViewGone);
        }
        // This listener never changes, so it is attached only on a full rebind (0x10000), such as
        // the one the constructor schedules.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.facebookLoginButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmHolderFacebookTabImage);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementsMessage, vmHolderRequirementsMessageJavaLangString);
        }
        // Both tabs are set together from one selectedService read, so at most one of them ends up
        // selected.
        if ((dirtyFlags & 0x10005L) != 0) {

            this.facebookTab.setSelected(vmHolderSelectedServiceFacebook);
            this.youtubeTab.setSelected(vmHolderSelectedServiceYoutube);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastHotspotPhoneMessage, vmHolderPhoneHotspotMessageJavaLangString);
        }
        // One flag drives all five sign-in views, so they always share one visibility.
        if ((dirtyFlags & 0x10021L) != 0) {

            this.broadcastSignInMessage.setVisibility(vmHolderIsSigninPanelHiddenViewGoneViewVisible);
            this.broadcastStreamMessage.setVisibility(vmHolderIsSigninPanelHiddenViewGoneViewVisible);
            this.buttonSpacer.setVisibility(vmHolderIsSigninPanelHiddenViewGoneViewVisible);
            this.infoPanelSpacer.setVisibility(vmHolderIsSigninPanelHiddenViewGoneViewVisible);
            this.requirementsMessage.setVisibility(vmHolderIsSigninPanelHiddenViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmHolderYouTubeTabImage);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, vmHolderPageTitleJavaLangString);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.broadcastSettingsList.setVisibility(vmHolderIsLoggedInViewVisibleViewGone);
        }
        // The back-click listener goes on the root container, and the same tab listener serves
        // both tabs; tabClicked receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.facebookTab.setOnClickListener(vmHolderTabClickedAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(vmHolderOnBackClickAndroidViewViewOnClickListener);
            this.youtubeTab.setOnClickListener(vmHolderTabClickedAndroidViewViewOnClickListener);
        }
        // The five hotspot views likewise share one visibility, taken from hasInternetConnection.
        if ((dirtyFlags & 0x10801L) != 0) {

            this.broadcastCameraHotspotMessage.setVisibility(vmHolderHasInternetConnectionViewGoneViewVisible);
            this.broadcastHotspotNamepwdMessage.setVisibility(vmHolderHasInternetConnectionViewGoneViewVisible);
            this.broadcastHotspotPhoneMessage.setVisibility(vmHolderHasInternetConnectionViewGoneViewVisible);
            this.hotspotPanelSpacer.setVisibility(vmHolderHasInternetConnectionViewGoneViewVisible);
            this.hotspotSpacer.setVisibility(vmHolderHasInternetConnectionViewGoneViewVisible);
        }
    }
    /**
     * Reached only through mCallback11, so every call comes from a Facebook login button click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmHolder
        com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder vmHolder = mVmHolder;
        // vmHolder != null
        boolean vmHolderJavaLangObjectNull = false;



        // Checks the local copy rather than the field, so the holder cannot become null between
        // the check and the call.
        vmHolderJavaLangObjectNull = (vmHolder) != (null);
        if (vmHolderJavaLangObjectNull) {




            vmHolder.onFacebookLoginClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are forwarded to, replaced by setValue on each rebind that has a
         * non-null holder.
         */
        private LiveBroadcastHUDVMHolder value;
        public OnClickListenerImpl setValue(LiveBroadcastHUDVMHolder value) {
            this.value = value;
            // Returning null for a null holder lets a caller clear a view's listener instead of
            // attaching one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue last received a non-null holder; executeBindings only attaches this
            // listener after such a call.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LiveBroadcastHUDVMHolder value;
        public OnClickListenerImpl1 setValue(LiveBroadcastHUDVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so one listener instance can serve both the Facebook and
            // YouTube tabs.
            this.value.tabClicked(arg0);
        }
    }
}
