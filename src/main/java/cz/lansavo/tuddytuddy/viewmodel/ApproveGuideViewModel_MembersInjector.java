/*
 * Fills the five injected fields of an ApproveGuideViewModel, namely bus, API service, preference
 * storage, MainActivity and analytics manager. The providers are fixed at construction and asked
 * again on every injectMembers call, with one get per field. The view model's click handlers use
 * the API service, storage, activity and analytics manager, so they depend on this injection
 * having already run.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveGuideViewModel_MembersInjector implements MembersInjector<ApproveGuideViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;
  private final Provider<MainActivity> mainActivityProvider;
  /**
   * Supplies the analytics manager that both click handlers log to first.
   */
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public ApproveGuideViewModel_MembersInjector(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> sharePreferenceStorageProvider, Provider<MainActivity> mainActivityProvider, Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails later, when get is called on it.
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

  public static MembersInjector<ApproveGuideViewModel> create(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> sharePreferenceStorageProvider, Provider<MainActivity> mainActivityProvider, Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new ApproveGuideViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ApproveGuideViewModel instance) {
    // A null view model is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.sharePreferenceStorage = sharePreferenceStorageProvider.get();
    instance.mainActivity = mainActivityProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
