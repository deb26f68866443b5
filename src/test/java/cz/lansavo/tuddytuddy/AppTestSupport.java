package cz.lansavo.tuddytuddy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.model.entity.UserRequest;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

/**
 * Runs the app as its start does: the backend stand-in on the port that the base_url setting names,
 * the real App, and MainActivity.
 */
public final class AppTestSupport {
    private static BackendServer backend;

    private AppTestSupport() {
    }

    /**
     * A fresh backend (its seed data only) for each test. Test classes with other configurations run
     * in other Robolectric sandboxes, so the running server's stop is kept JVM-wide.
     */
    public static synchronized BackendServer startBackend() throws Exception {
        Runnable running = (Runnable) System.getProperties().remove(BackendServer.class.getName());
        if (running != null) {
            running.run();
        }
        backend = new BackendServer(Uri.parse(app().getString(R.string.base_url)).getPort());
        backend.start();
        System.getProperties().put(BackendServer.class.getName(), (Runnable) backend::stop);
        return backend;
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Signs in through the app's own ApiService and stores the credentials as the login screen does. */
    public static Credentials signIn(String email, String password) {
        Credentials credentials = app().apiService.login(new UserRequest(email, password)).toBlocking().first();
        app().preferenceStorage.saveCredentials(credentials);
        return credentials;
    }

    public static MainActivity launch(boolean firstVisit) {
        app().preferenceStorage.setFirstVisit(firstVisit);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; network results arrive from real threads. */
    public static void idleUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** The texts of every visible TextView under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The visible text views under the view that show exactly the text. */
    public static List<View> viewsShowing(View view, String text) {
        List<View> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(viewsShowing(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return out;
    }

    public static boolean showsText(MainActivity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }
}
