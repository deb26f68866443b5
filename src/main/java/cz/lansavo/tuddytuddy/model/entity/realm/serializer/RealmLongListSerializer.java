/*
 * Gson serializer that unwraps each RealmLong in a RealmList into a bare number in a JSON array;
 * for example, wrappers holding 12 and 30 become [12,30].
 */
package cz.lansavo.tuddytuddy.model.entity.realm.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmLongListSerializer implements JsonSerializer<RealmList<RealmLong>> {
    @Override
    public JsonElement serialize(RealmList<RealmLong> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        // List order is kept, and duplicate ids are written once per occurrence.
        for (RealmLong realmInteger : src) {
            array.add(realmInteger.getValue());
        }
        return array;
    }
}
