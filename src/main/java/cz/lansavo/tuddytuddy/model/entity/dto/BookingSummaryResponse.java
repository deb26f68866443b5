/*
 * Holds a booking summary parsed from JSON, where Gson maps the keys trip, guide and user onto the
 * id fields, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in step: both handle the same seventeen fields in the same order
 * with matching types, so adding, removing or reordering a field in only one of them shifts every
 * later value. getBookingState turns the raw state number into a BookingState.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.lansavo.tuddytuddy.model.entity.BookingState;
import lombok.Data;

@Data
public class BookingSummaryResponse implements Parcelable {

    private long id;
    @SerializedName(value = "trip")
    private long tripId;
    @SerializedName(value = "guide")
    private long guideId;
    @SerializedName(value = "user")
    private long userId;
    private String guideName;
    private String tripTitle;
    private String date;
    private int partOfDay;
    private double price;
    private double fee;
    private String guidePhoto;
    /**
     * Raw ordinal of a BookingState constant, decoded by getBookingState.
     */
    private int state;
    private long currency;
    private String guidePhotoUrl;
    private String userPhotoUrl;
    private String userFirstName;
    private String userLastName;

    public BookingSummaryResponse(){
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them; swapping any two reads
     * would put the wrong data into both fields.
     */
    protected BookingSummaryResponse(Parcel in) {
        id = in.readLong();
        tripId = in.readLong();
        guideId = in.readLong();
        userId = in.readLong();
        guideName = in.readString();
        tripTitle = in.readString();
        date = in.readString();
        partOfDay = in.readInt();
        price = in.readDouble();
        fee = in.readDouble();
        guidePhoto = in.readString();
        state = in.readInt();
        currency = in.readLong();
        guidePhotoUrl = in.readString();
        userPhotoUrl = in.readString();
        userFirstName = in.readString();
        userLastName = in.readString();
    }

    /**
     * Android rebuilds instances and arrays through this field when unparceling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<BookingSummaryResponse> CREATOR = new Creator<BookingSummaryResponse>() {
        @Override
        public BookingSummaryResponse createFromParcel(Parcel in) {
            return new BookingSummaryResponse(in);
        }

        @Override
        public BookingSummaryResponse[] newArray(int size) {
            return new BookingSummaryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * All fields are written, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(tripId);
        parcel.writeLong(guideId);
        parcel.writeLong(userId);
        parcel.writeString(guideName);
        parcel.writeString(tripTitle);
        parcel.writeString(date);
        parcel.writeInt(partOfDay);
        parcel.writeDouble(price);
        parcel.writeDouble(fee);
        parcel.writeString(guidePhoto);
        parcel.writeInt(state);
        parcel.writeLong(currency);
        parcel.writeString(guidePhotoUrl);
        parcel.writeString(userPhotoUrl);
        parcel.writeString(userFirstName);
        parcel.writeString(userLastName);
    }

    /**
     * Treats state as an ordinal index into BookingState, so a value outside 0 to
     * values().length-1 throws.
     */
    public BookingState getBookingState() {
        return BookingState.values()[state];
    }
}
