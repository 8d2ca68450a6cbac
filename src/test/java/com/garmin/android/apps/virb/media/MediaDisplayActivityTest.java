package com.garmin.android.apps.virb.media;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** G1: the media library lists the camera's media; a long press selects an item, delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class MediaDisplayActivityTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private RecyclerView openLibrary() throws Exception {
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        new File(mFolder.getRoot(), "VID_0001.MP4").createNewFile();
        new File(mFolder.getRoot(), "IMG_0002.JPG").createNewFile();
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);

        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.media_library_list);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void theLibraryListsTheCamerasMedia() throws Exception {
        RecyclerView grid = openLibrary();
        assertEquals(3, grid.getAdapter().getItemCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.title_text)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(mFolder.getRoot().list())), titles);
    }

    @Test
    public void longPressSelectsTheItemAndDeleteRemovesItFromTheCamera() throws Exception {
        RecyclerView grid = openLibrary();
        View cell = grid.getChildAt(1);
        int white = cell.getContext().getColor(R.color.pure_white);
        assertEquals(white, ((ColorDrawable) cell.getBackground()).getColor());

        cell.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(cell.getContext().getColor(R.color.med_accent), ((ColorDrawable) cell.getBackground()).getColor());
        assertEquals(white, ((ColorDrawable) grid.getChildAt(0).getBackground()).getColor());

        grid.getRootView().findViewById(R.id.multiselect_delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("VID_0001.MP4"), StandInCamera.get().listMedia());
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
