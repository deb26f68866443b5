package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands Gson the generated adapters of the AutoValue classes, which Gson cannot build by itself
 * because the classes are abstract. Register it on the GsonBuilder.
 */
public final class AutoValueGsonFactory implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (Booking.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Booking.typeAdapter(gson);
    } else if (PackageAvailability.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PackageAvailability.typeAdapter(gson);
    } else {
      return null;
    }
  }
}
