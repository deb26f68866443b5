/*
 * Drives the dashboard profile screen. It loads guide data from ApiService with the stored
 * credential token, keeps the result in the guide field, and delegates trip packages to a nested
 * GuideTripsEditViewModel. registerBus picks the request by the current guide's user id: 0 fetches
 * the current guide, and any other id refetches that guide by id. Both requests are added as
 * subscriptions, and their results go through setGuide. guideTripsEditViewModel must be assigned
 * before setFragment or registerBus, because both call into it.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.view.View;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Guide;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

import rx.functions.Action1;

public class DashboardProfileViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;

    @Inject
    SharePreferenceStorage preferenceStorage;

    @Inject
    MainActivity activity;

    @Inject
    FirebaseAnalyticsManager analyticsManager;

    /**
     * Public and not injected, so it has to be assigned from outside before setFragment or
     * registerBus runs.
     */
    public GuideTripsEditViewModel guideTripsEditViewModel;

    /**
     * Starts as an empty Guide so registerBus can read a user id before any response has arrived;
     * setGuide replaces it.
     */
    private Guide guide = new Guide();
    private BaseFragment fragment;

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        guideTripsEditViewModel.setFragment(fragment);
    }

    public void registerBus() {
        // An id of 0, the value expected before any guide has been loaded, means there is no known
        // guide yet, so the current guide is requested instead.
        if (guide.getUser().getId() == 0) {
            createGuide();
        } else {
            updateGuide();
        }
        guideTripsEditViewModel.loadPackages();
    }

    private void updateGuide() {
        // This path composes with ioToMainTransformer and subscribes with plain actions.
        // createGuide instead uses withProgress(activity) and wraps its actions through
        // ObserverUtils.
        addSubscription(apiService.getGuide(preferenceStorage.loadCredentials().getToken(), guide.getUser().getId())
                .compose(ioToMainTransformer())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        setGuide((Guide) o);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                    }
                }));
    }

    private void createGuide() {
        // The fragment's loading state is switched on before the request is made.
        fragment.setLoadingVisible(true);

        addSubscription(apiService.getCurrentGuide(preferenceStorage.loadCredentials().getToken())
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(new Action1<Object>() {
                                       @Override
                                       public void call(Object o) {
                                           // The response is cast to Guide, so any other emitted
                                           // type fails here with a ClassCastException.
                                           setGuide((Guide) o);
                                       }
                                   },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                showError(throwable);
                            }
                        },
                        activity)));
    }

    /**
     * Only stores the guide; nothing in this class redraws views when it changes.
     */
    private void setGuide(Guide guide) {
        this.guide = guide;
    }

    public void onEditClick(View view) {
        fragment.showFragment(FragmentType.PROFILE_GUIDE_EDIT_FRAGMENT);
    }

}
