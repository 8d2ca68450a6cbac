/*
 * Resolves each data-bound layout of this module to its binding class, and answers the name
 * lookups the data binding library asks of a mapper. A layout resource id is first turned into a
 * dense internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then uses that number to
 * pick one of two switch methods. The chosen method reads the root view's tag to choose between
 * the portrait and landscape binding class, or it throws. getLayoutId works the other way, from
 * tag text to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names out of
 * InnerBrLookup; all tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.garmin.android.apps.virb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.databinding.ActivityMediaLibraryBindingImpl;
import com.garmin.android.apps.virb.databinding.ActivitySleepingCameraBindingImpl;
import com.garmin.android.apps.virb.databinding.BindingProgressVeilBindingImpl;
import com.garmin.android.apps.virb.databinding.BroadcastSettingsItemBindingImpl;
import com.garmin.android.apps.virb.databinding.CameraStatusLayoutBindingImpl;
import com.garmin.android.apps.virb.databinding.DialogWifiConfigurationBindingImpl;
import com.garmin.android.apps.virb.databinding.EditGaugesColorListItemBindingImpl;
import com.garmin.android.apps.virb.databinding.EditGaugesTemplateDataItemBindingImpl;
import com.garmin.android.apps.virb.databinding.EditGaugesTemplateItemBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditCameraBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditGaugesBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditHyperFrameDirectorViewBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditInitialOrientationBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditNavBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditStabilizationBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentEditViewingExperienceBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentHotspotConnectionSetupBasicSlideBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentHyperframeAspectRatiosBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentHyperframeNavbarBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentHyperframeToolbarBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentHyperframeToolsBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentLiveBroadcastHudBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentLiveBroadcastHudBindingLandImpl;
import com.garmin.android.apps.virb.databinding.FragmentLiveBroadcastStreamHudBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentLiveBroadcastStreamHudBindingLandImpl;
import com.garmin.android.apps.virb.databinding.FragmentLivePreviewBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentMediaLibraryBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentMediaLibraryOptionBarBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentPhotoViewBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentProSettingsBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentProjectMusicListBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentSettingsBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentShootingModeBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentShootingModeBindingLandImpl;
import com.garmin.android.apps.virb.databinding.FragmentSpeedEditBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentStabilizationSelectionBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentTrimEditBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentVideoPlayerOptionsBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentViewmodeSelectionBindingImpl;
import com.garmin.android.apps.virb.databinding.FragmentViewmodeSelectionBindingLandImpl;
import com.garmin.android.apps.virb.databinding.FragmentWifiConfigurationBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaControlBottomElementsBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaControlBottomElementsBindingLandImpl;
import com.garmin.android.apps.virb.databinding.MediaControlCenteredElementsBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaControlCenteredElementsBindingLandImpl;
import com.garmin.android.apps.virb.databinding.MediaLibraryConfigureOptionBarBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaLibraryDefaultOptionBarBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaLibraryFooterBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaLibraryItemBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaLibraryMediasetOptionBarBindingImpl;
import com.garmin.android.apps.virb.databinding.MediaLibraryMultiselectOptionBarBindingImpl;
import com.garmin.android.apps.virb.databinding.ModeSettingOptionItemBindingImpl;
import com.garmin.android.apps.virb.databinding.ProSettingItemBindingImpl;
import com.garmin.android.apps.virb.databinding.ProSettingOptionItemBindingImpl;
import com.garmin.android.apps.virb.databinding.ProSettingOptionItemLargeBindingImpl;
import com.garmin.android.apps.virb.databinding.ProjectMusicHeaderItemBindingImpl;
import com.garmin.android.apps.virb.databinding.ProjectMusicMasterVolumeDialogBindingImpl;
import com.garmin.android.apps.virb.databinding.ProjectMusicTableSelectedItemBindingImpl;
import com.garmin.android.apps.virb.databinding.ProjectMusicTableUnselectedItemBindingImpl;
import com.garmin.android.apps.virb.databinding.RemoteControlHudBindingImpl;
import com.garmin.android.apps.virb.databinding.RemoteControlHudBindingLandImpl;
import com.garmin.android.apps.virb.databinding.SettingsHeaderBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsIntervalBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsItemBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsOptionListBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsTextDescriptionBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsTextInputBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsTimeIntervalBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsToggleBindingImpl;
import com.garmin.android.apps.virb.databinding.SettingsTravelapseBindingImpl;
import com.garmin.android.apps.virb.databinding.SpeedOptionListItemBindingImpl;
import com.garmin.android.apps.virb.databinding.UnitsSettingsOptionListBindingImpl;
import com.garmin.android.apps.virb.databinding.WifiConfigurationConfiguredBindingImpl;
import com.garmin.android.apps.virb.databinding.WifiConfigurationHeaderBindingImpl;
import com.garmin.android.apps.virb.databinding.WifiConfigurationItemBindingImpl;
import com.garmin.android.apps.virb.databinding.WifiConfigurationScannedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts: its methods return null or 0 for anything outside its tables.
 * collectDependencies lists three further mappers for the data binding library to consult
 * alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout numbers run from 1 to 71 with no gaps, so 0 can mean "not a layout of this
     * module". SparseIntArray.get returns 0 for a missing key, and that is the value getDataBinder
     * tests for. The numbers follow the order of the puts in the static block below, which is the
     * alphabetical order of the layout file names.
     */
    private static final int LAYOUT_ACTIVITYMEDIALIBRARY = 1;

    private static final int LAYOUT_ACTIVITYSLEEPINGCAMERA = 2;

    private static final int LAYOUT_BINDINGPROGRESSVEIL = 3;

    private static final int LAYOUT_BROADCASTSETTINGSITEM = 4;

    private static final int LAYOUT_CAMERASTATUSLAYOUT = 5;

    private static final int LAYOUT_DIALOGWIFICONFIGURATION = 6;

    private static final int LAYOUT_EDITGAUGESCOLORLISTITEM = 7;

    private static final int LAYOUT_EDITGAUGESTEMPLATEDATAITEM = 8;

    private static final int LAYOUT_EDITGAUGESTEMPLATEITEM = 9;

    private static final int LAYOUT_FRAGMENTEDIT = 10;

    private static final int LAYOUT_FRAGMENTEDITCAMERA = 11;

    private static final int LAYOUT_FRAGMENTEDITGAUGES = 12;

    private static final int LAYOUT_FRAGMENTEDITHYPERFRAMEDIRECTORVIEW = 13;

    private static final int LAYOUT_FRAGMENTEDITINITIALORIENTATION = 14;

    private static final int LAYOUT_FRAGMENTEDITNAV = 15;

    private static final int LAYOUT_FRAGMENTEDITSTABILIZATION = 16;

    private static final int LAYOUT_FRAGMENTEDITVIEWINGEXPERIENCE = 17;

    private static final int LAYOUT_FRAGMENTHOTSPOTCONNECTIONSETUPBASICSLIDE = 18;

    private static final int LAYOUT_FRAGMENTHYPERFRAMEASPECTRATIOS = 19;

    private static final int LAYOUT_FRAGMENTHYPERFRAMENAVBAR = 20;

    private static final int LAYOUT_FRAGMENTHYPERFRAMETOOLBAR = 21;

    private static final int LAYOUT_FRAGMENTHYPERFRAMETOOLS = 22;

    /**
     * Number 23 stands for both the portrait and the landscape variant of this layout. The two
     * variants share one resource id and are told apart only by the root-view tag in
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTLIVEBROADCASTHUD = 23;

    private static final int LAYOUT_FRAGMENTLIVEBROADCASTSTREAMHUD = 24;

    private static final int LAYOUT_FRAGMENTLIVEPREVIEW = 25;

    private static final int LAYOUT_FRAGMENTMEDIALIBRARY = 26;

    private static final int LAYOUT_FRAGMENTMEDIALIBRARYOPTIONBAR = 27;

    private static final int LAYOUT_FRAGMENTOVERLAYSELECTION = 28;

    private static final int LAYOUT_FRAGMENTPHOTOVIEW = 29;

    /**
     * Declared before LAYOUT_FRAGMENTPROSETTINGS but numbered 31, after it. Only the value matters
     * to the switch methods, not where the constant is declared. What must hold is that each value
     * is unique and stays inside the range of the method that handles it.
     */
    private static final int LAYOUT_FRAGMENTPROJECTMUSICLIST = 31;

    /**
     * 30 is below 50, so getDataBinder sends this layout to internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTPROSETTINGS = 30;

    private static final int LAYOUT_FRAGMENTSETTINGS = 32;

    private static final int LAYOUT_FRAGMENTSHOOTINGMODE = 33;

    private static final int LAYOUT_FRAGMENTSPEEDEDIT = 34;

    private static final int LAYOUT_FRAGMENTSTABILIZATIONSELECTION = 35;

    private static final int LAYOUT_FRAGMENTTRIMEDIT = 36;

    private static final int LAYOUT_FRAGMENTVIDEOPLAYEROPTIONS = 37;

    private static final int LAYOUT_FRAGMENTVIEWMODESELECTION = 38;

    private static final int LAYOUT_FRAGMENTWIFICONFIGURATION = 39;

    /**
     * 40 and 41 are the last numbers in the first bucket whose case accepts two tags, a portrait
     * one and a landscape one.
     */
    private static final int LAYOUT_MEDIACONTROLBOTTOMELEMENTS = 40;

    private static final int LAYOUT_MEDIACONTROLCENTEREDELEMENTS = 41;

    private static final int LAYOUT_MEDIALIBRARYCONFIGUREOPTIONBAR = 42;

    private static final int LAYOUT_MEDIALIBRARYDEFAULTOPTIONBAR = 43;

    private static final int LAYOUT_MEDIALIBRARYFOOTER = 44;

    private static final int LAYOUT_MEDIALIBRARYITEM = 45;

    private static final int LAYOUT_MEDIALIBRARYMEDIASETOPTIONBAR = 46;

    private static final int LAYOUT_MEDIALIBRARYMULTISELECTOPTIONBAR = 47;

    private static final int LAYOUT_MODESETTINGOPTIONITEM = 48;

    /**
     * 52 here is above the pro setting numbers 49 to 51, which are declared below it. (52 - 1) /
     * 50 = 1, so all four project music layouts are handled by internalGetViewDataBinding1.
     */
    private static final int LAYOUT_PROJECTMUSICHEADERITEM = 52;

    private static final int LAYOUT_PROJECTMUSICMASTERVOLUMEDIALOG = 53;

    private static final int LAYOUT_PROJECTMUSICTABLESELECTEDITEM = 54;

    private static final int LAYOUT_PROJECTMUSICTABLEUNSELECTEDITEM = 55;

    private static final int LAYOUT_PROSETTINGITEM = 49;

    /**
     * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_PROSETTINGOPTIONITEM = 50;

    /**
     * 51 is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
     * Renumbering a layout across the 50/51 boundary means moving its case to the other switch
     * method as well.
     */
    private static final int LAYOUT_PROSETTINGOPTIONITEMLARGE = 51;

    /**
     * Like the HUD fragments, 56 stands for a layout with a landscape variant, and
     * internalGetViewDataBinding1 picks between the two binding classes by tag.
     */
    private static final int LAYOUT_REMOTECONTROLHUD = 56;

    private static final int LAYOUT_SETTINGSHEADER = 57;

    private static final int LAYOUT_SETTINGSINTERVAL = 58;

    private static final int LAYOUT_SETTINGSITEM = 59;

    private static final int LAYOUT_SETTINGSOPTIONLIST = 60;

    private static final int LAYOUT_SETTINGSTEXTDESCRIPTION = 61;

    private static final int LAYOUT_SETTINGSTEXTINPUT = 62;

    private static final int LAYOUT_SETTINGSTIMEINTERVAL = 63;

    private static final int LAYOUT_SETTINGSTOGGLE = 64;

    private static final int LAYOUT_SETTINGSTRAVELAPSE = 65;

    private static final int LAYOUT_SPEEDOPTIONLISTITEM = 66;

    /**
     * 67 is above 50, so this option list is served by the second switch method, like every
     * settings row numbered from 57 on.
     */
    private static final int LAYOUT_UNITSSETTINGSOPTIONLIST = 67;

    private static final int LAYOUT_WIFICONFIGURATIONCONFIGURED = 68;

    private static final int LAYOUT_WIFICONFIGURATIONHEADER = 69;

    private static final int LAYOUT_WIFICONFIGURATIONITEM = 70;

    /**
     * Highest internal number. (71 - 1) / 50 = 1, so numbers up to 100 still fall in bucket 1; a
     * layout numbered 101 or more would give bucket 2, which getDataBinder has no case for.
     */
    private static final int LAYOUT_WIFICONFIGURATIONSCANNED = 71;

    /**
     * Maps R.layout resource ids to the internal numbers above. The keys are resource ids rather
     * than small indexes, so a sparse map is used instead of an array. The capacity of 71 matches
     * the 71 entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

    static {
        // Each R.layout id is put once, so one resource id always yields one internal number. A
        // landscape variant gets no entry of its own because it shares the portrait resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_library, LAYOUT_ACTIVITYMEDIALIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleeping_camera, LAYOUT_ACTIVITYSLEEPINGCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_progress_veil, LAYOUT_BINDINGPROGRESSVEIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_settings_item, LAYOUT_BROADCASTSETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_status_layout, LAYOUT_CAMERASTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_configuration, LAYOUT_DIALOGWIFICONFIGURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_gauges_color_list_item, LAYOUT_EDITGAUGESCOLORLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_gauges_template_data_item, LAYOUT_EDITGAUGESTEMPLATEDATAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_gauges_template_item, LAYOUT_EDITGAUGESTEMPLATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_camera, LAYOUT_FRAGMENTEDITCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_gauges, LAYOUT_FRAGMENTEDITGAUGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_hyper_frame_director_view, LAYOUT_FRAGMENTEDITHYPERFRAMEDIRECTORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_initial_orientation, LAYOUT_FRAGMENTEDITINITIALORIENTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_nav, LAYOUT_FRAGMENTEDITNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_stabilization, LAYOUT_FRAGMENTEDITSTABILIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_viewing_experience, LAYOUT_FRAGMENTEDITVIEWINGEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotspot_connection_setup_basic_slide, LAYOUT_FRAGMENTHOTSPOTCONNECTIONSETUPBASICSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hyperframe_aspect_ratios, LAYOUT_FRAGMENTHYPERFRAMEASPECTRATIOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hyperframe_navbar, LAYOUT_FRAGMENTHYPERFRAMENAVBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hyperframe_toolbar, LAYOUT_FRAGMENTHYPERFRAMETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hyperframe_tools, LAYOUT_FRAGMENTHYPERFRAMETOOLS);
        // The live broadcast HUD and stream HUD entries each map a single resource id whose views
        // may carry either a layout tag or a layout-land tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_broadcast_hud, LAYOUT_FRAGMENTLIVEBROADCASTHUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_broadcast_stream_hud, LAYOUT_FRAGMENTLIVEBROADCASTSTREAMHUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_preview, LAYOUT_FRAGMENTLIVEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_library, LAYOUT_FRAGMENTMEDIALIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_library_option_bar, LAYOUT_FRAGMENTMEDIALIBRARYOPTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overlay_selection, LAYOUT_FRAGMENTOVERLAYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_view, LAYOUT_FRAGMENTPHOTOVIEW);
        // Value 30 goes with fragment_pro_settings and 31, on the next line, with
        // fragment_project_music_list. This matches their file-name order, where the underscore
        // sorts before the letter j, rather than the order in which the constants are declared.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_settings, LAYOUT_FRAGMENTPROSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_music_list, LAYOUT_FRAGMENTPROJECTMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shooting_mode, LAYOUT_FRAGMENTSHOOTINGMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_edit, LAYOUT_FRAGMENTSPEEDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stabilization_selection, LAYOUT_FRAGMENTSTABILIZATIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trim_edit, LAYOUT_FRAGMENTTRIMEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player_options, LAYOUT_FRAGMENTVIDEOPLAYEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewmode_selection, LAYOUT_FRAGMENTVIEWMODESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_configuration, LAYOUT_FRAGMENTWIFICONFIGURATION);
        // The two media control layouts map to 40 and 41; each has a landscape folder that is
        // resolved later by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_control_bottom_elements, LAYOUT_MEDIACONTROLBOTTOMELEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_control_centered_elements, LAYOUT_MEDIACONTROLCENTEREDELEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_configure_option_bar, LAYOUT_MEDIALIBRARYCONFIGUREOPTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_default_option_bar, LAYOUT_MEDIALIBRARYDEFAULTOPTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_footer, LAYOUT_MEDIALIBRARYFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_item, LAYOUT_MEDIALIBRARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_mediaset_option_bar, LAYOUT_MEDIALIBRARYMEDIASETOPTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_multiselect_option_bar, LAYOUT_MEDIALIBRARYMULTISELECTOPTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mode_setting_option_item, LAYOUT_MODESETTINGOPTIONITEM);
        // Entries 49 to 51 for the pro setting rows come before the project music rows 52 to 55,
        // again by file name. 51, on the item-large line, is the first value past the first
        // bucket.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_setting_item, LAYOUT_PROSETTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_setting_option_item, LAYOUT_PROSETTINGOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_setting_option_item_large, LAYOUT_PROSETTINGOPTIONITEMLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_music_header_item, LAYOUT_PROJECTMUSICHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_music_master_volume_dialog, LAYOUT_PROJECTMUSICMASTERVOLUMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_music_table_selected_item, LAYOUT_PROJECTMUSICTABLESELECTEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_music_table_unselected_item, LAYOUT_PROJECTMUSICTABLEUNSELECTEDITEM);
        // remote_control_hud maps to 56. Its landscape and portrait views both arrive here and are
        // only split by tag in internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_control_hud, LAYOUT_REMOTECONTROLHUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_header, LAYOUT_SETTINGSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_interval, LAYOUT_SETTINGSINTERVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_item, LAYOUT_SETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_option_list, LAYOUT_SETTINGSOPTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_text_description, LAYOUT_SETTINGSTEXTDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_text_input, LAYOUT_SETTINGSTEXTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_time_interval, LAYOUT_SETTINGSTIMEINTERVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_toggle, LAYOUT_SETTINGSTOGGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_travelapse, LAYOUT_SETTINGSTRAVELAPSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_option_list_item, LAYOUT_SPEEDOPTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.units_settings_option_list, LAYOUT_UNITSSETTINGSOPTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_configuration_configured, LAYOUT_WIFICONFIGURATIONCONFIGURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_configuration_header, LAYOUT_WIFICONFIGURATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_configuration_item, LAYOUT_WIFICONFIGURATIONITEM);
        // Last entry, 71; after it the table holds exactly as many entries as its initial
        // capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_configuration_scanned, LAYOUT_WIFICONFIGURATIONSCANNED);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. For each layout it compares the root-view
     * tag with the expected tag text and, on a match, constructs that layout's binding class with
     * the given component and view. A tag naming a different layout or folder throws
     * IllegalArgumentException instead of returning null, so a view inflated from an unexpected
     * layout fails at once.
     */
    private final ViewDataBinding internalGetViewDataBinding0(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // Every value from 1 to 50 has a case here, so when this method is called from
        // getDataBinder the trailing return null is not reached.
        switch(internalId) {
            // Every case repeats the same steps. There is one literal tag per folder the layout
            // exists in; a match calls the constructor, and anything else throws an exception
            // naming the layout and the tag received.
            case  LAYOUT_ACTIVITYMEDIALIBRARY: {
                // The literal is on the left of equals, so a tag that is not a String, such as an
                // Integer, just fails the comparison and reaches the exception below. For example,
                // tag "layout/activity_media_library_0" returns ActivityMediaLibraryBindingImpl,
                // while tag "layout/fragment_edit_0" with this number throws.
                if ("layout/activity_media_library_0".equals(tag)) {
                    return new ActivityMediaLibraryBindingImpl(component, view);
                }
                // The message concatenates the tag, so it shows the tag's toString value.
                // getDataBinder has already rejected a null tag before this point.
                throw new IllegalArgumentException("The tag for activity_media_library is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSLEEPINGCAMERA: {
                if ("layout/activity_sleeping_camera_0".equals(tag)) {
                    return new ActivitySleepingCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sleeping_camera is invalid. Received: " + tag);
            }
            case  LAYOUT_BINDINGPROGRESSVEIL: {
                if ("layout/binding_progress_veil_0".equals(tag)) {
                    return new BindingProgressVeilBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for binding_progress_veil is invalid. Received: " + tag);
            }
            case  LAYOUT_BROADCASTSETTINGSITEM: {
                if ("layout/broadcast_settings_item_0".equals(tag)) {
                    return new BroadcastSettingsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for broadcast_settings_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CAMERASTATUSLAYOUT: {
                if ("layout/camera_status_layout_0".equals(tag)) {
                    return new CameraStatusLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for camera_status_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWIFICONFIGURATION: {
                if ("layout/dialog_wifi_configuration_0".equals(tag)) {
                    return new DialogWifiConfigurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wifi_configuration is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITGAUGESCOLORLISTITEM: {
                if ("layout/edit_gauges_color_list_item_0".equals(tag)) {
                    return new EditGaugesColorListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_gauges_color_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITGAUGESTEMPLATEDATAITEM: {
                if ("layout/edit_gauges_template_data_item_0".equals(tag)) {
                    return new EditGaugesTemplateDataItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_gauges_template_data_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITGAUGESTEMPLATEITEM: {
                if ("layout/edit_gauges_template_item_0".equals(tag)) {
                    return new EditGaugesTemplateItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_gauges_template_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDIT: {
                if ("layout/fragment_edit_0".equals(tag)) {
                    return new FragmentEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITCAMERA: {
                if ("layout/fragment_edit_camera_0".equals(tag)) {
                    return new FragmentEditCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_camera is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITGAUGES: {
                if ("layout/fragment_edit_gauges_0".equals(tag)) {
                    return new FragmentEditGaugesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_gauges is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITHYPERFRAMEDIRECTORVIEW: {
                if ("layout/fragment_edit_hyper_frame_director_view_0".equals(tag)) {
                    return new FragmentEditHyperFrameDirectorViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_hyper_frame_director_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITINITIALORIENTATION: {
                if ("layout/fragment_edit_initial_orientation_0".equals(tag)) {
                    return new FragmentEditInitialOrientationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_initial_orientation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITNAV: {
                if ("layout/fragment_edit_nav_0".equals(tag)) {
                    return new FragmentEditNavBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_nav is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITSTABILIZATION: {
                if ("layout/fragment_edit_stabilization_0".equals(tag)) {
                    return new FragmentEditStabilizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_stabilization is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITVIEWINGEXPERIENCE: {
                if ("layout/fragment_edit_viewing_experience_0".equals(tag)) {
                    return new FragmentEditViewingExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_viewing_experience is invalid. Received: " + tag);
            }
            // Value 18 belongs to a single-folder layout. Only its "layout" tag is accepted, so a
            // "layout-land" tag for this file would throw.
            case  LAYOUT_FRAGMENTHOTSPOTCONNECTIONSETUPBASICSLIDE: {
                if ("layout/fragment_hotspot_connection_setup_basic_slide_0".equals(tag)) {
                    return new FragmentHotspotConnectionSetupBasicSlideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotspot_connection_setup_basic_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHYPERFRAMEASPECTRATIOS: {
                if ("layout/fragment_hyperframe_aspect_ratios_0".equals(tag)) {
                    return new FragmentHyperframeAspectRatiosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hyperframe_aspect_ratios is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHYPERFRAMENAVBAR: {
                if ("layout/fragment_hyperframe_navbar_0".equals(tag)) {
                    return new FragmentHyperframeNavbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hyperframe_navbar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHYPERFRAMETOOLBAR: {
                if ("layout/fragment_hyperframe_toolbar_0".equals(tag)) {
                    return new FragmentHyperframeToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hyperframe_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHYPERFRAMETOOLS: {
                if ("layout/fragment_hyperframe_tools_0".equals(tag)) {
                    return new FragmentHyperframeToolsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hyperframe_tools is invalid. Received: " + tag);
            }
            // This layout has two folders. A "layout-land" tag builds the landscape binding class
            // and a "layout" tag the portrait one. For example,
            // "layout-land/fragment_live_broadcast_hud_0" returns
            // FragmentLiveBroadcastHudBindingLandImpl, while "layout-land/fragment_live_preview_0"
            // under this number matches neither check and throws.
            case  LAYOUT_FRAGMENTLIVEBROADCASTHUD: {
                if ("layout-land/fragment_live_broadcast_hud_0".equals(tag)) {
                    return new FragmentLiveBroadcastHudBindingLandImpl(component, view);
                }
                if ("layout/fragment_live_broadcast_hud_0".equals(tag)) {
                    return new FragmentLiveBroadcastHudBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_broadcast_hud is invalid. Received: " + tag);
            }
            // Same two-way choice as the previous case. The two tags are distinct strings, so
            // testing the landscape tag first does not change which class is returned.
            case  LAYOUT_FRAGMENTLIVEBROADCASTSTREAMHUD: {
                if ("layout-land/fragment_live_broadcast_stream_hud_0".equals(tag)) {
                    return new FragmentLiveBroadcastStreamHudBindingLandImpl(component, view);
                }
                if ("layout/fragment_live_broadcast_stream_hud_0".equals(tag)) {
                    return new FragmentLiveBroadcastStreamHudBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_broadcast_stream_hud is invalid. Received: " + tag);
            }
            // Value 25. fragment_live_preview has only one folder, even though the two HUD layouts
            // just before it have two.
            case  LAYOUT_FRAGMENTLIVEPREVIEW: {
                if ("layout/fragment_live_preview_0".equals(tag)) {
                    return new FragmentLivePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDIALIBRARY: {
                if ("layout/fragment_media_library_0".equals(tag)) {
                    return new FragmentMediaLibraryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_library is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDIALIBRARYOPTIONBAR: {
                if ("layout/fragment_media_library_option_bar_0".equals(tag)) {
                    return new FragmentMediaLibraryOptionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_library_option_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOVERLAYSELECTION: {
                if ("layout/fragment_overlay_selection_0".equals(tag)) {
                    return new FragmentOverlaySelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_overlay_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPHOTOVIEW: {
                if ("layout/fragment_photo_view_0".equals(tag)) {
                    return new FragmentPhotoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
            }
            // Case for value 30. Case order in a switch has no effect on which case runs; only the
            // constant value matters.
            case  LAYOUT_FRAGMENTPROSETTINGS: {
                if ("layout/fragment_pro_settings_0".equals(tag)) {
                    return new FragmentProSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pro_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROJECTMUSICLIST: {
                if ("layout/fragment_project_music_list_0".equals(tag)) {
                    return new FragmentProjectMusicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_music_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            // Another layout with a landscape variant in this method. Both of its tags reach this
            // one case because they share resource id and internal number 33.
            case  LAYOUT_FRAGMENTSHOOTINGMODE: {
                if ("layout-land/fragment_shooting_mode_0".equals(tag)) {
                    return new FragmentShootingModeBindingLandImpl(component, view);
                }
                if ("layout/fragment_shooting_mode_0".equals(tag)) {
                    return new FragmentShootingModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shooting_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPEEDEDIT: {
                if ("layout/fragment_speed_edit_0".equals(tag)) {
                    return new FragmentSpeedEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_speed_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTABILIZATIONSELECTION: {
                if ("layout/fragment_stabilization_selection_0".equals(tag)) {
                    return new FragmentStabilizationSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stabilization_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRIMEDIT: {
                if ("layout/fragment_trim_edit_0".equals(tag)) {
                    return new FragmentTrimEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trim_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOPLAYEROPTIONS: {
                if ("layout/fragment_video_player_options_0".equals(tag)) {
                    return new FragmentVideoPlayerOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_player_options is invalid. Received: " + tag);
            }
            // Landscape and portrait tags for viewmode selection. A tag from any other layout
            // fails both checks and reaches the exception.
            case  LAYOUT_FRAGMENTVIEWMODESELECTION: {
                if ("layout-land/fragment_viewmode_selection_0".equals(tag)) {
                    return new FragmentViewmodeSelectionBindingLandImpl(component, view);
                }
                if ("layout/fragment_viewmode_selection_0".equals(tag)) {
                    return new FragmentViewmodeSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_viewmode_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWIFICONFIGURATION: {
                if ("layout/fragment_wifi_configuration_0".equals(tag)) {
                    return new FragmentWifiConfigurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wifi_configuration is invalid. Received: " + tag);
            }
            // Here the portrait tag is tested before the landscape one, the reverse of the HUD
            // cases above. Only one tag can match, so the order makes no difference to the result.
            case  LAYOUT_MEDIACONTROLBOTTOMELEMENTS: {
                if ("layout/media_control_bottom_elements_0".equals(tag)) {
                    return new MediaControlBottomElementsBindingImpl(component, view);
                }
                if ("layout-land/media_control_bottom_elements_0".equals(tag)) {
                    return new MediaControlBottomElementsBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_control_bottom_elements is invalid. Received: " + tag);
            }
            // Same portrait-first pair as the bottom elements case; 41 is the last two-folder
            // layout in this method.
            case  LAYOUT_MEDIACONTROLCENTEREDELEMENTS: {
                if ("layout/media_control_centered_elements_0".equals(tag)) {
                    return new MediaControlCenteredElementsBindingImpl(component, view);
                }
                if ("layout-land/media_control_centered_elements_0".equals(tag)) {
                    return new MediaControlCenteredElementsBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_control_centered_elements is invalid. Received: " + tag);
            }
            case  LAYOUT_MEDIALIBRARYCONFIGUREOPTIONBAR: {
                if ("layout/media_library_configure_option_bar_0".equals(tag)) {
                    return new MediaLibraryConfigureOptionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_library_configure_option_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_MEDIALIBRARYDEFAULTOPTIONBAR: {
                if ("layout/media_library_default_option_bar_0".equals(tag)) {
                    return new MediaLibraryDefaultOptionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_library_default_option_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_MEDIALIBRARYFOOTER: {
                if ("layout/media_library_footer_0".equals(tag)) {
                    return new MediaLibraryFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_library_footer is invalid. Received: " + tag);
            }
            // Value 45. The root view's tag must still be the layout string when the binding is
            // created; if other data has been stored in it, this case throws.
            case  LAYOUT_MEDIALIBRARYITEM: {
                if ("layout/media_library_item_0".equals(tag)) {
                    return new MediaLibraryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_library_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MEDIALIBRARYMEDIASETOPTIONBAR: {
                if ("layout/media_library_mediaset_option_bar_0".equals(tag)) {
                    return new MediaLibraryMediasetOptionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_library_mediaset_option_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_MEDIALIBRARYMULTISELECTOPTIONBAR: {
                if ("layout/media_library_multiselect_option_bar_0".equals(tag)) {
                    return new MediaLibraryMultiselectOptionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for media_library_multiselect_option_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_MODESETTINGOPTIONITEM: {
                if ("layout/mode_setting_option_item_0".equals(tag)) {
                    return new ModeSettingOptionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mode_setting_option_item is invalid. Received: " + tag);
            }
            // Value 49, one of the last two numbers this method serves.
            case  LAYOUT_PROSETTINGITEM: {
                if ("layout/pro_setting_item_0".equals(tag)) {
                    return new ProSettingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pro_setting_item is invalid. Received: " + tag);
            }
            // Value 50, the last case of this method. Numbers from 51 upward go to
            // internalGetViewDataBinding1 instead.
            case  LAYOUT_PROSETTINGOPTIONITEM: {
                if ("layout/pro_setting_option_item_0".equals(tag)) {
                    return new ProSettingOptionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pro_setting_option_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case. getDataBinder never passes such a number,
        // because it sends only 1 to 50 here and each of them has a case.
        return null;
    }

    /**
     * Counterpart of internalGetViewDataBinding0 for internal numbers 51 to 71. Each case does the
     * same tag check, constructor call and exception. getDataBinder selects this method when
     * (number - 1) / 50 equals 1.
     */
    private final ViewDataBinding internalGetViewDataBinding1(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // All 21 values from 51 to 71 have a case.
        switch(internalId) {
            // First case of this method, value 51. That value is why the large pro setting item is
            // handled here while the other two pro setting rows are in the first method.
            case  LAYOUT_PROSETTINGOPTIONITEMLARGE: {
                if ("layout/pro_setting_option_item_large_0".equals(tag)) {
                    return new ProSettingOptionItemLargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pro_setting_option_item_large is invalid. Received: " + tag);
            }
            // Project music rows, values 52 to 55, are all handled in this method.
            case  LAYOUT_PROJECTMUSICHEADERITEM: {
                if ("layout/project_music_header_item_0".equals(tag)) {
                    return new ProjectMusicHeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for project_music_header_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PROJECTMUSICMASTERVOLUMEDIALOG: {
                if ("layout/project_music_master_volume_dialog_0".equals(tag)) {
                    return new ProjectMusicMasterVolumeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for project_music_master_volume_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_PROJECTMUSICTABLESELECTEDITEM: {
                if ("layout/project_music_table_selected_item_0".equals(tag)) {
                    return new ProjectMusicTableSelectedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for project_music_table_selected_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PROJECTMUSICTABLEUNSELECTEDITEM: {
                if ("layout/project_music_table_unselected_item_0".equals(tag)) {
                    return new ProjectMusicTableUnselectedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for project_music_table_unselected_item is invalid. Received: " + tag);
            }
            // The only layout in this method with a landscape variant. The portrait tag is tested
            // first and the landscape tag second.
            case  LAYOUT_REMOTECONTROLHUD: {
                if ("layout/remote_control_hud_0".equals(tag)) {
                    return new RemoteControlHudBindingImpl(component, view);
                }
                // Example: tag "layout-land/remote_control_hud_0" with number 56 returns
                // RemoteControlHudBindingLandImpl.
                if ("layout-land/remote_control_hud_0".equals(tag)) {
                    return new RemoteControlHudBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for remote_control_hud is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSHEADER: {
                if ("layout/settings_header_0".equals(tag)) {
                    return new SettingsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_header is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSINTERVAL: {
                if ("layout/settings_interval_0".equals(tag)) {
                    return new SettingsIntervalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_interval is invalid. Received: " + tag);
            }
            // Value 59. Like every settings row, it accepts only the single "layout" tag.
            case  LAYOUT_SETTINGSITEM: {
                if ("layout/settings_item_0".equals(tag)) {
                    return new SettingsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSOPTIONLIST: {
                if ("layout/settings_option_list_0".equals(tag)) {
                    return new SettingsOptionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_option_list is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSTEXTDESCRIPTION: {
                if ("layout/settings_text_description_0".equals(tag)) {
                    return new SettingsTextDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_text_description is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSTEXTINPUT: {
                if ("layout/settings_text_input_0".equals(tag)) {
                    return new SettingsTextInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_text_input is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSTIMEINTERVAL: {
                if ("layout/settings_time_interval_0".equals(tag)) {
                    return new SettingsTimeIntervalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_time_interval is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSTOGGLE: {
                if ("layout/settings_toggle_0".equals(tag)) {
                    return new SettingsToggleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_toggle is invalid. Received: " + tag);
            }
            case  LAYOUT_SETTINGSTRAVELAPSE: {
                if ("layout/settings_travelapse_0".equals(tag)) {
                    return new SettingsTravelapseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_travelapse is invalid. Received: " + tag);
            }
            case  LAYOUT_SPEEDOPTIONLISTITEM: {
                if ("layout/speed_option_list_item_0".equals(tag)) {
                    return new SpeedOptionListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for speed_option_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_UNITSSETTINGSOPTIONLIST: {
                if ("layout/units_settings_option_list_0".equals(tag)) {
                    return new UnitsSettingsOptionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for units_settings_option_list is invalid. Received: " + tag);
            }
            case  LAYOUT_WIFICONFIGURATIONCONFIGURED: {
                if ("layout/wifi_configuration_configured_0".equals(tag)) {
                    return new WifiConfigurationConfiguredBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_configuration_configured is invalid. Received: " + tag);
            }
            case  LAYOUT_WIFICONFIGURATIONHEADER: {
                if ("layout/wifi_configuration_header_0".equals(tag)) {
                    return new WifiConfigurationHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_configuration_header is invalid. Received: " + tag);
            }
            case  LAYOUT_WIFICONFIGURATIONITEM: {
                if ("layout/wifi_configuration_item_0".equals(tag)) {
                    return new WifiConfigurationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_configuration_item is invalid. Received: " + tag);
            }
            // Value 71 is the highest number in the table and this is the last case.
            case  LAYOUT_WIFICONFIGURATIONSCANNED: {
                if ("layout/wifi_configuration_scanned_0".equals(tag)) {
                    return new WifiConfigurationScannedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_configuration_scanned is invalid. Received: " + tag);
            }
        }
        // As in the first method, this line is not reached from getDataBinder, because only 51 to
        // 71 arrive here and each has a case.
        return null;
    }

    /**
     * Entry point for a single root view. It looks the resource id up in INTERNAL_LAYOUT_ID_LOOKUP
     * and returns null if the layout is not one of this module's. It then requires the root view
     * to carry a tag and forwards to one of the two switch methods, which build the binding or
     * throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, so an id from another module, or
        // any unknown int, gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Internal numbers start at 1, so 0 can only mean "not handled here", and the method
        // returns null without looking at the view.
        if(localizedLayoutId > 0) {
            // The tag identifies which layout and folder the view came from. It is read once and
            // passed on, so the switch methods need not call getTag again.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag throws a RuntimeException instead of returning null. The resource
                // id has already shown that this mapper owns the layout, but without a tag there
                // is no way to pick the binding class.
                throw new RuntimeException("view must have a tag");
            }
            // Splits the numbers into buckets of 50. For example, number 50 gives 49 / 50 = 0 and
            // goes to the first method, and number 51 gives 50 / 50 = 1 and goes to the second.
            // Subtracting 1 first is what keeps 50 in bucket 0.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Returns whatever the first method produces: a new binding object, or an
                    // exception for an unexpected tag.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Bucket 1 covers numbers 51 to 71. No number in the table yields a bucket above
                // 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null for a layout this mapper does not know.
        return null;
    }

    /**
     * Overload for layouts bound from several root views. It returns null for a null or empty
     * array, and for a known layout it only checks that the first view has a tag, throwing if not.
     * Every path that does not throw returns null, so none of this module's layouts is bound
     * through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes before views[0] is read below, so an empty array never reaches the
        // index.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; 0 again means the layout is not in this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known ones whose first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to an R.layout resource id, giving 0 for a null
     * or unknown tag. Both folder variants of a layout give the same id:
     * "layout/remote_control_hud_0" and "layout-land/remote_control_hud_0" both give
     * R.layout.remote_control_hud.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is checked before the map lookup and mapped to the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag that is not a key. The boxed result is kept so that
        // case can be told apart from a real id.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes a found id, or gives 0. Callers cannot distinguish a null tag from an unknown
        // one.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding property name stored for a numeric id, or null when InnerBrLookup has no
     * entry. For example, 332 gives "vm" and 0 gives "_all", while 489 or any negative id gives
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get with one argument returns null for a missing key, and that null is
        // passed straight back to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of three other packages next to this one. A new list and new mapper
     * instances are built on every call, and the list's capacity of 3 matches the number added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Mapper from the data binding base adapters library. It is named with its full package
        // because its simple name, DataBinderMapperImpl, is the same as this class's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Same simple-name clash as the line above, so this library mapper is also written with
        // its full package.
        result.add(new com.garmin.android.lib.binding.DataBinderMapperImpl());
        // Third dependency, likewise fully qualified.
        result.add(new com.garmin.android.lib.userinterface.DataBinderMapperImpl());
        // The returned list holds only the dependencies, in the order added, not this mapper
        // itself.
        return result;
    }

    /**
     * Table from numeric binding property ids to their names, read only by convertBrIdToString.
     * The ids run from 0 to 488 without gaps.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 490 is at least the 489 entries put below, so filling the table needs no
         * growth.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(490);

        static {
            // Id 0 is "_all", the data binding name that stands for every property of an object at
            // once. Every other id names a single property.
            sKeys.put(0, "_all");
            // From 1 upward the names are in no alphabetical order; the numbers are only keys, and
            // the meaning lies in the names.
            sKeys.put(1, "icon");
            sKeys.put(2, "topBarVisibility");
            sKeys.put(3, "tableRow");
            sKeys.put(4, "title");
            sKeys.put(5, "bottomBarVisibility");
            sKeys.put(6, "minIcon");
            sKeys.put(7, "subTitleText");
            sKeys.put(8, "button");
            sKeys.put(9, "sectionVisibility");
            sKeys.put(10, "textLabel");
            sKeys.put(11, "checked");
            sKeys.put(12, "id");
            sKeys.put(13, "shouldAllowSelection");
            sKeys.put(14, "subTitleEnabled");
            sKeys.put(15, "buttonText");
            sKeys.put(16, "maxValue");
            sKeys.put(17, "shouldAlignWithIcons");
            sKeys.put(18, "isArrowVisible");
            sKeys.put(19, "subtitleVisibility");
            sKeys.put(20, "seekValue");
            sKeys.put(21, "maxIcon");
            sKeys.put(22, "disabledIcon");
            sKeys.put(23, "backgroundDrawable");
            sKeys.put(24, "detail");
            sKeys.put(25, "accessory");
            sKeys.put(26, "rowSlider");
            sKeys.put(27, "radioType");
            sKeys.put(28, "isFilterButtonEnabled");
            sKeys.put(29, "settingsButtonVisible");
            sKeys.put(30, "cameraSelectorButtonDrawable");
            sKeys.put(31, "backButtonVisible");
            sKeys.put(32, "cyclePrevButtonVisible");
            sKeys.put(33, "hyperframeButtonDescriptionText");
            sKeys.put(34, "requirementsMessage");
            sKeys.put(35, "warningTextVisible");
            sKeys.put(36, "isListOptionSelected");
            sKeys.put(37, "emptyMediaLibraryMessage");
            sKeys.put(38, "isTrimButtonVisible");
            sKeys.put(39, "isDoneButtonSelected");
            sKeys.put(40, "modeSettings");
            sKeys.put(41, "mediaDurationText");
            sKeys.put(42, "rightStepperButton");
            sKeys.put(43, "isDateTextVisible");
            sKeys.put(44, "isMediaTypeIconVisible");
            sKeys.put(45, "selectedOptionIndex");
            sKeys.put(46, "isAdditionalInfoVisible");
            sKeys.put(47, "shootingModeCategories");
            sKeys.put(48, "timelapse");
            // "broadcastItem" at 49 and "broadcast_item" at 470 are separate ids.
            // convertBrIdToString gives back exactly the spelling stored for each id.
            sKeys.put(49, "broadcastItem");
            sKeys.put(50, "formHotspotSettingsText");
            sKeys.put(51, "durationTimeVisible");
            sKeys.put(52, "rightButtonVisible");
            sKeys.put(53, "cardboardButtonVisible");
            sKeys.put(54, "proSettingsVMHolder");
            // "music_backing_class" at 55 has a camelCase twin, "musicBackingClass", at 139. Both
            // entries exist side by side and neither replaces the other.
            sKeys.put(55, "music_backing_class");
            // "broadcastCallback" (56) and "broadcast_callback" (81) are again two ids for two
            // spellings of one word.
            sKeys.put(56, "broadcastCallback");
            sKeys.put(57, "selectedDurationText");
            sKeys.put(58, "cycleNextButtonEnabled");
            sKeys.put(59, "seekBarPosition");
            sKeys.put(60, "currentValue");
            sKeys.put(61, "isFavoriteButtonVisible");
            sKeys.put(62, "overlayTemplateSelectionIndex");
            sKeys.put(63, "headerText");
            sKeys.put(64, "editGaugesTabBarVisible");
            sKeys.put(65, "isEmptyMediaLibraryMessageVisible");
            sKeys.put(66, "editStabilizationText");
            sKeys.put(67, "accentColorSelected");
            sKeys.put(68, "exitCardboardButtonDrawable");
            sKeys.put(69, "isShareButtonEnabled");
            sKeys.put(70, "stabilizationModeList");
            sKeys.put(71, "isHUDVisible");
            sKeys.put(72, "alignmentIsResource");
            sKeys.put(73, "auxiliaryTextVisible");
            sKeys.put(74, "subTitle");
            sKeys.put(75, "visibleTabCount");
            sKeys.put(76, "seekTimeText");
            sKeys.put(77, "accent2ColorDrawable");
            sKeys.put(78, "orientationButton");
            sKeys.put(79, "isSelectAllButtonVisible");
            sKeys.put(80, "filterButtonDrawable");
            sKeys.put(81, "broadcast_callback");
            sKeys.put(82, "backgroundColorSelected");
            sKeys.put(83, "masterVolume");
            sKeys.put(84, "favoriteButtonDrawable");
            sKeys.put(85, "batteryLevelIndicatorImage");
            sKeys.put(86, "multiCamVisibility");
            sKeys.put(87, "smartPhoneVRCheckBoxVisible");
            sKeys.put(88, "optionTextDrawable");
            sKeys.put(89, "recordLapseTimeVisible");
            sKeys.put(90, "colorList");
            sKeys.put(91, "buttonLayoutOrientationVertical");
            sKeys.put(92, "editTextInputType");
            sKeys.put(93, "isThumbnailVisible");
            sKeys.put(94, "buttonTopVisible");
            sKeys.put(95, "trimButtonDrawable");
            sKeys.put(96, "saveAngleButtonText");
            sKeys.put(97, "isSettingsButtonVisible");
            sKeys.put(98, "isTitleVisible");
            sKeys.put(99, "hyperframe2DLabel");
            sKeys.put(100, "isGaugeButtonVisible");
            sKeys.put(101, "isLoggedIn");
            sKeys.put(102, "leftHandLandscape");
            sKeys.put(103, "subDescriptionText");
            sKeys.put(104, "mediaTypeIconImage");
            sKeys.put(105, "topLeftButtonText");
            sKeys.put(106, "startDirectingButtonText");
            sKeys.put(107, "editGaugesColorItem");
            sKeys.put(108, "isViewMediaSetButtonEnabled");
            sKeys.put(109, "isTimeCounterVisible");
            sKeys.put(110, "isStreamBoarderVisible");
            sKeys.put(111, "mediaSetTitle");
            sKeys.put(112, "nextButtonText");
            sKeys.put(113, "hyperframeButtonTitleText");
            sKeys.put(114, "isNextButtonVisible");
            sKeys.put(115, "isViewMediaSetButtonImageVisible");
            sKeys.put(116, "addSongsLabel");
            sKeys.put(117, "mediaSetCountText");
            sKeys.put(118, "isDeleteButtonVisible");
            sKeys.put(119, "facebookButtonDrawable");
            sKeys.put(120, "saveAngleButtonVisible");
            sKeys.put(121, "cardboardButtonDrawable");
            sKeys.put(122, "threeSixtyButtonBackground");
            sKeys.put(123, "optionSelected");
            sKeys.put(124, "rightButtonText");
            sKeys.put(125, "isTimeTextVisible");
            sKeys.put(126, "isMediaSetOptionBarVisible");
            sKeys.put(127, "stablizationSelectionButtonVisible");
            sKeys.put(128, "headerVisible");
            sKeys.put(129, "modeSettingsVisible");
            sKeys.put(130, "settingDescription");
            sKeys.put(131, "helpText");
            sKeys.put(132, "footerButtonTitle");
            sKeys.put(133, "shootingModeSubSettingVisible");
            sKeys.put(134, "alignmentImage");
            sKeys.put(135, "hyperframe360Label");
            sKeys.put(136, "isStopButtonVisible");
            sKeys.put(137, "errorText");
            sKeys.put(138, "aspectRatio2Button");
            sKeys.put(139, "musicBackingClass");
            sKeys.put(140, "proModeButtonDrawable");
            sKeys.put(141, "isShowAllMediaButtonEnabled");
            sKeys.put(142, "galleryButton");
            sKeys.put(143, "stabilizationModeDescription");
            sKeys.put(144, "buttonBottomVisible");
            sKeys.put(145, "proModeButtonVisible");
            sKeys.put(146, "isConfigureOptionBarVisible");
            sKeys.put(147, "selectedSecurityEntry");
            sKeys.put(148, "pageTitle");
            // "wifi_config_backing_class" (149) pairs with "wifiConfigBackingClass" (326).
            sKeys.put(149, "wifi_config_backing_class");
            sKeys.put(150, "isSnapshotButtonVisible");
            sKeys.put(151, "auxiliaryButtonVisible");
            sKeys.put(152, "isLeftGrabberVisible");
            sKeys.put(153, "basicHotspotSettingsVisible");
            sKeys.put(154, "colorButtonText");
            sKeys.put(155, "shareButtonDrawable");
            sKeys.put(156, "lensModeVisible");
            sKeys.put(157, "batteryLevelIndicatorVisible");
            sKeys.put(158, "cycleNextButtonDrawable");
            sKeys.put(159, "isFacebookLoginButtonVisible");
            sKeys.put(160, "model");
            sKeys.put(161, "editStabilizationTextColor");
            sKeys.put(162, "mediaButtonImagePath");
            sKeys.put(163, "formTopText");
            sKeys.put(164, "templates");
            sKeys.put(165, "index");
            sKeys.put(166, "threeSixtyButtonText");
            sKeys.put(167, "colorDrawable");
            sKeys.put(168, "isSelectAllButtonEnabled");
            sKeys.put(169, "smartPhoneVRDisplayText");
            sKeys.put(170, "leftButtonText");
            sKeys.put(171, "viewMediaSetButtonText");
            sKeys.put(172, "isFavoriteButtonEnabled");
            sKeys.put(173, "overlaySelectionTitle");
            sKeys.put(174, "overlaySelectionButtonDrawable");
            sKeys.put(175, "videoLabel");
            sKeys.put(176, "selectButtonText");
            sKeys.put(177, "showAllMediaButtonText");
            sKeys.put(178, "passwordRevealed");
            sKeys.put(179, "alignmentTextVisible");
            // "edit_gauges_template_item" (180) pairs with "editGaugesTemplateItem" (454).
            sKeys.put(180, "edit_gauges_template_item");
            sKeys.put(181, "audioBalanceProgress");
            sKeys.put(182, "accent2ColorSelected");
            sKeys.put(183, "shootingModeSubSettingText");
            sKeys.put(184, "hyperframe360SwitchVisible");
            sKeys.put(185, "gaugeButton");
            sKeys.put(186, "timeTextValue");
            sKeys.put(187, "vehicleModeVisible");
            sKeys.put(188, "captureButtonColorRes");
            sKeys.put(189, "isResetViewVisible");
            sKeys.put(190, "selectedOptionTitle");
            sKeys.put(191, "isResetHUDVisible");
            sKeys.put(192, "restoreButtonVisible");
            sKeys.put(193, "durationTimeText");
            sKeys.put(194, "isCameraButtonVisible");
            sKeys.put(195, "cameraHotspotMessage");
            sKeys.put(196, "backgroundColorDrawable");
            sKeys.put(197, "streamMessage");
            sKeys.put(198, "expandButtonDrawable");
            sKeys.put(199, "initialOrientationVisible");
            sKeys.put(200, "resetHUDText");
            sKeys.put(201, "isFacebookBroadcastGoLiveButtonVisible");
            sKeys.put(202, "telemetryLoadingVisible");
            sKeys.put(203, "overlaySelectionButtonVisible");
            sKeys.put(204, "editTextVisible");
            sKeys.put(205, "mediaLibraryItem");
            sKeys.put(206, "emptyMediaLibraryTitle");
            sKeys.put(207, "descriptionText");
            sKeys.put(208, "volumeWarningLabel");
            sKeys.put(209, "isStopButtonEnabled");
            sKeys.put(210, "shootingModeTextVisible");
            sKeys.put(211, "isGaugeButtonSelected");
            sKeys.put(212, "cameraSelectorButtonVisible");
            sKeys.put(213, "isSpeedButtonSelected");
            sKeys.put(214, "selected");
            sKeys.put(215, "gpsStatusVisibile");
            sKeys.put(216, "colorSwatchListVisible");
            sKeys.put(217, "hasInternetConnection");
            sKeys.put(218, "saveAngleButtonBackground");
            sKeys.put(219, "acceptButtonVisible");
            sKeys.put(220, "hyperframeButtonBackground");
            sKeys.put(221, "isRecordButtonVisible");
            sKeys.put(222, "isYouTubeBroadcastGoLiveButtonVisible");
            sKeys.put(223, "isViewVisible");
            sKeys.put(224, "captureButtonScale");
            sKeys.put(225, "moveButtonDrawable");
            sKeys.put(226, "warningText");
            sKeys.put(227, "speedButtonDrawable");
            sKeys.put(228, "stabilizationSelectionTitle");
            sKeys.put(229, "viewModeSelectionButtonDrawable");
            sKeys.put(230, "isDeleteButtonEnabled");
            sKeys.put(231, "isShowAllMediaButtonVisible");
            sKeys.put(232, "serviceIcon");
            sKeys.put(233, "footerText");
            sKeys.put(234, "showProgress");
            sKeys.put(235, "mediaButtonImagePathIsResource");
            sKeys.put(236, "cardboardButtonText");
            sKeys.put(237, "isCancelButtonVisible");
            sKeys.put(238, "isLaunchArrowVisible");
            sKeys.put(239, "timelineVisible");
            sKeys.put(240, "isAudioButtonSelected");
            sKeys.put(241, "modeOptionListVisible");
            sKeys.put(242, "isTabBarVisible");
            sKeys.put(243, "viewModeSelectionButtonEnabled");
            sKeys.put(244, "vehicleModeChecked");
            sKeys.put(245, "callbackMusic");
            sKeys.put(246, "acceptButtonDrawable");
            sKeys.put(247, "editGaugesDataItem");
            sKeys.put(248, "audioButtonDrawable");
            sKeys.put(249, "startDirectingButtonVisible");
            sKeys.put(250, "gaugeButtonDrawable");
            sKeys.put(251, "callback");
            sKeys.put(252, "settingsButtonEnabled");
            sKeys.put(253, "minVolumeLabel");
            sKeys.put(254, "cancelButtonString");
            sKeys.put(255, "shootingModeText");
            sKeys.put(256, "masterLabel");
            sKeys.put(257, "isShareButtonVisible");
            sKeys.put(258, "doneButtonString");
            sKeys.put(259, "stabilizationModeSelectionIndex");
            sKeys.put(260, "cameraButtonDrawable");
            sKeys.put(261, "gpsStatusImage");
            sKeys.put(262, "viewTypeSwitch");
            sKeys.put(263, "topRightButtonText");
            sKeys.put(264, "moveUpButtonDrawable");
            sKeys.put(265, "forwardButtonVisible");
            sKeys.put(266, "playButtonVisible");
            sKeys.put(267, "forwardButtonText");
            sKeys.put(268, "playPauseButtonVisible");
            sKeys.put(269, "restoreButtonText");
            sKeys.put(270, "isResetHUDActive");
            sKeys.put(271, "smartPhoneVRCheckBoxEnabled");
            sKeys.put(272, "toolsButton");
            sKeys.put(273, "progressText");
            sKeys.put(274, "isSettingsButtonEnabled");
            // "media_library_item" (275) pairs with "mediaLibraryItem" (205).
            sKeys.put(275, "media_library_item");
            sKeys.put(276, "favoriteIconImage");
            sKeys.put(277, "midVolumeLabel");
            sKeys.put(278, "colorSelectionBarVisible");
            sKeys.put(279, "cancelText");
            sKeys.put(280, "youTubeButtonDrawable");
            sKeys.put(281, "blueToothStatusImage");
            sKeys.put(282, "isSelected");
            sKeys.put(283, "isNumberItemsSelectedVisible");
            sKeys.put(284, "vehicleModeButtonBackground");
            sKeys.put(285, "seekBarVisible");
            sKeys.put(286, "balanceTitle");
            sKeys.put(287, "leftButtonVisible");
            sKeys.put(288, "buttonTopText");
            sKeys.put(289, "isAudioButtonVisible");
            sKeys.put(290, "editTextValue");
            sKeys.put(291, "sSIDText");
            sKeys.put(292, "threeSixtyButtonTitleText");
            sKeys.put(293, "closeButtonEnabled");
            sKeys.put(294, "isMoveUpButtonVisible");
            sKeys.put(295, "viewVisibility");
            sKeys.put(296, "speedOptionListItem");
            sKeys.put(297, "editButtonText");
            sKeys.put(298, "moveDownButtonDrawable");
            sKeys.put(299, "recordTimeRemainingVisible");
            sKeys.put(300, "rightButton2Visible");
            sKeys.put(301, "warningVisible");
            sKeys.put(302, "cyclePrevButtonEnabled");
            sKeys.put(303, "selectedColorIndex");
            sKeys.put(304, "captureOuterDrawable");
            sKeys.put(305, "isYoutubeLoginButtonVisible");
            sKeys.put(306, "viewModeSelectionButtonVisible");
            sKeys.put(307, "optionDrawable");
            sKeys.put(308, "shootingModeButtonVisible");
            sKeys.put(309, "smartPhoneVRCheckBoxChecked");
            sKeys.put(310, "aspectRatio3Button");
            sKeys.put(311, "isSelectButtonVisible");
            sKeys.put(312, "changeButtonDrawable");
            sKeys.put(313, "isDoneButtonVisible");
            sKeys.put(314, "securityEntries");
            sKeys.put(315, "cancelButtonDrawable");
            sKeys.put(316, "isCancelButtonEnabled");
            sKeys.put(317, "auxiliaryButtonText");
            sKeys.put(318, "hudIsVisible");
            sKeys.put(319, "isVisible");
            sKeys.put(320, "vehicleModeText");
            sKeys.put(321, "isChecked");
            sKeys.put(322, "isMediaSetCountTextVisible");
            sKeys.put(323, "templateDataPresetNames");
            sKeys.put(324, "mostRecentlyRecordedMediaButtonVisible");
            sKeys.put(325, "stablizationSelectionButtonDrawable");
            sKeys.put(326, "wifiConfigBackingClass");
            sKeys.put(327, "iconResource");
            sKeys.put(328, "alertBodyText");
            sKeys.put(329, "isSigninPanelHidden");
            sKeys.put(330, "recordTimeRemainingText");
            sKeys.put(331, "isFacebookSignInButtonVisible");
            // Example for convertBrIdToString: 332 gives "vm", while 452 gives "vmHolder".
            sKeys.put(332, "vm");
            sKeys.put(333, "name");
            sKeys.put(334, "recenterButtonRotation");
            sKeys.put(335, "templateDataOptionTitle");
            sKeys.put(336, "isEmptyMediaLibraryViewVisible");
            sKeys.put(337, "isCameraButtonSelected");
            sKeys.put(338, "shootingModeButtonDrawable");
            sKeys.put(339, "accentColorDrawable");
            sKeys.put(340, "color");
            sKeys.put(341, "antStatusImage");
            sKeys.put(342, "isGoogleSignInButtonVisible");
            sKeys.put(343, "description");
            sKeys.put(344, "recording");
            sKeys.put(345, "mostRecentlyRecordedMediaButtonImageVisible");
            sKeys.put(346, "deleteButtonDrawable");
            sKeys.put(347, "stabilizationMode");
            sKeys.put(348, "indefiniteProgressVisible");
            sKeys.put(349, "settingIsEnabled");
            sKeys.put(350, "recenterVisible");
            sKeys.put(351, "selectedModeCategory");
            sKeys.put(352, "isDefaultOptionBarVisible");
            // "speed_option_list_item" (353) pairs with "speedOptionListItem" (296).
            sKeys.put(353, "speed_option_list_item");
            sKeys.put(354, "isChangeButtonEnabled");
            sKeys.put(355, "isFavoriteIconVisible");
            sKeys.put(356, "isRightGrabberVisible");
            sKeys.put(357, "colorButtonVisible");
            sKeys.put(358, "auxiliaryText");
            sKeys.put(359, "isMultiselectOptionBarVisible");
            sKeys.put(360, "selectAllButtonText");
            sKeys.put(361, "editTextHint");
            sKeys.put(362, "isShootingModeSubSettingTextVisible");
            sKeys.put(363, "statusText");
            sKeys.put(364, "threeSixtyButtonDescriptionText");
            sKeys.put(365, "recenterButtonDrawable");
            sKeys.put(366, "settingsButtonDrawable");
            sKeys.put(367, "alignmentText");
            sKeys.put(368, "selectedService");
            sKeys.put(369, "isSpeedButtonVisible");
            sKeys.put(370, "backingClass");
            sKeys.put(371, "isMediaSetBackButtonVisible");
            // "backing_class" (372) sits two ids after "backingClass" (370); each id returns only
            // its own spelling.
            sKeys.put(372, "backing_class");
            sKeys.put(373, "selectedModeOption");
            sKeys.put(374, "bottomViewWeight");
            sKeys.put(375, "mediaDisplayObs");
            sKeys.put(376, "templatePresetIndex");
            sKeys.put(377, "isLoadingBarVisible");
            sKeys.put(378, "antStatusVisible");
            sKeys.put(379, "titleText");
            sKeys.put(380, "editViewingExperienceText");
            sKeys.put(381, "colorViewVisible");
            sKeys.put(382, "buttonBottomText");
            sKeys.put(383, "threeSixtyButtonDrawable");
            sKeys.put(384, "dateTextValue");
            sKeys.put(385, "recordState");
            sKeys.put(386, "telemetryLoadingText");
            sKeys.put(387, "identifier");
            sKeys.put(388, "editButtonVisible");
            sKeys.put(389, "timeCounterText");
            sKeys.put(390, "overlayTemplateListVisible");
            sKeys.put(391, "templateDataOptions");
            sKeys.put(392, "isHighlightButtonVisible");
            sKeys.put(393, "aspectRatio1Button");
            // "callback_music" (394) pairs with "callbackMusic" (245).
            sKeys.put(394, "callback_music");
            sKeys.put(395, "snapshotButtonDrawable");
            sKeys.put(396, "isMoveDownButtonVisible");
            sKeys.put(397, "isBroadcastSettingsButtonVisible");
            sKeys.put(398, "playButtonDrawable");
            sKeys.put(399, "selectedTemplateIndex");
            sKeys.put(400, "rightButton2Text");
            sKeys.put(401, "closeButtonDrawable");
            sKeys.put(402, "alertBodyVisible");
            sKeys.put(403, "settingValue");
            sKeys.put(404, "progressVisible");
            sKeys.put(405, "facebookTabImage");
            sKeys.put(406, "securityVisible");
            sKeys.put(407, "lensModeImage");
            sKeys.put(408, "settingOptionIndex");
            sKeys.put(409, "userInputPassword");
            sKeys.put(410, "signInMessage");
            sKeys.put(411, "resetProSettingsText");
            // "edit_gauges_data_item" (412) pairs with "editGaugesDataItem" (247).
            sKeys.put(412, "edit_gauges_data_item");
            sKeys.put(413, "cameraName");
            sKeys.put(414, "phoneHotspotMessage");
            sKeys.put(415, "hotspotNamePwdMessage");
            sKeys.put(416, "playPauseButtonDrawable");
            sKeys.put(417, "templateDataVisible");
            sKeys.put(418, "viewingExperienceDescription");
            sKeys.put(419, "editViewingExperienceTextColor");
            sKeys.put(420, "errorMessage");
            sKeys.put(421, "youTubeTabImage");
            sKeys.put(422, "isProgressVisible");
            sKeys.put(423, "overlaySelectionButtonEnabled");
            sKeys.put(424, "maxVolumeValue");
            sKeys.put(425, "threeSixtyButtonEnabled");
            sKeys.put(426, "isWarningLabelVisible");
            sKeys.put(427, "cycleNextButtonVisible");
            sKeys.put(428, "cancelResetProSettingsText");
            sKeys.put(429, "cyclePrevButtonDrawable");
            sKeys.put(430, "closeButtonVisible");
            sKeys.put(431, "selectedProSettingIndex");
            sKeys.put(432, "seekTimeVisible");
            sKeys.put(433, "maxVolumeLabel");
            sKeys.put(434, "isTrimButtonSelected");
            sKeys.put(435, "cardboardButtonEnabled");
            sKeys.put(436, "hyperframeButtonVisible");
            sKeys.put(437, "leftStepperButton");
            sKeys.put(438, "overlayTemplateList");
            sKeys.put(439, "threeSixtyButtonVisible");
            sKeys.put(440, "masterVolumeLabel");
            sKeys.put(441, "isMediaDurationTextVisible");
            sKeys.put(442, "alignmentVisible");
            sKeys.put(443, "thumbnail");
            sKeys.put(444, "visible");
            sKeys.put(445, "passwordText");
            sKeys.put(446, "blueToothStatusVisible");
            // "edit_gauges_color_item" (447) pairs with "editGaugesColorItem" (107).
            sKeys.put(447, "edit_gauges_color_item");
            sKeys.put(448, "continueButton");
            sKeys.put(449, "numberItemsSelectedText");
            sKeys.put(450, "securityHeaderText");
            sKeys.put(451, "settingList");
            sKeys.put(452, "vmHolder");
            sKeys.put(453, "backButtonText");
            sKeys.put(454, "editGaugesTemplateItem");
            sKeys.put(455, "settingTitle");
            sKeys.put(456, "isMediaSetTitleVisible");
            sKeys.put(457, "progressBarVisible");
            sKeys.put(458, "stabilizationModeListVisible");
            sKeys.put(459, "highlightButtonDrawable");
            sKeys.put(460, "stablizationSelectionButtonEnabled");
            sKeys.put(461, "isFooterButtonVisible");
            sKeys.put(462, "isShootingModeTextVisible");
            sKeys.put(463, "templateListVisible");
            sKeys.put(464, "musicTitle");
            sKeys.put(465, "leftButtonBackgroundColor");
            sKeys.put(466, "saveAngleButtonImage");
            sKeys.put(467, "errorVisible");
            sKeys.put(468, "isNextButtonEnabled");
            sKeys.put(469, "exitCardboardButtonVisible");
            // "broadcast_item" (470) is the underscore twin of "broadcastItem" (49).
            sKeys.put(470, "broadcast_item");
            sKeys.put(471, "idle");
            sKeys.put(472, "saveAngleButtonDetailText");
            sKeys.put(473, "durationValue");
            sKeys.put(474, "filePath");
            sKeys.put(475, "optionValue");
            sKeys.put(476, "isSelectButtonEnabled");
            sKeys.put(477, "recordLapseTimeText");
            sKeys.put(478, "isTopBarVisible");
            sKeys.put(479, "isLiveBroadcastButtonEnabled");
            sKeys.put(480, "formBottomText");
            sKeys.put(481, "basicHotspotSettingsText");
            sKeys.put(482, "isChangeButtonVisible");
            sKeys.put(483, "topViewWeight");
            sKeys.put(484, "modeOptions");
            sKeys.put(485, "isFilterButtonVisible");
            sKeys.put(486, "thumbnailPath");
            sKeys.put(487, "initialOrientationText");
            // Highest id, 488. Any larger id is absent, and convertBrIdToString returns null for
            // it.
            sKeys.put(488, "progressTextVisible");
        }
    }

    /**
     * Tag-to-resource-id table for getLayoutId. Its keys are exactly the tag strings the two
     * switch methods compare against, 78 in each, so every tag accepted by getDataBinder has an
     * entry here.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 78 entries: one per layout, plus a second key for each of the 7 layouts with a landscape
         * folder (71 + 7).
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

        static {
            // Keys follow the pattern folder/name_0. A tag from any other folder or with any other
            // suffix is not a key, and getLayoutId returns 0 for it.
            sKeys.put("layout/activity_media_library_0", com.garmin.android.apps.virb.R.layout.activity_media_library);
            sKeys.put("layout/activity_sleeping_camera_0", com.garmin.android.apps.virb.R.layout.activity_sleeping_camera);
            sKeys.put("layout/binding_progress_veil_0", com.garmin.android.apps.virb.R.layout.binding_progress_veil);
            sKeys.put("layout/broadcast_settings_item_0", com.garmin.android.apps.virb.R.layout.broadcast_settings_item);
            sKeys.put("layout/camera_status_layout_0", com.garmin.android.apps.virb.R.layout.camera_status_layout);
            sKeys.put("layout/dialog_wifi_configuration_0", com.garmin.android.apps.virb.R.layout.dialog_wifi_configuration);
            sKeys.put("layout/edit_gauges_color_list_item_0", com.garmin.android.apps.virb.R.layout.edit_gauges_color_list_item);
            sKeys.put("layout/edit_gauges_template_data_item_0", com.garmin.android.apps.virb.R.layout.edit_gauges_template_data_item);
            sKeys.put("layout/edit_gauges_template_item_0", com.garmin.android.apps.virb.R.layout.edit_gauges_template_item);
            sKeys.put("layout/fragment_edit_0", com.garmin.android.apps.virb.R.layout.fragment_edit);
            sKeys.put("layout/fragment_edit_camera_0", com.garmin.android.apps.virb.R.layout.fragment_edit_camera);
            sKeys.put("layout/fragment_edit_gauges_0", com.garmin.android.apps.virb.R.layout.fragment_edit_gauges);
            sKeys.put("layout/fragment_edit_hyper_frame_director_view_0", com.garmin.android.apps.virb.R.layout.fragment_edit_hyper_frame_director_view);
            sKeys.put("layout/fragment_edit_initial_orientation_0", com.garmin.android.apps.virb.R.layout.fragment_edit_initial_orientation);
            sKeys.put("layout/fragment_edit_nav_0", com.garmin.android.apps.virb.R.layout.fragment_edit_nav);
            sKeys.put("layout/fragment_edit_stabilization_0", com.garmin.android.apps.virb.R.layout.fragment_edit_stabilization);
            sKeys.put("layout/fragment_edit_viewing_experience_0", com.garmin.android.apps.virb.R.layout.fragment_edit_viewing_experience);
            sKeys.put("layout/fragment_hotspot_connection_setup_basic_slide_0", com.garmin.android.apps.virb.R.layout.fragment_hotspot_connection_setup_basic_slide);
            sKeys.put("layout/fragment_hyperframe_aspect_ratios_0", com.garmin.android.apps.virb.R.layout.fragment_hyperframe_aspect_ratios);
            sKeys.put("layout/fragment_hyperframe_navbar_0", com.garmin.android.apps.virb.R.layout.fragment_hyperframe_navbar);
            sKeys.put("layout/fragment_hyperframe_toolbar_0", com.garmin.android.apps.virb.R.layout.fragment_hyperframe_toolbar);
            sKeys.put("layout/fragment_hyperframe_tools_0", com.garmin.android.apps.virb.R.layout.fragment_hyperframe_tools);
            // For a layout with two folders, the resource id is read once into a boxed Integer and
            // stored under both tags, so both keys give the same R.layout value.
            final Integer tmpLayoutId23 = com.garmin.android.apps.virb.R.layout.fragment_live_broadcast_hud;
            // Landscape key. Together with the next line, getLayoutId gives
            // R.layout.fragment_live_broadcast_hud for either tag.
            sKeys.put("layout-land/fragment_live_broadcast_hud_0", tmpLayoutId23);
            sKeys.put("layout/fragment_live_broadcast_hud_0", tmpLayoutId23);
            final Integer tmpLayoutId24 = com.garmin.android.apps.virb.R.layout.fragment_live_broadcast_stream_hud;
            sKeys.put("layout-land/fragment_live_broadcast_stream_hud_0", tmpLayoutId24);
            sKeys.put("layout/fragment_live_broadcast_stream_hud_0", tmpLayoutId24);
            sKeys.put("layout/fragment_live_preview_0", com.garmin.android.apps.virb.R.layout.fragment_live_preview);
            sKeys.put("layout/fragment_media_library_0", com.garmin.android.apps.virb.R.layout.fragment_media_library);
            sKeys.put("layout/fragment_media_library_option_bar_0", com.garmin.android.apps.virb.R.layout.fragment_media_library_option_bar);
            sKeys.put("layout/fragment_overlay_selection_0", com.garmin.android.apps.virb.R.layout.fragment_overlay_selection);
            sKeys.put("layout/fragment_photo_view_0", com.garmin.android.apps.virb.R.layout.fragment_photo_view);
            sKeys.put("layout/fragment_pro_settings_0", com.garmin.android.apps.virb.R.layout.fragment_pro_settings);
            sKeys.put("layout/fragment_project_music_list_0", com.garmin.android.apps.virb.R.layout.fragment_project_music_list);
            sKeys.put("layout/fragment_settings_0", com.garmin.android.apps.virb.R.layout.fragment_settings);
            // Shooting mode has the same pair of keys, landscape first.
            final Integer tmpLayoutId32 = com.garmin.android.apps.virb.R.layout.fragment_shooting_mode;
            sKeys.put("layout-land/fragment_shooting_mode_0", tmpLayoutId32);
            sKeys.put("layout/fragment_shooting_mode_0", tmpLayoutId32);
            sKeys.put("layout/fragment_speed_edit_0", com.garmin.android.apps.virb.R.layout.fragment_speed_edit);
            sKeys.put("layout/fragment_stabilization_selection_0", com.garmin.android.apps.virb.R.layout.fragment_stabilization_selection);
            sKeys.put("layout/fragment_trim_edit_0", com.garmin.android.apps.virb.R.layout.fragment_trim_edit);
            sKeys.put("layout/fragment_video_player_options_0", com.garmin.android.apps.virb.R.layout.fragment_video_player_options);
            final Integer tmpLayoutId37 = com.garmin.android.apps.virb.R.layout.fragment_viewmode_selection;
            sKeys.put("layout-land/fragment_viewmode_selection_0", tmpLayoutId37);
            sKeys.put("layout/fragment_viewmode_selection_0", tmpLayoutId37);
            sKeys.put("layout/fragment_wifi_configuration_0", com.garmin.android.apps.virb.R.layout.fragment_wifi_configuration);
            final Integer tmpLayoutId39 = com.garmin.android.apps.virb.R.layout.media_control_bottom_elements;
            // For the media control layouts the portrait key is put first. Put order has no effect
            // on lookups because the keys differ.
            sKeys.put("layout/media_control_bottom_elements_0", tmpLayoutId39);
            sKeys.put("layout-land/media_control_bottom_elements_0", tmpLayoutId39);
            final Integer tmpLayoutId40 = com.garmin.android.apps.virb.R.layout.media_control_centered_elements;
            sKeys.put("layout/media_control_centered_elements_0", tmpLayoutId40);
            sKeys.put("layout-land/media_control_centered_elements_0", tmpLayoutId40);
            sKeys.put("layout/media_library_configure_option_bar_0", com.garmin.android.apps.virb.R.layout.media_library_configure_option_bar);
            sKeys.put("layout/media_library_default_option_bar_0", com.garmin.android.apps.virb.R.layout.media_library_default_option_bar);
            sKeys.put("layout/media_library_footer_0", com.garmin.android.apps.virb.R.layout.media_library_footer);
            sKeys.put("layout/media_library_item_0", com.garmin.android.apps.virb.R.layout.media_library_item);
            sKeys.put("layout/media_library_mediaset_option_bar_0", com.garmin.android.apps.virb.R.layout.media_library_mediaset_option_bar);
            sKeys.put("layout/media_library_multiselect_option_bar_0", com.garmin.android.apps.virb.R.layout.media_library_multiselect_option_bar);
            sKeys.put("layout/mode_setting_option_item_0", com.garmin.android.apps.virb.R.layout.mode_setting_option_item);
            sKeys.put("layout/pro_setting_item_0", com.garmin.android.apps.virb.R.layout.pro_setting_item);
            sKeys.put("layout/pro_setting_option_item_0", com.garmin.android.apps.virb.R.layout.pro_setting_option_item);
            // Single key for the large pro setting item, although its internal number, 51, is
            // handled by the second switch method; this table does not use internal numbers at
            // all.
            sKeys.put("layout/pro_setting_option_item_large_0", com.garmin.android.apps.virb.R.layout.pro_setting_option_item_large);
            sKeys.put("layout/project_music_header_item_0", com.garmin.android.apps.virb.R.layout.project_music_header_item);
            sKeys.put("layout/project_music_master_volume_dialog_0", com.garmin.android.apps.virb.R.layout.project_music_master_volume_dialog);
            sKeys.put("layout/project_music_table_selected_item_0", com.garmin.android.apps.virb.R.layout.project_music_table_selected_item);
            sKeys.put("layout/project_music_table_unselected_item_0", com.garmin.android.apps.virb.R.layout.project_music_table_unselected_item);
            // remote_control_hud's two tags, matching the two accepted in
            // internalGetViewDataBinding1.
            final Integer tmpLayoutId56 = com.garmin.android.apps.virb.R.layout.remote_control_hud;
            sKeys.put("layout/remote_control_hud_0", tmpLayoutId56);
            sKeys.put("layout-land/remote_control_hud_0", tmpLayoutId56);
            sKeys.put("layout/settings_header_0", com.garmin.android.apps.virb.R.layout.settings_header);
            sKeys.put("layout/settings_interval_0", com.garmin.android.apps.virb.R.layout.settings_interval);
            sKeys.put("layout/settings_item_0", com.garmin.android.apps.virb.R.layout.settings_item);
            sKeys.put("layout/settings_option_list_0", com.garmin.android.apps.virb.R.layout.settings_option_list);
            sKeys.put("layout/settings_text_description_0", com.garmin.android.apps.virb.R.layout.settings_text_description);
            sKeys.put("layout/settings_text_input_0", com.garmin.android.apps.virb.R.layout.settings_text_input);
            sKeys.put("layout/settings_time_interval_0", com.garmin.android.apps.virb.R.layout.settings_time_interval);
            sKeys.put("layout/settings_toggle_0", com.garmin.android.apps.virb.R.layout.settings_toggle);
            sKeys.put("layout/settings_travelapse_0", com.garmin.android.apps.virb.R.layout.settings_travelapse);
            sKeys.put("layout/speed_option_list_item_0", com.garmin.android.apps.virb.R.layout.speed_option_list_item);
            sKeys.put("layout/units_settings_option_list_0", com.garmin.android.apps.virb.R.layout.units_settings_option_list);
            sKeys.put("layout/wifi_configuration_configured_0", com.garmin.android.apps.virb.R.layout.wifi_configuration_configured);
            sKeys.put("layout/wifi_configuration_header_0", com.garmin.android.apps.virb.R.layout.wifi_configuration_header);
            sKeys.put("layout/wifi_configuration_item_0", com.garmin.android.apps.virb.R.layout.wifi_configuration_item);
            // Last of the 78 puts. Like every value here, it is the R.layout id itself, not the
            // internal number from INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/wifi_configuration_scanned_0", com.garmin.android.apps.virb.R.layout.wifi_configuration_scanned);
        }
    }
}
