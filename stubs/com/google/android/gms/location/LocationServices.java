/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationServices (Play
 * services is a device service that Robolectric doesn't have): the location API and its fused
 * location reader, which here reads the system's LocationManager.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
