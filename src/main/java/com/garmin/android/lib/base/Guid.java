package com.garmin.android.lib.base;

import java.util.UUID;

/**
 * A globally unique identifier, written in its 36-character text form.
 */
public class Guid {

    private final UUID mUuid;

    public Guid() {
        mUuid = UUID.randomUUID();
    }

    /**
     * A new random identifier in text form, e.g. "3f2504e0-4f89-41d3-9a0c-0305e82c3301".
     */
    public static String createGuid() {
        return new Guid().toString();
    }

    @Override
    public String toString() {
        return mUuid.toString();
    }
}
