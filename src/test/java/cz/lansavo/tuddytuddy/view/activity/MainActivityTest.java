/*
 * Checks the app's start under Robolectric with the backend running. The application's DI
 * component exists and fills MainActivity's injected fields, and a messaging service injected from
 * it shares its bus with a screen's view model. MainActivity picks its first screen from the
 * launch state: the walkthrough for launch(true), the dashboard after a sign-in, and login without
 * credentials.
 */
package cz.lansavo.tuddytuddy.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.TuddyFirebaseMessagingService;
import cz.lansavo.tuddytuddy.view.fragment.DashboardFragment;
import cz.lansavo.tuddytuddy.view.fragment.LoginFragment;
import cz.lansavo.tuddytuddy.view.fragment.WalkThroughFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the DI graph, and the first screen that MainActivity picks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test; no test keeps a handle to it.
        AppTestSupport.startBackend();
    }

    private static Fragment mainContent(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void firstVisitShowsTheWalkthroughAndTheGraphIsWired() throws Exception {
        assertNotNull(AppTestSupport.app().getAppComponent());
        MainActivity activity = AppTestSupport.launch(true);
        assertTrue(mainContent(activity) instanceof WalkThroughFragment);
        assertNotNull(activity.preferenceStorage);
        assertNotNull(activity.analyticsManager);
        assertNotNull(activity.preferenceStorage2);
        assertNotNull(activity.apiService);

        // The service is injected from the same component, and its private bus field is read by
        // reflection, so the test can compare it with the view model's bus.
        TuddyFirebaseMessagingService service = new TuddyFirebaseMessagingService();
        AppTestSupport.app().getAppComponent().inject(service);
        java.lang.reflect.Field bus = TuddyFirebaseMessagingService.class.getDeclaredField("bus");
        bus.setAccessible(true);
        // assertSame requires one shared bus instance, not equal copies.
        assertSame(bus.get(service), ((BaseBindingFullScreenFragment<?>) mainContent(activity)).getViewModel().bus);
    }

    @Test
    public void validCredentialsOpenTheDashboard() {
        // Signing in first is what makes launch(false) skip login.
        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
        assertTrue(mainContent(AppTestSupport.launch(false)) instanceof DashboardFragment);
    }

    @Test
    public void noCredentialsOpenLogin() {
        assertTrue(mainContent(AppTestSupport.launch(false)) instanceof LoginFragment);
    }
}
