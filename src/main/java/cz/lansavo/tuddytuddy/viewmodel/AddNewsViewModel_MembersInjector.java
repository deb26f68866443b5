/*
 * Sets the four injected fields of an AddNewsViewModel, namely the bus, API service, preference
 * storage and MainActivity, from providers fixed at construction. Each injectMembers call asks
 * every provider again rather than keeping an earlier value, so the view model gets whatever each
 * provider returns at that moment. sendNews and loadLocations use the API service, storage and
 * activity, so injection must happen before either runs.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewsViewModel_MembersInjector implements MembersInjector<AddNewsViewModel> {
    private final Provider<Bus> busProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;
    private final Provider<MainActivity> mainActivityProvider;

    public AddNewsViewModel_MembersInjector(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> sharePreferenceStorageProvider, Provider<MainActivity> mainActivityProvider) {
        // Each assert rejects a null provider only when assertions are enabled; otherwise the null
        // shows up as a failure at the first get call in injectMembers.
        assert busProvider != null;
        this.busProvider = busProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sharePreferenceStorageProvider != null;
        this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
        assert mainActivityProvider != null;
        this.mainActivityProvider = mainActivityProvider;
    }

    public static MembersInjector<AddNewsViewModel> create(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> sharePreferenceStorageProvider, Provider<MainActivity> mainActivityProvider) {
        return new AddNewsViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider);
    }

    @Override
    public void injectMembers(AddNewsViewModel instance) {
        // A null instance fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bus = busProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.sharePreferenceStorage = sharePreferenceStorageProvider.get();
        instance.mainActivity = mainActivityProvider.get();
    }
}
