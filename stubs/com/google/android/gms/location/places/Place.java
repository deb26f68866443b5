/*
 * Stand-in for Google Play services' com.google.android.gms.location.places.Place (not served; the
 * place picker needs the Play services app): a picked place. a() = getName, b() = getLatLng.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public class Place {

    private final CharSequence name;
    private final LatLng latLng;

    public Place(CharSequence name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public CharSequence a() {
        return name;
    }

    public LatLng b() {
        return latLng;
    }
}
