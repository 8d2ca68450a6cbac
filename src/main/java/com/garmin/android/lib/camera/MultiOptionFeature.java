/*
 * Immutable snapshot of one selectable setting: its current raw value and localized label, plus
 * three arrays of raw options, localized labels and localized descriptions. The arrays are read as
 * parallel arrays, so an index returned by getOptionIndex is used with the index-based localized
 * getters. Out-of-range indices are handled differently by those two getters.
 */
package com.garmin.android.lib.camera;

public class MultiOptionFeature extends Feature
{
   public static final String PHOTO_BURST_MODE = "Burst";
   public static final String PHOTO_TIMELAPSE_MODE = "Timelapse";
   public static final String PHOTO_EXTENDED_TIMELAPSE_MODE = "Ext. Timelapse";

   /**
    * Set once in the constructor; a new instance is needed to reflect a changed setting.
    */
   private final String mCurrentValue;
   private final String mLocalizedCurrentValue;
   private final String mLocalizedCurrentValueDescription;

   /**
    * Treated as parallel to mLocalizedOptions and mLocalizedDescriptions, but lengths are not
    * checked, hence the bounds tests in the index getters.
    */
   private final String[] mOptions;
   private final String[] mLocalizedOptions;
   private final String[] mLocalizedDescriptions;

   public MultiOptionFeature(String name, String localizedName,
                             String localizedDescription, boolean enabled,
                             String currentValue, String localizedCurrentValue,
                             String localizedCurrentValueDescription,
                             String[] options, String[] localizedOptions,
                             String[] localizedDescriptions)
   {
      super(name, localizedName, localizedDescription, enabled);

      mCurrentValue = currentValue;
      mLocalizedCurrentValue = localizedCurrentValue;
      mLocalizedCurrentValueDescription = localizedCurrentValueDescription;

      mOptions = options;
      mLocalizedOptions = localizedOptions;
      mLocalizedDescriptions = localizedDescriptions;
   }

   public String getCurrentValue()
   {
      return mCurrentValue;
   }

   public String getLocalizedCurrentValue()
   {
      return mLocalizedCurrentValue;
   }

   /**
    * First exact match wins; returns a boxed null when absent, so callers must check before
    * unboxing to int.
    */
   public Integer getOptionIndex(String option) {
      for (int indx = 0; indx < mOptions.length; indx++) {
         if (mOptions[indx].equals(option)) {
            return indx;
         }
      }

      return null;
   }

   public String getLocalizedCurrentValueDescription()
   {
      return mLocalizedCurrentValueDescription;
   }

   /**
    * An index at or past the end yields an empty string, while a negative index still throws
    * ArrayIndexOutOfBoundsException.
    */
   public String getLocalizedValueAtIndex(int index)
   {
      if(index < mLocalizedOptions.length)
      {
         return mLocalizedOptions[index];
      }
      else
      {
         return "";
      }
   }

   /**
    * Same bounds rule as getLocalizedValueAtIndex, but returns null rather than an empty string
    * when the index is too large.
    */
   public String getLocalizedValueAtIndexDescription(int index)
   {
      if(index < mLocalizedDescriptions.length)
      {
         return mLocalizedDescriptions[index];
      }
      else
      {
         return null;
      }
   }

   /**
    * Hands back the stored array itself, so changes made by a caller alter this feature's options.
    */
   public String[] getOptions()
   {
      return mOptions;
   }
}
