/*
 * Immutable snapshot of the whole setup HUD: the layout choice, header and footer texts, three
 * buttons, both slides and a reconnect flag, all set once in the constructor. Both slides are held
 * at once even though mLayoutFile names the one shown. equals and hashCode still compare both
 * slides, so a change in the slide that is not shown makes two snapshots unequal. hashCode uses
 * the same eight fields as equals, so equal snapshots hash alike.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Immutable snapshot of the hotspot connection setup HUD. The layout file names the slide shown.
 */
@Keep
public final class HotspotConnectionSetupHUDViewState {
    
    /**
     * The references are stored as given. equals and hashCode call methods on the header, the
     * footer, the three buttons and both slides, so each of them must be non-null, including the
     * slide that mLayoutFile does not select.
     */
    public HotspotConnectionSetupHUDViewState(
            /*package*/ HotspotConnectionSetupLayoutTypes mLayoutFile,
            /*package*/ String mHeaderText,
            /*package*/ HotspotConnectionSetupButton mTopLeftButton,
            /*package*/ HotspotConnectionSetupBasicSlide mBasicSlide,
            /*package*/ HotspotConnectionSetupFormSlide mFormSlide,
            /*package*/ HotspotConnectionSetupButton mButtonBottom,
            /*package*/ String mFooterText,
            /*package*/ boolean mShouldReconnectToDefaultNetwork) {
        this.mLayoutFile = mLayoutFile;
        this.mHeaderText = mHeaderText;
        this.mTopLeftButton = mTopLeftButton;
        this.mBasicSlide = mBasicSlide;
        this.mFormSlide = mFormSlide;
        this.mButtonBottom = mButtonBottom;
        this.mFooterText = mFooterText;
        this.mShouldReconnectToDefaultNetwork = mShouldReconnectToDefaultNetwork;
    }

    public HotspotConnectionSetupLayoutTypes getLayoutFile() {
        return mLayoutFile;
    }

    public String getHeaderText() {
        return mHeaderText;
    }

    public HotspotConnectionSetupButton getTopLeftButton() {
        return mTopLeftButton;
    }

    public HotspotConnectionSetupBasicSlide getBasicSlide() {
        return mBasicSlide;
    }

    public HotspotConnectionSetupFormSlide getFormSlide() {
        return mFormSlide;
    }

    public HotspotConnectionSetupButton getButtonBottom() {
        return mButtonBottom;
    }

    public String getFooterText() {
        return mFooterText;
    }

    public boolean getShouldReconnectToDefaultNetwork() {
        return mShouldReconnectToDefaultNetwork;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HotspotConnectionSetupHUDViewState))
            return false;
        HotspotConnectionSetupHUDViewState other = (HotspotConnectionSetupHUDViewState) obj;
        // The layout enum is compared with ==, which works because each enum constant is a single
        // instance. The other fields use equals, and each nested slide in turn compares its own
        // fields down to every button.
        return this.mLayoutFile == other.mLayoutFile
                && this.mHeaderText.equals(other.mHeaderText)
                && this.mTopLeftButton.equals(other.mTopLeftButton)
                && this.mBasicSlide.equals(other.mBasicSlide)
                && this.mFormSlide.equals(other.mFormSlide)
                && this.mButtonBottom.equals(other.mButtonBottom)
                && this.mFooterText.equals(other.mFooterText)
                && this.mShouldReconnectToDefaultNetwork == other.mShouldReconnectToDefaultNetwork;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // An enum's hashCode is Object's identity hash. This value is therefore consistent within
        // one process but can differ between runs, even for equal snapshots.
        hashCode = hashCode * 31 + this.mLayoutFile.hashCode();
        hashCode = hashCode * 31 + this.mHeaderText.hashCode();
        hashCode = hashCode * 31 + this.mTopLeftButton.hashCode();
        hashCode = hashCode * 31 + this.mBasicSlide.hashCode();
        hashCode = hashCode * 31 + this.mFormSlide.hashCode();
        hashCode = hashCode * 31 + this.mButtonBottom.hashCode();
        hashCode = hashCode * 31 + this.mFooterText.hashCode();
        // The flag is added last with weight 1. Two snapshots that differ only in
        // mShouldReconnectToDefaultNetwork hash exactly 1 apart.
        hashCode = hashCode * 31 + (this.mShouldReconnectToDefaultNetwork ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // Both slides are printed in full through their own toString, whichever one mLayoutFile
        // selects.
        return "HotspotConnectionSetupHUDViewState{"
                + "mLayoutFile=" + mLayoutFile + ","
                + "mHeaderText=" + mHeaderText + ","
                + "mTopLeftButton=" + mTopLeftButton + ","
                + "mBasicSlide=" + mBasicSlide + ","
                + "mFormSlide=" + mFormSlide + ","
                + "mButtonBottom=" + mButtonBottom + ","
                + "mFooterText=" + mFooterText + ","
                + "mShouldReconnectToDefaultNetwork=" + mShouldReconnectToDefaultNetwork
                + "}";
    }

    final HotspotConnectionSetupLayoutTypes mLayoutFile;
    final String mHeaderText;
    final HotspotConnectionSetupButton mTopLeftButton;
    final HotspotConnectionSetupBasicSlide mBasicSlide;
    final HotspotConnectionSetupFormSlide mFormSlide;
    final HotspotConnectionSetupButton mButtonBottom;
    final String mFooterText;
    final boolean mShouldReconnectToDefaultNetwork;
}
