/*
 * Stand-in for the static-maps library's com.mypopsy.maps.StaticMap (not served): builds the URL of
 * a Google Static Maps image from the centre, zoom, markers and size set on it. Names as the
 * callers call them: a(lat, lng) = center, a(zoom) = zoom, a(style, points) = marker,
 * a(width, height) = size, a() = toURL; Marker.Style.d is the red marker.
 */
package com.mypopsy.maps;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class StaticMap {

    private static final String BASE_URL = "https://maps.googleapis.com/maps/api/staticmap";

    private GeoPoint center;
    private Integer zoom;
    private int width;
    private int height;
    private final List<String> markers = new ArrayList<>();

    public StaticMap a(double latitude, double longitude) {
        this.center = new GeoPoint(latitude, longitude);
        return this;
    }

    public StaticMap a(int zoom) {
        this.zoom = zoom;
        return this;
    }

    public StaticMap a(Marker.Style style, GeoPoint... points) {
        StringBuilder marker = new StringBuilder("color:").append(style.color);
        for (GeoPoint point : points) {
            marker.append("%7C").append(point);
        }
        markers.add(marker.toString());
        return this;
    }

    public StaticMap a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public URL a() throws MalformedURLException {
        StringBuilder url = new StringBuilder(BASE_URL).append("?size=").append(width).append('x').append(height);
        if (center != null) {
            url.append("&center=").append(center);
        }
        if (zoom != null) {
            url.append("&zoom=").append(zoom);
        }
        for (String marker : markers) {
            url.append("&markers=").append(marker);
        }
        return new URL(url.toString());
    }

    public static class GeoPoint {
        private final double latitude;
        private final double longitude;

        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return latitude + "," + longitude;
        }
    }

    public static class Marker {
        public static class Style {
            public static final Style d = new Style("red");

            private final String color;

            private Style(String color) {
                this.color = color;
            }
        }
    }
}
