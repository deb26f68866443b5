/*
 * Stand-in for Google Play services' GooglePlayServicesNotAvailableException (Play services is a
 * device service that Robolectric doesn't have): the checked exception the place picker's callers
 * catch.
 */
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
