/*
 * Lists legal documents, each with a location template holding one %1$s placeholder, the Formatter
 * syntax for the first argument. String.format with a language code fills it; for example APP_EULA
 * with pt-BR names the asset file eula-pt-BR.html. Two entries point at bundled assets, the rest
 * at web pages.
 */
package com.garmin.android.lib.legal;

public enum DocumentEnum {

    APP_EULA("file:///android_asset/eula/eula-%1$s.html"),
    GARMIN_TERMS_OF_USE("http://www.vendor.example/%1$s/embed/legal/terms-of-use"),
    GARMIN_PRIVACY_POLICY("http://www.vendor.example/%1$s/embed/legal/privacy-statement"),
    LIVETRACK_EULA("http://static.vendor-cdn.example/livetrack/%1$s/LiveTrack_tou.htm"),
    LIVETRACK_PRIVACY_POLICY("http://static.vendor-cdn.example/livetrack/%1$s/LiveTrack_privacy.htm"),
    GARMIN_LOCAL_PRIVACY_POLICY("file:///android_asset/privacy/privacy-%1$s.html"),;


    private String urlTemplate;

    //**********************************************************************************************
    // INITIALIZATION
    //**********************************************************************************************

    private DocumentEnum(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    //**********************************************************************************************
    // ACCESSORS
    //**********************************************************************************************

    public String getUrlTemplate() {
        return this.urlTemplate;
    }

}
