package com.garmin.android.apps.virb.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimDurationOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

/** The trim editor's duration button: it lists the view model's durations and selects the chosen one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = EditTrimVMHolderTest.ShadowTrimViewModel.class)
public class EditTrimVMHolderTest {

    static EditTrimViewState sState;
    static int sSelected = -1;

    @Implements(className = "com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf$CppProxy", isInAndroidSdk = false)
    public static class ShadowTrimViewModel {
        @Implementation
        protected EditTrimViewState native_getEditTrimViewState(long ref) {
            return sState;
        }

        @Implementation
        protected void native_selectEditTrimOption(long ref, int index) {
            sSelected = index;
        }
    }

    @Test
    public void durationMenuListsTheOptionsAndSelectsTheChosenOne() throws Exception {
        EditTrimDurationOption thirty = new EditTrimDurationOption("30 s");
        sState = new EditTrimViewState(false,
                new ArrayList<>(Arrays.asList(new EditTrimDurationOption("15 s"), thirty, new EditTrimDurationOption("60 s"))),
                thirty, new VirbIconButton(true, true, "vm_edit_music", null, null), new ArrayList<>());
        Constructor<?> proxy = Class.forName(MediaDisplayViewModelIntf.class.getName() + "$CppProxy").getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        MediaDisplayViewModelIntf vm = (MediaDisplayViewModelIntf) proxy.newInstance(1L);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        EditTrimVMHolder holder = new EditTrimVMHolder(vm, context);

        assertEquals("30 s", holder.getSelectedDurationText());
        holder.durationButtonClick(new View(context));

        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("60 s", list.getAdapter().getItem(2).toString());
        list.performItemClick(null, 2, 2);
        assertEquals(2, sSelected);
    }
}
