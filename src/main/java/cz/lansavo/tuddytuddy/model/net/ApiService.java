/*
 * Declares the app's REST endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable, and each subscription issues the HTTP request and emits the parsed response. Paths
 * are relative to the base URL of the Retrofit instance that creates this interface, and bodies go
 * through that instance's converter. Four calls work without a token: Facebook login,
 * registration, password reset and login. Every other call sends the session token in the
 * X-AUTH-TOKEN header, so callers need a token before using them.
 */
package cz.lansavo.tuddytuddy.model.net;

import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.ChangeSate;
import cz.lansavo.tuddytuddy.model.entity.Conversation;
import cz.lansavo.tuddytuddy.model.entity.ConversationCreated;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.ErrorNetworkMessage;
import cz.lansavo.tuddytuddy.model.entity.FacebookRequest;
import cz.lansavo.tuddytuddy.model.entity.FindRequest;
import cz.lansavo.tuddytuddy.model.entity.Guide;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.model.entity.GuidePackageNew;
import cz.lansavo.tuddytuddy.model.entity.GuideProfile;
import cz.lansavo.tuddytuddy.model.entity.Language;
import cz.lansavo.tuddytuddy.model.entity.Limitation;
import cz.lansavo.tuddytuddy.model.entity.Location;
import cz.lansavo.tuddytuddy.model.entity.Message;
import cz.lansavo.tuddytuddy.model.entity.NewsItem;
import cz.lansavo.tuddytuddy.model.entity.PackageAvailability;
import cz.lansavo.tuddytuddy.model.entity.PriceResponse;
import cz.lansavo.tuddytuddy.model.entity.PromoCodeRequest;
import cz.lansavo.tuddytuddy.model.entity.PushNotification;
import cz.lansavo.tuddytuddy.model.entity.RequestPasswordResetRequest;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.model.entity.UserRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.ApiResponse;
import cz.lansavo.tuddytuddy.model.entity.dto.AvailabilityRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.ConversationRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.CreateTripResponse;
import cz.lansavo.tuddytuddy.model.entity.dto.FindTripsResponse;
import cz.lansavo.tuddytuddy.model.entity.dto.GuideCalendarRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.NewsListRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.NewsRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.UpdateTripResponse;
import cz.lansavo.tuddytuddy.model.entity.list.CalendarList;
import cz.lansavo.tuddytuddy.model.entity.list.InterestList;
import cz.lansavo.tuddytuddy.model.entity.list.LimitationList;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * Sent without a token; like register and login, it returns Credentials.
     */
    @POST("user/fblogin")
    Observable<Credentials> loginWithFacebook(@Body FacebookRequest request);

    /**
     * {id} is filled from the id argument; for example, id 42 requests guide/42.
     */
    @GET("guide/{id}")
    Observable<Guide> getGuide(@Header("X-AUTH-TOKEN") String token, @Path("id") long id);

    @POST("user/registration")
    Observable<Credentials> register(@Body UserRequest request);

    /**
     * All three values go in the query string; for example, tripId 5, groupSize 3 and fee 1
     * request booking/price?tripId=5&groupSize=3&fee=1.
     */
    @GET("booking/price")
    Observable<PriceResponse> getBookingPrice(@Header("X-AUTH-TOKEN") String token, @Query("tripId") long tripId, @Query("groupSize") int groupSize, @Query("fee") int fee);

    /**
     * AlwaysCache is added as a fixed request header on every call of this method, and any caching
     * it triggers lies outside this interface. The same header is also set on the interests,
     * limitation list, languages and locations lookups.
     */
    @GET("trip/currencies")
    @Headers({"AlwaysCache: true"})
    Observable<List<Currency>> getCurrencies(@Header("X-AUTH-TOKEN") String token);

    /**
     * Sent without a token; the Void type means the caller only learns whether the call succeeded
     * or failed.
     */
    @POST("user/requestPasswordReset")
    Observable<Void> requestPasswordReset(@Body RequestPasswordResetRequest request);

    @GET("user/current")
    Observable<cz.lansavo.tuddytuddy.model.entity.User> getCurrentUser(@Header("X-AUTH-TOKEN") String auth);

    @POST("user/login")
    Observable<Credentials> login(@Body UserRequest userRequest);

    /**
     * Uses the trip_v2 path, as getTrip does, while the other trip calls use trip/.
     */
    @POST("trip_v2/find")
    Observable<FindTripsResponse> findTrips(@Header("X-AUTH-TOKEN") String auth, @Body FindRequest findRequest);

    @GET("trip")
    Observable<List<GuidePackage>> getTrips(@Header("X-AUTH-TOKEN") String token);

    @POST("news/newsQuery")
    Observable<List<NewsItem>> queryNews(@Header("X-AUTH-TOKEN") String token, @Body NewsListRequest newsListRequest);

    @POST("news")
    Observable<Void> createNews(@Header("X-AUTH-TOKEN") String token, @Body NewsRequest newsRequest);

    @POST("booking/book")
    Observable<Booking> bookTrip(@Header("X-AUTH-TOKEN") String token, @Body BookingRequest bookingRequest);

    @GET("booking/{id}")
    Observable<Booking> getBooking(@Header("X-AUTH-TOKEN") String token, @Path("id") long id);

    /**
     * The coordinates go out as the latitude and longitude query parameters.
     */
    @GET("location")
    Observable<Location> getLocation(@Header("X-AUTH-TOKEN") String token, @Query("latitude") double lat, @Query("longitude") double lng);

    @GET("trip_v2/{id}")
    Observable<GuidePackage> getTrip(@Header("X-AUTH-TOKEN") String token, @Path("id") long tripId);

    @POST("trip/check")
    Observable<List<PackageAvailability>> checkAvailability(@Header("X-AUTH-TOKEN") String token, @Body AvailabilityRequest availabilityRequest);

    @POST("trip/promo")
    Observable<List<GuidePackageNew>> applyPromoCode(@Header("X-AUTH-TOKEN") String token, @Body PromoCodeRequest promoCodeRequest);

    @GET("trip/interests")
    @Headers({"AlwaysCache: true"})
    Observable<InterestList> getInterests(@Header("X-AUTH-TOKEN") String token);

    /**
     * Shares its path with getLimitations. This variant sends the AlwaysCache header and parses
     * into a LimitationList, while the other sends no such header and parses into a plain
     * List<Limitation>.
     */
    @GET("trip/limitations")
    @Headers({"AlwaysCache: true"})
    Observable<LimitationList> getLimitationList(@Header("X-AUTH-TOKEN") String token);

    @GET("trip/limitations")
    Observable<List<Limitation>> getLimitations(@Header("X-AUTH-TOKEN") String token);

    @GET("trip/languages")
    @Headers({"AlwaysCache: true"})
    Observable<List<Language>> getLanguages(@Header("X-AUTH-TOKEN") String token);

    @GET("trip/locations")
    @Headers({"AlwaysCache: true"})
    Observable<List<Location>> getLocations(@Header("X-AUTH-TOKEN") String token);

    @GET("booking/user")
    Observable<List<Booking>> getUserBookings(@Header("X-AUTH-TOKEN") String token);

    @GET("booking/guide")
    Observable<List<Booking>> getGuideBookings(@Header("X-AUTH-TOKEN") String token);

    /**
     * One path serves three verbs. POST with a ConversationRequest returns messages, PUT creates a
     * conversation and returns its id in a ConversationCreated, and GET lists conversations.
     * ApiServiceUtils combines the PUT and GET calls.
     */
    @POST("conversation")
    Observable<List<Message>> getConversations(@Header("X-AUTH-TOKEN") String token, @Body ConversationRequest conversationRequest);

    @PUT("conversation")
    Observable<ConversationCreated> createConversation(@Header("X-AUTH-TOKEN") String token, @Body ConversationRequest conversationRequest);

    @GET("conversation")
    Observable<List<Conversation>> getConversationList(@Header("X-AUTH-TOKEN") String token);

    /**
     * The guide calendar is read here, while setGuideWeek sends changes through POST to
     * guide/week.
     */
    @GET("guide/calendar")
    Observable<CalendarList> getGuideCalendar(@Header("X-AUTH-TOKEN") String token);

    @POST("guide/week")
    Observable<Void> setGuideWeek(@Header("X-AUTH-TOKEN") String token, @Body GuideCalendarRequest guideCalendarRequest);

    @GET("guide/current")
    Observable<Guide> getCurrentGuide(@Header("X-AUTH-TOKEN") String token);

    /**
     * Both create and update send the whole GuidePackage; update also puts the id in the path, for
     * example trip/17.
     */
    @POST("trip")
    Observable<CreateTripResponse> createTrip(@Header("X-AUTH-TOKEN") String token, @Body GuidePackage guidePackage);

    @PUT("trip/{id}")
    Observable<UpdateTripResponse> updateTrip(@Header("X-AUTH-TOKEN") String token, @Body GuidePackage guidePackage, @Path("id") long tripId);

    @PUT("guide")
    Observable<Void> updateGuide(@Header("X-AUTH-TOKEN") String token, @Body GuideProfile guide);

    /**
     * Sends only the token header and no body.
     */
    @PUT("user/requestguide")
    Observable<Void> requestGuideRole(@Header("X-AUTH-TOKEN") String token);

    @POST("conversation/send")
    Observable<Message> sendMessage(@Header("X-AUTH-TOKEN") String token, @Body Message message);

    /**
     * The part name embeds escaped quotes, so Retrofit's generated Content-Disposition reads
     * name="file"; filename="uploaded.jpg". This gives the server a file name for the raw
     * RequestBody. The response is parsed as an untyped Object.
     */
    @Multipart
    @POST("user/profilephoto")
    Observable<Object> uploadProfilePhoto(@Header("X-AUTH-TOKEN") String token, @Part("file\"; filename=\"uploaded.jpg\"") RequestBody photo);

    @POST("trip/multiplephotos")
    Observable<Void> uploadTripPhotos(@Header("X-AUTH-TOKEN") String token, @Body MultipartBody multipartBody);

    @PUT("user")
    Observable<User> updateUser(@Header("X-AUTH-TOKEN") String token, @Body User user);

    @POST("user/device")
    Observable<ErrorNetworkMessage> registerPushDevice(@Header("X-AUTH-TOKEN") String token, @Body PushNotification pushDevice);

    /**
     * Parameter order doesn't matter to Retrofit; the id still fills {id} in booking/{id}/state,
     * and the ChangeSate object is the body.
     */
    @PUT("booking/{id}/state")
    Observable<ApiResponse> updateBookingState(@Header("X-AUTH-TOKEN") String token, @Body ChangeSate changeSate, @Path("id") long id);
}
