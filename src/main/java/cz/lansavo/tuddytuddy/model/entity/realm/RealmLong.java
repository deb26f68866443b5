/*
 * Wraps one long in a Realm object so that a RealmList<RealmLong> can hold id lists such as those
 * on SearchItem; the value starts at 0.
 */
package cz.lansavo.tuddytuddy.model.entity.realm;

import io.realm.RealmObject;

public class RealmLong extends RealmObject {

    public RealmLong() {
        this.value = 0;
    }

    public RealmLong(long value) {
        this.value = 0;
        this.value = value;
    }

    private long value;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

}
