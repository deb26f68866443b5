/*
 * Stand-in for Google Play services' com.google.android.gms.location.places.ui.PlacePicker (not
 * served; the real picker is a screen of the Play services app). IntentBuilder.a(activity) = build
 * gives the Intent of PlacePickerActivity, the stand-in picker screen; a(context, data) = getPlace
 * reads the picked place from the screen's result Intent (null when it carries none). The result
 * extras are the EXTRA_* keys below.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static final String EXTRA_NAME = "place_name";
    public static final String EXTRA_LATITUDE = "place_latitude";
    public static final String EXTRA_LONGITUDE = "place_longitude";

    public static Place a(Context context, Intent data) {
        if (data == null || !data.hasExtra(EXTRA_NAME)) {
            return null;
        }
        return new Place(data.getStringExtra(EXTRA_NAME),
                new LatLng(data.getDoubleExtra(EXTRA_LATITUDE, 0), data.getDoubleExtra(EXTRA_LONGITUDE, 0)));
    }

    public static class IntentBuilder {

        /**
         * Never throws here, though Play services' build does when it is missing, disabled or out
         * of date.
         */
        public Intent a(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }
}
