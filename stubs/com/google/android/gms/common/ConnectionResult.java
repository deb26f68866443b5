/*
 * Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult: Play services
 * is a device service that Robolectric doesn't have, so GoogleApiClient here connects to the
 * system's own location service instead. That connection can't fail, so no result is ever made;
 * the type is what the callers' OnConnectionFailedListener takes.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
