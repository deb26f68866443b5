// Stand-in for the app's backend (the REST server behind ApiService), which can't be had here:
// the records it keeps in memory, named on the wire as the app's entity classes name them, and
// the reference data and accounts it starts with, read from data.json.
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Model {

    /** Transient fields stay off the wire; password, Facebook id, bio and languages are kept here. */
    static class User {
        long id;
        String firstName, lastName, email, birthDate, profilePhotoUrl;
        float rating;
        int ratingCount, approval;
        boolean specialOffers;
        transient String password, fbId, bio;
        transient List<Long> languages = new ArrayList<>();
    }

    static class Trip {
        long id;
        String title, descriptionLong, included, excluded, otherInformation;
        double timeInHour;
        int groupSizeMin, groupSizeMax, personCount;
        double price, pricePerPerson;
        long currencyId, location;
        String validFrom, validTo;
        List<Long> languages = new ArrayList<>(), interests = new ArrayList<>(), limitations = new ArrayList<>();
        int partsOfDay, cancelTime;
        boolean visible, external;
        String externalLink;
        List<String> photosUrl = new ArrayList<>();
        float rating;
        JsonObject meetingPoint;
        transient long guideId;
        transient int ratingCount;
    }

    static class Booking {
        long id;
        int partOfDay;
        String date;
        Date cancelTime;
        int groupSize, priceTotal;
        double fee;
        int state;
        transient long userId, tripId;
        transient boolean ratedByUser, ratedByGuide;
    }

    static class Conversation {
        long id, userId1, userId2;
    }

    static class Message {
        long conversationId, fromId, toId, id;
        String text;
        float latitude, longitude;
        String time;
        int type;
        String authorImageUrl;
        transient long millis;
    }

    static class News {
        long id;
        String title, text;
        long locationId;
        String created;
        transient long userId;
    }

    static class Promo {
        String code;
        List<Long> trips;
        double discountPercent;
    }

    /** The data file: reference lists are served as they stand; locations also carry latitude/longitude. */
    static class Data {
        double feePercent;
        JsonArray currencies, languages, interests, limitations, locations;
        List<Promo> promoCodes = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Trip> trips = new ArrayList<>();
        List<News> news = new ArrayList<>();
    }

    /** Reads backend/data.json from the classpath, or stubs/backend/data.json from the working directory. */
    static Data load() {
        try (InputStream in = Model.class.getResourceAsStream("data.json")) {
            InputStream src = in != null ? in : Files.newInputStream(new File("stubs/backend/data.json").toPath());
            try (Reader reader = new InputStreamReader(src, StandardCharsets.UTF_8)) {
                // Transient fields are read from the file too (passwords, guide ids, ...).
                return new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create().fromJson(reader, Data.class);
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend data.json not readable", e);
        }
    }

    private Model() {
    }
}
