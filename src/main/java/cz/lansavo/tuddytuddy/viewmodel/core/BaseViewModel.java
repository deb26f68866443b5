/*
 * Base for data-binding view models that shows errors through its fragment, tracks Rx
 * subscriptions so they can be cleared together, supplies Rx transformers for background work with
 * a loading indicator, and registers itself on an Otto bus. The fragment must be set before
 * showError can show anything. The public bus field must be assigned before onStart, which
 * registers this object. destroy only clears subscriptions, so unregisterBus has to be called
 * separately.
 */
package cz.lansavo.tuddytuddy.viewmodel.core;

import android.content.DialogInterface;
import android.databinding.BaseObservable;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.error.ErrorMessageFactory;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.ErrorDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BaseViewModel extends BaseObservable implements DialogInterface.OnClickListener {

    /**
     * Hosts the error dialogs and supplies the Context for looking up messages; while it is null,
     * showError only logs.
     */
    private BaseFragment fragment;
    public Bus bus;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always prints the stack trace. A dialog appears only when a fragment is set and the
     * throwable is an Exception, so an Error is just printed. The dialog's positive button calls
     * back onClick here. Any exception while building the dialog is caught and printed rather than
     * rethrown, for example a ClassCastException if showDialogWithArgs returns another dialog
     * type.
     */
    public void showError(Throwable throwable) {
        throwable.printStackTrace();
        try {
            if (getFragment() == null) {
                Timber.d("fragment is null");
                Timber.d(throwable.getMessage());
            } else if (throwable instanceof Exception) {
                String message = ErrorMessageFactory.getErrorMessage(
                        getFragment().getContext(), throwable);
                ((ErrorDialogFragment) getFragment().showDialogWithArgs(
                        FragmentDialogType.DIALOG_ERROR_FRAGMENT,
                        ErrorDialogFragment.createArguments(message))).setPositiveListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set as the error dialog's positive listener; it only closes the dialog.
        dialog.dismiss();
    }

    // ---------------------------------------------------
    // SUBSCRIPTIONS
    // ---------------------------------------------------

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clearSubscriptions() {
        if (subscriptions != null) {
            // clear unsubscribes and drops every held subscription but leaves the composite open,
            // so addSubscription keeps working afterwards.
            subscriptions.clear();
        }
    }

    public void destroy() {
        clearSubscriptions();
    }

    // ---------------------------------------------------
    // THREADING
    // ---------------------------------------------------

    public <T> Observable.Transformer<T, T> ioToMainTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    protected <T> Observable.Transformer<T, T> progressTransformer(final MainActivity activity) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // Loading is shown when the observable is subscribed and hidden on onCompleted or
                // onError; doOnTerminate does not run on unsubscription.
                return tObservable.doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        activity.hideLoading();
                    }
                });
            }
        };
    }

    // ---------------------------------------------------
    // HELPERS
    // ---------------------------------------------------

    public <T> Observable.Transformer<T, T> withProgress(final MainActivity activity) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Threading is composed first. doOnSubscribe therefore sits downstream of
                // subscribeOn and runs on the subscribing thread, while doOnTerminate sits after
                // observeOn and calls hideLoading on the main thread.
                return observable
                        .compose(ioToMainTransformer())
                        .compose(progressTransformer(activity));
            }
        };
    }

    // ---------------------------------------------------
    // BUS
    // ---------------------------------------------------

    private void registerBus() {
        bus.register(this);
    }

    public void unregisterBus() {
        bus.unregister(this);
    }

    public void onStart() {
        registerBus();
    }
}
