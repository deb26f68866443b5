/*
 * Stand-in for Realm's io.realm.RealmQuery (the real Realm needs native libraries a JVM can't load):
 * filters the in-memory store of Realm. Names as the callers call them: a(field, value) = equalTo,
 * a() = findAll, b() = findFirst, a(field) = max (null when nothing matches).
 */
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private final Map<String, Object> equalTo = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> a(String fieldName, Long value) {
        equalTo.put(fieldName, value);
        return this;
    }

    public RealmResults<E> a() {
        return new RealmResults<>(find());
    }

    public E b() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Number a(String fieldName) {
        Number max = null;
        for (E item : find()) {
            Number value = (Number) Realm.fieldValue(item, fieldName);
            if (value != null && (max == null || ((Comparable) value).compareTo(max) > 0)) {
                max = value;
            }
        }
        return max;
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E item : Realm.objectsOf(clazz)) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
                matches &= Objects.equals(Realm.fieldValue(item, condition.getKey()), condition.getValue());
            }
            if (matches) {
                found.add(item);
            }
        }
        return found;
    }
}
