package cz.lansavo.tuddytuddy.model.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A trip offered by a guide. Lombok generates accessors, equals and hashCode; Gson reads and
 * writes the fields under their own names.
 */
@Data
public class GuidePackage {
    private long id;
    private String title;
    private String descriptionLong;
    private String included;
    private String excluded;
    private String otherInformation;
    /**
     * Duration in hours.
     */
    private double timeInHour;
    private int groupSizeMin;
    private int groupSizeMax;
    private int personCount;
    /**
     * One of price (for the group) and pricePerPerson is set, the other is zero.
     */
    private double price;
    private double pricePerPerson;
    private long currencyId;
    /**
     * The id of the trip's location, not the location itself.
     */
    private long location;
    /**
     * API dates, yyyy-MM-dd.
     */
    private String validFrom;
    private String validTo;
    /**
     * Ids of languages, interests and limitations. A new trip starts with empty lists, so the
     * editor can clear and fill them before any trip is loaded.
     */
    private List<Long> languages = new ArrayList<>();
    private List<Long> interests = new ArrayList<>();
    private List<Long> limitations = new ArrayList<>();
    /**
     * Part-of-day mask: night 1, morning 2, afternoon 4, evening 8.
     */
    private int partsOfDay;
    /**
     * Hours before the trip until which a booking can be cancelled: 12, 24, 48 or 72.
     */
    private int cancelTime;
    private boolean visible;
    private List<String> photosUrl;
    private float rating;
    private MeetingPoint meetingPoint;
    /**
     * An external trip is not booked here; externalLink is opened in a browser instead.
     */
    private boolean external;
    private String externalLink;
    private Guide guide;
}
