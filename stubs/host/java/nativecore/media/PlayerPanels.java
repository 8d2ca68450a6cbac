package nativecore.media;

import static nativecore.media.MediaDisplayModel.icon;

import android.content.Context;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.OverlaySelectionViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.OverlaySelectionViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.StabilizationSelectionViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.StabilizationSelectionViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewModeSelectionViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewModeSelectionViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbCheckBox;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconTextButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Part of the media display view model's stand-in: the player's overlay, stabilization and
 * view-mode panels. The toolbar opens them; the overlay and stabilization pickers (and the vehicle
 * check) change a pending pick that accept keeps and applies to the player and close drops; the
 * view mode (360 or cardboard, smartphone VR on or off) applies at once, cardboard asking for
 * landscape and its exit for the device's orientation again. Names come from the app's resources.
 */
public final class PlayerPanels {
    private final MediaDisplayModel mModel;
    private final PlayerPart mPlayer;
    private final List<OverlaySelectionViewModelObserverIntf> mOverlayObservers = new ArrayList<>();
    private final List<StabilizationSelectionViewModelObserverIntf> mStabilizationObservers = new ArrayList<>();
    private final List<ViewModeSelectionViewModelObserverIntf> mViewModeObservers = new ArrayList<>();
    private int mOverlay;
    private int mOverlayPick;
    private int mStabilization;
    private int mStabilizationPick;
    private boolean mVehicle;
    private boolean mVehiclePick;
    private boolean mCardboard;
    private boolean mSmartphoneVr;

