/*
 * Concrete PackageAvailability plus its Gson adapter, which maps a JSON object with date and
 * partOfDay keys to the value class and back.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PackageAvailability extends $AutoValue_PackageAvailability {

  AutoValue_PackageAvailability(
      String date,
      int partOfDay) {
    super(date, partOfDay);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PackageAvailability> {
    private final TypeAdapter<String> dateAdapter;
    private final TypeAdapter<Integer> partOfDayAdapter;

    /**
     * Both delegate adapters come from the given Gson at construction and are reused for every
     * call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.dateAdapter = gson.getAdapter(String.class);
      this.partOfDayAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PackageAvailability object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("date");
      dateAdapter.write(jsonWriter, object.date());
      jsonWriter.name("partOfDay");
      partOfDayAdapter.write(jsonWriter, object.partOfDay());
      jsonWriter.endObject();
    }

    @Override
    public PackageAvailability read(JsonReader jsonReader) throws IOException {
      // JSON null reads as a null PackageAvailability. A missing date key leaves date null and the
      // constructor then throws NullPointerException, while a missing partOfDay stays 0.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String date = null;
      int partOfDay = 0;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "date":
            date = dateAdapter.read(jsonReader);
            break;
          case "partOfDay":
            // Unboxed, so an explicit null partOfDay throws NullPointerException.
            partOfDay = partOfDayAdapter.read(jsonReader);
            break;
          default:
            // Keys other than date and partOfDay are skipped, so extra server fields do not fail
            // parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_PackageAvailability(date, partOfDay);
    }
  }

}
