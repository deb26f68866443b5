/*
 * Stand-in for Google Play services' FusedLocationProviderApi (Play services is a device service
 * that Robolectric doesn't have): a(client) = getLastLocation gives the newest last known location
 * of Android's own LocationManager, from the GPS or the network provider (which a test or the
 * start can set), or null when neither has one.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A class here; in Play services this is an interface.
 */
public class FusedLocationProviderApi {

    FusedLocationProviderApi() {
    }

    public Location a(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        }
        return newest;
    }
}
