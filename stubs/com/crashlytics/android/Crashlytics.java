/*
 * Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), Fabric's crash reporting kit: not
 * served, and its server can't be had here. It reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
