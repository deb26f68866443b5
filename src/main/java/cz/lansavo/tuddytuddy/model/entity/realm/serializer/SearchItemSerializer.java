/*
 * Turns a SearchItem into the JsonObject sent as a trip search body. Scalar fields become
 * properties, and each of the three RealmLong lists is unwrapped into an array of raw ids. The
 * lists are read here directly rather than through RealmLongListSerializer, with a null check for
 * each one.
 */
package cz.lansavo.tuddytuddy.model.entity.realm.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;

import io.realm.RealmList;

import java.lang.reflect.Type;

/**
 * Builds the request body by hand so field names match the server ("dateFrom", not
 * "dateArrival") and unsent fields stay out.
 */
public class SearchItemSerializer implements JsonSerializer<SearchItem> {


    @Override
    public JsonElement serialize(SearchItem src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // location carries the numeric id, not locationName; it is 0 when no id was set.
        jsonObject.addProperty("location", src.getLocationId());
        // The arrival date is paired with dateTo's counterpart: arrival goes out as dateFrom and
        // departure as dateTo. A null date string is added as a JSON null.
        jsonObject.addProperty("dateFrom", src.getDateArrival());
        jsonObject.addProperty("dateTo", src.getDateDeparture());
        jsonObject.addProperty("groupSize", src.getGroupSize());
        jsonObject.addProperty("partsOfDay", src.getPartsOfDay());



        // A null list and an empty list both give [], so languages, interests and limitations are
        // always present; for example, ids 2 and 5 give "languages":[2,5].
        JsonArray jsonArrayLanguages = new JsonArray();
        RealmList<RealmLong> languageIdList = src.getLanguageIdList();
        if (languageIdList != null) {
            for (RealmLong id : languageIdList) {
                jsonArrayLanguages.add(id.getValue());
            }
        }
        jsonObject.add("languages", jsonArrayLanguages);

        JsonArray jsonArrayInterests = new JsonArray();
        RealmList<RealmLong> interestIdList = src.getInterestIdList();
        if (interestIdList != null) {
            for (RealmLong id : interestIdList) {
                jsonArrayInterests.add(id.getValue());
            }
        }
        jsonObject.add("interests", jsonArrayInterests);

        JsonArray jsonArrayLimitations = new JsonArray();
        RealmList<RealmLong> limitationIdList = src.getLimitationIdList();
        if (limitationIdList != null) {
            for (RealmLong id : limitationIdList) {
                jsonArrayLimitations.add(id.getValue());
            }
        }
        jsonObject.add("limitations", jsonArrayLimitations);

        return jsonObject;

    }
}
