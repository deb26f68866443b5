/*
 * Immutable value pairing a date string with a partOfDay int, built through create or read by
 * Gson.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PackageAvailability {
    public static PackageAvailability create(String date, int partOfDay) {
        return new AutoValue_PackageAvailability(date, partOfDay);
    }

    /**
     * Gives Gson the AutoValue implementation's adapter, so JSON can fill this abstract type.
     */
    public static TypeAdapter<PackageAvailability> typeAdapter(Gson gson) {
        return new AutoValue_PackageAvailability.GsonTypeAdapter(gson);
    }

    public abstract String date();

    public abstract int partOfDay();
}
