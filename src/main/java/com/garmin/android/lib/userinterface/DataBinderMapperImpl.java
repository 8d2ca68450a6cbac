package com.garmin.android.lib.userinterface;

/**
 * The library module's mapper. Like lib.binding's, it holds no data binding layouts and names the
 * same binding variable ids, so it takes that mapper's lookups as they are.
 */
public class DataBinderMapperImpl extends com.garmin.android.lib.binding.DataBinderMapperImpl {
}
