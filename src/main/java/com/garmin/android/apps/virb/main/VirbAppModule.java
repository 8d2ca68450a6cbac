/*
 * Declares no bindings of its own. It only gathers the camera, application, music player, version
 * checker and network modules into one Dagger module, with no injects and library set to false.
 */
package com.garmin.android.apps.virb.main;

import com.garmin.android.apps.virb.camera.CameraModule;
import com.garmin.android.apps.virb.camera.network.NetworkModule;
import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.apps.virb.util.NewVersionCheckerModule;
import com.garmin.android.apps.virb.widget.MusicPlayerModule;

import dagger.Module;

@Module(includes = {
    CameraModule.class,
    DaggerApplicationModule.class,
    MusicPlayerModule.class,
    NewVersionCheckerModule.class,
    NetworkModule.class,
},
        injects = {},
        library = false
)
public class VirbAppModule
{

}
