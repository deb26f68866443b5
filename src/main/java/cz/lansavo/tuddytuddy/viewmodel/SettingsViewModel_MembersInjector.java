/*
 * Fills the injected fields of a SettingsViewModel from six providers. The constructor and create
 * only store the providers. injectMembers does the work and calls get on a provider for each field
 * at the moment of injection, so the values come from whatever each provider returns on that call.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector
        implements MembersInjector<SettingsViewModel> {
    private final Provider<Bus> busProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<MainActivity> mainActivityProvider;
    private final Provider<SharePreferenceStorage> preferenceStorageProvider;
    private final Provider<RealmStorage> realmStorageProvider;
    private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

    public SettingsViewModel_MembersInjector(
            final Provider<Bus> busProvider,
            final Provider<ApiService> apiServiceProvider,
            final Provider<MainActivity> mainActivityProvider,
            final Provider<SharePreferenceStorage> preferenceStorageProvider,
            final Provider<RealmStorage> realmStorageProvider,
            final Provider<FirebaseAnalyticsManager> analyticsManagerProvider
    ) {
        // Each assert runs only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException when injectMembers calls get on it.
        assert busProvider != null;
        this.busProvider = busProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert mainActivityProvider != null;
        this.mainActivityProvider = mainActivityProvider;
        assert preferenceStorageProvider != null;
        this.preferenceStorageProvider = preferenceStorageProvider;
        assert realmStorageProvider != null;
        this.realmStorageProvider = realmStorageProvider;
        assert analyticsManagerProvider != null;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Static entry point that only forwards to the constructor and adds no checks beyond the
     * constructor's asserts.
     */
    public static MembersInjector<SettingsViewModel> create(
            final Provider<Bus> busProvider,
            final Provider<ApiService> apiServiceProvider,
            final Provider<MainActivity> mainActivityProvider,
            final Provider<SharePreferenceStorage> preferenceStorageProvider,
            final Provider<RealmStorage> realmStorageProvider,
            final Provider<FirebaseAnalyticsManager> analyticsManagerProvider
    ) {
        return new SettingsViewModel_MembersInjector(
                busProvider,
                apiServiceProvider,
                mainActivityProvider,
                preferenceStorageProvider,
                realmStorageProvider,
                analyticsManagerProvider
        );
    }

    @Override public void injectMembers(final SettingsViewModel instance) {
        // A null instance is rejected with a NullPointerException before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bus = busProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.mainActivity = mainActivityProvider.get();
        instance.preferenceStorage = preferenceStorageProvider.get();
        instance.realmStorage = realmStorageProvider.get();
        // mainActivity and activity both come from mainActivityProvider, through two separate get
        // calls.
        instance.activity = mainActivityProvider.get();
        instance.analyticsManager = analyticsManagerProvider.get();
    }
}
