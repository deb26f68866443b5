/*
 * Accessor pair for the int value column, implemented by RealmIntegerRealmProxy.
 */
package io.realm;

public interface RealmIntegerRealmProxyInterface {
    public int realmGet$value();
    public void realmSet$value(int value);
}
