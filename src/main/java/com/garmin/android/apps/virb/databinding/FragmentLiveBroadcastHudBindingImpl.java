/*
 * Keeps the views of the live-broadcast HUD layout in step with a LiveBroadcastHUDVMHolder: page
 * title, tab images and selection, message texts, panel and button visibility, and click handlers.
 * setVmHolder registers an observer on the holder in slot 0, and each property change it reports
 * comes back through onFieldChange and onChangeVmHolder, which set one bit per property in
 * mDirtyFlags. A rebind request later runs executeBindings, which takes and clears those bits
 * under the lock and then refreshes only the views whose masks they hit. Bit 0x1 (holder replaced)
 * and bit 0x10000 (invalidateAll) are part of every mask, so either one refreshes everything.
 * Facebook login clicks go through the shared callback object into _internalCallbackOnClick, while
 * back and tab clicks use reusable listener stubs that hold the current holder.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder;

/**
 * Implements the callback Listener so the single OnClickListener object built in the constructor
 * can route Facebook login clicks back into _internalCallbackOnClick.
 */
public class FragmentLiveBroadcastHudBindingImpl extends FragmentLiveBroadcastHudBinding implements com.garmin.android.apps.virb.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two info panels to binding slots 20 and 21; they carry no binding expressions, so
     * their view ids are the only way mapBindings can place them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_info_panel, 20);
        sViewsWithIds.put(R.id.broadcast_hotspot_info_panel, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows vmHolder.pageTitle; it is only refreshed when bit 0x2, 0x1 or 0x10000 is dirty.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows vmHolder.facebookTabImage (bit 0x8).
     */
    private final android.widget.ImageView mboundView3;
    /**
     * Shows vmHolder.youTubeTabImage (bit 0x10).
     */
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mVmHolderOnBackClickAndroidViewViewOnClickListener;
    /**
     * Tab-click stub, created the first time a non-null holder is bound and reused after that.
     * Both tabs share it, so the holder's tabClicked has to tell them apart by the View it
     * receives.
     */
    private OnClickListenerImpl1 mVmHolderTabClickedAndroidViewViewOnClickListener;

    public FragmentLiveBroadcastHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a 22-slot array with the views found under root, placing tagged views by their tag
        // index and the two panels by id. The private constructor then casts each slot to its
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBroadcastHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which is only the
        // view-model holder in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.gms.common.SignInButton) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , null
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the tag that marked each bound view for mapping, now that its slot index has been
        // resolved.
        this.broadcastCameraHotspotMessage.setTag(null);
        this.broadcastDeviceImage.setTag(null);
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
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.requirementsMessage.setTag(null);
        this.youtubeTab.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback142 = new com.garmin.android.apps.virb.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views show their values even
        // before any holder is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000 instead of OR-ing them in. Every mask in
     * executeBindings contains 0x10000, so the next pass refreshes every view and also sets the
     * Facebook login listener, which depends on this bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the state before the first pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 452 is the variable id of vmHolder, the same id that setVmHolder passes to
     * notifyPropertyChanged. Any other id returns false, so callers can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (452 == variableId) {
            setVmHolder((LiveBroadcastHUDVMHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters here. updateRegistration moves the slot-0 observer from the old holder to
     * the new one before the field is swapped, then bit 0x1 forces every holder-derived value to
     * be re-read on the rebind.
     */
    @Override
    public void setVmHolder(LiveBroadcastHUDVMHolder VmHolder) {
        updateRegistration(0, VmHolder);
        this.mVmHolder = VmHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other localFieldId is ignored and reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHolder((LiveBroadcastHUDVMHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the holder into its dirty bit and returns true, which tells
     * the base class to schedule a rebind. Ids this layout does not use return false and trigger
     * no work.
     */
    private boolean onChangeVmHolder(LiveBroadcastHUDVMHolder VmHolder, int fieldId) {
        // whole holder
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pageTitle
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedService
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // facebookTabImage
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // youTubeTabImage
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isSigninPanelHidden
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // streamMessage
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // signInMessage
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // requirementsMessage
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isYoutubeLoginButtonVisible
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isFacebookLoginButtonVisible
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // hasInternetConnection
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // phoneHotspotMessage
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // hotspotNamePwdMessage
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // cameraHotspotMessage
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // isLoggedIn
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied into a local and cleared inside one lock. A property change
        // that arrives while this pass is writing to the views then sets fresh bits and causes
        // another pass, instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when vmHolder is null. Texts and images are then set to
        // null, the hotspot and sign-in views become VISIBLE (both flags read false), and the
        // settings list and both login buttons become GONE.
        java.lang.String vmHolderPhoneHotspotMessage = null;
        android.graphics.drawable.Drawable vmHolderFacebookTabImage = null;
        com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder vmHolder = mVmHolder;
        java.lang.String vmHolderRequirementsMessage = null;
        boolean vmHolderIsYoutubeLoginButtonVisible = false;
        android.graphics.drawable.Drawable vmHolderYouTubeTabImage = null;
        boolean vmHolderIsLoggedIn = false;
        int vmHolderIsLoggedInViewVISIBLEViewGONE = 0;
        boolean vmHolderHasInternetConnection = false;
        OnClickListenerImpl vmHolderOnBackClickAndroidViewViewOnClickListener = null;
        boolean vmHolderIsFacebookLoginButtonVisible = false;
        com.garmin.android.apps.virb.LiveBroadcastService vmHolderSelectedService = null;
        OnClickListenerImpl1 vmHolderTabClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmHolderCameraHotspotMessage = null;
        java.lang.String vmHolderStreamMessage = null;
        java.lang.String vmHolderHotspotNamePwdMessage = null;
        boolean vmHolderIsSigninPanelHidden = false;
        java.lang.String vmHolderSignInMessage = null;
        int vmHolderIsYoutubeLoginButtonVisibleViewVISIBLEViewGONE = 0;
        boolean vmHolderSelectedServiceYOUTUBE = false;
        int vmHolderHasInternetConnectionViewGONEViewVISIBLE = 0;
        java.lang.String vmHolderPageTitle = null;
        int vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE = 0;
        int vmHolderIsFacebookLoginButtonVisibleViewVISIBLEViewGONE = 0;
        boolean vmHolderSelectedServiceFACEBOOK = false;

        // 0x1ffff covers all 17 bits that can be set from outside, so a pass with no relevant bits
        // skips every read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // The click stubs only depend on which holder is bound, so they are rebuilt only on a
            // holder swap or a full invalidation, not on property changes.
            if ((dirtyFlags & 0x10001L) != 0) {
                    // read vmHolder
                    vmHolder = mVmHolder;
                if ((dirtyFlags & 0x10001L) != 0) {
                    // With a null holder both stub locals stay null. The tabs and the root view
                    // then lose their click listeners at the end of this pass.
                    if (vmHolder != null) {
                        // read vmHolder::onBackClick
                        vmHolderOnBackClickAndroidViewViewOnClickListener = (((mVmHolderOnBackClickAndroidViewViewOnClickListener == null) ? (mVmHolderOnBackClickAndroidViewViewOnClickListener = new FragmentLiveBroadcastHudBindingImpl.OnClickListenerImpl()) : mVmHolderOnBackClickAndroidViewViewOnClickListener).setValue(vmHolder));
                        // read vmHolder::tabClicked
                        vmHolderTabClickedAndroidViewViewOnClickListener = (((mVmHolderTabClickedAndroidViewViewOnClickListener == null) ? (mVmHolderTabClickedAndroidViewViewOnClickListener = new FragmentLiveBroadcastHudBindingImpl.OnClickListenerImpl1()) : mVmHolderTabClickedAndroidViewViewOnClickListener).setValue(vmHolder));
                    }
                }
            }
            // Example: if the holder reports only hasInternetConnection, the bits are 0x800. 0x800
            // & 0x10801 is non-zero, so this block reads the flag, and the block at the matching
            // mask below updates the five hotspot views. The other blocks, such as 0x800 &
            // 0x10005, come out zero and are skipped.
            if ((dirtyFlags & 0x10801L) != 0) {

                    // read vmHolder.hasInternetConnection
                    vmHolderHasInternetConnection = ((vmHolder != null) ? vmHolder.getHasInternetConnection() : false);
                if ((dirtyFlags & 0x10801L) != 0) {
                    if(vmHolderHasInternetConnection) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vmHolder.hasInternetConnection ? View.GONE : View.VISIBLE
                    vmHolderHasInternetConnectionViewGONEViewVISIBLE = ((vmHolderHasInternetConnection) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The service is compared to the enum constants by reference. A null service, or any
            // other constant, leaves both flags false, so neither tab is selected.
            if ((dirtyFlags & 0x10005L) != 0) {

                    // read vmHolder.selectedService
                    vmHolderSelectedService = ((vmHolder != null) ? vmHolder.getSelectedService() : null);


                    // read vmHolder.selectedService == LiveBroadcastService.YOUTUBE
                    vmHolderSelectedServiceYOUTUBE = (vmHolderSelectedService == com.garmin.android.apps.virb.LiveBroadcastService.YOUTUBE);
                    // read vmHolder.selectedService == LiveBroadcastService.FACEBOOK
                    vmHolderSelectedServiceFACEBOOK = (vmHolderSelectedService == com.garmin.android.apps.virb.LiveBroadcastService.FACEBOOK);
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                    // read vmHolder.facebookTabImage
                    vmHolderFacebookTabImage = ((vmHolder != null) ? vmHolder.getFacebookTabImage() : null);
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                    // read vmHolder.hotspotNamePwdMessage
                    vmHolderHotspotNamePwdMessage = ((vmHolder != null) ? vmHolder.getHotspotNamePwdMessage() : null);
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                    // read vmHolder.phoneHotspotMessage
                    vmHolderPhoneHotspotMessage = ((vmHolder != null) ? vmHolder.getPhoneHotspotMessage() : null);
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    // read vmHolder.cameraHotspotMessage
                    vmHolderCameraHotspotMessage = ((vmHolder != null) ? vmHolder.getCameraHotspotMessage() : null);
            }
            // The settings list is shown only when the holder reports a login. A null holder hides
            // it.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // read vmHolder.isLoggedIn
                    vmHolderIsLoggedIn = ((vmHolder != null) ? vmHolder.getIsLoggedIn() : false);
                if ((dirtyFlags & 0x18001L) != 0) {
                    if(vmHolderIsLoggedIn) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read vmHolder.isLoggedIn ? View.VISIBLE : View.GONE
                    vmHolderIsLoggedInViewVISIBLEViewGONE = ((vmHolderIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    // read vmHolder.streamMessage
                    vmHolderStreamMessage = ((vmHolder != null) ? vmHolder.getStreamMessage() : null);
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    // read vmHolder.signInMessage
                    vmHolderSignInMessage = ((vmHolder != null) ? vmHolder.getSignInMessage() : null);
            }
            if ((dirtyFlags & 0x10201L) != 0) {

                    // read vmHolder.isYoutubeLoginButtonVisible
                    vmHolderIsYoutubeLoginButtonVisible = ((vmHolder != null) ? vmHolder.getIsYoutubeLoginButtonVisible() : false);
                if ((dirtyFlags & 0x10201L) != 0) {
                    if(vmHolderIsYoutubeLoginButtonVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read vmHolder.isYoutubeLoginButtonVisible? View.VISIBLE: View.GONE
                    vmHolderIsYoutubeLoginButtonVisibleViewVISIBLEViewGONE = ((vmHolderIsYoutubeLoginButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The single isSigninPanelHidden flag drives six views at once: the device image, the
            // sign-in, stream and requirements messages, and two spacers.
            if ((dirtyFlags & 0x10021L) != 0) {

                    // read vmHolder.isSigninPanelHidden
                    vmHolderIsSigninPanelHidden = ((vmHolder != null) ? vmHolder.getIsSigninPanelHidden() : false);
                if ((dirtyFlags & 0x10021L) != 0) {
                    if(vmHolderIsSigninPanelHidden) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vmHolder.isSigninPanelHidden? View.GONE: View.VISIBLE
                    vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE = ((vmHolderIsSigninPanelHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    // read vmHolder.isFacebookLoginButtonVisible
                    vmHolderIsFacebookLoginButtonVisible = ((vmHolder != null) ? vmHolder.getIsFacebookLoginButtonVisible() : false);
                if ((dirtyFlags & 0x10401L) != 0) {
                    if(vmHolderIsFacebookLoginButtonVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read vmHolder.isFacebookLoginButtonVisible ? View.VISIBLE : View.GONE
                    vmHolderIsFacebookLoginButtonVisibleViewVISIBLEViewGONE = ((vmHolderIsFacebookLoginButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    // read vmHolder.youTubeTabImage
                    vmHolderYouTubeTabImage = ((vmHolder != null) ? vmHolder.getYouTubeTabImage() : null);
            }
            if ((dirtyFlags & 0x10003L) != 0) {

                    // read vmHolder.pageTitle
                    vmHolderPageTitle = ((vmHolder != null) ? vmHolder.getPageTitle() : null);
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    // read vmHolder.requirementsMessage
                    vmHolderRequirementsMessage = ((vmHolder != null) ? vmHolder.getRequirementsMessage() : null);
            }
        }


        // The same inverted visibility goes to all five hotspot views, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0x10801L) != 0) {

            this.broadcastCameraHotspotMessage.setVisibility(vmHolderHasInternetConnectionViewGONEViewVISIBLE);
            this.broadcastHotspotNamepwdMessage.setVisibility(vmHolderHasInternetConnectionViewGONEViewVISIBLE);
            this.broadcastHotspotPhoneMessage.setVisibility(vmHolderHasInternetConnectionViewGONEViewVISIBLE);
            this.hotspotPanelSpacer.setVisibility(vmHolderHasInternetConnectionViewGONEViewVISIBLE);
            this.hotspotSpacer.setVisibility(vmHolderHasInternetConnectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastCameraHotspotMessage, vmHolderCameraHotspotMessage);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastHotspotNamepwdMessage, vmHolderHotspotNamePwdMessage);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastHotspotPhoneMessage, vmHolderPhoneHotspotMessage);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.broadcastSettingsList.setVisibility(vmHolderIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastSignInMessage, vmHolderSignInMessage);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.broadcastDeviceImage.setVisibility(vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE);
            this.broadcastSignInMessage.setVisibility(vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE);
            this.broadcastStreamMessage.setVisibility(vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE);
            this.buttonSpacer.setVisibility(vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE);
            this.infoPanelSpacer.setVisibility(vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE);
            this.requirementsMessage.setVisibility(vmHolderIsSigninPanelHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.facebookLoginButton.setVisibility(vmHolderIsFacebookLoginButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadcastStreamMessage, vmHolderStreamMessage);
        }
        // Tested against 0x10000 alone because mCallback142 does not change with the holder. It
        // reads mVmHolder when the click happens, so a holder swap does not need to reattach it.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.facebookLoginButton.setOnClickListener(mCallback142);
        }
        // The root layout's click goes to the back handler, and both tabs share one tab handler.
        // All three get null while no holder is bound.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.facebookTab.setOnClickListener(vmHolderTabClickedAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(vmHolderOnBackClickAndroidViewViewOnClickListener);
            this.youtubeTab.setOnClickListener(vmHolderTabClickedAndroidViewViewOnClickListener);
        }
        // The tab views take their selected state from the comparison above, so the tab that
        // matches selectedService is drawn as selected.
        if ((dirtyFlags & 0x10005L) != 0) {

            this.facebookTab.setSelected(vmHolderSelectedServiceFACEBOOK);
            this.youtubeTab.setSelected(vmHolderSelectedServiceYOUTUBE);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.googleSignInButton.setVisibility(vmHolderIsYoutubeLoginButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHolderPageTitle);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmHolderFacebookTabImage);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmHolderYouTubeTabImage);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementsMessage, vmHolderRequirementsMessage);
        }
    }
    // callback impls
    private final com.garmin.android.apps.virb.generated.callback.OnClickListener mCallback142;
    /**
     * Handles Facebook login button clicks sent through mCallback142. sourceId is not checked
     * because that button is the only view wired to this callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmHolder
        com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDVMHolder vmHolder = mVmHolder;
        // vmHolder != null
        boolean vmHolderJavaLangObjectNull = false;



        // The holder is read once into a local, so a concurrent setVmHolder cannot turn it null
        // between this check and the call. With no holder bound, the click does nothing.
        vmHolderJavaLangObjectNull = (vmHolder) != (null);
        if (vmHolderJavaLangObjectNull) {


            vmHolder.onFacebookLoginClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder this back-click stub forwards to. It is replaced on each rebind that hits
         * mask 0x10001.
         */
        private LiveBroadcastHUDVMHolder value;
        /**
         * Returns itself only for a non-null holder. A null holder yields a null listener, so the
         * view is left without a click handler instead of getting a stub that would call through
         * null.
         */
        public OnClickListenerImpl setValue(LiveBroadcastHUDVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the holder's back handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LiveBroadcastHUDVMHolder value;
        /**
         * Works the same as the back stub's setValue: it stores the holder and returns null when
         * there is none.
         */
        public OnClickListenerImpl1 setValue(LiveBroadcastHUDVMHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked tab view to tabClicked. Because both tabs share this stub, that
         * view is the only thing that says which tab was pressed.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tabClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
