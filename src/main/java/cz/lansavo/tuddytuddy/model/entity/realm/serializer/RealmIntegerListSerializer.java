/*
 * Gson serializer that flattens a RealmList<RealmInteger> into a plain JSON array of numbers,
 * keeping list order; for example, wrappers holding 4 and 9 become [4,9].
 */
package cz.lansavo.tuddytuddy.model.entity.realm.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import cz.lansavo.tuddytuddy.model.entity.realm.RealmInteger;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmIntegerListSerializer implements JsonSerializer<RealmList<RealmInteger>> {
    @Override
    public JsonElement serialize(RealmList<RealmInteger> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        // Iterates src directly, so src has to be non-null when this runs; an empty list yields
        // [].
        for (RealmInteger realmInteger : src) {
            array.add(realmInteger.getValue());
        }
        return array;
    }
}
