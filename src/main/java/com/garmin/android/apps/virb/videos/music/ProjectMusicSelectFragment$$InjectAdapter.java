package com.garmin.android.apps.virb.videos.music;

import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger member-injection binding for the fragment. It fills mPlayerService, then runs the
 * DaggerInjectingFragment injections.
 */
public final class ProjectMusicSelectFragment$$InjectAdapter extends Binding<ProjectMusicSelectFragment> implements Provider<ProjectMusicSelectFragment>, MembersInjector<ProjectMusicSelectFragment> {
  private Binding<MusicPlayer> mPlayerService;
  private Binding<DaggerInjectingFragment> supertype;

  public ProjectMusicSelectFragment$$InjectAdapter() {
    // The arguments are the provider key, the members key, not-a-singleton, and the injected
    // class.
    super("com.garmin.android.apps.virb.videos.music.ProjectMusicSelectFragment", "members/com.garmin.android.apps.virb.videos.music.ProjectMusicSelectFragment", false, ProjectMusicSelectFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mPlayerService = (Binding<MusicPlayer>) linker.requestBinding("com.garmin.android.apps.virb.videos.music.MusicPlayer", ProjectMusicSelectFragment.class, ProjectMusicSelectFragment$$InjectAdapter.class.getClassLoader());
    // The "members/" key asks only for the superclass field injector, not a provider of that type.
    supertype = (Binding<DaggerInjectingFragment>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingFragment", ProjectMusicSelectFragment.class, ProjectMusicSelectFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Gets this object's direct dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPlayerService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<ProjectMusicSelectFragment>}.
   */
  @Override
  public ProjectMusicSelectFragment get() {
    // Goes through the no-arg constructor, so mAudioEditViewModel stays null on instances made
    // this way.
    ProjectMusicSelectFragment result = new ProjectMusicSelectFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract for {@code MembersInjector<ProjectMusicSelectFragment>}.
   */
  @Override
  public void injectMembers(ProjectMusicSelectFragment object) {
    // Subclass fields are set before the superclass injections run.
    object.mPlayerService = mPlayerService.get();
    supertype.injectMembers(object);
  }

}
