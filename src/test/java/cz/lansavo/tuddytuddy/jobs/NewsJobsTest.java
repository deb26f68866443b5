/*
 * Checks the news screen: nearest-city news with paging, the city filter, the empty and permission
 * texts, and adding news. Each test signs in as the tourist. openNews optionally fakes a GPS fix
 * with locateAt and then switches to the news tab, and most checks wait with idleUntil for
 * asynchronous loads. backend posts to the backend over HTTP with the signed-in token, so data can
 * exist before the screen opens. find, position and firstTitle pick views out of the launched
 * activity for the assertions.
 */
package cz.lansavo.tuddytuddy.jobs;

import static cz.lansavo.tuddytuddy.AppTestSupport.app;
import static cz.lansavo.tuddytuddy.AppTestSupport.idle;
import static cz.lansavo.tuddytuddy.AppTestSupport.idleUntil;
import static cz.lansavo.tuddytuddy.AppTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemNewsBinding;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The news list with its filter, and adding news. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Latitude and longitude pairs for locateAt: index 0 is the latitude, index 1 the longitude.
     */
    private static final double[] BRNO = {49.19, 16.60};
    private static final double[] KARLOVY_VARY = {50.23, 12.87};

    /**
     * Set in setUp; backend sends its token on every request.
     */
    private Credentials anna;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        anna = AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
    }

    @Test
    public void newsOfTheNearestCityNewestFirstWithMorePagesOnScroll() throws Exception {
        // Posts 21 news to location 2, which the test expects to appear as Brno's news.
        for (int i = 1; i <= 21; i++) {
            backend("news", "{\"title\":\"Brno news " + i + "\",\"text\":\"Text\",\"locationId\":2}");
        }
        MainActivity activity = openNews(BRNO);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.newsList);
        // Worked numbers: 21 posted plus Brno's one existing item ("Ossuary reopened", seen in the
        // filter test) make 22, and the first page holds 20.
        idleUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        // Newest first, so the last one posted, number 21, leads the list.
        assertEquals("Brno news 21", firstTitle(list));
        // Scrolling to index 19, the last row of the first page, loads the next page and brings
        // the count to 22.
        list.smoothScrollToPosition(19);
        idleUntil("the second page", () -> list.getAdapter().getItemCount() == 22);
    }

    @Test
    public void theFilterChecksOtherCities() {
        MainActivity activity = openNews(BRNO);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.newsList);
        idleUntil("Brno's news", () -> showsText(activity, "Ossuary reopened"));
        // Before filtering, only the nearest city's news shows.
        assertFalse(showsText(activity, "Castle guard change"));

        shadowOf(activity).clickMenuItem(R.id.menu_news_filter);
        idle();
        // The filter is a dialog fragment found by its tag; its AlertDialog holds the multi-choice
        // city list.
        AppCompatDialogFragment filter = (AppCompatDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG_MULTI_SELECT_FRAGMENT");
        AlertDialog dialog = (AlertDialog) filter.getDialog();
        ListView cities = dialog.getListView();
        // The nearest city is listed first and is already checked.
        assertEquals("Brno", cities.getAdapter().getItem(0));
        assertTrue(cities.isItemChecked(0));
        // Finds Prague by its label rather than a fixed position, and clicks it to check it.
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("Prague".equals(cities.getAdapter().getItem(i))) {
                cities.performItemClick(cities.getChildAt(i), i, i);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With Brno and Prague checked the list holds one item from each, and Brno's stays first.
        idleUntil("Prague's news too", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Ossuary reopened", firstTitle(list));
        assertTrue(showsText(activity, "Castle guard change"));
    }

    @Test
    public void withoutPermissionOrNewsTheirTextsShow() {
        // Opened with no fix and no location permission, so the empty state shows the permission
        // text and the add button only toasts.
        MainActivity activity = openNews(null);
        TextView empty = (TextView) activity.findViewById(R.id.empty_state);
        assertEquals(activity.getString(R.string.no_location_permission), empty.getText().toString());
        find(activity, FloatingActionButton.class).performClick();
        assertEquals(activity.getString(R.string.You_need_current_location_to_add_news), ShadowToast.getTextOfLatestToast());

        locateAt(KARLOVY_VARY);
        // Replays the last requested permission as granted (0 is
        // PackageManager.PERMISSION_GRANTED), with request code 100.
        activity.onRequestPermissionsResult(100, new String[]{shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]}, new int[]{0});
        // Karlovy Vary has no news, so once the location arrives the empty text switches to the
        // no-news message.
        idleUntil("the empty text", () -> activity.getString(R.string.no_news).equals(empty.getText().toString()));
    }

    @Test
    public void addNewsChecksTitleAndTextThenPostsAndShowsIt() {
        MainActivity activity = openNews(BRNO);
        Spinner spinner = openAddNews(activity);
        assertEquals("Brno", spinner.getSelectedItem());
        TextView title = (TextView) activity.findViewById(R.id.titleInput);
        TextView content = (TextView) activity.findViewById(R.id.contentInput);
        // With the title empty, pressing the action button only sets the title error; the content
        // check comes after the title is filled.
        activity.getBinding().actionButton.performClick();
        assertEquals(activity.getString(R.string.no_news_title_error), String.valueOf(title.getError()));
        title.setText("Tram works");
        activity.getBinding().actionButton.performClick();
        assertEquals(activity.getString(R.string.no_news_content_error), String.valueOf(content.getError()));
        content.setText("No trams on Česká this week.");
        activity.getBinding().actionButton.performClick();
        // Once both fields are filled the post goes out and the news list returns; the new post is
        // newest, so it comes first.
        idleUntil("the news list with the new post", () -> activity.findViewById(R.id.newsList) != null && showsText(activity, "Tram works"));
        assertEquals("Tram works", firstTitle((RecyclerView) activity.findViewById(R.id.newsList)));
    }

    /** Slip A13: after the screen loads again the spinner's city is the one the news goes to. */
    @Test
    public void addNewsGoesToThePickedCityAfterTheScreenLoadsAgain() {
        MainActivity activity = openNews(BRNO);
        Spinner spinner = openAddNews(activity);
        // Looks Prague up by label, because positions shift when the cities reload.
        spinner.setSelection(position(spinner, "Prague"));
        idle();
        // Pausing and resuming the activity makes the add screen load its cities again.
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(activity);
        system.callActivityOnResume(activity);
        // The reloaded list puts Prague, the earlier pick, at position 0, so Brno's old position
        // no longer holds and is looked up again.
        idleUntil("the cities again", () -> "Prague".equals(spinner.getAdapter().getItem(0)));
        spinner.setSelection(position(spinner, "Brno"));
        idle();
        ((TextView) activity.findViewById(R.id.titleInput)).setText("Market news");
        ((TextView) activity.findViewById(R.id.contentInput)).setText("The Christmas market opens.");
        activity.getBinding().actionButton.performClick();
        // The post has to show in Brno's news, the city picked last, not Prague's.
        idleUntil("the new post in Brno's news", () -> showsText(activity, "Market news"));
    }

    private static MainActivity openNews(double[] at) {
        // null skips the fix and leaves location permission ungranted.
        if (at != null) {
            locateAt(at);
        }
        MainActivity activity = AppTestSupport.launch(false);
        // The second child of the user bottom bar opens the news tab; idle lets the switch finish.
        activity.getBinding().bottomBarUser.getChildAt(1).performClick();
        idle();
        return activity;
    }

    private static void locateAt(double[] at) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Builds a GPS fix at the given coordinates with the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Set on the shadow, so the app's last-known-location lookup returns this fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Taps the news list's add button once the nearest city is known; returns the city spinner once filled. */
    private static Spinner openAddNews(MainActivity activity) {
        // Waits until there is at least one news item, which needs the nearest city to be known.
        idleUntil("the news", () -> ((RecyclerView) activity.findViewById(R.id.newsList)).getAdapter().getItemCount() > 0);
        find(activity, FloatingActionButton.class).performClick();
        idle();
        Spinner spinner = find(activity, Spinner.class);
        // The spinner is filled asynchronously; it is ready when its adapter holds four cities.
        idleUntil("the cities", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 4);
        return spinner;
    }

    private static int position(Spinner spinner, String city) {
        // Returns the first index whose label matches; a missing city fails the test with an
        // AssertionError.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (city.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(city + " not in the spinner");
    }

    private static String firstTitle(RecyclerView list) {
        // Child 0 is the topmost laid-out row; its data binding gives the headline text.
        return ((ItemNewsBinding) DataBindingUtil.getBinding(list.getChildAt(0))).headlineText.getText().toString();
    }

    private static <T extends View> T find(MainActivity activity, Class<T> type) {
        List<View> views = new ArrayList<>();
        views.add(activity.getBinding().mainContent);
        // Breadth-first from mainContent, so the shallowest view of the type wins; reaching the
        // end fails with an AssertionError.
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the screen");
    }

    /** Calls the backend stand-in straight, as another device would. */
    private String backend(String path, String json) throws Exception {
        // URL is base_url plus the path, and the token is the signed-in tourist's, so the post
        // counts as that user's.
        Request request = new Request.Builder().url(app().getString(R.string.base_url) + path)
                .header("X-AUTH-TOKEN", anna.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Try-with-resources closes the response; a non-2xx status fails the test, otherwise the
        // body comes back as text.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            return response.body().string();
        }
    }
}
