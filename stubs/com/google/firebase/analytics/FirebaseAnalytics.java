/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): the analytics
 * server can't be had here and the served artifact needs AndroidX. Each event is written to the
 * log and kept, in order, in getInstance(context).events, where a test can read it. There is one
 * instance per application, so a new Robolectric test starts with no events.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final Context application;

    /** The logged events: name and parameters. */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<Pair<String, Bundle>>());

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        Log.d("FirebaseAnalytics", "Logging event: name=" + name + ", params=" + copy);
        events.add(new Pair<>(name, copy));
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String VALUE = "value";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
