/*
 * Module wrapping one androidx fragment so that the child graph built for it can supply that
 * fragment as a dependency.
 */
package com.garmin.android.apps.virb.dagger;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

public class DaggerFragmentModule {

    private final Fragment mFragment;

    public DaggerFragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Unqualified, so any injection point asking for a plain Fragment receives the fragment passed
     * to the constructor.
     */
    public Fragment provideFragment() {
        return mFragment;
    }

    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    public @interface ForFragment {
    }
}
