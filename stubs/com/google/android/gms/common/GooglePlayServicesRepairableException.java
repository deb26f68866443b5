/*
 * Stand-in for Google Play services' GooglePlayServicesRepairableException (Play services is a
 * device service that Robolectric doesn't have): the checked exception the place picker's callers
 * catch.
 */
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
