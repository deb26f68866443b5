/*
 * Checks the city info screen for a signed-in tourist: the section list, each section's content,
 * and what tapping numbers and links starts. setUp starts the backend, signs in, launches
 * MainActivity, opens the city info menu and waits for four rows. Each test then moves through
 * sections with openSection, which waits for the name, taps it and waits for content_root to fill.
 * tap climbs to a clickable ancestor and idles. assertStarted takes the next intent from the
 * shadow's queue of started activities, so each check uses up exactly one started activity.
 */
package cz.lansavo.tuddytuddy.jobs;

import static cz.lansavo.tuddytuddy.AppTestSupport.app;
import static cz.lansavo.tuddytuddy.AppTestSupport.idle;
import static cz.lansavo.tuddytuddy.AppTestSupport.idleUntil;
import static cz.lansavo.tuddytuddy.AppTestSupport.showsText;
import static cz.lansavo.tuddytuddy.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

/** The city info sections from the database stand-in's data, and a section's content. */
@RunWith(RobolectricTestRunner.class)
public class CityInfoJobsTest {

    /**
     * Launched in setUp and shared by every helper, all of which read their views from it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
        activity = AppTestSupport.launch(false);
        shadowOf(activity).clickMenuItem(R.id.menu_city_info);
        // Passes only once the list exists and holds exactly four laid-out rows, the four sections
        // the tests name.
        idleUntil("the sections", () -> activity.findViewById(R.id.city_info_list) != null
                && ((RecyclerView) activity.findViewById(R.id.city_info_list)).getChildCount() == 4);
    }

    @Test
    public void theSectionsShowInTheirOrderAndATapOpensOne() {
        // A list comparison, so the order of the sections matters as well as their names.
        assertEquals(Arrays.asList("Emergency numbers", "Phrases", "Transport", "Money"),
                texts(activity.findViewById(R.id.city_info_list)));
        openSection("Phrases");
        // Opening a section also sets the toolbar title to the section's name.
        assertEquals("Phrases", String.valueOf(activity.getToolbar().getTitle()));
        assertEquals(Arrays.asList("Phrases header", "Phrase one", "Translation one", "(pronunciation one)",
                "Phrase two", "Translation two", "(pronunciation two)"), texts(activity.findViewById(R.id.content_root)));
    }

    @Test
    public void theContentTypesShowANumberTapDialsAndALinkOpensTheBrowser() {
        openSection("Emergency numbers");
        assertEquals(Arrays.asList("Emergency header", "000", "Emergency number text", "000 111 222"),
                texts(activity.findViewById(R.id.content_root)));
        tap("000 111 222");
        // Without CALL_PHONE granted, tapping a number asks for that permission first.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(activity).getNextStartedActivity().getAction());
        // The queue is empty after that one non-call start, so no call was placed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap("000 111 222");
        // Example: the shown "000 111 222" dials as tel:000111222, with the spaces dropped.
        assertStarted(Intent.ACTION_CALL, "tel:000111222");
        tap("000");
        assertStarted(Intent.ACTION_CALL, "tel:000");

        // Back returns to the section list; idling lets that finish before openSection looks for
        // the next name.
        activity.onBackPressed();
        idle();
        openSection("Transport");
        assertEquals(Arrays.asList("Transport header", "Text line one", "Text line two", "Link text"),
                texts(activity.findViewById(R.id.content_root)));
        tap("Link text");
        assertStarted(Intent.ACTION_VIEW, "https://example.com/");

        activity.onBackPressed();
        idle();
        openSection("Money");
        // containsAll, because only these three texts of the Money section are checked and it may
        // show more.
        assertTrue(texts(activity.findViewById(R.id.content_root)).containsAll(
                Arrays.asList("Subject name", "Address line one", "Address line two")));
    }

    private void openSection(String name) {
        // Waits for the name before tapping, since find returns null while nothing shows it.
        idleUntil("the section " + name, () -> showsText(activity, name));
        tap(name);
        // The content counts as loaded once content_root exists and has at least one child.
        idleUntil("the content of " + name, () -> {
            View content = activity.findViewById(R.id.content_root);
            return content != null && ((ViewGroup) content).getChildCount() > 0;
        });
    }

    /** Taps the clickable view that holds the text, as a finger on it would. */
    private void tap(String text) {
        View view = find(activity.getBinding().mainContent, text);
        // The text usually sits in a plain view inside a clickable row, so the loop climbs parents
        // until one takes clicks.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles so work posted by the click, such as navigation or starting an intent, runs before
        // the caller checks.
        idle();
    }

    private static View find(View view, String text) {
        // Returns the first view showing the text, or null when none does.
        List<View> views = AppTestSupport.viewsShowing(view, text);
        return views.isEmpty() ? null : views.get(0);
    }

    private void assertStarted(String action, String uri) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // consecutive starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
