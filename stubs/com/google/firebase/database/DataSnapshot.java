/*
 * Stand-in for com.google.firebase.database.DataSnapshot (the Firebase Realtime Database is a
 * Google server and is not served): the data of one node. Children come in Firebase's order: by
 * key (integer keys first, by value), or, when ordered by a child, by that child's value (missing
 * first, then false, true, numbers, strings), ties by key. getValue maps the node onto a class with
 * Gson.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Sorts a node's children on each getChildren call. Unlike Firebase's snapshot, it keeps no key,
 * so a child cannot report the key it came from. Its getValue uses Gson's field rules, not
 * Firebase's own class mapper.
 */
public class DataSnapshot {

    private final JsonElement value;
    private final String orderByChild;

    DataSnapshot(JsonElement value, String orderByChild) {
        this.value = value;
        this.orderByChild = orderByChild;
    }

    public Iterable<DataSnapshot> getChildren() {
        final List<String> keys = new ArrayList<>();
        final List<JsonElement> nodes = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                keys.add(entry.getKey());
                nodes.add(entry.getValue());
            }
        } else if (value != null && value.isJsonArray()) {
            JsonArray array = (JsonArray) value;
            for (int i = 0; i < array.size(); i++) {
                keys.add(String.valueOf(i));
                nodes.add(array.get(i));
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer x, Integer y) {
                if (orderByChild != null) {
                    int byChild = compareValues(child(nodes.get(x)), child(nodes.get(y)));
                    if (byChild != 0) {
                        return byChild;
                    }
                }
                return compareKeys(keys.get(x), keys.get(y));
            }
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (int i : order) {
            children.add(new DataSnapshot(nodes.get(i), null));
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(value, valueType);
    }

    private JsonElement child(JsonElement node) {
        return node.isJsonObject() ? ((JsonObject) node).get(orderByChild) : null;
    }

    private static int compareKeys(String a, String b) {
        boolean aInt = a.matches("-?\\d{1,9}");
        boolean bInt = b.matches("-?\\d{1,9}");
        if (aInt && bInt) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return aInt != bInt ? (aInt ? -1 : 1) : a.compareTo(b);
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null || !a.isJsonPrimitive()) {
            return rank;
        }
        JsonPrimitive pa = (JsonPrimitive) a;
        JsonPrimitive pb = (JsonPrimitive) b;
        if (pa.isBoolean()) {
            return 0;
        }
        return pa.isNumber() ? Double.compare(pa.getAsDouble(), pb.getAsDouble()) : pa.getAsString().compareTo(pb.getAsString());
    }

    private static int rank(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        if (!e.isJsonPrimitive()) {
            return 5;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) {
            return p.getAsBoolean() ? 2 : 1;
        }
        return p.isNumber() ? 3 : 4;
    }
}
