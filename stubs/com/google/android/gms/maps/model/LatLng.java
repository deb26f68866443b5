/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng (served only in versions that
 * need AndroidX): a latitude (field a, kept within -90..90) and a longitude (field b, wrapped into
 * -180..180) in degrees.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.b = -180.0 <= longitude && longitude < 180.0 ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        this.a = Math.max(-90.0, Math.min(90.0, latitude));
    }
}
