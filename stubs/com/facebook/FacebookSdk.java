/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk: Facebook login is a sign-in service that
 * can't be had here. It keeps the SDK settings the login flow reads. Names as the callers call
 * them: a(Context) = sdkInitialize, a(boolean) = setIsDebugEnabled,
 * a(LoggingBehavior) = addLoggingBehavior.
 */
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    private static Context applicationContext;
    private static boolean debugEnabled;
    /**
     * Starts empty here; the real SDK starts with DEVELOPER_ERRORS enabled.
     */
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public static synchronized void a(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void a(boolean enabled) {
        debugEnabled = enabled;
    }

    public static synchronized void a(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return debugEnabled && loggingBehaviors.contains(behavior);
    }
}
