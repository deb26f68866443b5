/*
 * Checks the settings screen for a traveller, an approved guide and a user who skipped sign-in,
 * and the analytics events that settings actions record. Tests launch MainActivity, open settings
 * from whichever bottom bar is visible, and click views found by their text. clickInSettings
 * reports the screen a click opened and reopens settings unless it went to login. view and find
 * search the window's decor view, and collect walks only visible views.
 */
package cz.lansavo.tuddytuddy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;

/** Settings with its actions, support e-mail, about, analytics. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @Test
    public void settingsShowsATravellersStateAndLeadsToEachAction() {
        // Signs in as the traveller account.
        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
        MainActivity activity = AppTestSupport.launch(false);
        openSettings(activity);
        // A traveller sees Log out and Promo code, and Become a local guide is enabled.
        assertTrue(shows(activity, "Log out") && shows(activity, "Promo code") && view(activity, "Become a local guide").isEnabled());
        assertFalse(shows(activity, "Switch to guide mode") || shows(activity, "Log in"));

        // Each call returns the screen its click opened and leaves settings open again for the
        // next one.
        assertEquals(FragmentType.MY_BOOKINGS_FRAGMENT, clickInSettings(activity, "My bookings"));
        assertEquals(FragmentType.PROFILE_USER_EDIT_FRAGMENT, clickInSettings(activity, "Edit profile"));
        assertEquals(FragmentType.APPROVE_GUIDE_FRAGMENT, clickInSettings(activity, "Become a local guide"));
        clickInSettings(activity, "Promo code");
        // Promo code opens a dialog rather than a screen, so it is checked by its fragment tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DIALOG_EDIT_FRAGMENT"));

        // Log out leads to login; tapping Skip there continues without signing in.
        assertEquals(FragmentType.LOGIN_FRAGMENT, clickInSettings(activity, "Log out"));
        click(activity, "Skip");
        openSettings(activity);
        // Signed out, Log in shows, while Log out and Promo code do not.
        assertTrue(shows(activity, "Log in"));
        assertFalse(shows(activity, "Log out") || shows(activity, "Promo code"));
        click(activity, "Log in");
        assertEquals(FragmentType.LOGIN_FRAGMENT, activity.getCurrentFragmentType());
    }

    @Test
    public void settingsShowsAnApprovedGuideAndSwitchesGuideMode() {
        AppTestSupport.signIn("petr.guide@example.com", "guide123");
        MainActivity activity = AppTestSupport.launch(false);
        openSettings(activity);
        // The guide's approval shows only after settings loads, so the test waits for the switch
        // option.
        AppTestSupport.idleUntil("the approved guide", () -> shows(activity, "Switch to guide mode"));
        assertFalse(shows(activity, "Become a local guide"));
        assertEquals(FragmentType.PROFILE_GUIDE_EDIT_FRAGMENT, clickInSettings(activity, "Edit profile"));

        AppTestSupport.idleUntil("the approved guide again", () -> shows(activity, "Switch to guide mode"));
        // Switching opens the guide dashboard; openSettings then uses the guide bar's settings
        // item.
        assertEquals(FragmentType.DASHBOARD_PROFILE_FRAGMENT, clickInSettings(activity, "Switch to guide mode"));
        openSettings(activity);
        AppTestSupport.idleUntil("guide mode", () -> shows(activity, "Switch to traveller mode"));
        // In guide mode the Promo code entry is gone.
        assertFalse(shows(activity, "Promo code"));
    }

    @Test
    public void supportEmailOpensAChooserForAMailToSupport() {
        MainActivity activity = skipToSettings();
        click(activity, "Send e-mail");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        MainActivity activity = skipToSettings();
        click(activity, "About us");
        assertEquals(FragmentType.ABOUT_US_FRAGMENT, activity.getCurrentFragmentType());
        // The About screen shows the app's version, 1.0.
        assertTrue(shows(activity, "1.0"));
    }

    @Test
    public void analyticsRecordsScreensDialogsAndSelectionsWithTheGuideFlag() {
        AppTestSupport.signIn("petr.guide@example.com", "guide123");
        MainActivity activity = AppTestSupport.launch(false);
        openSettings(activity);
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        // Clearing drops the events recorded during launch and opening settings, so only the
        // events caused below are compared.
        events.clear();
        click(activity, "Promo code");
        AppTestSupport.idleUntil("the approved guide", () -> shows(activity, "Switch to guide mode"));
        click(activity, "Switch to guide mode");

        // Each line is the event name, its item name and the guide flag; the flag turns true only
        // for the screen shown after switching to guide mode.
        assertEquals(new ArrayList<>(java.util.Arrays.asList(
                "event_dialog_show DIALOG_EDIT_FRAGMENT false",
                "select_content switch_to_guide_mode false",
                "event_screen_show DASHBOARD_PROFILE_FRAGMENT true")), describe(events));
    }

    private static List<String> describe(List<Pair<String, Bundle>> events) {
        List<String> out = new ArrayList<>();
        for (Pair<String, Bundle> e : events) {
            // getBoolean gives false when the event has no param_is_guide.
            out.add(e.first + " " + e.second.getString(FirebaseAnalytics.Param.ITEM_NAME) + " " + e.second.getBoolean("param_is_guide"));
        }
        return out;
    }

    private static MainActivity skipToSettings() {
        MainActivity activity = AppTestSupport.launch(false);
        click(activity, "Skip");
        openSettings(activity);
        return activity;
    }

    private static void openSettings(MainActivity activity) {
        // In guide mode the guide bottom bar is visible and its settings item has its own id, so
        // visibility picks the id.
        boolean guide = activity.getBinding().bottomBarGuide.getVisibility() == View.VISIBLE;
        activity.findViewById(guide ? R.id.menu_bottombar_guide_setting : R.id.menu_bottombar_user_setting).performClick();
        // Settings counts as open once "Send e-mail" shows.
        AppTestSupport.idleUntil("settings", () -> shows(activity, "Send e-mail"));
    }

    /** Clicks a view of settings and tells the screen it opened; settings is open again afterwards. */
    private static FragmentType clickInSettings(MainActivity activity, String text) {
        click(activity, text);
        FragmentType opened = activity.getCurrentFragmentType();
        // Log out leaves for login, where settings is not reopened; the caller goes on from login
        // itself.
        if (opened != FragmentType.LOGIN_FRAGMENT) {
            openSettings(activity);
        }
        return opened;
    }

    private static void click(MainActivity activity, String text) {
        // view asserts that a match exists, so a missing label fails with its text.
        view(activity, text).performClick();
        AppTestSupport.idle();
    }

    private static boolean shows(MainActivity activity, String text) {
        return AppTestSupport.showsText(activity, text);
    }

    public static View view(MainActivity activity, String text) {
        // Searches the whole window from the decor view and takes the first view showing the text.
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    public static List<View> views(MainActivity activity, Class<?> type) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // A view that is not visible is skipped together with its whole subtree, even when its
        // children are visible.
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                out.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static View find(View view, String text) {
        List<View> views = AppTestSupport.viewsShowing(view, text);
        return views.isEmpty() ? null : views.get(0);
    }
}
