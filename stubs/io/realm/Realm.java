/*
 * Stand-in for Realm (io.realm.Realm), the app's on-device object store for the search history.
 * The real Realm needs Android's native libraries, which a JVM under Robolectric can't load, so
 * this one keeps the objects in memory, per class, in the order they were first written.
 * The store belongs to the application given to a(Context): it outlives close() and later
 * instances, and a new application (a new install, or a new Robolectric test) starts empty, as a
 * fresh data directory would. An object's "id" field is its primary key.
 * Names as the callers call them: a(Context) = init, c(RealmConfiguration) =
 * setDefaultConfiguration, b() / c() = begin / commit a write transaction,
 * b(item) = copyToRealmOrUpdate, k() = deleteAll.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    /** One write transaction at a time, as in Realm. */
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private boolean inTransaction;
    private boolean closed;

    public static synchronized void a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != applicationContext) {
            synchronized (STORE) {
                STORE.clear();
            }
            applicationContext = app;
        }
    }

    public static synchronized void c(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.a(Context) and Realm.c(RealmConfiguration) first");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        // No thread check here; Realm throws when an instance is used from a thread other than the
        // one that opened it.
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void b() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        WRITE_LOCK.lock();
        inTransaction = true;
    }

    public void c() {
        checkInTransaction();
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    /** Stores the item, replacing the stored one with the same id. */
    public <E extends RealmObject> E b(E item) {
        checkInTransaction();
        synchronized (STORE) {
            List<Object> items = STORE.get(item.getClass());
            if (items == null) {
                items = new ArrayList<>();
                STORE.put(item.getClass(), items);
            }
            Object id = fieldValue(item, "id");
            for (int i = 0; i < items.size(); i++) {
                if (Objects.equals(fieldValue(items.get(i), "id"), id)) {
                    items.set(i, item);
                    return item;
                }
            }
            items.add(item);
        }
        return item;
    }

    public void k() {
        checkInTransaction();
        synchronized (STORE) {
            STORE.clear();
        }
    }

    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            WRITE_LOCK.unlock();
        }
        closed = true;
    }

    /** A copy of the stored objects of a class, in store order. */
    static <E> List<E> objectsOf(Class<E> clazz) {
        synchronized (STORE) {
            List<E> found = new ArrayList<>();
            List<Object> items = STORE.get(clazz);
            if (items != null) {
                for (Object item : items) {
                    found.add(clazz.cast(item));
                }
            }
            return found;
        }
    }

    static Object fieldValue(Object item, String fieldName) {
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(item);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + item.getClass().getName());
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }
}
