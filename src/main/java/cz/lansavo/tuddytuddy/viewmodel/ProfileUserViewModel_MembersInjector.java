/*
 * Fills the package-private dependency fields of a ProfileUserViewModel from five providers.
 * create and the constructor only store the providers. injectMembers reads each provider at the
 * moment of injection and writes the result into the instance. Because each field is assigned
 * directly, the fields must stay visible from this package.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUserViewModel_MembersInjector
		implements MembersInjector<ProfileUserViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise null providers are stored without
   * a check and fail later in injectMembers.
   */
  public ProfileUserViewModel_MembersInjector(
			Provider<Bus> busProvider,
			Provider<ApiService> apiServiceProvider,
			Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
			Provider<MainActivity> mainActivityProvider,
			Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePreferenceStorageProvider != null;
    this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProfileUserViewModel> create(
			Provider<Bus> busProvider,
			Provider<ApiService> apiServiceProvider,
			Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
			Provider<MainActivity> mainActivityProvider,
			Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new ProfileUserViewModel_MembersInjector(
			  busProvider,
			  apiServiceProvider,
			  sharePreferenceStorageProvider,
			  mainActivityProvider,
			  analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProfileUserViewModel instance) {
    // A null instance fails with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // bus is not declared in ProfileUserViewModel, so it is a field it inherits.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.sharePreferenceStorage = sharePreferenceStorageProvider.get();
    // Each injection calls get() again, so what each instance receives depends on how the provider
    // is scoped.
    instance.mainActivity = mainActivityProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