    PlayerPanels(MediaDisplayModel model, PlayerPart player) {
        mModel = model;
        mPlayer = player;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String[] overlays() {
        return context().getResources().getStringArray(R.array.player_overlays);
    }

    private static String[] stabilizations() {
        return context().getResources().getStringArray(R.array.player_stabilizations);
    }

    boolean cardboard() {
        return mCardboard;
    }

    boolean smartphoneVr() {
        return mSmartphoneVr;
    }

    /** The kept picks go to the player. */
    void apply() {
        StandInPlayer player = mPlayer.standInPlayer();
        if (player == null) return;
        player.overlay = overlays()[mOverlay];
        player.stabilization = stabilizations()[mStabilization] + (mVehicle ? " " + context().getString(R.string.player_vehicle_mode) : "");
        player.viewMode = context().getString(mCardboard ? R.string.player_view_mode_cardboard
                : mSmartphoneVr ? R.string.player_view_mode_smartphone : R.string.player_view_mode_360);
    }

    public void registerOverlayObserver(OverlaySelectionViewModelObserverIntf observer) {
        if (!mOverlayObservers.contains(observer)) mOverlayObservers.add(observer);
    }

    public void unregisterOverlayObserver(OverlaySelectionViewModelObserverIntf observer) {
        mOverlayObservers.remove(observer);
    }

    public void registerStabilizationObserver(StabilizationSelectionViewModelObserverIntf observer) {
        if (!mStabilizationObservers.contains(observer)) mStabilizationObservers.add(observer);
    }

    public void unregisterStabilizationObserver(StabilizationSelectionViewModelObserverIntf observer) {
        mStabilizationObservers.remove(observer);
    }

    public void registerViewModeObserver(ViewModeSelectionViewModelObserverIntf observer) {
        if (!mViewModeObservers.contains(observer)) mViewModeObservers.add(observer);
    }

    public void unregisterViewModeObserver(ViewModeSelectionViewModelObserverIntf observer) {
        mViewModeObservers.remove(observer);
    }

    public OverlaySelectionViewState getOverlayViewState() {
        return new OverlaySelectionViewState(mModel.active.contains(ViewController.OVERLAYSELECTIONVIEW),
                context().getString(R.string.player_overlay_title), icon(true, "vm_panel_close"),
                icon(true, "vm_panel_accept"), icon(true, "vm_panel_next"), icon(true, "vm_panel_next"),
                icon(true, "vm_panel_previous"), icon(true, "vm_panel_previous"), true,
                new ArrayList<>(Arrays.asList(overlays())), mOverlayPick);
    }

    /** Steps stop at the ends of the list. */
    public StabilizationSelectionViewState getStabilizationViewState() {
        int last = stabilizations().length - 1;
        return new StabilizationSelectionViewState(mModel.active.contains(ViewController.STABILIZATIONSELECTIONVIEW),
                context().getString(R.string.player_stabilization_title), icon(true, "vm_panel_close"),
                icon(true, "vm_panel_accept"), step(mStabilizationPick < last, "vm_panel_next"),
                step(mStabilizationPick < last, "vm_panel_next"), step(mStabilizationPick > 0, "vm_panel_previous"),
                step(mStabilizationPick > 0, "vm_panel_previous"), true,
                new ArrayList<>(Arrays.asList(stabilizations())), mStabilizationPick, true,
                context().getString(R.string.player_vehicle_mode), mVehiclePick);
    }

    private static VirbIconButton step(boolean enabled, String image) {
        return new VirbIconButton(true, enabled, image, image, image);
    }

    /** The chosen mode's button shows selected (enabled). */
    public ViewModeSelectionViewState getViewModeViewState() {
        Context c = context();
        return new ViewModeSelectionViewState(mModel.active.contains(ViewController.VIEWMODESELECTIOINVIEW),
                c.getString(R.string.player_view_mode_title),
                new VirbIconTextButton(true, !mCardboard, c.getString(R.string.player_view_mode_360), "",
                        "vm_view_mode_360", "vm_view_mode_360", "vm_view_mode_360"),
                new VirbIconTextButton(true, mCardboard, c.getString(R.string.player_view_mode_cardboard), "",
                        "vm_view_mode_cardboard", "vm_view_mode_cardboard", "vm_view_mode_cardboard"),
                new VirbCheckBox(true, true, mSmartphoneVr, c.getString(R.string.player_view_mode_smartphone)));
    }

    /** An index outside the list is refused. */
    public void selectOverlay(int index) {
        if (index < 0 || index >= overlays().length) return;
        mOverlayPick = index;
        overlayChanged();
    }

    public void selectStabilization(int index) {
        if (index < 0 || index >= stabilizations().length) return;
        mStabilizationPick = index;
        stabilizationChanged();
    }

    /** True when the item is a panel's and was handled. */
    boolean viewItemClicked(ViewItem viewItem) {
        List<MediaDisplayViewModelObserverIntf> observers = new ArrayList<>(mModel.displayObservers);
        switch (viewItem) {
            case PLAYERGAUGES:
                mOverlayPick = mOverlay;
                for (MediaDisplayViewModelObserverIntf observer : observers) observer.showOverlaySelectionView();
                return true;
            case PLAYERSTABILIZATION:
                mStabilizationPick = mStabilization;
                mVehiclePick = mVehicle;
                for (MediaDisplayViewModelObserverIntf observer : observers) observer.showStabilizationSelectionView();
                return true;
            case PLAYERVIEWMODE:
                for (MediaDisplayViewModelObserverIntf observer : observers) observer.showViewModeSelectionView();
                return true;
            case OVERLAYACCEPT:
                mOverlay = mOverlayPick;
                apply();
            case OVERLAYCLOSE:
                for (MediaDisplayViewModelObserverIntf observer : observers) observer.hideOverlaySelectionView();
                return true;
            case OVERLAYVEHICLECHECK:
                mVehiclePick = !mVehiclePick;
                stabilizationChanged();
                return true;
            case STABILIZATIONACCEPT:
                mStabilization = mStabilizationPick;
                mVehicle = mVehiclePick;
                apply();
            case STABILIZATIONCLOSE:
                for (MediaDisplayViewModelObserverIntf observer : observers) observer.hideStabilizationSelectionView();
                return true;
            case VIEWMODESMARTPHONEVR:
                mSmartphoneVr = !mSmartphoneVr;
                viewModeChanged();
                return true;
            case VIEWMODE360:
            case VIEWMODECARDBOARDVR:
                setCardboard(viewItem == ViewItem.VIEWMODECARDBOARDVR);
            case VIEWMODEDISMISS:
                for (MediaDisplayViewModelObserverIntf observer : observers) observer.hideViewModeSelectionView();
                return true;
            case PLAYERCARDBOARDEXIT:
                setCardboard(false);
                return true;
            default:
                return false;
        }
    }

    /** Closing the player closes its panels and leaves cardboard. */
    void closeAll() {
        setCardboard(false);
        for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
            observer.hideOverlaySelectionView();
            observer.hideStabilizationSelectionView();
            observer.hideViewModeSelectionView();
        }
    }

    private void setCardboard(boolean cardboard) {
        if (cardboard == mCardboard) return;
        mCardboard = cardboard;
        for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
            if (cardboard) {
                observer.requestLandscapeOrientation();
            } else {
                observer.requestDeviceSensorOrientation();
            }
        }
        viewModeChanged();
    }

    private void overlayChanged() {
        for (OverlaySelectionViewModelObserverIntf observer : new ArrayList<>(mOverlayObservers)) {
            observer.overlaySelectionViewModelPropertiesChanged();
        }
    }

    private void stabilizationChanged() {
        for (StabilizationSelectionViewModelObserverIntf observer : new ArrayList<>(mStabilizationObservers)) {
            observer.stabilizationSelectionViewModelPropertiesChanged();
        }
    }

    /** The view mode applies at once: the player and its view change with it. */
    private void viewModeChanged() {
        apply();
        for (ViewModeSelectionViewModelObserverIntf observer : new ArrayList<>(mViewModeObservers)) {
            observer.viewModeSelectionViewModelPropertiesChanged();
        }
        mPlayer.changed();
    }
}
