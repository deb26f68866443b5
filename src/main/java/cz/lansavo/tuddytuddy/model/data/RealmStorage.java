/*
 * Persists SearchItem records in Realm through one instance taken from the default configuration
 * at construction. close releases that instance and reopen takes a fresh one, so the other methods
 * are meant to run only while it is open.
 */
package cz.lansavo.tuddytuddy.model.data;

import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmStorage {

    private Realm realm = null;

    /*  Object Transformer */
    private Gson gson;

    public RealmStorage(Gson gson) {
        this.gson = gson;
        realm = Realm.getDefaultInstance();
    }

    /*  Search items */

    public RealmResults<SearchItem> findAllSearchItems() {
        return realm.where(SearchItem.class).a();
    }

    public long saveSearchItem(SearchItem item) {
        realm.b();
        // The id is assigned before the item is handed to Realm, and the same id is returned to
        // the caller.
        item.setId(nextSearchItemId());
        realm.b(item);
        realm.c();
        return item.getId();
    }

    public SearchItem findSearchItemById(long id) {
        return realm.where(SearchItem.class).a("id", id).b();
    }

    /* Manage Instance */

    public void close() {
        realm.close();
    }

    public void reopen() {
        realm = Realm.getDefaultInstance();
    }

    /*  PRIMARY KEY handle */

    private long nextSearchItemId(){
        Number number = realm.where(SearchItem.class).a("id");
        // The id is one above the number the query returns, or 1 when it returns null, so a
        // returned 7 gives 8.
        return number != null ? number.longValue() + 1 : 1;
    }

    public void deleteAllSearchItems() {
        realm.b();
        realm.k();
        realm.c();
    }
}
