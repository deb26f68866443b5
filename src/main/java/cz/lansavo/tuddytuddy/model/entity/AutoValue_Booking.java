/*
 * Concrete Booking built by Booking.create and by the nested Gson adapter that Booking.typeAdapter
 * exposes. The adapter converts a Booking to and from a JSON object whose keys match the accessor
 * names, delegating each field to an adapter obtained from the Gson instance it was built with.
 * Reading collects fields into locals in any key order and builds the object once the JSON object
 * closes, so the null checks of $AutoValue_Booking apply to parsed input too.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_Booking extends $AutoValue_Booking {

  AutoValue_Booking(
      long id,
      User user,
      GuidePackage trip,
      int partOfDay,
      String date,
      Date cancelTime,
      int groupSize,
      int priceTotal,
      double fee,
      int state) {
    super(id, user, trip, partOfDay, date, cancelTime, groupSize, priceTotal, fee, state);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Booking> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<User> userAdapter;
    private final TypeAdapter<GuidePackage> tripAdapter;
    private final TypeAdapter<Integer> partOfDayAdapter;
    private final TypeAdapter<String> dateAdapter;
    private final TypeAdapter<Date> cancelTimeAdapter;
    private final TypeAdapter<Integer> groupSizeAdapter;
    private final TypeAdapter<Integer> priceTotalAdapter;
    private final TypeAdapter<Double> feeAdapter;
    private final TypeAdapter<Integer> stateAdapter;

    /**
     * Adapters are looked up once here and reused for every read and write, so they follow the
     * Gson configuration given at construction, including any adapters it registers for User,
     * GuidePackage or Date.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.userAdapter = gson.getAdapter(User.class);
      this.tripAdapter = gson.getAdapter(GuidePackage.class);
      this.partOfDayAdapter = gson.getAdapter(Integer.class);
      this.dateAdapter = gson.getAdapter(String.class);
      this.cancelTimeAdapter = gson.getAdapter(Date.class);
      this.groupSizeAdapter = gson.getAdapter(Integer.class);
      this.priceTotalAdapter = gson.getAdapter(Integer.class);
      this.feeAdapter = gson.getAdapter(Double.class);
      this.stateAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Booking object) throws IOException {
      // A null Booking writes JSON null; otherwise all ten keys are written in a fixed order.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("trip");
      tripAdapter.write(jsonWriter, object.trip());
      jsonWriter.name("partOfDay");
      partOfDayAdapter.write(jsonWriter, object.partOfDay());
      jsonWriter.name("date");
      dateAdapter.write(jsonWriter, object.date());
      jsonWriter.name("cancelTime");
      cancelTimeAdapter.write(jsonWriter, object.cancelTime());
      jsonWriter.name("groupSize");
      groupSizeAdapter.write(jsonWriter, object.groupSize());
      jsonWriter.name("priceTotal");
      priceTotalAdapter.write(jsonWriter, object.priceTotal());
      jsonWriter.name("fee");
      feeAdapter.write(jsonWriter, object.fee());
      jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.endObject();
    }

    @Override
    public Booking read(JsonReader jsonReader) throws IOException {
      // JSON null reads back as a null Booking.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent keys: numbers become 0 and references stay null. A JSON object missing
      // user, trip, date or cancelTime therefore reaches the constructor with null and throws
      // NullPointerException, while a missing groupSize becomes 0.
      long id = 0L;
      User user = null;
      GuidePackage trip = null;
      int partOfDay = 0;
      String date = null;
      Date cancelTime = null;
      int groupSize = 0;
      int priceTotal = 0;
      double fee = 0.0d;
      int state = 0;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id":
            // Reads are unboxed, so an explicit JSON null for a numeric key throws
            // NullPointerException instead of leaving the default.
            id = idAdapter.read(jsonReader);
            break;
          case "user":
            user = userAdapter.read(jsonReader);
            break;
          case "trip":
            trip = tripAdapter.read(jsonReader);
            break;
          case "partOfDay":
            partOfDay = partOfDayAdapter.read(jsonReader);
            break;
          case "date":
            date = dateAdapter.read(jsonReader);
            break;
          case "cancelTime":
            cancelTime = cancelTimeAdapter.read(jsonReader);
            break;
          case "groupSize":
            groupSize = groupSizeAdapter.read(jsonReader);
            break;
          case "priceTotal":
            priceTotal = priceTotalAdapter.read(jsonReader);
            break;
          case "fee":
            fee = feeAdapter.read(jsonReader);
            break;
          case "state":
            state = stateAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped, so an object with an extra "extra" key parses as if it
            // were absent; a repeated key keeps its last value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Booking(id, user, trip, partOfDay, date, cancelTime, groupSize, priceTotal, fee, state);
    }
  }

}
