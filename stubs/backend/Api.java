// Stand-in for the app's backend (the REST server behind ApiService), which can't be had here:
// each endpoint's work over in-memory state (accounts, sessions, guides, calendars, trips,
// bookings, conversations, news, uploaded images), seeded from data.json.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.Model.Booking;
import backend.Model.Conversation;
import backend.Model.Message;
import backend.Model.News;
import backend.Model.Promo;
import backend.Model.Trip;
import backend.Model.User;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Routes each request by its method and path to a handler that reads or changes the in-memory
 * maps, and returns either a Gson tree, a model object or an Image. dispatch first matches the
 * exact "METHOD path" string, then falls back to paths carrying an id in the second segment, and
 * otherwise throws a 404 ApiError. Login, registration and Facebook login each open a session
 * through credentials(), and me() later resolves the request's token against those sessions,
 * failing with 401 when it is missing or expired. Every rejection, including malformed numbers and
 * dates caught by the str, lng, num and date helpers, is raised as an ApiError. One counter,
 * nextId, numbers users, trips, bookings, conversations, messages, news and stored image names.
 * freeParts ties bookings to guide calendars, so the availability check and booking creation see
 * the same free parts of day.
 */
class Api {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final String MESSAGE_TIME = "yyyy-MM-dd HH:mm:ss.SSS";
    static final long SESSION_MILLIS = 30L * 24 * 3600 * 1000;
    static final int NEWS_PAGE = 20;
    // Booking states (BookingState): pending, declined, accepted, payed, canceled, finished by the
    // tourist, by the guide, by both.
    static final int PENDING = 1, DECLINED = 2, ACCEPTED = 3, PAYED = 4, CANCELED = 5, FINISH_USER = 6, FINISH_GUIDE = 7, FINISH = 8;

    static class Image {
        final String type;
        final byte[] bytes;

