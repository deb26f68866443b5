/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.Api (Play services is a
 * device service that Robolectric doesn't have): names an API a GoogleApiClient is built for.
 */
package com.google.android.gms.common.api;

public final class Api {
}
