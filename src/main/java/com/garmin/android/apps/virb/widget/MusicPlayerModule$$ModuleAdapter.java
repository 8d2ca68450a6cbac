/*
 * Describes MusicPlayerModule to Dagger 1's object graph. The constructor records the injection
 * target, the included application module, and that the module is neither complete nor a library.
 * getBindings registers one provider keyed by the MusicPlayer class name. The linker calls attach
 * on that provider to resolve its Context before any get, and get then builds the player through
 * the module method.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;

import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.apps.virb.videos.music.MusicPlayer;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link MusicPlayerModule}.
 */
public final class MusicPlayerModule$$ModuleAdapter extends ModuleAdapter<MusicPlayerModule> {
  /**
   * The single field-injection target this module serves, written as a members key.
   */
  private static final String[] INJECTS = { "members/com.garmin.android.apps.virb.videos.music.ProjectMusicSelectFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      DaggerApplicationModule.class,
  };

  public MusicPlayerModule$$ModuleAdapter() {
    super(MusicPlayerModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/, false /*library*/);
  }

  @Override
  public MusicPlayerModule newModule() {
    return new MusicPlayerModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MusicPlayerModule module) {
    // The key is the plain type name with no qualifier, so it serves unqualified MusicPlayer
    // requests.
    map.contributeProvidesBinding("com.garmin.android.apps.virb.videos.music.MusicPlayer", new ProvideMusicPlayerProvidesAdapter(module));
  }

  /**
   * Binding that provides a {@link MusicPlayer} through {@link MusicPlayerModule#provideMusicPlayer}.
   */
  public static final class ProvideMusicPlayerProvidesAdapter extends ProvidesBinding<MusicPlayer> implements Provider<MusicPlayer> {
    private final MusicPlayerModule module;
    private Binding<Context> contextBinding;

    public ProvideMusicPlayerProvidesAdapter(MusicPlayerModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the module method.
      super("com.garmin.android.apps.virb.videos.music.MusicPlayer", true, "com.garmin.android.apps.virb.widget.MusicPlayerModule", "provideMusicPlayer");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The key joins the ForApplication qualifier with the Context type, so only the
      // application-qualified Context matches.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garmin.android.apps.virb.dagger.DaggerApplicationModule$ForApplication()/android.content.Context", MusicPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context binding lets the graph link and validate it before this provider is
      // used.
      getBindings.add(contextBinding);
    }

    @Override
    public MusicPlayer get() {
      return module.provideMusicPlayer(contextBinding.get());
    }
  }
}
