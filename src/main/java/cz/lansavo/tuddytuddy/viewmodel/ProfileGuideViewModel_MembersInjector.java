/*
 * Populates the fields of an existing ProfileGuideViewModel from six Providers: the Bus,
 * ApiService, SharePreferenceStorage, MainActivity, FirebaseAnalyticsManager and a
 * GuideTripsViewModel. Each injectMembers call asks every Provider for a new get, so sharing
 * depends on each Provider's binding. For the GuideTripsViewModel, this means the profile receives
 * either its own nested view model or one shared with other users of that binding.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileGuideViewModel_MembersInjector implements MembersInjector<ProfileGuideViewModel> {
    private final Provider<MainActivity> activityProvider;
    private final Provider<ApiService> apiProvider;
    private final Provider<Bus> busProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    /**
     * Supplies the nested GuideTripsViewModel, the only dependency here that is itself a view
     * model.
     */
    private final Provider<GuideTripsViewModel> guideTripsViewModelProvider;
    private final Provider<SharePreferenceStorage> preferenceStorageProvider;

    /**
     * Parameters arrive in the order bus, api, preference storage, activity, analytics, guide
     * trips, which differs from the field order. The asserts reject nulls only when assertions are
     * enabled.
     */
    public ProfileGuideViewModel_MembersInjector(Provider<Bus> busProvider, Provider<ApiService> apiProvider, Provider<SharePreferenceStorage> preferenceStorageProvider, Provider<MainActivity> activityProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<GuideTripsViewModel> guideTripsViewModelProvider) {
        assert busProvider != null;
        this.busProvider = busProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert preferenceStorageProvider != null;
        this.preferenceStorageProvider = preferenceStorageProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert firebaseAnalyticsManagerProvider != null;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        assert guideTripsViewModelProvider != null;
        this.guideTripsViewModelProvider = guideTripsViewModelProvider;
    }

    /**
     * Forwards to the constructor with the same argument order.
     */
    public static MembersInjector<ProfileGuideViewModel> create(Provider<Bus> busProvider, Provider<ApiService> apiProvider, Provider<SharePreferenceStorage> preferenceStorageProvider, Provider<MainActivity> activityProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<GuideTripsViewModel> guideTripsViewModelProvider) {
        return new ProfileGuideViewModel_MembersInjector(busProvider, apiProvider, preferenceStorageProvider, activityProvider, firebaseAnalyticsManagerProvider, guideTripsViewModelProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileGuideViewModel profileGuideViewModel) {
        // A null target falls through to the NullPointerException below.
        if (profileGuideViewModel != null) {
            // The ApiService Provider fills the field named api, not apiService as in
            // PackageViewModel.
            profileGuideViewModel.bus = this.busProvider.get();
            profileGuideViewModel.api = this.apiProvider.get();
            profileGuideViewModel.preferenceStorage = this.preferenceStorageProvider.get();
            profileGuideViewModel.activity = this.activityProvider.get();
            profileGuideViewModel.analyticsManager = this.firebaseAnalyticsManagerProvider.get();
            // Assigned last, after the shared services, although nothing here depends on this
            // order.
            profileGuideViewModel.guideTripsViewModel = this.guideTripsViewModelProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
