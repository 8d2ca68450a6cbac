/*
 * A Dagger module that builds the MusicPlayer from the application-qualified Context, with one
 * instance per graph because of @Singleton.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;

import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.apps.virb.videos.music.MusicPlayer;

import javax.inject.Singleton;

public class MusicPlayerModule {
    @Singleton
    MusicPlayer provideMusicPlayer(@DaggerApplicationModule.ForApplication Context context) {
        return new MusicPlayer(context);
    }
}
