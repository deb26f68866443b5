/*
 * Fills the injectable fields of an existing PackageViewModel from six Providers: the event Bus,
 * ApiService, SharePreferenceStorage, Gson, the MainActivity and the FirebaseAnalyticsManager. The
 * providers are fixed at construction, and injectMembers asks each one for a value on every call,
 * so whether instances are shared depends on how each Provider was bound. PackageViewModel_Factory
 * pairs this injector with each view model it creates.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageViewModel_MembersInjector implements MembersInjector<PackageViewModel> {
    private final Provider<MainActivity> activityProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Bus> busProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharePreferenceStorage> preferenceStorageProvider;

    /**
     * The parameter order (bus, api service, preference storage, Gson, activity, analytics)
     * differs from the field declaration order, so callers must follow the signature. Each assert
     * guards against null only when Java assertions are enabled.
     */
    public PackageViewModel_MembersInjector(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> preferenceStorageProvider, Provider<Gson> gsonProvider, Provider<MainActivity> activityProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        assert busProvider != null;
        this.busProvider = busProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert preferenceStorageProvider != null;
        this.preferenceStorageProvider = preferenceStorageProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert firebaseAnalyticsManagerProvider != null;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    }

    /**
     * Static creator that only forwards to the constructor, keeping the same parameter order.
     */
    public static MembersInjector<PackageViewModel> create(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> preferenceStorageProvider, Provider<Gson> gsonProvider, Provider<MainActivity> activityProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        return new PackageViewModel_MembersInjector(busProvider, apiServiceProvider, preferenceStorageProvider, gsonProvider, activityProvider, firebaseAnalyticsManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PackageViewModel packageViewModel) {
        // A null target skips this branch and ends in the NullPointerException below instead of
        // being ignored.
        if (packageViewModel != null) {
            // Fields are assigned directly, so they must be accessible from this package. Each
            // Provider.get result is stored as returned.
            packageViewModel.bus = this.busProvider.get();
            packageViewModel.apiService = this.apiServiceProvider.get();
            packageViewModel.preferenceStorage = this.preferenceStorageProvider.get();
            packageViewModel.gson = this.gsonProvider.get();
            packageViewModel.activity = this.activityProvider.get();
            packageViewModel.analyticsManager = this.firebaseAnalyticsManagerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
