/*
 * Stand-in for Realm's io.realm.RealmList (the real Realm needs native libraries a JVM can't load):
 * an ordinary list of stored objects. a(item) is add(item), as the callers call it.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public boolean a(E item) {
        return add(item);
    }
}
