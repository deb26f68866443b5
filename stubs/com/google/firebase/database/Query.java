/*
 * Stand-in for com.google.firebase.database.Query (the Firebase Realtime Database is a Google server
 * and is not served): reads a node of FirebaseDatabase's data, its children optionally ordered by a
 * named child. Names as the callers call them: b(child) = orderByChild,
 * a(listener) = addValueEventListener; removeEventListener as in Firebase. As in Firebase, the
 * listener is called on the main thread with the current data (or onCancelled when the data can't
 * be read), unless it has been removed by then.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;

public class Query {

    private final FirebaseDatabase database;
    private final String path;
    private final String orderByChild;

    Query(FirebaseDatabase database, String path, String orderByChild) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
    }

    public Query b(String childName) {
        return new Query(database, path, childName);
    }

    public ValueEventListener a(final ValueEventListener listener) {
        database.listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!database.listeners.contains(listener)) {
                    return;
                }
                JsonElement node;
                try {
                    node = database.read(path);
                } catch (IOException | JsonParseException e) {
                    listener.onCancelled(new DatabaseError(e.getMessage()));
                    return;
                }
                listener.onDataChange(new DataSnapshot(node, orderByChild));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }
}
