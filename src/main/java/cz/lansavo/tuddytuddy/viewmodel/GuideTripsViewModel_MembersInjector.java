/*
 * Fills the five dependency fields of a GuideTripsViewModel from their providers. loadPackages
 * reads apiService, preferenceStorage and mainActivity, and updatePackages passes analyticsManager
 * to every item. An instance therefore has to go through injectMembers before it loads trips.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideTripsViewModel_MembersInjector implements MembersInjector<GuideTripsViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public GuideTripsViewModel_MembersInjector(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {  
    // These asserts run only with Java assertions enabled. Without them, a null provider is stored
    // and fails with a NullPointerException at its get call in injectMembers.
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

  public static MembersInjector<GuideTripsViewModel> create(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {  
      return new GuideTripsViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuideTripsViewModel instance) {  
    // A null target fails here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, in this order. If one throws, the earlier fields stay
    // set and the later ones keep their previous values.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = sharePreferenceStorageProvider.get();
    instance.mainActivity = mainActivityProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  
}
