package com.garmin.android.lib.video;

/**
 * An intf for any type of items which containing a thumbnail
 */
public interface MediaItemIntf
{

    /**
     * get media item id
     * @return the media item id
     */
    String getId();

    /**
     * get media item device id
     * @return the media item device id
     */
    String getDeviceId();

    /**
     * get media item device item id
     * @return the media item device item id
     */
    String getDeviceItemId();
    
    /**
     * get name
     * @return the name of the media item
     */
    String getName();

    /**
     * get thumbnail path
     * @return the thumnail path
     */
    String getThumbnailPath();

    /**
     * return creation date
     */
    long getCreationDate();
}
