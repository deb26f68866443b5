/*
 * Drives MainActivity under Robolectric through the guide's flows: a guide's profile opened from a
 * trip, switching modes, requesting the guide role, the guide dashboard, creating and editing
 * trips, the trip editor's checks, the calendar's parts of day, and profile edits. Each test signs
 * in and launches the activity through the statically imported support helpers, then acts only
 * through the screen. tap finds a shown view by text or hint and clicks it or its nearest
 * clickable ancestor; type, check and ok work on the latest dialog. Screens fill from asynchronous
 * requests, so steps wait with idleUntil on a condition. backend() calls the server directly with
 * the stored token to confirm what the app sent.
 */
package cz.lansavo.tuddytuddy.jobs;

import static cz.lansavo.tuddytuddy.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.*;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.gson.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.*;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.*;
import cz.lansavo.tuddytuddy.view.fragment.core.*;
import cz.lansavo.tuddytuddy.viewmodel.*;
import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.*;

/** The guide's jobs (jobs.md §1 B 23, C 25-31) from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideJobsTest {

    /**
     * Set by start. Every helper that reads the screen or the current fragment depends on start
     * having run first.
     */
    private MainActivity activity;
    /**
     * The activity window's decor view, which tap, first, assertShows and dayCell search. Dialogs
     * live in their own windows, so their contents are searched through dialogView instead.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @Test
    public void guideProfileFromTrip() throws IOException {
        // Signs in as the guide only to upload a photo with that session. The guide's profile,
        // opened later by the tourist, then has a known photo URL to compare.
        signIn("petr.guide@example.com", "guide123");
        // The upload's JSON answer carries profilePhotoUrl. The guide profile's view model must
        // later report exactly this value.
        String photo = backend("user/profilephoto", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "p.jpg",
                RequestBody.create(MediaType.parse("image/*"), photo(Color.RED))).build()).getAsJsonObject().get("profilePhotoUrl").getAsString();
        // start signs in again, so backend() calls from here on use the tourist's stored token.
        start("anna.tourist@example.com", "tourist123");
        activity.openFragmentWithArgs(FragmentType.PACKAGE_FRAGMENT, PackageFragment.createArguments(101, 1));
        idleUntil("the trip", () -> showsText(activity, "Malostranské náměstí"));
        tap("Petr Novák");
        // The guide's trips sit in a pager, so pageTo moves through the pages until a given trip
        // shows. The wait holds until the languages line and that trip are both on screen.
        idleUntil("the guide", () -> current() instanceof ProfileGuideFragment && showsText(activity, "Čeština, English, Deutsch")
                && pageTo("Vltava river cruise"));
        assertShows("Petr", "Petr Novák", "41 years", "2 ratings", "Born in Prague, guiding for ten years. History, castles and the best pubs in town.",
                "Prague Castle and Lesser Town", "Prague beer and food evening");
        // The guide's rating as shown by the first RatingBar, compared within 0.01.
        assertEquals(4.5f, first(RatingBar.class).getRating(), 0.01);
        assertEquals(photo, ((ProfileGuideViewModel) ((ProfileGuideFragment) current()).getViewModel()).getPhotoUrl());
        tap("Contact Petr Novák");
        idleUntil("the chat", () -> current() instanceof ChatMessageFragment);
        // Lists the signed-in tourist's conversations from the server. The first one must be the
        // conversation the chat fragment was opened with, which is passed as its arg_conv_id
        // argument.
        JsonObject withGuide = backend("conversation", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(current().getArguments().getLong("arg_conv_id"), withGuide.get("id").getAsLong());
        assertEquals("Petr", withGuide.getAsJsonObject("user").get("firstName").getAsString());
    }

    @Test
    public void guideMode() {
        // The guide-mode preference is not set here, so the app opens in traveller mode.
        start("petr.guide@example.com", "guide123");
        tap("Settings");
        idleUntil("settings", () -> showsText(activity, "Switch to guide mode"));
        tap("Switch to guide mode");
        idleUntil("the guide dashboard", () -> current() instanceof DashboardProfileFragment);
        // assertBars takes the traveller bar's visibility first, then the guide bar's.
        assertBars(View.GONE, View.VISIBLE);
        tap("Settings");
        idleUntil("settings", () -> showsText(activity, "Switch to traveller mode"));
        tap("Switch to traveller mode");
        idleUntil("the dashboard", () -> current() instanceof DashboardFragment);
        assertBars(View.VISIBLE, View.GONE);
    }

    @Test
    public void guideRoleRequest() {
        start("anna.tourist@example.com", "tourist123");
        tap("Settings");
        idleUntil("settings", () -> showsText(activity, "Become a local guide"));
        tap("Become a local guide");
        idleUntil("the request screen", () -> current() instanceof ApproveGuideFragment);
        // The request screen's button has the same text as the settings row. Once the request
        // screen is current, this tap hits the button.
        tap("Become a local guide");
        // The accepted text is read from the app's string resource, so the wait matches whatever
        // the app shows.
        idleUntil("the accepted dialog", () -> dialog() != null && find(dialogView(),
                app().getString(R.string.approve_accept)) != null);
        ok();
        idleUntil("the pending state", () -> current() instanceof SettingsFragment && showsText(activity, "Waiting for approval"));
        // After the request, the settings row reads as pending and is disabled.
        assertFalse(find(root, "Waiting for approval").isEnabled());
    }

    @Test
    public void guideDashboard() {
        guideDashboardShown();
        assertShows("Prague Castle and Lesser Town", "Prague beer and food evening", "2500.00 Kč per group");
        tap("Prague beer and food evening");
        idleUntil("the trip in the editor", () -> showsText(activity, "Four pubs, Czech dishes and the stories behind them."));
        assertShows("Prague beer and food evening", "2 to 6 persons", "Old Town Square", "Evening");
        // Back from the editor returns to the guide dashboard before the new-trip test.
        activity.onBackPressed();
        idleUntil("the dashboard", () -> current() instanceof DashboardProfileFragment);
        tap("Create a new trip");
        // A new trip's editor shows zero group bounds. The next check makes sure the meeting point
        // of the trip opened before did not carry over.
        idleUntil("an empty editor", () -> current() instanceof PackageEditFragment && showsText(activity, "0 to 0 persons"));
        assertFalse(texts(root).contains("Old Town Square"));
    }

    @Test
    public void createTripWithPhotos() {
        guideDashboardShown();
        tap("Create a new trip");
        tap("Title");
        type("Kutná Hora bone church");
        ok();
        // Opens the properties dialog. type fills its edit texts in view order: duration, minimum
        // group size, maximum group size, price, the same order tripChecks relies on.
        tap("0 to 0 persons");
        type("3.5", "2", "6", "400");
        // Clicks the Price per group control and sets position 1 in both spinners. The saved trip
        // is then expected to read 400.00 EUR per person.
        find(dialogView(), "Price per group").performClick();
        select(0, 1);
        select(1, 1);
        ok();
        editText("Trip description", "Sedlec ossuary and St. Barbara's cathedral.");
        editText("What is included", "Train tickets");
        editText("What is not included", "Entrance fees");
        editText("Other information", "Meet early");
        // pickDate takes a 1-based month, converts it for the DatePickerDialog and confirms.
        pickDate("Valid from", 2030, 5, 1);
        pickDate("Valid to", 2030, 8, 30);
        tap("Parts of day");
        check("Morning", "Afternoon");
        tap("Interests");
        check("History");
        tap("Limitations");
        check("Pets welcome");
        tap("Languages");
        check("English", "Deutsch");
        // 48 h and Active are toggles. Their checked state is verified after the trip is reopened.
        tap("48 h");
        tap("Active");
        pickPlace("Sedlec Ossuary", "49.9617", "15.2886");
        // Two images are returned to the app as clip data. The reopened trip must hold exactly two
        // photo items.
        pickPhotos(photo(Color.RED), photo(Color.BLUE));
        tap("Save");
        // The save returns to the dashboard. The trip is found by paging, and the toast is read
        // after that.
        idleUntil("the saved trip", () -> current() instanceof DashboardProfileFragment && pageTo("Kutná Hora bone church"));
        assertEquals("The trip has been saved", ShadowToast.getTextOfLatestToast());
        tap("Kutná Hora bone church");
        idleUntil("the trip in the editor", () -> showsText(activity, "Sedlec ossuary and St. Barbara's cathedral."));
        assertShows("Kutná Hora bone church", "3.5 h", "2 to 6 persons", "400.00 EUR per person", "Train tickets", "Entrance fees",
                "Meet early", "Sedlec Ossuary", "2030-05-01", "2030-08-30", "Morning", "Afternoon", "History", "Pets welcome", "English", "Deutsch");
        assertTrue(((CompoundButton) find(root, "48 h")).isChecked());
        assertTrue(((CompoundButton) find(root, "Active")).isChecked());
        assertEquals(2, editorModel().getPhotoItems().size());
    }

    /** Also A10: the photos of an earlier pick are not uploaded with a new pick. */
    @Test
    public void editTripWithPhotos() {
        guideDashboardShown();
        tap("Prague beer and food evening");
        idleUntil("the trip in the editor", () -> showsText(activity, "Four pubs, Czech dishes and the stories behind them."));
        editText("Trip description", "Five pubs now.");
        // Two picks in a row, two images and then one. After saving, the reopened trip must hold
        // exactly one photo item.
        pickPhotos(photo(Color.RED), photo(Color.GREEN));
        pickPhotos(photo(Color.BLUE));
        tap("Save");
        idleUntil("the dashboard", () -> current() instanceof DashboardProfileFragment && pageTo("Prague beer and food evening"));
        tap("Prague beer and food evening");
        idleUntil("the edited trip", () -> showsText(activity, "Five pubs now."));
        assertEquals(1, editorModel().getPhotoItems().size());
    }

    /** The properties checks keep the dialog open; the save checks show their messages in order; a rotation keeps the dialog. */
    @Test
    public void tripChecks() {
        guideDashboardShown();
        tap("Create a new trip");
        // Each saveShows taps Save and reads the latest toast. The fields are then filled one at a
        // time, so each message is checked in turn.
        saveShows("Please enter a title");
        tap("Title");
        type("Night walk");
        ok();
        saveShows("Please enter a description");
        editText("Trip description", "Ghosts of the Old Town.");
        saveShows("Please enter the duration");
        tap("0 to 0 persons");
        // Every entry is refused: letters in the duration, a fraction and a word for group sizes,
        // a negative price. All four input layouts show Not valid and the dialog stays open.
        type("3h", "1.5", "many", "-10");
        ok();
        assertEquals(Arrays.asList("Not valid", "Not valid", "Not valid", "Not valid"), errors());
        // These numbers pass the dialog's own checks and close it. Zero group sizes are refused
        // only on Save.
        type("2", "0", "0", "10");
        ok();
        assertFalse(dialog().isShowing());
        saveShows("The minimum group size is not valid");
        tap("0 to 0 persons");
        // null leaves the duration as typed and sets only the minimum to 1, which the row then
        // shows as 1 to 0 persons.
        type(null, "1");
        ok();
        saveShows("The maximum group size is not valid");
        tap("1 to 0 persons");
        type(null, null, "9");
        ok();
        saveShows("Please select a cancellation time");
        tap("12 h");
        // First no dates are set, then only a start, and both saves report the range as invalid.
        saveShows("The dates are not a valid range");
        pickDate("Valid from", 2030, 1, 1);
        saveShows("The dates are not a valid range");
        pickDate("Valid to", 2030, 2, 1);
        saveShows("Please select at least one language");
        tap("Languages");
        check("English");
        saveShows("Please select at least one interest");
        tap("Interests");
        check("History");
        saveShows("Please select at least one part of the day");
        tap("Title");
        // recreate rebuilds the activity while the title dialog is open, as a rotation would. One
        // second of the main looper's time lets the dialog come back.
        activity.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue("the title dialog comes back after a rotation", dialog().isShowing());
    }

    /** The day's parts are saved as the mask night 1, morning 2, afternoon 4, evening 8 and shown from it. */
    @Test
    public void calendarPartsOfDay() {
        guideDashboardShown();
        tap("Calendar");
        // A day three days ahead, as the day-of-month string the cell's day text shows.
        String day = String.valueOf(java.time.LocalDate.now().plusDays(3).getDayOfMonth());
        idleUntil("the weeks", () -> dayCell(day) != null);
        ItemViewCalendarBinding cell = dayCell(day);
        // A day not yet set shows all four parts on. assertParts orders them morning, afternoon,
        // evening, night.
        assertParts(cell, "true true true true");
        cell.getRoot().performClick();
        // check toggles items, so unchecking morning and evening out of four checked parts leaves
        // afternoon and night.
        check("Morning", "Evening");
        idleUntil("the day redrawn", () -> !cell.getViewModel().isMorning());
        assertParts(cell, "false true false true");
        tap("Calendar");
        // Reopening the calendar must bind a new cell, not the same binding object. The parts
        // checked next therefore come from what was saved.
        idleUntil("the weeks again", () -> dayCell(day) != null && dayCell(day) != cell);
        assertParts(dayCell(day), "false true false true");
    }

    @Test
    public void guideProfileEdit() {
        guideDashboardShown();
        tap("Edit profile");
        idleUntil("the profile", () -> showsText(activity, "Čeština, English, Deutsch"));
        // Replaces the stored token so the next three edits are refused by the server. The real
        // token is kept to restore it afterwards.
        String token = sessionToken("expired");
        tap("Petr Novák");
        // The name dialog's two edit texts are the full name and the age.
        type("Petr Dvořák", "44");
        ok();
        refused();
        tap("Čeština, English, Deutsch");
        check("Deutsch");
        refused();
        tap("Born in Prague, guiding for ten years. History, castles and the best pubs in town.");
        type("Guiding since 2014.");
        ok();
        refused();
        // After the refusals, the screen still shows the old name, age, languages and description.
        assertShows("Petr Novák", "41 years", "Čeština, English, Deutsch", "Born in Prague, guiding for ten years. History, castles and the best pubs in town.");
        sessionToken(token);
        tap("Petr Novák");
        type("Petr", "abc");
        ok();
        // A single word fails the full-name check, and letters fail the age.
        assertEquals(Arrays.asList("Please enter your full name", "Not valid"), errors());
        // The first name, a space and 100 x's is too long. The age has no error, which errors()
        // records as the string null.
        type("Petr " + new String(new char[100]).replace('\0', 'x'), "44");
        ok();
        assertEquals(Arrays.asList("Too long", "null"), errors());
        // Only the name is retyped. The age typed on the previous try stays in its field.
        type("Petr Dvořák");
        ok();
        assertFalse(dialog().isShowing());
        tap("Čeština, English, Deutsch");
        // Toggling Deutsch off and Español on must leave the languages as Čeština, English,
        // Español.
        check("Deutsch", "Español");
        tap("Born in Prague, guiding for ten years. History, castles and the best pubs in town.");
        type("Guiding since 2014.");
        ok();
        pickPhoto(first(CircleImageView.class));
        // Polls the server's current user until it has a photo URL, which shows the upload has
        // finished.
        idleUntil("the photo upload", () -> backend("user/current", null).getAsJsonObject().has("profilePhotoUrl"));
        tap("My profile");
        tap("Edit profile");
        idleUntil("the saved profile", () -> showsText(activity, "Guiding since 2014."));
        assertShows("Petr Dvořák", "44 years", "Čeština, English, Español");
        assertTrue(((ProfileGuideViewModel) ((ProfileGuideEditFragment) current()).getViewModel()).getPhotoUrl().contains("/images/"));
    }

    @Test
    public void userProfileEdit() {
        start("anna.tourist@example.com", "tourist123");
        tap("Settings");
        tap("Edit profile");
        idleUntil("the profile", () -> showsText(activity, "Anna Turner"));
        String token = sessionToken("expired");
        tap("Anna Turner");
        type("Anna Nováková", "33");
        ok();
        refused();
        assertTrue(showsText(activity, "Anna Turner"));
        assertFalse(showsText(activity, "Anna Nováková"));
        sessionToken(token);
        tap("Anna Turner");
        // A single word for the name and a word for the age, so both fields must show errors.
        type("Anna", "two");
        ok();
        assertEquals(Arrays.asList("Please enter your full name", "Not valid"), errors());
        type("Anna Nováková", "33");
        ok();
        assertFalse(dialog().isShowing());
        first(FloatingActionButton.class).performClick();
        // The first pick answers with bytes that are not an image. The test then picks a real
        // photo and expects its upload to reach the server.
        pick("not a photo".getBytes());
        pickPhoto(first(FloatingActionButton.class));
        idleUntil("the photo upload", () -> backend("user/current", null).getAsJsonObject().has("profilePhotoUrl"));
        tap("Settings");
        tap("Edit profile");
        idleUntil("the saved profile", () -> showsText(activity, "Anna Nováková"));
        ProfileUserViewModel saved = (ProfileUserViewModel) ((ProfileUserFragment) current()).getViewModel();
        // The values come back from the server through a freshly opened profile screen.
        assertEquals(33, saved.getAge());
        assertTrue(saved.getProfilePhotoUrl().contains("/images/"));
    }

    // ---- helpers

    private void start(String email, String password) {
        signIn(email, password);
        activity = launch(false);
        root = activity.getWindow().getDecorView();
    }

    private void guideDashboardShown() {
        // Sets the guide-mode preference before launch, so the app opens on the guide dashboard.
        // The dashboard counts as ready once a known trip title shows.
        new SharePreferenceStorage(PreferenceManager.getDefaultSharedPreferences(app())).setAppGuideActive(true);
        start("petr.guide@example.com", "guide123");
        idleUntil("the guide's trips", () -> showsText(activity, "Vltava river cruise"));
    }

    private Fragment current() {
        // The fragment currently in the main_content container. The casts done on it fail if
        // another screen is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private PackageViewModel editorModel() {
        return (PackageViewModel) ((PackageEditFragment) current()).getViewModel();
    }

    /** Waits for every text: a screen's texts come from requests that answer in either order. */
    private void assertShows(String... texts) {
        // The list of texts doubles as the wait's description in a failure message.
        idleUntil(Arrays.asList(texts).toString(), () -> texts(root).containsAll(Arrays.asList(texts)));
    }

    private void assertBars(int user, int guide) {
        assertEquals(user, activity.getBinding().bottomBarUser.getVisibility());
        assertEquals(guide, activity.getBinding().bottomBarGuide.getVisibility());
    }

    /** The backend's answer to a GET, or a POST of the body, with the stored session. */
    private static JsonElement backend(String path, RequestBody post) throws IOException {
        // The X-AUTH-TOKEN header carries whatever token is stored at call time. Calls therefore
        // follow the last sign-in and any sessionToken swap.
        Request.Builder request = new Request.Builder().url(app().getString(R.string.base_url) + path).header("X-AUTH-TOKEN",
                new SharePreferenceStorage(PreferenceManager.getDefaultSharedPreferences(app())).loadCredentials().getToken());
        // A null body sends a GET, otherwise a POST. The answer is parsed as JSON whatever its
        // status code.
        return new JsonParser().parse(new OkHttpClient().newCall((post == null ? request : request.post(post)).build()).execute().body().string());
    }

    /** Pages the dashboard's trips until one shows the title. */
    private boolean pageTo(String title) {
        // Takes the first ViewPager in the window. It is left on the matching page, which a
        // following tap relies on.
        ViewPager pager = first(ViewPager.class);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Moves without animation and idles after each move, so the page's views exist before
            // the search.
            pager.setCurrentItem(i, false);
            idle();
            if (find(pager, title) != null) {
                return true;
            }
        }
        return false;
    }

    /** The calendar cell of that day of the month within the range that can be set. */
    private ItemViewCalendarBinding dayCell(String day) {
        for (View view : all(root, View.class)) {
            // Calendar cells carry their binding as the view tag, which is how a cell's view model
            // is reached.
            if (view.getTag() instanceof ItemViewCalendarBinding) {
                ItemViewCalendarBinding cell = (ItemViewCalendarBinding) view.getTag();
                // The first cell in view order whose text is the day and whose row is visible. The
                // visible row is what limits the match to the range that can be set.
                if (day.equals(cell.dayText.getText().toString()) && cell.rowLayout.getVisibility() == View.VISIBLE) {
                    return cell;
                }
            }
        }
        return null;
    }

    private static void assertParts(ItemViewCalendarBinding cell, String morningAfternoonEveningNight) {
        ItemCalendarViewModel day = cell.getViewModel();
        // Joins the four flags in the order morning, afternoon, evening, night, to compare them as
        // one string.
        assertEquals(morningAfternoonEveningNight, day.isMorning() + " " + day.isAfternoon() + " " + day.isEvening() + " " + day.isNight());
    }

    private static Dialog dialog() {
        // The latest dialog may already be dismissed, so callers check isShowing where that
        // matters.
        return ShadowDialog.getLatestDialog();
    }

    private static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    private static void ok() {
        // android.R.id.button1 is the positive button of an AlertDialog. The idle runs whatever
        // the click posted.
        dialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Stores the session under the token, as when the server no longer knows it, and returns the token it had. */
    private static String sessionToken(String token) {
        SharePreferenceStorage storage = new SharePreferenceStorage(PreferenceManager.getDefaultSharedPreferences(app()));
        Credentials session = storage.loadCredentials();
        String previous = session.getToken();
        // The changed session is saved back, so the app and backend() both send this token from
        // now on.
        session.setToken(token);
        storage.saveCredentials(session);
        return previous;
    }

    /** Waits for the error dialog of a refused update, which opens after the edit dialog closed, and closes it. */
    private static void refused() {
        // The error dialog opens only after the edit dialog has closed, so the wait is for the
        // latest dialog to be showing.
        idleUntil("the refused update's error", () -> dialog().isShowing());
        ok();
    }

    /** Types the texts into the open dialog's edit texts in their order; null skips one. */
    private static void type(String... texts) {
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                // The i-th EditText of the dialog in view order. Edit texts past the given texts
                // are left as they are.
                all(dialogView(), EditText.class).get(i).setText(texts[i]);
            }
        }
    }

    private static void select(int spinner, int position) {
        all(dialogView(), Spinner.class).get(spinner).setSelection(position);
        idle();
    }

    private static List<String> errors() {
        List<String> errors = new ArrayList<>();
        for (TextInputLayout field : all(dialogView(), TextInputLayout.class)) {
            // One entry per TextInputLayout in view order. String.valueOf turns a missing error
            // into the string null.
            errors.add(String.valueOf(field.getError()));
        }
        return errors;
    }

    private void saveShows(String message) {
        tap("Save");
        // Reads the latest toast straight after the tap's idle, so the message must be shown
        // synchronously on Save.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void editText(String row, String text) {
        tap(row);
        type(text);
        ok();
    }

    private void pickDate(String field, int year, int month, int day) {
        tap(field);
        ((DatePickerDialog) dialog()).updateDate(year, month - 1, day);
        ok();
    }

    /** Toggles the items of the open multi-choice dialog and confirms it. */
    private static void check(String... items) {
        // Idles first so the dialog's list is populated before its items are counted.
        idle();
        ListView list = all(dialogView(), ListView.class).get(0);
        for (String item : items) {
            for (int i = 0; i < list.getCount(); i++) {
                if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    // Matches items by their string form. A click on a multi-choice list toggles
                    // the item, so an item listed twice would be toggled back.
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                }
            }
        }
        ok();
    }

    private void pickPlace(String name, String latitude, String longitude) {
        ((FragmentPackageEditBinding) ((BaseBindingFullScreenFragment) current()).getBinding()).optionImage.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Builds the started picker as a real activity from its intent, so its fields can be
        // filled.
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, request.intent).setup().get();
        View screen = picker.getWindow().getDecorView();
        ((EditText) screen.findViewWithTag("name")).setText(name);
        ((EditText) screen.findViewWithTag("latitude")).setText(latitude);
        ((EditText) screen.findViewWithTag("longitude")).setText(longitude);
        screen.findViewWithTag("select").performClick();
        // Hands the picker's result code and intent back to the app as if the picker had finished.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private void pickPhotos(byte[]... images) {
        // Grants storage reading first, so the Photos tap goes straight to the gallery chooser.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap("Photos");
        pick(images);
    }

    private void pickPhoto(View button) {
        button.performClick();
        pick(photo(Color.BLUE));
    }

    /** Answers the started gallery chooser with the images (one as the data, more as clip data). */
    private void pick(byte[]... images) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent is a chooser; the ACTION_GET_CONTENT intent sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) request.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent picked = new Intent();
        for (byte[] image : images) {
            // nanoTime keeps each image's URI distinct, and the content resolver serves each
            // image's bytes for its URI.
            Uri uri = Uri.parse("content://gallery/" + System.nanoTime());
            shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(image));
            // A single image goes back as the intent's data; with two or more, the first starts
            // the clip data and the rest are added to it.
            if (images.length == 1) {
                picked.setData(uri);
            } else if (picked.getClipData() == null) {
                picked.setClipData(ClipData.newRawUri("photo", uri));
            } else {
                picked.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked);
        idle();
    }

    private static byte[] photo(int color) {
        // A 40 by 30 image of one colour, encoded as JPEG at quality 90: small bytes that still
        // decode as a photo.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private <T extends View> T first(Class<T> type) {
        // The first match in view order. get(0) throws IndexOutOfBoundsException when nothing
        // matches.
        return all(root, type).get(0);
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Depth-first, parent before children, so lists come out in view order.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    /** The visible views whose text or hint is the text (for a text input layout's hint, its edit text). */
    private static List<View> shown(View view, String text) {
        List<View> out = new ArrayList<>();
        for (View each : all(view, View.class)) {
            // isShown also requires every ancestor to be visible, so views on hidden pages or rows
            // are skipped.
            if (each.isShown() && each instanceof TextView && (text.equals(String.valueOf(((TextView) each).getText()))
                    || text.equals(String.valueOf(((TextView) each).getHint())))) {
                out.add(each);
            } else if (each.isShown() && each instanceof TextInputLayout && text.equals(String.valueOf(((TextInputLayout) each).getHint()))) {
                out.add(((TextInputLayout) each).getEditText());
            }
        }
        return out;
    }

    private static View find(View view, String text) {
        List<View> found = shown(view, text);
        // The first shown match in view order, or null when nothing shows the text.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the first view showing the text that is clickable or has a clickable parent. */
    private void tap(String text) {
        for (View view : shown(root, text)) {
            // Climbs the parents until a clickable view is found. The walk stops at the root,
            // whose parent is not a View.
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        // The failure lists every text on screen to show what was there instead.
        fail("nothing to tap shows " + text + " in " + texts(root));
    }
}
