/*
 * Fills the dependency fields of a GuideTripsEditViewModel from five providers: the bus, the
 * ApiService, the shared preference storage, the MainActivity and the analytics manager. The
 * fields written are the ones GuideTripsViewModel declares and reads while loading trips. An
 * instance must therefore be injected before loadPackages is called, or that call fails on a null
 * apiService or preferenceStorage.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideTripsEditViewModel_MembersInjector implements MembersInjector<GuideTripsEditViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public GuideTripsEditViewModel_MembersInjector(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {  
    // These asserts hold only when assertions are enabled. Otherwise a null provider is kept and
    // fails with a NullPointerException at its get call.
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

  public static MembersInjector<GuideTripsEditViewModel> create(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {  
      return new GuideTripsEditViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuideTripsEditViewModel instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, and values are assigned in this order. A throwing
    // provider leaves the earlier fields set and the later ones untouched.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = sharePreferenceStorageProvider.get();
    instance.mainActivity = mainActivityProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  
}
