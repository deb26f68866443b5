/*
 * Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is not served, and its crash reporting
 * server can't be had here): a tool that Fabric starts with the app.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
