/*
 * Builds the five unit settings (distance and speed, elevation, temperature, weight, volume) as
 * option lists from the unit tables in MeasurementUnits, and writes a picked option back through
 * the matching setter. Each list pairs a SettingId and a localized label with the names of the
 * available units and the name of the unit now in use. After a write the lists are rebuilt, so
 * mSettingList reflects the new choice.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import android.content.Context;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.SettingId;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.measurement.MeasurementUnits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class UnitsSettingsViewController {

    private static final String TAG = "UnitsSettingsViewController";

    /**
     * Holds the most recently built lists; handleOptionClicked consults it to accept only ids that
     * were built here.
     */
    private ArrayList<UnitsSettingOptionList> mSettingList;

    public UnitsSettingsViewController () {
        // getUnitSettings already stores its result in mSettingList; this line then replaces that
        // with a copy of the same lists.
        mSettingList = new ArrayList<>(getUnitSettings());
    }

    /**
     * Rebuilds every list from scratch on each call and stores the result in mSettingList, so
     * callers see the unit choices as they are stored now.
     */
    public ArrayList<UnitsSettingOptionList> getUnitSettings() {
        ArrayList<UnitsSettingOptionList> unitSettingsList = new ArrayList<>();

        Map<String, Integer> distances = MeasurementUnits.GetDistanceTypes();
        Map<String, Integer> distanceHeights = MeasurementUnits.GetElevationTypes();
        Map<String, Integer> temperatures = MeasurementUnits.GetTemperatureTypes();
        Map<String, Integer> weights = MeasurementUnits.GetMassTypes();
        Map<String, Integer> volumes = MeasurementUnits.GetVolumeTypes();

        Context c = BaseContext.getContext().getApplicationContext();

        // The current choice is found by position: the stored type index picks from the map's keys
        // in iteration order, so a distance type of 1 names the second key. The index must be
        // below the key count or the array access throws. The option list is built from the same
        // key order, so list positions and stored indexes match.
        unitSettingsList.add(new UnitsSettingOptionList(
                SettingId.DISTANCEANDSPEED,
                c.getString(R.string.crl_distance_and_speed),
                distances.keySet().toArray()[MeasurementUnits.GetDistanceType()].toString(),
                new ArrayList<>(distances.keySet())
        ));
        unitSettingsList.add(new UnitsSettingOptionList(
                SettingId.ELEVATION,
                c.getString(R.string.crl_IDS_CRL_65),
                distanceHeights.keySet().toArray()[MeasurementUnits.GetElevationType()].toString(),
                new ArrayList<>(distanceHeights.keySet())
        ));
        unitSettingsList.add(new UnitsSettingOptionList(
                SettingId.TEMPERATURE,
                c.getString(R.string.crl_IDS_CRL_262),
                temperatures.keySet().toArray()[MeasurementUnits.GetTemperatureType()].toString(),
                new ArrayList<>(temperatures.keySet())
        ));
        unitSettingsList.add(new UnitsSettingOptionList(
                SettingId.WEIGHT,
                c.getString(R.string.measurement_weight),
                weights.keySet().toArray()[MeasurementUnits.GetMassType()].toString(),
                new ArrayList<>(weights.keySet())
        ));
        unitSettingsList.add( new UnitsSettingOptionList(
                SettingId.VOLUME,
                c.getString(R.string.measurement_liquid_volume),
                volumes.keySet().toArray()[MeasurementUnits.GetVolumeType()].toString(),
                new ArrayList<>(volumes.keySet())
        ));

        mSettingList = unitSettingsList;
        return unitSettingsList;
    }

    /**
     * index is the position of the chosen unit in that setting's option list, the same position
     * scheme getUnitSettings reads back.
     */
    public void handleOptionClicked(final SettingId id, final int index){

        boolean shouldUpdate = false;
        // All five handled ids are always built, so this check only turns away other SettingId
        // values.
        for (UnitsSettingOptionList option : mSettingList) {
            if (id.equals(option.getId())) {
                shouldUpdate = true;
                break;
            }
        }

        if (!shouldUpdate) {
            return;
        }

        switch (id) {
            case DISTANCEANDSPEED:
                MeasurementUnits.SetDistanceType(index);
                break;
            case ELEVATION:
                MeasurementUnits.SetElevationType(index);
                break;
            case TEMPERATURE:
                MeasurementUnits.SetTemperatureType(index);
                break;
            case WEIGHT:
                MeasurementUnits.SetMassType(index);
                break;
            case VOLUME:
                MeasurementUnits.SetVolumeType(index);
                break;
            default:
                return;
        }

        // Refreshes mSettingList so it shows the unit just stored; the default branch returns
        // before reaching this.
        getUnitSettings();
    }
}
