/*
 * Fills a WalkThroughPageViewModel's bus, activity, preference storage and analytics fields from
 * four providers that the constructor stores. injectMembers asks each provider for a value once
 * per call, so a page injected twice gets fresh provider results each time. The static create
 * method only forwards to the constructor.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkThroughPageViewModel_MembersInjector
        implements MembersInjector<WalkThroughPageViewModel> {
    private final Provider<Bus> busProvider;
    private final Provider<MainActivity> mainActivityProvider;
    private final Provider<SharePreferenceStorage> preferenceStorageProvider;
    private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

    public WalkThroughPageViewModel_MembersInjector(
            final Provider<Bus> busProvider,
            final Provider<MainActivity> mainActivityProvider,
            final Provider<SharePreferenceStorage> preferenceStorageProvider,
            final Provider<FirebaseAnalyticsManager> analyticsManagerProvider
    ) {
        // The asserts reject null providers only when JVM assertions are enabled.
        assert busProvider != null;
        this.busProvider = busProvider;
        assert mainActivityProvider != null;
        this.mainActivityProvider = mainActivityProvider;
        assert preferenceStorageProvider != null;
        this.preferenceStorageProvider = preferenceStorageProvider;
        assert analyticsManagerProvider != null;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<WalkThroughPageViewModel> create(
            final Provider<Bus> busProvider,
            final Provider<MainActivity> mainActivityProvider,
            final Provider<SharePreferenceStorage> preferenceStorageProvider,
            final Provider<FirebaseAnalyticsManager> analyticsManagerProvider
    ) {
        return new WalkThroughPageViewModel_MembersInjector(
                busProvider,
                mainActivityProvider,
                preferenceStorageProvider,
                analyticsManagerProvider
        );
    }

    @Override public void injectMembers(final WalkThroughPageViewModel instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bus = busProvider.get();
        // onGetStartedClicked calls getBinding on this activity, so the page needs this field
        // before its button can work.
        instance.activity = mainActivityProvider.get();
        instance.preferenceStorage = preferenceStorageProvider.get();
        instance.analyticsManager = analyticsManagerProvider.get();
    }
}
