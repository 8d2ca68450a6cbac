package com.garmin.android.apps.virb.media;

import static com.garmin.android.apps.virb.media.EditJobsTest.edit;
import static com.garmin.android.apps.virb.media.EditJobsTest.idle;
import static com.garmin.android.apps.virb.media.EditJobsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.File;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H4: the gauge editor's Edit panel, which no job test opens: each gauge's data row. */
@RunWith(RobolectricTestRunner.class)
public class EditGaugesListsTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** The data row of the gauge, scrolled into view. */
    private static ViewGroup row(RecyclerView rows, int gauge) {
        rows.scrollToPosition(gauge);
        return (ViewGroup) laidOut(rows).findViewHolderForAdapterPosition(gauge).itemView;
    }

    @Test
    public void aGaugeTurnedOffGivenOtherDataAndCenteredIsToldToTheEdit() throws Exception {
        ClickGuard.open();
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        File clip = new File(mFolder.getRoot(), "VID_0001.MP4");
        MediaFiles.writeClip(clip, 20000);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        MediaDisplayViewModelIntf viewModel = activity.getViewModel();
        edit(activity, clip);
        click(((ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("editFragment").getView()).getChildAt(11));
        click(laidOut((RecyclerView) activity.findViewById(R.id.template_list)).getChildAt(2)); // three gauges
        click(activity.findViewById(R.id.edit_gauges_edit_tab));

        RecyclerView rows = activity.findViewById(R.id.edit_template_data_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        click(row(rows, 0).findViewById(R.id.template_data_switch));
        assertFalse(viewModel.getEditGaugesTemplateDataPresetsViewState().getTemplateDataOptions().get(0).getIsChecked());
        assertFalse(((Switch) row(rows, 0).findViewById(R.id.template_data_switch)).isChecked());

        click(row(rows, 1).findViewById(R.id.template_data_change_button));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 4, 4);
        idle();
        assertFalse(types.isShowing());
        assertEquals("Heart rate", ((TextView) row(rows, 1).getChildAt(2)).getText().toString());

        click(row(rows, 2).getChildAt(2));
        assertEquals("Elevation (centered)", ((TextView) row(rows, 2).getChildAt(2)).getText().toString());
    }
}
