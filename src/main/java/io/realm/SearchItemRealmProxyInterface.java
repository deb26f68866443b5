/*
 * Accessors of a stored search item: a location name and id, arrival and departure held as
 * strings, a group size, forChildern and fullVacation flags, and an int partsOfDay. id and the
 * interest, language and limitation id lists have getters only. Each list is a RealmList of
 * RealmLong objects, each wrapping one long.
 */
package io.realm;

import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;

public interface SearchItemRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$dateArrival();
    public void realmSet$dateArrival(String value);
    public String realmGet$dateDeparture();
    public void realmSet$dateDeparture(String value);
    public int realmGet$groupSize();
    public void realmSet$groupSize(int value);
    public boolean realmGet$forChildern();
    public void realmSet$forChildern(boolean value);
    public int realmGet$partsOfDay();
    public void realmSet$partsOfDay(int value);
    public RealmList<RealmLong> realmGet$interestIdList();
    public RealmList<RealmLong> realmGet$languageIdList();
    public RealmList<RealmLong> realmGet$limitationIdList();
    public boolean realmGet$fullVacation();
    public void realmSet$fullVacation(boolean value);
}
