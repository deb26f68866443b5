/*
 * Wraps a single int in a Realm object so that a RealmList<RealmInteger> can hold plain integers.
 */
package cz.lansavo.tuddytuddy.model.entity.realm;

import io.realm.RealmObject;

public class RealmInteger extends RealmObject {

    public RealmInteger() {
    }

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
