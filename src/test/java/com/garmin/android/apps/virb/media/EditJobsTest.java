/*
 * Drives the media library and its player's edit panel through taps on Robolectric-built views. It
 * checks that picks made on each edit tab survive switching tabs, and that Cancel or Back ends the
 * session and drops them. Every test starts from the @Before state: two generated clips in a
 * temporary folder set as StandInCamera's media folder, the EULA marked accepted, and
 * MediaDisplayActivity set up. edit() then opens a clip in the player and begins the edit session.
 * Screens are found by fragment tag and controls by fixed child indices, so tab, tool and mode
 * break if a layout's child order changes. The main looper is idled after each tap, so fragment
 * transactions and posted updates land before the next assertion.
 */
package com.garmin.android.apps.virb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.EditGaugesTemplateItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.video.PlayerState;

import java.io.File;
import java.time.Duration;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The edit session on the clip open in the player, and its screens. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so clips from one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private MediaDisplayActivity mActivity;
    private MediaDisplayViewModelIntf mViewModel;
    private File mFirst;
    private File mSecond;

    @Before
    public void openTheLibraryWithTwoClips() throws Exception {
        // These are only File handles with the expected names; the files themselves are written
        // inside openLibraryWithTwoClips.
        mFirst = new File(mFolder.getRoot(), "VID_0001.MP4");
        mSecond = new File(mFolder.getRoot(), "VID_0002.MP4");
        mActivity = openLibraryWithTwoClips(mFolder.getRoot());
        mViewModel = mActivity.getViewModel();
    }

    /** The library, just behind the environment check, over two clips: VID_0001.MP4 (30 s) and VID_0002.MP4 (20 s). */
    public static MediaDisplayActivity openLibraryWithTwoClips(File folder) throws Exception {
        ClickGuard.open();
        StandInCamera.reset();
        // The media folder is set before the clips are written and before the activity is set up,
        // so the library's first listing already includes them.
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, folder.getPath());
        // 30000 and 20000 are lengths in milliseconds. This is where the second clip's "Full clip
        // (0:20)" title, asserted later, comes from.
        MediaFiles.writeClip(new File(folder, "VID_0001.MP4"), 30000);
        MediaFiles.writeClip(new File(folder, "VID_0002.MP4"), 20000);
        // Stored before setup(), so the activity starts with the EULA already accepted.
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the clip in the library, which opens it in the player, then the player toolbar's settings button. */
    public static void edit(MediaDisplayActivity activity, File clip) {
        // cell() returns null when no grid item has this title, so a wrong name fails at the tap
        // rather than silently doing nothing.
        Finger.tap(MediaDisplayActivityTest.cell(activity, clip.getName()));
        idle();
        Finger.tap(tool(activity, 4));
        idle();
    }

    /** The player toolbar's buttons: 0 close ... 4 settings. */
    private static View tool(MediaDisplayActivity activity, int index) {
        ViewGroup toolbar = activity.findViewById(R.id.media_view_toolbar_frame);
        // The path runs frame, first child, first child, then the button at index, so any change
        // to the toolbar's nesting shifts which button is hit.
        return ((ViewGroup) ((ViewGroup) toolbar.getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View fragmentView(String tag) {
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment with this tag is attached. The tests use that to assert that a
        // screen has closed.
        return fragment == null ? null : fragment.getView();
    }

    /** The view as the screen lays it out. */
    public static <T extends View> T laidOut(T view) {
        // Idling the main looper lets pending layout and posted work run, so a RecyclerView's
        // children exist before the caller reads getChildAt.
        idle();
        return view;
    }

    private void click(View view) {
        Finger.tap(view);
        idle();
    }

    /** A finger dragged dx pixels across the player's video, whose touches the app hands the native touch handler. */
    private void drag(float dx) {
        View video = mActivity.findViewById(R.id.mediaMovieView);
        // The gesture starts at the video's centre, so a drag of up to half the width stays on the
        // view.
        float x = video.getWidth() / 2f;
        float y = video.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move event lands halfway along and the up event lands at the full distance. For
        // example, drag(-80) passes x - 40 at 50 ms and ends at x - 80 at 100 ms.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    /** Taps the edit panel's 3 camera, 5 trim, 7 speed, 9 audio, 11 gauges tab (its tab bar's child 2 less); 0 Done. */
    private void tab(int child) {
        ViewGroup edit = (ViewGroup) fragmentView("editFragment");
        // Child 0 of the edit panel is Done. Otherwise the tab bar is child 1 and the index is
        // shifted by 2, so tab(5) taps the tab bar's child 3 and tab(11) its child 9.
        click(child == 0 ? edit.getChildAt(0) : ((ViewGroup) edit.getChildAt(1)).getChildAt(child - 2));
    }

    @Test
    public void anEditSessionBeginsOnEachClipAndCancelOrBackLeavesItDroppingThePicks() {
        edit(mActivity, mSecond);
        ViewGroup nav = (ViewGroup) fragmentView("editNavigationFragment");
        assertEquals("Cancel", ((TextView) nav.getChildAt(0)).getText().toString());
        assertEquals("Next", ((TextView) nav.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.edit_frame).getVisibility());
        // The project id is "project-" followed by the clip's file name, so each clip gets its own
        // session.
        assertEquals("project-VID_0002.MP4", mViewModel.getEditProjectID());
        // Picks trim option 1 on the second clip so that, after cancelling, the check below can
        // show that the pick was dropped.
        mViewModel.selectEditTrimOption(1);

        click(nav.getChildAt(0));
        assertFalse(mViewModel.getIsEditMode());
        assertNull(fragmentView("editFragment"));
        assertNull(fragmentView("editNavigationFragment"));

        // Close (tool 0) leaves the player, so the next clip is opened from the library grid
        // again.
        click(tool(mActivity, 0));
        edit(mActivity, mFirst);
        assertTrue(mViewModel.getIsEditMode());
        assertEquals("project-VID_0001.MP4", mViewModel.getEditProjectID());
        // Back must end the edit mode just as Cancel does.
        mActivity.onBackPressed();
        idle();
        assertFalse(mViewModel.getIsEditMode());
        click(tool(mActivity, 0));
        edit(mActivity, mSecond);
        // Reopening the second clip shows the full-clip option again, not the option 1 picked
        // before Cancel.
        assertEquals("Full clip (0:20)", mViewModel.getEditTrimViewState().getSelectedDurationOption().getTitle());
    }

    @Test
    public void aTrimLengthPickedFromTheClipsLengthIsKeptAndTheHighlightTypesShow() {
        edit(mActivity, mSecond);
        tab(5);
        TextView duration = fragmentView("editTrimFragment").findViewById(R.id.duration_display_button);
        assertEquals("Full clip (0:20)", duration.getText().toString());

        click(duration);
        // The duration button opens a popup window whose content is a ListView with four length
        // options.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, menu.getAdapter().getCount());
        // Position 2 is picked, which the trim button later shows as "10 s".
        menu.performItemClick(null, 2, 2);
        idle();
        // Moving to the speed tab and back rebuilds the trim screen, so the "10 s" read below
        // comes from the session rather than from the old view.
        tab(7);
        tab(5);
        assertEquals("10 s", ((TextView) fragmentView("editTrimFragment").findViewById(R.id.duration_display_button)).getText().toString());

        click(fragmentView("editTrimFragment").findViewById(R.id.info_button));
        RecyclerView highlights = fragmentView("highlightInfoFragment").findViewById(R.id.highlight_info_listView);
        // Three highlight types are listed. The button inside the info screen closes it, which the
        // null fragment check confirms.
        assertEquals(3, highlights.getAdapter().getItemCount());
        click(fragmentView("highlightInfoFragment").findViewById(R.id.highlight_info_button));
        assertNull(fragmentView("highlightInfoFragment"));
    }

    @Test
    public void aPickedSpeedIsKeptAndWarnsThatTheSoundIsMuted() {
        edit(mActivity, mSecond);
        tab(7);
        RecyclerView speeds = laidOut(fragmentView("editSpeedFragment").findViewById(R.id.speed_option_list));
        assertEquals(4, speeds.getAdapter().getItemCount());
        // With no pick made, child 1 is the selected speed and the sound warning is hidden.
        assertTrue(speeds.getChildAt(1).isSelected());
        assertNotEquals(View.VISIBLE, fragmentView("editSpeedFragment").findViewById(R.id.speed_warning).getVisibility());

        click(speeds.getChildAt(2));
        tab(5);
        tab(7);
        speeds = laidOut(fragmentView("editSpeedFragment").findViewById(R.id.speed_option_list));
        // After the tab round trip, child 2 stays selected, child 1 is no longer selected, and the
        // muted-sound warning is now shown.
        assertTrue(speeds.getChildAt(2).isSelected());
        assertFalse(speeds.getChildAt(1).isSelected());
        assertEquals(View.VISIBLE, fragmentView("editSpeedFragment").findViewById(R.id.speed_warning).getVisibility());
    }

    @Test
    public void aGaugeTemplateAndAColourPickedAreKeptAfterDone() {
        edit(mActivity, mSecond);
        tab(11);
        View gauges = fragmentView("editGaugesFragment");
        RecyclerView templates = laidOut(gauges.findViewById(R.id.template_list));
        assertEquals(4, templates.getAdapter().getItemCount());
        click(templates.getChildAt(2));

        // The colour tab hides the template list and removes the navigation fragment for as long
        // as it is open.
        click(gauges.findViewById(R.id.edit_gauges_color_tab));
        assertEquals(View.GONE, templates.getVisibility());
        assertNull(fragmentView("editNavigationFragment"));
        click(gauges.findViewById(R.id.edit_gauges_background_color));
        RecyclerView colors = laidOut(gauges.findViewById(R.id.edit_gauges_color_list));
        assertEquals(3, colors.getAdapter().getItemCount());
        // Child 2 of the three colours is the one whose background later reads 0xFFFFFFFF, opaque
        // white in ARGB.
        click(colors.getChildAt(2));
        // Done (tab 0) closes the colour editor and brings the template list back into view.
        tab(0);
        assertEquals(View.VISIBLE, templates.getVisibility());

        tab(5);
        tab(11);
        gauges = fragmentView("editGaugesFragment");
        templates = laidOut(gauges.findViewById(R.id.template_list));
        // The selection is read from the adapter's item, not from the view, because the list has
        // been rebuilt since the tap.
        assertTrue(((EditGaugesTemplateItem) ((EditGaugesTemplateAdapter) templates.getAdapter()).getItem(2)).isSelected());
        GradientDrawable background = (GradientDrawable) ((ImageView) gauges.findViewById(R.id.edit_gauges_background_color)).getDrawable();
        assertEquals(0xFFFFFFFF, background.getColor().getDefaultColor());
    }

    /** The gauge's data row in the gauge editor's Edit panel, scrolled into view. */
    private static ViewGroup row(RecyclerView rows, int gauge) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled to and laid out first; otherwise .itemView would throw.
        rows.scrollToPosition(gauge);
        return (ViewGroup) laidOut(rows).findViewHolderForAdapterPosition(gauge).itemView;
    }

    @Test
    public void aGaugeTurnedOffGivenOtherDataAndCenteredIsToldToTheEdit() {
        edit(mActivity, mSecond);
        tab(11);
        click(laidOut((RecyclerView) mActivity.findViewById(R.id.template_list)).getChildAt(2)); // three gauges
        // The edit tab lists one data row for each gauge of the picked template, which gives the
        // three rows asserted below.
        click(mActivity.findViewById(R.id.edit_gauges_edit_tab));

        RecyclerView rows = mActivity.findViewById(R.id.edit_template_data_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        click(row(rows, 0).findViewById(R.id.template_data_switch));
        assertFalse(mViewModel.getEditGaugesTemplateDataPresetsViewState().getTemplateDataOptions().get(0).getIsChecked());
        // The row is fetched again after the click, so the switch state checked is the one the
        // rebound row shows, in agreement with the view model.
        assertFalse(((Switch) row(rows, 0).findViewById(R.id.template_data_switch)).isChecked());

        click(row(rows, 1).findViewById(R.id.template_data_change_button));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 4 of the dialog's data list is the one the row then names "Heart rate"; picking it
        // also dismisses the dialog.
        types.getListView().performItemClick(null, 4, 4);
        idle();
        assertFalse(types.isShowing());
        assertEquals("Heart rate", ((TextView) row(rows, 1).getChildAt(2)).getText().toString());

        // Tapping the row's label (child 2) turns on centring for that gauge, which the label then
        // shows as "(centered)".
        click(row(rows, 2).getChildAt(2));
        assertEquals("Elevation (centered)", ((TextView) row(rows, 2).getChildAt(2)).getText().toString());
    }

    @Test
    public void aStabilizationWithVehicleModeAndItsInitialOrientationIsKept() {
        edit(mActivity, mSecond);
        tab(3);
        ViewGroup stabilization = (ViewGroup) fragmentView("editStabilizationFragment");
        ViewGroup buttons = stabilization.findViewById(R.id.stabilization_button_layout);
        assertEquals("Off", mode(stabilization).getText().toString());
        // While the mode is Off, the first mode button is hidden.
        assertEquals(View.GONE, buttons.getChildAt(0).getVisibility());

        // One step forward on the mode selector moves from Off to Stabilized and shows the mode
        // buttons.
        click(stabilization.findViewById(R.id.stabilization_edit_next_button));
        click(buttons.getChildAt(0));
        // The second button opens the initial orientation screen, which removes the navigation
        // fragment while it is open.
        click(buttons.getChildAt(1));
        assertNull(fragmentView("editNavigationFragment"));
        // Turns the view 80 px to the left. The following tap on the orientation screen's first
        // control confirms the angle and closes that screen.
        drag(-80);
        click(((ViewGroup) ((ViewGroup) fragmentView("editInitialOrientationFragment")).getChildAt(0)).getChildAt(0));
        assertNull(fragmentView("editInitialOrientationFragment"));

        tab(5);
        tab(3);
        stabilization = (ViewGroup) fragmentView("editStabilizationFragment");
        buttons = stabilization.findViewById(R.id.stabilization_button_layout);
        assertEquals("Stabilized", mode(stabilization).getText().toString());
        // The pattern demands a positive whole number of degrees with no leading zero, so an
        // unturned 0° would not match.
        assertTrue(((TextView) buttons.getChildAt(1)).getText().toString().matches("Initial orientation [1-9][0-9]*°"));
        // The first button's background is still the accent selector resource, which shows the
        // vehicle mode pick was kept.
        assertEquals(R.drawable.accent_rounded_corner_button_selector,
                shadowOf(buttons.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    /** The stabilization mode's name, between the previous and next buttons. */
    private static TextView mode(View stabilization) {
        // The next button's parent holds the previous button, the name group and the next button;
        // the name is child 0 of the group at index 1.
        ViewGroup modes = (ViewGroup) stabilization.findViewById(R.id.stabilization_edit_next_button).getParent();
        return (TextView) ((ViewGroup) modes.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void theCameraPanelSwitchesBetweenStabilizationAndViewingExperience() {
        edit(mActivity, mSecond);
        tab(3);
        ViewGroup camera = (ViewGroup) fragmentView("editCameraFragment");
        TextView viewing = (TextView) camera.getChildAt(0);
        int accent = mActivity.getColor(R.color.med_accent);
        assertEquals("Viewing experience", viewing.getText().toString());
        // On opening, stabilization (child 1) carries the accent colour as the current panel.
        assertEquals(accent, ((TextView) camera.getChildAt(1)).getCurrentTextColor());

        click(viewing);
        // Switching panels removes the stabilization fragment rather than hiding it.
        assertNull(fragmentView("editStabilizationFragment"));
        assertEquals(View.VISIBLE, fragmentView("editViewingExperienceFragment").getVisibility());
        assertEquals(accent, viewing.getCurrentTextColor());

        tab(5);
        // The trim tab hides the whole camera frame; returning to tab 3 brings back the viewing
        // experience panel, not the default stabilization one.
        assertEquals(View.GONE, mActivity.findViewById(R.id.edit_camera_frame).getVisibility());
        tab(3);
        assertEquals(View.VISIBLE, fragmentView("editViewingExperienceFragment").getVisibility());
    }

    @Test
    public void hyperFramePickedIsKeptAndOffersDirecting() {
        edit(mActivity, mSecond);
        tab(3);
        click(((ViewGroup) fragmentView("editCameraFragment")).getChildAt(0));
        View viewing = fragmentView("editViewingExperienceFragment");
        // Start directing stays hidden until the hyperframe option is picked.
        assertEquals(View.GONE, viewing.findViewById(R.id.viewing_experience_start_directing_button).getVisibility());

        click(viewing.findViewById(R.id.viewing_experience_hyperframe_selection_button));
        tab(5);
        tab(3);
        viewing = fragmentView("editViewingExperienceFragment");
        assertEquals("A flat video that follows the camera angles you direct.",
                ((TextView) viewing.findViewById(R.id.viewing_experience_description)).getText().toString());
        assertEquals("Start directing",
                ((TextView) viewing.findViewById(R.id.viewing_experience_start_directing_button)).getText().toString());

        click(viewing.findViewById(R.id.viewing_experience_three_sixty_selection_button));
        // Switching to three-sixty hides Start directing again.
        assertEquals(View.GONE, viewing.findViewById(R.id.viewing_experience_start_directing_button).getVisibility());
    }

    /** Edits the second clip, picks HyperFrame on the camera tab's viewing experience and starts directing: the director's controls. */
    private View startDirecting() {
        edit(mActivity, mSecond);
        tab(3);
        click(((ViewGroup) fragmentView("editCameraFragment")).getChildAt(0));
        click(fragmentView("editViewingExperienceFragment").findViewById(R.id.viewing_experience_hyperframe_selection_button));
        click(fragmentView("editViewingExperienceFragment").findViewById(R.id.viewing_experience_start_directing_button));
        // Null if the controls screen failed to open, in which case the callers throw on their
        // first findViewById.
        return fragmentView("editViewingExperiencePlayerControlsFragment");
    }

    @Test
    public void theDirectorAddsTheViewsAngleAtThePlayersPositionAndRestoresIt() {
        View director = startDirecting();
        TextView help = director.findViewById(R.id.help_text);
        assertEquals("Turn the view, then add a camera angle.", help.getText().toString());

        View recenter = director.findViewById(R.id.recenter_button); // turned against the view's angle
        // Seeks to 4 s so that the angle is added at a known player position.
        mViewModel.seekPlayer(4f);
        drag(-80);
        // The drag must leave the recenter button rotated, or there is no angle to save.
        float angle = recenter.getRotation();
        assertNotEquals(0f, angle, 0f);
        click(director.findViewById(R.id.view_experience_controls_save_angle_button));
        assertEquals("1 camera angle", help.getText().toString());
        // Recenter returns the rotation to exactly 0. Restore then brings back the saved angle and
        // hides itself.
        click(recenter);
        assertEquals(0f, recenter.getRotation(), 0f);
        click(director.findViewById(R.id.view_experience_controls_restore_button));
        assertEquals(angle, recenter.getRotation(), 0f);
        assertNotEquals(View.VISIBLE, director.findViewById(R.id.view_experience_controls_restore_button).getVisibility());

        // Leaving through the right button closes the director, and the start button then counts
        // the one saved angle.
        click(director.findViewById(R.id.view_experience_controls_right_button));
        assertNull(fragmentView("editViewingExperiencePlayerControlsFragment"));
        assertEquals("Direct (1 camera angle)", ((TextView) fragmentView("editViewingExperienceFragment")
                .findViewById(R.id.viewing_experience_start_directing_button)).getText().toString());
    }

    @Test
    public void theDirectorsPlayPlaysTheClipAndItsIconFollowsThePlayer() {
        ImageView play = startDirecting().findViewById(R.id.play);
        ShadowChoreographer.setPaused(true); // frame by frame: the player's GL thread would run the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)); // the clip, playing since it opened, ends
        // The clip has ended, so it is sought back to 4 s before Play is tapped.
        mViewModel.seekPlayer(4f);

        click(play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of playing from 4 s must pass 4.5 s, which leaves room for playback slower
        // than real time.
        assertTrue(mViewModel.getPlayerViewState().getSeekBarPosition() > 4.5f);
        assertEquals(PlayerState.PLAYING, mViewModel.getPlayer().state());
        // getCurrent() gives the drawable actually showing inside the icon, and its resource id
        // tells pause apart from play.
        assertEquals(R.drawable.vm_edit_pause, shadowOf(play.getDrawable().getCurrent()).getCreatedFromResId());
        click(play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PlayerState.PAUSED, mViewModel.getPlayer().state());
        assertEquals(R.drawable.vm_edit_play, shadowOf(play.getDrawable().getCurrent()).getCreatedFromResId());
    }
}
