/*
 * Gives the Dagger object graph a runtime description of VirbAppModule: the five modules it
 * includes, no injectable entry points and no static injections. newModule supplies instances. The
 * INCLUDES list must be kept in step with the @Module annotation on VirbAppModule.
 */
package com.garmin.android.apps.virb.main;

import com.garmin.android.apps.virb.camera.CameraModule;
import com.garmin.android.apps.virb.camera.network.NetworkModule;
import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.apps.virb.util.NewVersionCheckerModule;
import com.garmin.android.apps.virb.widget.MusicPlayerModule;

import dagger.internal.ModuleAdapter;

public final class VirbAppModule$$ModuleAdapter extends ModuleAdapter<VirbAppModule> {
  private static final String[] INJECTS = {};

  private static final Class<?>[] STATIC_INJECTIONS = {};

  /**
   * Holds the same five classes, in the same order, as the includes list of VirbAppModule's
   * annotation.
   */
  private static final Class<?>[] INCLUDES = {
    CameraModule.class,
    DaggerApplicationModule.class,
    MusicPlayerModule.class,
    NewVersionCheckerModule.class,
    NetworkModule.class,
  };

  public VirbAppModule$$ModuleAdapter() {
    // The last argument matches library = false in VirbAppModule's annotation.
    super(VirbAppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public VirbAppModule newModule() {
    return new VirbAppModule();
  }
}
