/*
 * Stand-in for Realm's io.realm.RealmObject: the base class of the app's stored entities. The real
 * Realm needs Android's native libraries, which a JVM under Robolectric can't load; this in-memory
 * Realm keeps plain objects, so the base class carries nothing.
 */
package io.realm;

public abstract class RealmObject {
}
