package cz.lansavo.tuddytuddy.util;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

/**
 * Observers for the app's requests, and the retry policy of background requests.
 */
public class ObserverUtils {

    private static final int MAX_RETRIES = 3;
    private static final int RETRY_DELAY_SECONDS = 5;

    /**
     * An observer bound to the activity: results and errors go to the two actions while the
     * activity is alive, and are dropped once it is finishing, so no screen work is done for a
     * closed activity. The error reaches onError as it came, an HTTP error with its unread body.
     */
    public static <T> Observer<T> createObserver(final Action1<? super T> onNext,
                                                 final Action1<Throwable> onError,
                                                 final MainActivity activity) {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (!activity.isFinishing()) {
                    onError.call(e);
                }
            }

            @Override
            public void onNext(T t) {
                if (!activity.isFinishing()) {
                    onNext.call(t);
                }
            }
        };
    }

    /**
     * A retryWhen policy: a failed request is retried up to MAX_RETRIES times, each after a
     * longer delay; the next failure is passed on.
     */
    public static Observable<?> handleRetry(Observable<? extends Throwable> errors) {
        return errors
                .zipWith(Observable.range(1, MAX_RETRIES + 1), (Throwable error, Integer attempt) ->
                        attempt > MAX_RETRIES
                                ? Observable.<Long>error(error)
                                : Observable.timer(attempt * RETRY_DELAY_SECONDS, TimeUnit.SECONDS))
                .flatMap(retry -> retry);
    }
}
