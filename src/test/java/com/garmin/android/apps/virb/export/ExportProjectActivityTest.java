package com.garmin.android.apps.virb.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.virb.ExportControllerClientIntf;
import com.garmin.android.apps.virb.ExportControllerIntf;
import com.garmin.android.apps.virb.ExportProperty;
import com.garmin.android.apps.virb.ExportQuality;
import com.garmin.android.apps.virb.ExportUIState;
import com.garmin.android.apps.virb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The export screen follows the export controller's state: progress, then done or failed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExportProjectActivityTest.ShadowExportControllerCreate.class)
public class ExportProjectActivityTest {

    static FakeExportController sController;

    @Implements(className = "com.garmin.android.apps.virb.ExportControllerIntf$CppProxy", isInAndroidSdk = false)
    public static class ShadowExportControllerCreate {
        @Implementation
        protected static ExportControllerIntf create(ExportQuality quality) {
            return sController;
        }
    }

    @Test
    public void screenShowsProgressThenTheResultTheControllerReports() {
        sController = new FakeExportController();
        ExportProjectActivity activity = Robolectric.buildActivity(ExportProjectActivity.class).setup().get();

        assertEquals(42, ((ProgressBar) activity.findViewById(R.id.export_progress_progressbar)).getProgress());
        assertEquals("2 min left", ((TextView) activity.findViewById(R.id.export_time_remaining_text)).getText().toString());
        assertNotNull(sController.client);

        sController.state = ExportUIState.COMPLETE;
        sController.client.propertyChanged(ExportProperty.UISTATE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.export_complete_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.export_bottom_layout).getVisibility());

        sController.state = ExportUIState.FAILED;
        sController.client.propertyChanged(ExportProperty.UISTATE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EXPORT_ERROR_DIALOG"));
    }

    /** Holds the state the screen reads; the test moves it along. */
    static class FakeExportController extends ExportControllerIntf {
        ExportUIState state = ExportUIState.EXPORTING;
        ExportControllerClientIntf client;

        @Override public void initialize(ExportControllerClientIntf c) { client = c; }
        @Override public void setClient(ExportControllerClientIntf c) { if (c != null) client = c; }
        @Override public ExportUIState getUIState() { return state; }
        @Override public double getProgressValue() { return 42.9; }
        @Override public String getStatusText() { return "2 min left"; }
        @Override public String getCurrentQualityName() { return "High"; }
        @Override public String getCurrentQualityResolution() { return "1920x1080"; }
        @Override public boolean getIsHighQaulity() { return true; }
        @Override public boolean getCanToggleQuality() { return false; }
        @Override public boolean getQualityToggleIsVisible() { return false; }
        @Override public String getQualityToggleText() { return ""; }
        @Override public boolean isCameraConnected() { return true; }
        @Override public String getConnectionErrorText() { return ""; }
        @Override public boolean getShouldPromptBeforeCancel() { return false; }
        @Override public String getPromptBeforeCancelText() { return ""; }
        @Override public String getExportedVideoPath() { return "/sdcard/export.mp4"; }
        @Override public String getThumbnailPath() { return "/sdcard/export.jpg"; }
        @Override public boolean getExportFailedDueToUltraHD() { return false; }
        @Override public String getErrorTitle() { return "Export failed"; }
        @Override public String getErrorMessage() { return "Out of space"; }
        @Override public void setProjectSavedOrShared(boolean savedOrShared) { }
        @Override public void cancelExport() { }
        @Override public void resumeExport() { }
        @Override public void close() { }
    }
}
