/*
 * Keeps a per-instance map from feature key strings to FeatureIntf objects, alongside one static,
 * ordered registry that assigns each known key a FeatureCategory. Callers fill the map with put
 * and can read single entries with get or contains. getFeatures joins the two: it walks the
 * registry in insertion order and returns the mapped features of one category that this instance
 * holds. As a result, output order follows the registry rather than the HashMap.
 * getFeatureCategory consults only the registry and falls back to OTHER for unknown keys.
 */
package com.garmin.android.lib.camera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Features
{
   /**
    * Keys are the strings from FeatureName.getFeatureName, not enum constant names, because the
    * registry matches on those strings; a key with no registry entry can be stored and fetched but
    * never appears in getFeatures.
    */
   public Map<String, FeatureIntf> mFeatures;

   /**
    * Grouping used by getFeatures and getFeatureCategory; STATIC is given to no key in the
    * registry below, so getFeatures(STATIC) always returns an empty list, and OTHER is the
    * fallback for unregistered keys.
    */
   public enum FeatureCategory
   {
      CAMERA,
      STATIC,
      VIDEO_OUTPUT,
      RECORDING_OPTIONS,
      IMAGE_OUTPUT,
      VIDEO_PRO_MODE,
      IMAGE_PRO_MODE,
      OTHER
   }

   public enum FeatureType
   {
      STATIC,
      MULTI_OPTION,
      BOOLEAN
   }

   /**
    * Each constant carries the string key used by the registry and the map; the string often
    * differs from the constant name (SLEEP_CAMERA maps to "wowlan", VIDEO_TYPE to
    * "expansiveVideoType"), so lookups must use getFeatureName rather than name().
    */
   public enum FeatureName
   {
      PREVIEW_WHILE_RECORDING("previewWhileRecording"),
      LOCATE_CAMERA("locateCamera"),
      FIRMWARE_UPDATE_CHECK("checkForUpdates"),
      SLEEP_CAMERA("wowlan"),
      ROTATION("rotation"),
      ROTATION2("rotation2"),
      RECORDING_LED("recordingLED"),
      TONES("tones"),
      VIDEO_MODE("videoMode"),
      VIDEO_TYPE("expansiveVideoType"),
      VIDEO_LOOP("videoLoop"),
      FIELD_OF_VIEW("fieldOfView"),
      PHOTO_MODE("photoMode"),
      PHOTO_SINGLE_TYPE("photoSingleType"),
      PHOTO_TIMELAPSETYPE("photoTimeLapseType"),
      PHOTO_TIMELAPSERATE("photoTimeLapseRate"),
      IMAGE_SIZE("imageSize"),
      BURST_MODE("burstMode"),
      BURST_RATE("burstRate"),
      TIME_LAPSE_RATE("timeLapseRate"),
      SELF_TIMER("selfTimer"),
      REPEAT("repeat"),
      DATA_STAMP("dataStamp"),
      PHOTO_PRO_MODE_EN("photoProSettingsEn"),
      PHOTO_LENSCORRECTION("photoLensCorrection"),
      PHOTO_COLOR_CURVE("photoColorCurve"),
      PHOTO_WHITE_BALANCE("photoWhiteBalance"),
      PHOTO_SHARPNESS("photoSharpness"),
      PHOTO_ISO_LIMIT("photoISOLimit"),
      PHOTO_EXPOSURE_BIAS("photoExposureBias"),
      PHOTO_SPOT_METER("photoSpotMeter"),
      STABILIZATION("stabilization"),
      LENS_CORRECTION("lensCorrection"),
      GPS("gps"),
      AUTO_PAUSE("autoPause"),
      AUTO_RECORD("autoRecord"),
      VIDEO_LENSCORRECTION("videoLensCorrection"),
      VIDEO_LIGHT_BOOST("videoModeLightBoost"),
      MICROPHONE("microphone"),
      MICROPHONE_ADVANCED("microphoneAdvanced"),
      POWER_SAVE("powerSave"),
      FRIENDLY_NAME("friendlyName"),
      PRO_MODE_ENABLE("videoProSettingsEn"),
      VIDEO_COLOR_CURVE("videoColorCurve"),
      VIDEO_WHITE_BALANCE("videoWhiteBalance"),
      VIDEO_SHARPNESS("videoSharpness"),
      VIDEO_ISO_LIMIT("videoISOLimit"),
      VIDEO_EXPOSURE_BIAS("videoExposureBias"),
      VIDEO_HIGH_BITRATE_MODE("videoHighBitrateMode"),
      VIDEO_SPOT_METER("videoSpotMeter"),
      VIDEO_EXPOSURE_LOCK("videoExposureLock"),
      VIDEO_MODE_FPS("videoModeFps"),
      VIDEO_MODE_RES("videoModeRes"),
      VIDEO_FORMAT("videoFormat"),
      VIDEO_MODE_PLAYBACK_SPEED("videoModePlaybackSpeed");

      private final String mFeatureName;

      private FeatureName(String name)
      {
         this.mFeatureName = name;
      }

      public String getFeatureName()
      {
         return mFeatureName;
      }
   }

   /**
    * Immutable pairing of a key string with its category; the enclosing class reads the private
    * fields directly instead of through Name and Category.
    */
   public static class FeatureItem
   {
      private String mFeatureName;
      private FeatureCategory mFeatureCategory;

      public FeatureItem(String name, FeatureCategory category)
      {
         mFeatureName = name;
         mFeatureCategory = category;
      }

      public String Name() {
         return mFeatureName;
      }

      public FeatureCategory Category() {
         return mFeatureCategory;
      }
   }

   /**
    * Linear scan of the registry where the first matching key wins, so "photoLensCorrection"
    * yields IMAGE_OUTPUT because that entry is added before its IMAGE_PRO_MODE entry. A null or
    * unknown name matches nothing and yields OTHER.
    */
   public static FeatureCategory getFeatureCategory(String featureName) {
      for (FeatureItem feature : sFeatureItemList) {
         if (feature.mFeatureName.equals(featureName)) {
            return feature.mFeatureCategory;
         }
      }
      return FeatureCategory.OTHER;
   }

   /**
    * Order matters: getFeatures returns features in the order items were added here, and
    * getFeatureCategory stops at the first match.
    */
   private static List<FeatureItem> sFeatureItemList;

   /**
    * Runs once when the class is initialised, before any static method can read the list;
    * PREVIEW_WHILE_RECORDING is never added, so its key resolves to OTHER and is excluded from
    * every getFeatures result.
    */
   static
   {
      sFeatureItemList = new ArrayList<>();
      sFeatureItemList.add(new FeatureItem(FeatureName.FRIENDLY_NAME.getFeatureName(), FeatureCategory.CAMERA));
      sFeatureItemList.add(new FeatureItem(FeatureName.LOCATE_CAMERA.getFeatureName(), FeatureCategory.CAMERA));
      sFeatureItemList.add(new FeatureItem(FeatureName.SLEEP_CAMERA.getFeatureName(), FeatureCategory.CAMERA));
      sFeatureItemList.add(new FeatureItem(FeatureName.FIRMWARE_UPDATE_CHECK.getFeatureName(), FeatureCategory.CAMERA));

      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_MODE.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_TYPE.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.TIME_LAPSE_RATE.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_MODE_RES.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_MODE_FPS.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_MODE_PLAYBACK_SPEED.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.FIELD_OF_VIEW.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_LOOP.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.AUTO_PAUSE.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.AUTO_RECORD.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_LENSCORRECTION.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_LIGHT_BOOST.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.PRO_MODE_ENABLE.getFeatureName(), FeatureCategory.VIDEO_OUTPUT));

      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_COLOR_CURVE.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_WHITE_BALANCE.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_SHARPNESS.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_ISO_LIMIT.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_EXPOSURE_BIAS.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_EXPOSURE_LOCK.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_HIGH_BITRATE_MODE.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_SPOT_METER.getFeatureName(), FeatureCategory.VIDEO_PRO_MODE));


      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_MODE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_SINGLE_TYPE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_TIMELAPSETYPE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_TIMELAPSERATE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.IMAGE_SIZE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.BURST_MODE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.BURST_RATE.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.SELF_TIMER.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.REPEAT.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.DATA_STAMP.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_LENSCORRECTION.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_PRO_MODE_EN.getFeatureName(), FeatureCategory.IMAGE_OUTPUT));

      // Second registration of the same key under a different category, so getFeatures returns
      // that feature for both IMAGE_OUTPUT and IMAGE_PRO_MODE, while getFeatureCategory reports
      // only the earlier one.
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_LENSCORRECTION.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_COLOR_CURVE.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_WHITE_BALANCE.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_SHARPNESS.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_ISO_LIMIT.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_EXPOSURE_BIAS.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));
      sFeatureItemList.add(new FeatureItem(FeatureName.PHOTO_SPOT_METER.getFeatureName(), FeatureCategory.IMAGE_PRO_MODE));

      sFeatureItemList.add(new FeatureItem(FeatureName.GPS.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.ROTATION2.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.LENS_CORRECTION.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.STABILIZATION.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.ROTATION.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.RECORDING_LED.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.TONES.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.MICROPHONE.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.MICROPHONE_ADVANCED.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.POWER_SAVE.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
      sFeatureItemList.add(new FeatureItem(FeatureName.VIDEO_FORMAT.getFeatureName(), FeatureCategory.RECORDING_OPTIONS));
   }

   public Features() {
      mFeatures = new HashMap<>();
   }

   /**
    * Replaces any feature already stored under the same key, so the last put for a key wins.
    */
   public void put(String featureName, FeatureIntf feature)
   {
      mFeatures.put(featureName, feature);
   }

   /**
    * Returns null when the key was never put; contains tells that apart from a key explicitly
    * mapped to null.
    */
   public FeatureIntf get(String featureName)
   {
      return mFeatures.get(featureName);
   }

   public boolean contains(String featureName)
   {
      return mFeatures.containsKey(featureName);
   }

   public int size() { return mFeatures.size(); }

   /**
    * Builds a fresh list on each call by filtering the registry, not the map. For example, if the
    * map holds "gps" and "tones", getFeatures(RECORDING_OPTIONS) returns [gps, tones] in registry
    * order, and an unrelated category returns an empty list. A key registered under two categories
    * can be returned by both queries.
    */
   public List<FeatureIntf> getFeatures(FeatureCategory category) {
      List<FeatureIntf> features = new ArrayList<>();

      for (FeatureItem featureItem : sFeatureItemList) {
         if (featureItem.mFeatureCategory == category &&
                 mFeatures.containsKey(featureItem.mFeatureName)) {
            features.add(mFeatures.get(featureItem.mFeatureName));
         }
      }

      return features;
   }
}