        Image(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Gson gson = new GsonBuilder().setDateFormat(TIME).create();
    private final Model.Data data;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Trip> trips = new LinkedHashMap<>();
    private final Map<Long, Booking> bookings = new LinkedHashMap<>();
    private final Map<Long, Conversation> conversations = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<News> news = new ArrayList<>();
    private final Map<String, long[]> sessions = new HashMap<>();            // token -> {user id, expires}
    private final Map<Long, Map<Integer, int[]>> calendars = new HashMap<>(); // guide -> week -> masks Sun..Sat
    private final Map<Long, Map<String, String>> devices = new HashMap<>();  // user -> uuid -> push token
    private final Map<String, Set<String>> promoDevices = new HashMap<>();   // device uuid -> promo codes applied
    private final Map<Long, Long> passwordResets = new HashMap<>();          // user -> time of the request
    private final Map<String, Image> images = new HashMap<>();
    private long nextId = 1000;

    Api(Model.Data data) {
        this.data = data;
        for (User u : data.users) {
            users.put(u.id, u);
        }
        for (Trip t : data.trips) {
            trips.put(t.id, t);
        }
        news.addAll(data.news);
    }

    Object dispatch(Req r) {
        String[] s = r.path.split("/");
        switch (r.method + " " + r.path) {
            case "POST user/fblogin": return fbLogin(r.obj());
            case "POST user/registration": return register(r.obj());
            case "POST user/login": return login(r.obj());
            case "POST user/requestPasswordReset": return requestPasswordReset(r.obj());
            case "GET user/current": return me(r);
            case "PUT user": return updateUser(me(r), r.obj());
            case "POST user/profilephoto": return uploadProfilePhoto(me(r), r);
            case "PUT user/requestguide": return requestGuideRole(me(r));
            case "POST user/device": return registerDevice(me(r), r.obj());
            case "GET guide/current": return guideJson(guide(me(r).id));
            case "PUT guide": return updateGuide(guide(me(r).id), r.obj());
            case "GET guide/calendar": return calendar(guide(me(r).id));
            case "POST guide/week": return setWeek(guide(me(r).id), r.obj());
            case "GET trip/currencies": return data.currencies;
            case "GET trip/interests": return data.interests;
            case "GET trip/limitations": return data.limitations;
            case "GET trip/languages": return data.languages;
            case "GET trip/locations": return data.locations;
            case "GET location": return nearestLocation(num(r.query.get("latitude")), num(r.query.get("longitude")));
            case "POST trip_v2/find": return find(r.obj());
            case "GET trip": return ownTrips(me(r));
            case "POST trip": return createTrip(me(r), r.obj());
            case "POST trip/multiplephotos": return uploadTripPhotos(me(r), r);
            case "POST trip/check": return availability(r.obj());
            case "POST trip/promo": return applyPromoCode(me(r), r.obj());
            case "GET booking/price": return price(trip((long) num(r.query.get("tripId"))), (int) num(r.query.get("groupSize")), "1".equals(r.query.get("fee")));
            case "POST booking/book": return book(me(r), r.obj());
            case "GET booking/user": return bookingsOf(me(r), false);
            case "GET booking/guide": return bookingsOf(me(r), true);
            case "GET conversation": return conversationList(me(r));
            case "PUT conversation": return createConversation(me(r), r.obj());
            case "POST conversation": return conversationMessages(me(r), r.obj());
            case "POST conversation/send": return sendMessage(me(r), r.obj());
            case "POST news/newsQuery": return queryNews(r.obj());
            case "POST news": return createNews(me(r), r.obj());
            default:
        }
        if (s.length == 2 && r.method.equals("GET") && s[0].equals("guide")) {
            return guideJson(guide((long) num(s[1])));
        }
        if (s.length == 2 && r.method.equals("GET") && s[0].equals("trip_v2")) {
            return tripJson(trip((long) num(s[1])));
        }
        if (s.length == 2 && r.method.equals("PUT") && s[0].equals("trip")) {
            return updateTrip(me(r), trip((long) num(s[1])), r.obj());
        }
        if (s.length == 2 && r.method.equals("GET") && s[0].equals("booking")) {
            return bookingJson(booking(me(r), (long) num(s[1])));
        }
        if (s.length == 3 && r.method.equals("PUT") && s[0].equals("booking") && s[2].equals("state")) {
            return changeState(me(r), (long) num(s[1]), r.obj());
        }
        if (s.length == 2 && r.method.equals("GET") && s[0].equals("images")) {
            Image image = images.get(s[1]);
            failIf(image == null, 404, -1802, "File not found");
            return image;
        }
        throw new ApiError(404, -1, "No endpoint " + r.method + " /" + r.path);
    }

    // ---- accounts

    private JsonObject credentials(User u) {
        String token = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + SESSION_MILLIS;
        sessions.put(token, new long[]{u.id, expires});
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("expires", expires);
        o.add("user", gson.toJsonTree(u));
        return o;
    }

    private User me(Req r) {
        long[] session = r.token() == null ? null : sessions.get(r.token());
        failIf(session == null || session[1] < System.currentTimeMillis(), 401, -1400, "Unauthorized user operation");
        return users.get(session[0]);
    }

    private User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private Object login(JsonObject b) {
        User u = userByEmail(str(b, "email"));
        failIf(u == null || u.password == null || !u.password.equals(str(b, "password")), 401, -1400, "Unauthorized");
        return credentials(u);
    }

    private Object register(JsonObject b) {
        String email = str(b, "email"), password = str(b, "password");
        failIf(email == null || email.isEmpty() || password == null || password.isEmpty(), 400, -1402, "E-mail and password are required");
        failIf(userByEmail(email) != null, 409, -1100, "Account already exists");
        User u = newUser(email, str(b, "firstName"), str(b, "lastName"));
        u.password = password;
        return credentials(u);
    }

    /** The Facebook stand-in issues tokens "fb-<someone>"; one <someone> is one account. */
    private Object fbLogin(JsonObject b) {
        String token = null;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                token = e.getValue().getAsString();
            }
        }
        failIf(token == null || !token.startsWith("fb-") || token.length() == 3, 401, -1400, "Invalid Facebook token");
        String fbId = token.substring(3);
        for (User u : users.values()) {
            if (fbId.equals(u.fbId)) {
                return credentials(u);
            }
        }
        User u = newUser(fbId + "@facebook.example", fbId, "Facebook");
        u.fbId = fbId;
        return credentials(u);
    }

