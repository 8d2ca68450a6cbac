package com.garmin.android.lib.network;

/**
 * The Android factory: each uploader it makes is an HttpFileUploader.
 */
public class HttpFileUploaderFactory extends HttpFileUploaderFactoryIntf {
    @Override
    public PlatformHttpFileUploaderIntf createHttpFileUploader() {
        return new HttpFileUploader();
    }
}
