/*
 * Assigns the injected fields of NewsViewModel from four providers held since construction: bus,
 * API service, preference storage and activity. Every injectMembers call queries each provider
 * again, so whether instances are shared depends on the providers.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> preferenceStorageProvider;

  private final Provider<MainActivity> activityProvider;

  public NewsViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<MainActivity> activityProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferenceStorageProvider != null;
    this.preferenceStorageProvider = preferenceStorageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    // A null instance fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // NewsViewModel does not declare bus, so it comes from BaseViewModel, while apiService and
    // preferenceStorage are public and activity is package-private.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<NewsViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<MainActivity> activityProvider) {    return new NewsViewModel_MembersInjector(
        busProvider, apiServiceProvider, preferenceStorageProvider, activityProvider);
  }
}
