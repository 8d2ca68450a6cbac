package com.garmin.android.lib.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garmin.android.lib.base.string.Resource;
import com.garmin.android.lib.base.system.Logger;

/**
 * Centralized error handling point for android.content.Resources class, for the purpose of consolidating
 * error handing when a resource resolution fails.
 */
public class Resources {

    private static final String TAG = Resource.class.getSimpleName();

    /**
     * Note:
     * It is preferred to call Resources.getSafeXXXresources methods so as to guard against
     * resource resolution failures (when the resource does not exist in the target build flavor.)
     */
    public static Integer getResourceId(Context context, String defType, String key) {
        Integer id;
        int androidResourceId = context.getResources().getIdentifier(key, defType, context.getPackageName());

        // getIdentifier returns 0 when no resource matches, which is mapped to null here.
        if (androidResourceId == 0) {
            Logger.e(Resources.class.getSimpleName(), "No resource id found for key " + key + ", for type " + defType);
            id = null;
        } else {
            id = androidResourceId;
        }
        return id;
    }

    public static Integer getStringResourceId(@NonNull Context context, @NonNull String key) {
        return getResourceId(context, "string", key);
    }

    public static Integer getImageResourceId(@NonNull Context context, @NonNull String key) {
        return getResourceId(context, "drawable", key);

    }

    public static Drawable getSafeImageResourceFromId(@NonNull Context context, @Nullable String key) {
        Drawable drawable = null;
        // A null or empty key returns null without a lookup. A missing resource is logged and also
        // returns null.
        if (key != null && !key.isEmpty()) {
            Integer resourceId = getImageResourceId(context, key);
            if (resourceId != null) {
                drawable = ContextCompat.getDrawable(context.getApplicationContext(), resourceId);
            } else {
                Log.e(TAG, "getSafeImageResourceFromId: - No Resource found for Key: " + key);
            }
        }
        return drawable;
    }

    public static Drawable getSafeImageResourceFromPath(@NonNull String path) {
        // Returns null when the file at path cannot be decoded into a drawable.
        return Drawable.createFromPath(path);
    }
}
