/*
 * Static helpers for the remote-control screen: they pick battery and lens drawables, fill a menu
 * with toggle items for enabled features, and format recording times as HTML-styled text.
 * Field-of-view names map to drawables through a fixed table built once in the static block.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.camera.BoolFeature;
import com.garmin.android.lib.camera.FeatureIntf;
import com.garmin.android.lib.camera.MultiOptionFeature;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class LivePreviewUtils {

    /**
     * Extra keys for the intent attached to each feature menu item.
     */
    public static final String FEATURE_NAME_KEY = "feature_name";
    public static final String BOOLEAN_FEATURE_VALUE = "boolean_feature_value";
    public static final String MULTI_OPTION_FEATURE_VALUE = "multioption_feature_value";

    /**
     * Keys are field-of-view descriptions; any description without an entry has no image.
     */
    private static final Map<String, Integer> scFieldOfViewToDrawable =
            new HashMap<String, Integer>();
    static {
        scFieldOfViewToDrawable.put("wide", R.drawable.vm_remote_lens_wide);
        scFieldOfViewToDrawable.put("zoom1", R.drawable.vm_remote_lens_elite_1);
        scFieldOfViewToDrawable.put("zoom2", R.drawable.vm_remote_lens_elite_2);
        scFieldOfViewToDrawable.put("ultraZoom", R.drawable.vm_remote_lens_ultra);
        scFieldOfViewToDrawable.put("medium", R.drawable.vm_remote_lens_medium);
        scFieldOfViewToDrawable.put("narrow", R.drawable.vm_remote_lens_narrow);
        scFieldOfViewToDrawable.put("zoom", R.drawable.vm_remote_lens_zoom);
    }

    /**
     * The thresholds are strict: 91–100 gives full, 61–90 three bars, 21–60 two and 11–20 one. A
     * level of 10 or below, or an absent level, gives the no-charge image; for example, 60 yields
     * two bars.
     */
    public static int getSmallBatteryLevelDrawable(final Optional<Integer> batteryLevel) {
        int imageId = R.drawable.vm_battery_sml_nocharge;
        if (batteryLevel.isPresent()) {
            if (batteryLevel.get() > 90) {
                imageId = R.drawable.vm_battery_sml;
            } else if (batteryLevel.get() > 60) {
                imageId = R.drawable.vm_battery_sml_3;
            } else if (batteryLevel.get() > 20) {
                imageId = R.drawable.vm_battery_sml_2;
            } else if (batteryLevel.get() > 10) {
                imageId = R.drawable.vm_battery_sml_1;
            }
        }
        return imageId;
    }

    /**
     * Returns null for any description, null included, that is not in the table, so callers must
     * handle a missing image.
     */
    public static Integer getFieldOfViewDrawable(final String fovDescription) {
        return scFieldOfViewToDrawable.containsKey(fovDescription) ?
                scFieldOfViewToDrawable.get(fovDescription) : null;
    }

    public static void populateFeaturesMenu(Context context, Menu menu,
                                            List<FeatureIntf> activeFeatures) {
        // Disabled features are skipped. Each enabled boolean feature becomes a checkable item
        // whose intent action is the feature's name and whose extras carry the name and current
        // value.
        for(FeatureIntf activeFeature : activeFeatures) {
            if(activeFeature.isEnabled()) {
                if(activeFeature instanceof BoolFeature) {
                    final BoolFeature boolFeature = (BoolFeature) activeFeature;
                    MenuItem menuItem = menu.add(boolFeature.getLocalizedName());
                    Intent i = new Intent(boolFeature.getName());
                    i.putExtra(FEATURE_NAME_KEY, boolFeature.getName());
                    i.putExtra(BOOLEAN_FEATURE_VALUE, boolFeature.getCurrentValue());
                    menuItem.setIntent(i);
                    menuItem.setCheckable(true);
                    // The check mark mirrors the value when the menu is built; the menu must be
                    // rebuilt to show later changes.
                    menuItem.setChecked(boolFeature.getCurrentValue());
                } else if(activeFeature instanceof MultiOptionFeature) {

                }
            }
        }
    }

    /**
     * Builds "elapsed" or "elapsed / remaining". Seconds are converted to whole milliseconds, so
     * fractions below a millisecond are dropped.
     */
    public static CharSequence getRecordingText(Optional<Double> videoCapacityLeft,
                                                double elapseSeconds, String hoursSuffix,
                                                String minutesSuffix) {
        // Fields are at least two digits and joined by colons, so 3725 seconds prints as 01:02:05.
        final PeriodFormatter elapsedSecondsFormatter = new PeriodFormatterBuilder()
                .minimumPrintedDigits(2)
                .appendHours().appendSeparator(":").printZeroAlways()
                .appendMinutes().appendSeparator(":")
                .appendSeconds()
                .toFormatter();
        // A Period built from a duration fills only hours, minutes, seconds and millis, so long
        // recordings show more than 24 hours rather than days.
        Period elapsedTime = new Period((long)(elapseSeconds * 1000));

        StringBuilder sb = new StringBuilder();
        sb.append(elapsedSecondsFormatter.print(elapsedTime));

        if(videoCapacityLeft.isPresent()) {
            Period capacityLeftPeriod = new Period((long)(videoCapacityLeft.get() * 1000));
            // Minutes get two digits only when there is an hour part. With suffixes "h" and "m",
            // 5400 seconds prints 1<small>H</small> 30<small>M</small>, while 300 seconds prints
            // 5<small>M</small>.
            int minHours = capacityLeftPeriod.getHours() == 0 ? 1 : 2;
            PeriodFormatter capacityLeftPeriodFormatter = new PeriodFormatterBuilder()
                    .appendHours().appendSuffix("<small>" + hoursSuffix.toUpperCase() + "</small>").appendSeparator(" ")
                    .printZeroAlways()
                    .minimumPrintedDigits(minHours)
                    .appendMinutes().appendSuffix("<small>" + minutesSuffix.toUpperCase() + "</small>")
                    .toFormatter();

            sb.append(" / ").append(capacityLeftPeriodFormatter.print(capacityLeftPeriod));
        }

        // fromHtml turns the small tags into reduced-size text spans.
        return Html.fromHtml(sb.toString());
    }

    /**
     * Builds only the remaining-capacity part and returns empty text when the capacity is absent.
     */
    public static CharSequence getRecordingText(Optional<Double> videoCapacityLeft,
                                                String hoursSuffix,
                                                String minutesSuffix) {
        final PeriodFormatter elapsedSecondsFormatter = new PeriodFormatterBuilder()
                .minimumPrintedDigits(2)
                .appendHours().appendSeparator(":").printZeroAlways()
                .appendMinutes().appendSeparator(":")
                .appendSeconds()
                .toFormatter();

        StringBuilder sb = new StringBuilder();

        if(videoCapacityLeft.isPresent()) {
            Period capacityLeftPeriod = new Period((long)(videoCapacityLeft.get() * 1000));
            int minHours = capacityLeftPeriod.getHours() == 0 ? 1 : 2;
            PeriodFormatter capacityLeftPeriodFormatter = new PeriodFormatterBuilder()
                    .appendHours().appendSuffix("<small>" + hoursSuffix.toUpperCase() + "</small>")
                    .appendSeparator(" ")
                    .printZeroAlways()
                    .minimumPrintedDigits(minHours)
                    .appendMinutes().appendSuffix("<small>" + minutesSuffix.toUpperCase() + "</small>")
                    .toFormatter();

            sb.append(capacityLeftPeriodFormatter.print(capacityLeftPeriod));
        }

        return Html.fromHtml(sb.toString());
    }
}
