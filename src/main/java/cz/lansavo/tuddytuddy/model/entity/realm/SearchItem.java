/*
 * Holds one trip search as a Realm object: a location as both an id and a display name, departure
 * and arrival dates kept as strings, a group size, a parts-of-day value, two flags, and three id
 * lists for languages, interests and limitations. Each id in those lists is wrapped in a RealmLong
 * because a RealmList here holds Realm objects. SearchItemSerializer turns an instance into the
 * search request body. It sends the location id, both dates, group size, parts of day and the
 * three lists. It does not send id, locationName or either flag, so those only matter inside the
 * app.
 */
package cz.lansavo.tuddytuddy.model.entity.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SearchItem extends RealmObject {

    private long id;
    private long locationId;
    private String locationName;
    private String dateDeparture;
    private String dateArrival;
    private boolean forChildern;
    private boolean fullVacation;
    private int groupSize;
    /**
     * Each of the three lists stays null until its setter is called; the serializer writes a null
     * list as an empty array.
     */
    private RealmList<RealmLong> languageIdList;
    private RealmList<RealmLong> interestIdList;
    private RealmList<RealmLong> limitationIdList;
    /**
     * Sent to the server unchanged; nothing in this class limits its range.
     */
    private int partsOfDay;

    public SearchItem() {
    }


    /**
     * Leaves id, locationId, groupSize and partsOfDay at 0 and the lists null. Unless
     * setLocationId is called, the request goes out with location 0.
     */
    public SearchItem(String locationName, String dateDeparture, String dateArrival) {
        this.locationName = locationName;
        this.dateDeparture = dateDeparture;
        this.dateArrival = dateArrival;
    }

    /**
     * Sets no arrival date, so the serializer adds dateFrom as a JSON null unless setDateArrival
     * is called first.
     */
    public SearchItem(long id, String locationName, String dateDeparture) {
        this.id = id;
        this.locationName = locationName;
        this.dateDeparture = dateDeparture;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getDateDeparture() {
        return dateDeparture;
    }

    public void setDateDeparture(String dateDeparture) {
        this.dateDeparture = dateDeparture;
    }

    public String getDateArrival() {
        return dateArrival;
    }

    public void setDateArrival(String dateArrival) {
        this.dateArrival = dateArrival;
    }

    public boolean isForChildern() {
        return forChildern;
    }

    public void setForChildern(boolean forChildern) {
        this.forChildern = forChildern;
    }

    public boolean isFullVacation() {
        return fullVacation;
    }

    public void setFullVacation(boolean fullVacation) {
        this.fullVacation = fullVacation;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public RealmList<RealmLong> getLanguageIdList() {
        return languageIdList;
    }

    public void setLanguageIdList(RealmList<RealmLong> languageIdList) {
        this.languageIdList = languageIdList;
    }

    public RealmList<RealmLong> getInterestIdList() {
        return interestIdList;
    }

    public void setInterestIdList(RealmList<RealmLong> interestIdList) {
        this.interestIdList = interestIdList;
    }

    public RealmList<RealmLong> getLimitationIdList() {
        return limitationIdList;
    }

    public void setLimitationIdList(RealmList<RealmLong> limitationIdList) {
        this.limitationIdList = limitationIdList;
    }

    public int getPartsOfDay() {
        return partsOfDay;
    }

    public void setPartsOfDay(int partsOfDay) {
        this.partsOfDay = partsOfDay;
    }
}