    private User newUser(String email, String firstName, String lastName) {
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.firstName = firstName;
        u.lastName = lastName;
        users.put(u.id, u);
        return u;
    }

    private Object requestPasswordReset(JsonObject b) {
        User u = userByEmail(str(b, "email"));
        failIf(u == null, 404, -1103, "User not found");
        passwordResets.put(u.id, System.currentTimeMillis());
        return ok("Password reset requested for " + u.email);
    }

    private Object updateUser(User me, JsonObject b) {
        if (str(b, "firstName") != null) {
            me.firstName = str(b, "firstName");
        }
        if (str(b, "lastName") != null) {
            me.lastName = str(b, "lastName");
        }
        if (str(b, "birthDate") != null) {
            me.birthDate = str(b, "birthDate");
        }
        return me;
    }

    private Object uploadProfilePhoto(User me, Req r) {
        List<String> urls = storeImages(r, "file");
        me.profilePhotoUrl = urls.get(0);
        return me;
    }

    private Object requestGuideRole(User me) {
        failIf(me.approval == 2, 409, -1104, "User is already a guide");
        me.approval = 1;
        return ok("Guide role requested");
    }

    private Object registerDevice(User me, JsonObject b) {
        String token = str(b, "token"), uuid = str(b, "uuid");
        failIf(token == null || token.isEmpty() || uuid == null, 400, -1402, "Device token and uuid are required");
        devices.computeIfAbsent(me.id, k -> new HashMap<>()).put(uuid, token);
        return ok("Device registered");
    }

    // ---- guides

    private User guide(long userId) {
        User u = users.get(userId);
        failIf(u == null || u.approval != 2, 404, -1105, "Guide not found");
        return u;
    }

    private JsonObject guideJson(User g) {
        JsonObject o = new JsonObject();
        o.add("user", gson.toJsonTree(g));
        o.addProperty("bio", g.bio);
        o.addProperty("rating", g.rating);
        o.addProperty("ratingCount", g.ratingCount);
        o.add("languages", gson.toJsonTree(g.languages));
        return o;
    }

    private Object updateGuide(User g, JsonObject b) {
        updateUser(g, b);
        if (str(b, "bio") != null) {
            g.bio = str(b, "bio");
        }
        if (b.has("languages") && b.get("languages").isJsonArray()) {
            g.languages = ids(b, "languages");
        }
        return guideJson(g);
    }

    private int[] week(long guideId, int weekNum) {
        return calendars.computeIfAbsent(guideId, k -> new HashMap<>()).computeIfAbsent(weekNum, k -> new int[]{15, 15, 15, 15, 15, 15, 15});
    }

    private Object calendar(User g) {
        JsonArray weeks = new JsonArray();
        for (int w = 1; w <= 53; w++) {
            weeks.add(weekJson(w, week(g.id, w)));
        }
        return weeks;
    }

    private JsonObject weekJson(int weekNum, int[] masks) {
        JsonObject o = new JsonObject();
        o.addProperty("weekNum", weekNum);
        o.add("availability", gson.toJsonTree(masks));
        return o;
    }

    private Object setWeek(User g, JsonObject b) {
        JsonObject w = b.has("week") && b.get("week").isJsonObject() ? b.getAsJsonObject("week") : null;
        failIf(w == null || !w.has("availability") || w.getAsJsonArray("availability").size() != 7, 400, -1402, "week with weekNum and 7 availability masks is required");
        int weekNum = (int) lng(w, "weekNum");
        failIf(weekNum < 1 || weekNum > 53, 400, -1201, "Week out of bounds");
        int[] masks = week(g.id, weekNum);
        for (int i = 0; i < 7; i++) {
            masks[i] = w.getAsJsonArray("availability").get(i).getAsInt() & 15;
        }
        return weekJson(weekNum, masks);
    }

