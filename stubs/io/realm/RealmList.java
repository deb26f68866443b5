/*
 * Stand-in for Realm's io.realm.RealmList (the real Realm needs native libraries a JVM can't load):
 * an ordinary list of stored objects.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
