/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): the
 * database is a Google server and no artifact of it is served. This one reads its data from the
 * JSON file cityinfo.json that ships beside it (classpath resource
 * com/google/firebase/database/cityinfo.json), which holds the city info sections.
 * Names as the callers call them: a(path) = getReference.
 */
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class FirebaseDatabase {

    private static final String DATA_FILE = "cityinfo.json";

    private static FirebaseDatabase instance;

    private JsonElement root;

    /** Listeners added and not removed; used on the main thread only. */
    final Set<ValueEventListener> listeners = Collections.newSetFromMap(new IdentityHashMap<ValueEventListener, Boolean>());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference a(String path) {
        return new DatabaseReference(this, path);
    }

    /** The node at the path, or null when there is none. */
    synchronized JsonElement read(String path) throws IOException {
        if (root == null) {
            InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_FILE);
            if (in == null) {
                throw new IOException("Data file " + DATA_FILE + " is not on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                root = new JsonParser().parse(reader);
            }
        }
        JsonElement node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty() || node == null) {
                continue;
            }
            if (node.isJsonObject()) {
                node = ((JsonObject) node).get(key);
            } else if (node.isJsonArray() && key.matches("\\d+") && Integer.parseInt(key) < ((JsonArray) node).size()) {
                node = ((JsonArray) node).get(Integer.parseInt(key));
            } else {
                node = null;
            }
        }
        return node;
    }
}
