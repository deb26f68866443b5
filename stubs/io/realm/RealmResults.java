/*
 * Stand-in for Realm's io.realm.RealmResults (the real Realm needs native libraries a JVM can't
 * load): the objects a query found, as a list taken when the query ran.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> found) {
        // Unlike Realm's RealmResults, this copy never updates after later writes.
        super(found);
    }
}