    // ---- trips

    private Trip trip(long id) {
        Trip t = trips.get(id);
        failIf(t == null, 404, -1302, "Trip not found");
        return t;
    }

    private JsonObject tripJson(Trip t) {
        JsonObject o = gson.toJsonTree(t).getAsJsonObject();
        o.add("guide", guideJson(users.get(t.guideId)));
        return o;
    }

    private JsonArray tripsJson(List<Trip> list) {
        JsonArray a = new JsonArray();
        for (Trip t : list) {
            a.add(tripJson(t));
        }
        return a;
    }

    private Object nearestLocation(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : data.locations) {
            JsonObject l = e.getAsJsonObject();
            double dLat = Math.toRadians(l.get("latitude").getAsDouble() - lat);
            double dLng = Math.toRadians(l.get("longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = l;
            }
        }
        return best;
    }

    /** Criteria come nested under "searchItem" or at the top level; the date range may come either way round. */
    private Object find(JsonObject b) {
        JsonObject c = b.has("searchItem") && b.get("searchItem").isJsonObject() ? b.getAsJsonObject("searchItem") : b;
        long location = lng(c, "location");
        int groupSize = (int) lng(c, "groupSize");
        int parts = c.has("partsOfDay") && lng(c, "partsOfDay") != 0 ? (int) lng(c, "partsOfDay") : (int) lng(b, "partsOfDay");
        LocalDate from = date(str(c, "dateFrom") != null ? str(c, "dateFrom") : str(b, "dateFrom"));
        LocalDate to = date(str(c, "dateTo") != null ? str(c, "dateTo") : str(b, "dateTo"));
        if (from != null && to != null && from.isAfter(to)) {
            LocalDate swap = from;
            from = to;
            to = swap;
        }
        List<Long> languages = ids(c, "languages"), interests = ids(c, "interests"), limitations = ids(c, "limitations");
        List<Trip> found = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.visible
                    && (location == 0 || t.location == location)
                    && (groupSize <= 0 || (t.groupSizeMin <= groupSize && groupSize <= t.groupSizeMax))
                    && (parts == 0 || (t.partsOfDay & parts) != 0)
                    && (from == null || !date(t.validTo).isBefore(from))
                    && (to == null || !date(t.validFrom).isAfter(to))
                    && (languages.isEmpty() || languages.stream().anyMatch(t.languages::contains))
                    && (interests.isEmpty() || interests.stream().anyMatch(t.interests::contains))
                    && t.limitations.containsAll(limitations)) {
                found.add(t);
            }
        }
        found.sort(Comparator.comparing((Trip t) -> -t.rating).thenComparing(t -> t.id));
        int size = lng(b, "pageSize") > 0 ? (int) lng(b, "pageSize") : 20;
        int first = Math.min(found.size(), (int) lng(b, "pageNumber") * size);
        JsonObject o = new JsonObject();
        o.addProperty("count", found.size());
        o.add("trips", tripsJson(found.subList(first, Math.min(found.size(), first + size))));
        return o;
    }

    private Object ownTrips(User me) {
        List<Trip> own = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.guideId == me.id) {
                own.add(t);
            }
        }
        return tripsJson(own);
    }

    private Trip ownTrip(User me, Trip t) {
        failIf(t.guideId != me.id, 403, -1400, "Not your trip");
        return t;
    }

    /** Takes the trip's fields from the body; id, guide, rating and (unless sent) photos stay the server's. */
    private Trip readTrip(JsonObject b, Trip old) {
        Trip t = gson.fromJson(b, Trip.class);
        failIf(t.title == null || t.title.trim().isEmpty() || date(t.validFrom) == null || date(t.validTo) == null, 400, -1301, "Trip needs a title and valid dates");
        t.id = old == null ? nextId++ : old.id;
        t.rating = old == null ? 0 : old.rating;
        t.ratingCount = old == null ? 0 : old.ratingCount;
        if (!b.has("photosUrl") || b.get("photosUrl").isJsonNull()) {
            t.photosUrl = old == null ? new ArrayList<>() : old.photosUrl;
        }
        return t;
    }

    private Object createTrip(User me, JsonObject b) {
        failIf(me.approval != 2, 403, -1400, "Only approved guides create trips");
        Trip t = readTrip(b, null);
        t.guideId = me.id;
        trips.put(t.id, t);
        JsonObject o = new JsonObject();
        o.addProperty("tripId", t.id);
        return o;
    }

    private Object updateTrip(User me, Trip old, JsonObject b) {
        Trip t = readTrip(b, ownTrip(me, old));
        t.guideId = me.id;
        trips.put(t.id, t);
        return ok("Trip " + t.id + " updated");
    }

    private Object uploadTripPhotos(User me, Req r) {
        String tripId = null;
        for (Part p : r.parts()) {
            if ("tripId".equals(p.name)) {
                tripId = new String(p.data, StandardCharsets.UTF_8).trim();
            }
        }
        Trip t = ownTrip(me, trip((long) num(tripId)));
        t.photosUrl.addAll(storeImages(r, "file"));
        return ok(t.photosUrl.size() + " photos");
    }

    /** Stores every file part of that name and gives their URLs on this server. */
    private List<String> storeImages(Req r, String partName) {
        List<String> urls = new ArrayList<>();
        for (Part p : r.parts()) {
            if (partName.equals(p.name) && p.data.length > 0) {
                boolean png = p.data[0] == (byte) 0x89;
                String name = (nextId++) + (png ? ".png" : ".jpg");
                images.put(name, new Image(png ? "image/png" : "image/jpeg", p.data));
                urls.add("http://" + r.host + "/images/" + name);
            }
        }
        failIf(urls.isEmpty(), 400, -1801, "No image in the upload");
        return urls;
    }

    /** Parts of day the guide still offers on that day: the trip's, the calendar's, minus those booked. */
    private int freeParts(Trip t, LocalDate day) {
        int[] masks = week(t.guideId, day.get(WeekFields.of(Locale.US).weekOfWeekBasedYear()));
        int mask = t.partsOfDay & masks[day.getDayOfWeek().getValue() % 7];
        for (Booking b : bookings.values()) {
            Trip bt = trips.get(b.tripId);
            if ((b.state == PENDING || b.state == ACCEPTED || b.state == PAYED) && bt.guideId == t.guideId && day.equals(date(b.date))) {
                mask &= ~b.partOfDay;
            }
        }
        return mask;
    }

    /** Free days from the later of the request's start and today, up to a year ahead, within the trip's validity. */
    private Object availability(JsonObject b) {
        Trip t = trip(lng(b, "trip"));
        LocalDate today = LocalDate.now();
        LocalDate from = max(max(date(str(b, "date")), date(t.validFrom)), today);
        LocalDate to = min(min(date(str(b, "dateTo")), date(t.validTo)), today.plusDays(365));
        JsonArray days = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            int mask = freeParts(t, d);
            if (mask != 0) {
                JsonObject o = new JsonObject();
                o.addProperty("date", d.toString());
                o.addProperty("partOfDay", mask);
                days.add(o);
            }
        }
        return days;
    }

    private Object applyPromoCode(User me, JsonObject b) {
        Promo promo = promo(str(b, "promoCode"));
        String device = str(b, "deviceUuid");
        failIf(promo == null || device == null, 400, -1401, "Promo code is not valid");
        promoDevices.computeIfAbsent(device, k -> new HashSet<>()).add(promo.code);
        List<Trip> list = new ArrayList<>();
        for (long id : promo.trips) {
            list.add(trip(id));
        }
        return tripsJson(list);
    }

    private Promo promo(String code) {
        for (Promo p : data.promoCodes) {
            if (p.code.equalsIgnoreCase(String.valueOf(code))) {
                return p;
            }
        }
        return null;
    }

    // ---- bookings

    private double basePrice(Trip t, int groupSize) {
        return t.price > 0 ? t.price : t.pricePerPerson * groupSize;
    }

    private JsonElement currency(long id) {
        for (JsonElement c : data.currencies) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) {
                return c;
            }
        }
        return null;
    }

    private Object price(Trip t, int groupSize, boolean withFee) {
        double base = basePrice(t, groupSize);
        JsonObject o = new JsonObject();
        o.addProperty("price", (float) (withFee ? base * (1 + data.feePercent / 100) : base));
        o.add("currency", currency(t.currencyId));
        return o;
    }

    private Object book(User me, JsonObject b) {
        Trip t = trip(lng(b, "trip"));
        failIf(t.guideId == me.id, 403, -1312, "A guide cannot book his own trip");
        LocalDate day = date(str(b, "date"));
        int part = (int) lng(b, "partOfDay"), groupSize = (int) lng(b, "groupSize");
        if (day == null || part == 0 || day.isBefore(LocalDate.now()) || day.isBefore(date(t.validFrom)) || day.isAfter(date(t.validTo))
                || (freeParts(t, day) & part) != part) {
            throw new ApiError(400, -1401, "The trip is not available on that date and part of day");
        }
        failIf(groupSize < t.groupSizeMin || groupSize > t.groupSizeMax, 400, -1401, "Group size must be " + t.groupSizeMin + " to " + t.groupSizeMax);
        double discount = 0;
        String code = str(b, "promoCode");
        if (code != null) {
            Promo promo = promo(code);
            failIf(promo == null || !promo.trips.contains(t.id) || !promoDevices.getOrDefault(String.valueOf(str(b, "uuid")), new HashSet<>()).contains(promo.code), 400, -1401, "Promo code is not valid for this trip");
            discount = promo.discountPercent;
        }
        Booking k = new Booking();
        k.id = nextId++;
        k.userId = me.id;
        k.tripId = t.id;
        k.date = day.toString();
        k.partOfDay = part;
        k.groupSize = groupSize;
        double price = basePrice(t, groupSize) * (1 - discount / 100);
        k.fee = Math.round(price * data.feePercent) / 100.0;
        k.priceTotal = (int) Math.round(price + k.fee);
        k.cancelTime = Date.from(day.atStartOfDay(ZoneId.systemDefault()).minusHours(t.cancelTime).toInstant());
        k.state = PENDING;
        bookings.put(k.id, k);
        return bookingJson(k);
    }

    private JsonObject bookingJson(Booking k) {
        JsonObject o = gson.toJsonTree(k).getAsJsonObject();
        o.add("user", gson.toJsonTree(users.get(k.userId)));
        o.add("trip", tripJson(trips.get(k.tripId)));
        return o;
    }

    private Booking booking(User me, long id) {
        Booking k = bookings.get(id);
        failIf(k == null, 404, -1304, "Booking not found");
        failIf(k.userId != me.id && trips.get(k.tripId).guideId != me.id, 403, -1313, "Not your booking");
        return k;
    }

    private Object bookingsOf(User me, boolean asGuide) {
        JsonArray a = new JsonArray();
        for (Booking k : bookings.values()) {
            if (asGuide ? trips.get(k.tripId).guideId == me.id : k.userId == me.id) {
                a.add(bookingJson(k));
            }
        }
        return a;
    }

    /**
     * The guide accepts, declines, cancels or finishes (7); the tourist cancels or finishes (6).
     * Finishing by one side after the other makes the booking finished (8). A rating sent with a
     * finish rates the other side (and the trip, when the tourist rates).
     */
    private Object changeState(User me, long id, JsonObject b) {
        Booking k = booking(me, id);
        Trip t = trips.get(k.tripId);
        boolean guide = t.guideId == me.id;
        int to = (int) lng(b, "state"), from = k.state;
        int next;
        if (guide && (to == ACCEPTED || to == DECLINED) && (from == PENDING || from == PAYED)) {
            next = to;
        } else if (to == CANCELED && (from == PENDING || from == ACCEPTED)) {
            next = to;
        } else if (guide && to == FINISH_GUIDE && (from == ACCEPTED || from == FINISH_USER)) {
            next = from == FINISH_USER ? FINISH : FINISH_GUIDE;
        } else if (!guide && to == FINISH_USER && (from == ACCEPTED || from == FINISH_GUIDE)) {
            next = from == FINISH_GUIDE ? FINISH : FINISH_USER;
        } else {
            throw new ApiError(403, -1318, "Booking action not allowed");
        }
        if ((to == FINISH_USER || to == FINISH_GUIDE) && b.has("rating") && !b.get("rating").isJsonNull()) {
            float rating = b.get("rating").getAsFloat();
            failIf(guide ? k.ratedByGuide : k.ratedByUser, 409, -1317, "Booking already rated");
            if (guide) {
                k.ratedByGuide = true;
                rate(users.get(k.userId), rating);
            } else {
                k.ratedByUser = true;
                rate(users.get(t.guideId), rating);
                t.rating = (t.rating * t.ratingCount + rating) / ++t.ratingCount;
            }
        }
        k.state = next;
        return ok("Booking " + k.id + " state " + next);
    }

    private void rate(User u, float rating) {
        u.rating = (u.rating * u.ratingCount + rating) / ++u.ratingCount;
    }

    // ---- conversations

    private long other(Conversation c, User me) {
        return c.userId1 == me.id ? c.userId2 : c.userId1;
    }

    private Conversation conversation(User me, long id) {
        Conversation c = conversations.get(id);
        failIf(c == null, 404, -1702, "Conversation not found");
        failIf(c.userId1 != me.id && c.userId2 != me.id, 403, -1706, "User is not in the conversation");
        return c;
    }

    private Conversation conversationWith(User me, long userId) {
        for (Conversation c : conversations.values()) {
            if ((c.userId1 == me.id && c.userId2 == userId) || (c.userId2 == me.id && c.userId1 == userId)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject messageJson(Message m, User me) {
        JsonObject o = gson.toJsonTree(m).getAsJsonObject();
        o.addProperty("type", m.fromId == me.id ? 1 : 2);
        return o;
    }

    /** The user's conversations, most recent activity first, each with the other party and the last message. */
    private Object conversationList(User me) {
        List<JsonObject> list = new ArrayList<>();
        Map<JsonObject, Long> activity = new HashMap<>();
        for (Conversation c : conversations.values()) {
            if (c.userId1 == me.id || c.userId2 == me.id) {
                JsonObject o = gson.toJsonTree(c).getAsJsonObject();
                o.add("user", gson.toJsonTree(users.get(other(c, me))));
                long last = 0;
                for (Message m : messages) {
                    if (m.conversationId == c.id) {
                        o.add("lastMessage", messageJson(m, me));
                        last = m.millis;
                    }
                }
                activity.put(o, last);
                list.add(o);
            }
        }
        list.sort(Comparator.comparing(activity::get).reversed());
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private Object createConversation(User me, JsonObject b) {
        long userId = lng(b, "userId");
        failIf(userId == me.id, 400, -1705, "Conversation cannot be created with oneself");
        failIf(!users.containsKey(userId), 404, -1103, "User not found");
        Conversation c = conversationWith(me, userId);
        if (c == null) {
            c = new Conversation();
            c.id = nextId++;
            c.userId1 = me.id;
            c.userId2 = userId;
            conversations.put(c.id, c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("conversation", c.id);
        return o;
    }

    /** Messages of the conversation (given by id, or by the other user's id), oldest first, newer than "since". */
    private Object conversationMessages(User me, JsonObject b) {
        Conversation c;
        if (b.has("conversationId") && !b.get("conversationId").isJsonNull()) {
            c = conversation(me, lng(b, "conversationId"));
        } else if ((c = conversationWith(me, lng(b, "userId"))) == null) {
            throw new ApiError(404, -1702, "Conversation not found");
        }
        long since = Long.MIN_VALUE;
        String sinceText = str(b, "since");
        if (sinceText != null) {
            try {
                since = new SimpleDateFormat(sinceText.length() > 19 ? MESSAGE_TIME : TIME).parse(sinceText).getTime();
            } catch (ParseException e) {
                throw new ApiError(400, -1401, "since must be " + MESSAGE_TIME);
            }
        }
        JsonArray a = new JsonArray();
        for (Message m : messages) {
            if (m.conversationId == c.id && m.millis > since) {
                a.add(messageJson(m, me));
            }
        }
        return a;
    }

    private Object sendMessage(User me, JsonObject b) {
        Conversation c = conversation(me, lng(b, "conversationId"));
        String text = str(b, "text");
        failIf(text == null || text.trim().isEmpty(), 400, -1402, "Message text is required");
        failIf(text.length() > 2000, 400, -1707, "Message is too long");
        Message m = new Message();
        m.id = nextId++;
        m.conversationId = c.id;
        m.fromId = me.id;
        m.toId = other(c, me);
        m.text = text;
        m.latitude = b.has("latitude") ? b.get("latitude").getAsFloat() : 0;
        m.longitude = b.has("longitude") ? b.get("longitude").getAsFloat() : 0;
        // Strictly increasing times, so "since" never skips a message sent in the same millisecond.
        m.millis = Math.max(System.currentTimeMillis(), messages.isEmpty() ? 0 : messages.get(messages.size() - 1).millis + 1);
        m.time = new SimpleDateFormat(MESSAGE_TIME).format(new Date(m.millis));
        m.authorImageUrl = me.profilePhotoUrl;
        messages.add(m);
        return messageJson(m, me);
    }

    // ---- news

    private JsonObject newsJson(News n) {
        JsonObject o = gson.toJsonTree(n).getAsJsonObject();
        o.add("user", gson.toJsonTree(users.get(n.userId)));
        return o;
    }

    /** News of the given locations, newest first, in pages of NEWS_PAGE; a page past the end is empty. */
    private Object queryNews(JsonObject b) {
        List<Long> locations = ids(b, "locationId");
        List<News> found = new ArrayList<>();
        for (News n : news) {
            if (locations.contains(n.locationId)) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((News n) -> n.created).thenComparing(n -> n.id).reversed());
        int first = Math.min(found.size(), (int) lng(b, "pageNumber") * NEWS_PAGE);
        JsonArray a = new JsonArray();
        for (News n : found.subList(first, Math.min(found.size(), first + NEWS_PAGE))) {
            a.add(newsJson(n));
        }
        return a;
    }

    private Object createNews(User me, JsonObject b) {
        News n = new News();
        n.title = str(b, "title");
        n.text = str(b, "text");
        n.locationId = lng(b, "locationId");
        failIf(n.title == null || n.title.trim().isEmpty() || n.text == null || n.text.trim().isEmpty(), 400, -1402, "News needs a title and a text");
        boolean known = false;
        for (JsonElement l : data.locations) {
            known |= l.getAsJsonObject().get("id").getAsLong() == n.locationId;
        }
        failIf(!known, 400, -1401, "Unknown location " + n.locationId);
        n.id = nextId++;
        n.userId = me.id;
        n.created = new SimpleDateFormat(TIME).format(new Date());
        news.add(n);
        return newsJson(n);
    }

    // ---- helpers

    private static void failIf(boolean failed, int status, int code, String message) {
        if (failed) {
            throw new ApiError(status, code, message);
        }
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("codeName", "OK");
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long lng(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
        } catch (RuntimeException e) {
            throw new ApiError(400, -1401, key + " must be a number");
        }
    }

    private static List<Long> ids(JsonObject o, String key) {
        List<Long> ids = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            throw new ApiError(400, -1401, "Not a number: " + s);
        }
    }

    /** A date from its first ten characters (yyyy-MM-dd), so "yyyy-MM-dd HH:mm:ss" also reads; null stays null. */
    private static LocalDate date(String s) {
        try {
            return s == null || s.isEmpty() ? null : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            throw new ApiError(400, -1401, "Dates must be yyyy-MM-dd: " + s);
        }
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a == null || (b != null && b.isAfter(a)) ? b : a;
    }

    private static LocalDate min(LocalDate a, LocalDate b) {
        return a == null || (b != null && b.isBefore(a)) ? b : a;
    }
}
