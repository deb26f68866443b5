/*
 * Drives the signed-in traveller's trip flows end to end under Robolectric, against the backend
 * that setUp starts. Each test launches MainActivity and moves between screens by clicking menu
 * items, the shared action button or views found by the text they show. After each step, idleUntil
 * waits until the expected FragmentType is current, resumed and showing a given text. A few
 * helpers call the backend directly over OkHttp with a sign-in token, to seed photos and bookings
 * or to read bookings back. Only open sets the activity field, so every helper that touches the
 * screen needs open, openTrip or openPromoDialog to run first.
 */
package cz.lansavo.tuddytuddy.jobs;

import static cz.lansavo.tuddytuddy.AppTestSupport.app;
import static cz.lansavo.tuddytuddy.AppTestSupport.idle;
import static cz.lansavo.tuddytuddy.AppTestSupport.idleUntil;
import static cz.lansavo.tuddytuddy.AppTestSupport.launch;
import static cz.lansavo.tuddytuddy.AppTestSupport.signIn;
import static cz.lansavo.tuddytuddy.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentPackageBinding;
import cz.lansavo.tuddytuddy.di.module.NetworkModule;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.view.activity.FullScreenImageGalleryActivity;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Dashboard, find, search history, a trip and its gallery, booking, promo code. */
@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {
    /**
     * Trip titles the tests expect the backend to list; open waits for CASTLE on the dashboard,
     * and the find test expects BEER as the only food-and-drink result in Prague.
     */
    private static final String CASTLE = "Prague Castle and Lesser Town", BEER = "Prague beer and food evening";

    private BackendServer backend;
    /**
     * Anna's token, sent as the X-AUTH-TOKEN header by the post and get helpers.
     */
    private String anna;
    /**
     * Set only by open, and null until then.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Signing in before any launch is what lets launch(false) land on the dashboard rather
        // than on login, as MainActivityTest checks.
        anna = signIn("anna.tourist@example.com", "tourist123").getToken();
    }

    @Test
    public void dashboardShowsFoundTripsAndARowOpensTheTrip() {
        open();
        // The dashboard header reads the found label followed by the count, here 5 popular trips.
        assertTrue(top().contains(string(R.string.popular_packages_found) + " 5"));
        tap(CASTLE);
        // The per-person price confirms that the castle trip's own screen opened, not just any
        // package screen.
        await(FragmentType.PACKAGE_FRAGMENT, "450.00 CZK per person");
    }

    @Test
    public void findSavesTheSearchAndTheDashboardShowsItsResult() {
        open();
        openFind("Prague");
        ((SeekBar) screenViews(SeekBar.class).get(0)).setProgress(2);
        tap("Interests");
        // The multi-select dialog is found by its fragment tag; check ticks the interest and
        // confirms, after which the find screen must show it.
        check(dialog("DIALOG_MULTI_SELECT_FRAGMENT"), "Food and drink");
        assertTrue(texts(screen().getView()).contains("Food and drink"));
        mainButton();
        // The action button runs the search and returns to the dashboard, which must now list the
        // beer trip.
        await(FragmentType.DASHBOARD_FRAGMENT, BEER);
        assertTrue(top().containsAll(Arrays.asList(string(R.string.search_result_packages_found) + " 1", BEER)));
        // With the interest filter applied, the castle trip must drop out of the list.
        assertFalse(texts(screen().getView()).contains(CASTLE));
        // the saved search goes out from the arrival (today) to the departure (ten days on)
        JsonObject sent = new NetworkModule().provideGson().toJsonTree(
                new RealmStorage(null).findAllSearchItems().get(0)).getAsJsonObject();
        // Both dates compare as ISO strings, so the app's Gson must write them as yyyy-MM-dd, the
        // form LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), sent.get("dateFrom").getAsString());
        assertEquals(LocalDate.now().plusDays(10).toString(), sent.get("dateTo").getAsString());
    }

    @Test
    public void aSearchWithoutTripsShowsNone() {
        open();
        // Zero is the expected count; search waits until the header shows it.
        search("Karlovy Vary", 0);
        assertFalse(texts(screen().getView()).contains(CASTLE));
    }

    @Test
    public void findWithoutACityAsksForOne() {
        open();
        // With the backend stopped, no server reply can produce the toast checked below.
        backend.stop();
        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        // Without a chosen city, the find screen shows the select-town prompt.
        await(FragmentType.FIND_FRAGMENT, string(R.string.select_town_date));
        mainButton();
        assertEquals(string(R.string.error_no_city), ShadowToast.getTextOfLatestToast());
        // Failing the check keeps the user on the find screen.
        assertEquals(FragmentType.FIND_FRAGMENT, activity.getCurrentFragmentType());
    }

    @Test
    public void historyListsSavedSearchesOnceAndATapRunsOne() {
        open();
        // Brno finds one trip and Prague two, which gives the history two saved searches.
        search("Brno", 1);
        search("Prague", 2);
        shadowOf(activity).clickMenuItem(R.id.menu_search_history);
        await(FragmentType.SEARCH_HISTORY_FRAGMENT, "Brno");
        // Pausing and resuming the activity must not add rows, so the adapter count stays at 2.
        leaveAndReturn();
        assertEquals(2, ((RecyclerView) screenViews(RecyclerView.class).get(0)).getAdapter().getItemCount());
        // Tapping a history row runs that search again and returns to the dashboard with its
        // single result.
        tap("Brno");
        await(FragmentType.DASHBOARD_FRAGMENT, "Brno underground and Villa Tugendhat");
        assertTrue(top().contains(string(R.string.search_result_packages_found) + " 1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTripShowsItsDetailsAndItsPhotosOpenTheGallery() throws Exception {
        // The guide uploads three photos to trip 101 before the app opens, so the castle trip's
        // pager must hold three pages.
        uploadPhotos(101, 3);
        openTrip(CASTLE);
        idleUntil("the trip and its guide's languages", () -> texts(screen().getView()).containsAll(Arrays.asList(CASTLE,
                "3.0 h", "1 to 8 persons", "450.00 CZK per person", "Petr Novák", "Malostranské náměstí", "Guide, map",
                "A walk from Lesser Town up to Prague Castle, St. Vitus Cathedral and Golden Lane.", "Čeština, English, Deutsch")));
        // The binding gives direct access to the map view and the photo pager without walking the
        // view tree.
        FragmentPackageBinding trip = ((BaseBindingFullScreenFragment<FragmentPackageBinding>) screen()).getBinding();
        trip.mapView.performClick();
        // A map tap starts an activity whose data is a Google Maps URL built from the trip's
        // coordinates.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("http://maps.google.com/maps?q=loc:50.088,14.4036"));
        ViewPager photos = trip.photoPager;
        assertEquals(3, photos.getAdapter().getCount());
        // Moving to page 1 before the click checks that the gallery opens at the page the user was
        // viewing.
        photos.setCurrentItem(1);
        photos.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The started intent is fed to a fresh gallery activity, which must open on page 1 of 3
        // and show the trip title.
        FullScreenImageGalleryActivity shown = Robolectric.buildActivity(FullScreenImageGalleryActivity.class, gallery).setup().get();
        ViewPager pager = (ViewPager) shown.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(texts(shown.getWindow().getDecorView()).contains(CASTLE));
    }

    @Test
    public void bookingShowsThePriceConfirmsAndLeadsToMyBookings() throws Exception {
        openTrip(CASTLE);
        // Three days ahead is a day the test expects to be free.
        pickDate(LocalDate.now().plusDays(3));
        tap(string(R.string.afternoon));
        // The plus button raises the group to 2, which the summary then shows as Group of 2.
        tap("+");
        mainButton();
        await(FragmentType.BOOKING_SUMMARY_FRAGMENT, "990.00 Kč");
        assertTrue(texts(screen().getView()).contains("Group of 2"));
        mainButton();
        String day = LocalDate.now().plusDays(3).toString();
        // The confirmation covers a single day, from the afternoon slot to 3.0 hours later.
        await(FragmentType.BOOKING_CONFIRMATION_FRAGMENT, "Prague\n\nFrom " + day + ", Afternoon\n\nTo " + day + ", after 3.0 hours");
        assertEquals("Confirmed!", ShadowToast.getTextOfLatestToast());
        // 101 is the castle trip, the id the photo and booking tests seed for it; the confirm
        // event must carry that id.
        assertEquals(101, tripIdLogged("confirm_and_pay"));
        tap(string(R.string.my_bookings));
        await(FragmentType.MY_BOOKINGS_FRAGMENT, "990.00 Kč per group");
        // The booking is read back from the server under Anna's token, and the my_bookings event
        // logs its id under the same param_trip_id key.
        JsonObject booking = new JsonParser().parse(get("booking/user")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(booking.get("id").getAsLong(), tripIdLogged("my_bookings"));
        // The afternoon choice is stored on the server as part-of-day value 4.
        assertEquals(4, booking.get("partOfDay").getAsInt());
    }

    @Test
    public void bookingNeedsADateAndAPartOfDayThatAreFree() throws Exception {
        LocalDate full = LocalDate.now().plusDays(5);
        // This books the castle trip on that day directly through the API, so the app later sees
        // the day as taken.
        post("booking/book", "{\"trip\":101,\"date\":\"" + full + "\",\"partOfDay\":6,\"groupSize\":1}");
        openTrip(CASTLE);
        // With no date chosen yet, the button only shows the date_required toast.
        mainButton();
        assertEquals(string(R.string.date_required), ShadowToast.getTextOfLatestToast());
        pickDate(LocalDate.now().plusDays(3));
        mainButton();
        // A date without a part of day gives the part-of-day toast.
        assertEquals(string(R.string.part_of_day_required), ShadowToast.getTextOfLatestToast());
        tap(string(R.string.afternoon));
        // Picking the taken day after choosing the afternoon must clear that choice, so the same
        // toast shows again.
        pickDate(full);
        mainButton();
        assertEquals(string(R.string.part_of_day_required), ShadowToast.getTextOfLatestToast());
        // None of the failed attempts navigates away from the trip screen.
        assertEquals(FragmentType.PACKAGE_FRAGMENT, activity.getCurrentFragmentType());
    }

    @Test
    public void aPromoCodeOpensItsTripAndTheBookingCarriesIt() {
        AlertDialog promo = openPromoDialog();
        ((EditText) promo.findViewById(R.id.promoCodeEditText)).setText("PRAGUE");
        // The test expects PRAGUE to be a code the backend ties to the castle trip, so confirming
        // it opens that trip.
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitTrip(CASTLE);
        pickDate(LocalDate.now().plusDays(3));
        tap(string(R.string.morning));
        mainButton();
        await(FragmentType.BOOKING_SUMMARY_FRAGMENT, "495.00 Kč");
        mainButton();
        await(FragmentType.BOOKING_CONFIRMATION_FRAGMENT, string(R.string.my_bookings));
        tap(string(R.string.my_bookings));
        // My bookings shows 396.00 Kč where the summary showed 495.00 Kč, which is how the test
        // sees the promo code carried into the booking.
        await(FragmentType.MY_BOOKINGS_FRAGMENT, "396.00 Kč per group");
    }

    @Test
    public void aPromoCodeOfTheWrongLengthOrUnknownShowsAnError() {
        AlertDialog promo = openPromoDialog();
        EditText code = (EditText) promo.findViewById(R.id.promoCodeEditText);
        // Four characters fail the length check inside the dialog itself, so the dialog stays open
        // and shows the error.
        code.setText("PRAG");
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(promo.isShowing());
        assertTrue(texts(promo.getWindow().getDecorView()).contains(string(R.string.promo_code_length_error)));
        // Six characters pass the length check but the server rejects the code; the dialog closes,
        // the API error shows as a toast, and the settings screen stays.
        code.setText("NOCODE");
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.api_error_parametr_is_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(promo.isShowing());
        assertEquals(FragmentType.SETTINGS_FRAGMENT, activity.getCurrentFragmentType());
    }

    // ---- helpers

    private void open() {
        // launch(false) together with setUp's sign-in lands on the dashboard, and waiting for
        // CASTLE means its list has loaded.
        activity = launch(false);
        await(FragmentType.DASHBOARD_FRAGMENT, CASTLE);
    }

    private void openTrip(String title) {
        open();
        tap(title);
        awaitTrip(title);
    }

    /** The guide's trips on the trip screen show titles too, so this waits for the trip itself. */
    private void awaitTrip(String title) {
        // screen() is null-checked because main_content may hold no fragment while the screens
        // change.
        idleUntil(title, () -> activity.getCurrentFragmentType() == FragmentType.PACKAGE_FRAGMENT && screen() != null
                && title.equals(((PackageViewModel) ((BaseBindingFullScreenFragment<?>) screen()).getViewModel()).getTitle()));
    }

    /**
     * Opens find from the menu, waits for its default Prague text, then selects the spinner entry
     * whose string value equals city; a city not in the list leaves the selection unchanged.
     */
    private void openFind(String city) {
        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        await(FragmentType.FIND_FRAGMENT, "Prague");
        Spinner cities = (Spinner) screenViews(Spinner.class).get(0);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if (city.equals(String.valueOf(cities.getAdapter().getItem(i)))) {
                cities.setSelection(i);
            }
        }
        // Idling lets the spinner's selection callback run before the caller continues.
        idle();
    }

    /**
     * Runs a search for city and waits until the dashboard is resumed and its header is exactly
     * the found label plus the count; the list element must equal the header, so 1 does not match
     * 10.
     */
    private void search(String city, int found) {
        openFind(city);
        mainButton();
        String header = string(R.string.search_result_packages_found) + " " + found;
        idleUntil(header + " for " + city, () -> activity.getCurrentFragmentType() == FragmentType.DASHBOARD_FRAGMENT
                && screen().isResumed() && top().contains(header));
    }

    /**
     * The fourth bottom-bar child leads to settings, as the wait below confirms before the promo
     * code row is tapped.
     */
    private AlertDialog openPromoDialog() {
        open();
        activity.getBinding().bottomBarUser.getChildAt(3).performClick();
        await(FragmentType.SETTINGS_FRAGMENT, string(R.string.my_bookings));
        tap(string(R.string.setting_promo_code));
        return dialog("DIALOG_EDIT_FRAGMENT");
    }

    /** The app goes to the background and comes back. */
    private void leaveAndReturn() {
        // Calls the lifecycle methods in the order the system uses for leaving and returning:
        // pause, stop, restart, start, resume.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(activity);
        system.callActivityOnStop(activity);
        system.callActivityOnRestart(activity);
        system.callActivityOnStart(activity);
        system.callActivityOnResume(activity);
        idle();
    }

    /**
     * Opens the picker by clicking each text view whose hint is the date_required string, finds
     * the dialog by its tag, sets the day and confirms. updateDate takes a zero-based month, so
     * March, monthValue 3, is passed as 2.
     */
    private void pickDate(LocalDate day) {
        for (View view : screenViews(TextView.class)) {
            if (string(R.string.date_required).equals(String.valueOf(((TextView) view).getHint()))) {
                view.performClick();
            }
        }
        idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DIALOG_DATE_PICKER_FRAGMENT")).getDialog();
        picker.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Returns the AlertDialog of the dialog fragment with this tag; if no fragment has that tag,
     * the getDialog call throws NullPointerException.
     */
    private AlertDialog dialog(String tag) {
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Clicks the row whose adapter item equals item, then confirms. getChildAt counts only the
     * rows that are laid out, so the item must be among them.
     */
    private static void check(AlertDialog dialog, String item) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The dashboard's texts from the top of its list. */
    private List<String> top() {
        RecyclerView list = (RecyclerView) screen().getView();
        // A RecyclerView keeps views only for the rows on screen, so the header is scrolled back
        // in and laid out before its texts are read.
        list.scrollToPosition(0);
        idle();
        return texts(list);
    }

    /**
     * Scans every logged analytics event and keeps the param_trip_id of the last one whose item
     * name matches; it returns 0 when none matches.
     */
    private long tripIdLogged(String itemName) {
        long id = 0;
        for (android.util.Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(app()).events) {
            if (itemName.equals(event.second.getString(FirebaseAnalytics.Param.ITEM_NAME))) {
                id = event.second.getLong("param_trip_id");
            }
        }
        return id;
    }

    private void mainButton() {
        activity.getBinding().actionButton.performClick();
        idle();
    }

    /**
     * Waits until some view shows text, then climbs to the nearest clickable ancestor, since the
     * text often sits in a child of the clickable row.
     */
    private void tap(String text) {
        idleUntil(text, () -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Ready only when the fragment type, a resumed fragment in main_content and the text in the
     * window all hold, so text left over from the previous screen does not count.
     */
    private void await(FragmentType type, String text) {
        idleUntil(type + " showing " + text, () -> activity.getCurrentFragmentType() == type && screen() != null
                && screen().isResumed() && texts(activity.getWindow().getDecorView()).contains(text));
    }

    /**
     * The fragment in main_content, or null when none is attached.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private List<View> screenViews(Class<?> type) {
        List<View> out = new ArrayList<>();
        collect(screen().getView(), type, out);
        return out;
    }

    /**
     * Depth-first walk that adds each matching view before its children, so index 0 is the first
     * match in layout order.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * The first view showing text, or null, which lets tap poll for it.
     */
    private static View find(View view, String text) {
        List<View> views = AppTestSupport.viewsShowing(view, text);
        return views.isEmpty() ? null : views.get(0);
    }

    private static String string(int id) {
        return app().getString(id);
    }

    /** The trip's guide adds photos to it, as the trip editor's upload does. */
    private void uploadPhotos(long tripId, int count) throws Exception {
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/gallery_placeholder.png"));
        // A single multipart form carries the tripId and count file parts named 0.png, 1.png and
        // so on, all holding the same image.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("tripId", "" + tripId);
        for (int i = 0; i < count; i++) {
            body.addFormDataPart("file", i + ".png", RequestBody.create(MediaType.parse("image/*"), png));
        }
        call(new Request.Builder().url(url("trip/multiplephotos"))
                .header("X-AUTH-TOKEN", signIn("petr.guide@example.com", "guide123").getToken()).post(body.build()));
        // Signs Anna in again after the guide's sign-in above.
        signIn("anna.tourist@example.com", "tourist123");
    }

    private String post(String path, String json) throws Exception {
        return call(new Request.Builder().url(url(path)).header("X-AUTH-TOKEN", anna)
                .post(RequestBody.create(MediaType.parse("application/json"), json)));
    }

    private String get(String path) throws Exception {
        return call(new Request.Builder().url(url(path)).header("X-AUTH-TOKEN", anna));
    }

    /**
     * Runs the request synchronously and fails the test with the response's description unless the
     * status is 2xx; it returns the body, and try-with-resources closes the response.
     */
    private static String call(Request.Builder request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(response.toString(), response.isSuccessful());
            return response.body().string();
        }
    }

    private static String url(String path) {
        return string(R.string.base_url) + path;
    }
}
