/*
 * Checks that ObserverUtils.createObserver hands an HTTP error to the given error action exactly
 * once, and that ErrorMessageFactory can still read the server's JSON message from it. The test
 * runs on a plain Application, so the app's own onCreate is not run. MainActivity is built without
 * setup and used only as a context.
 */
package cz.lansavo.tuddytuddy.util;

import android.app.Application;

import cz.lansavo.tuddytuddy.error.ErrorMessageFactory;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObserverUtilsTest {

    /**
     * The error action gets the HTTP error with its body unread, so the message the user sees is
     * the server's.
     */
    @Test
    public void serverErrorBodyReachesTheErrorAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":-1999,\"message\":\"The trip is full\"}");
        List<Throwable> errors = new ArrayList<>();

        // A 409 response with a JSON error body; the onNext action fails the test, since an error
        // observable must never emit a value.
        Observable.<String>error(new HttpException(Response.error(409, body)))
                .subscribe(ObserverUtils.createObserver(value -> fail(), errors::add, activity));

        assertEquals(1, errors.size());
        // The message comes from the response body, which shows the body was not read before the
        // error action got it.
        assertEquals("The trip is full", ErrorMessageFactory.getErrorMessage(activity, errors.get(0)));
    }
}
