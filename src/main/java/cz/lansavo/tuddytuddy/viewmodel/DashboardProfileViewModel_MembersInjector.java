/*
 * Fills six fields of a DashboardProfileViewModel from Dagger providers. The static create method
 * builds an injector that keeps one provider per field. Each injectMembers call then asks every
 * provider for a value once and writes it into the instance. Whether two injected view models
 * share a bus, activity or edit view model depends only on how those providers are scoped. The
 * injector holds no other state, so one instance can serve many injections.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardProfileViewModel_MembersInjector implements MembersInjector<DashboardProfileViewModel> {
  /**
   * Each provider is kept rather than its value, so every injection gets a fresh get() call on it
   * instead of a value fixed when the injector was built.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<GuideTripsEditViewModel> guideTripsEditViewModelProvider;

  public DashboardProfileViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<GuideTripsEditViewModel> guideTripsEditViewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePreferenceStorageProvider != null;
    this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
    assert firebaseAnalyticsManagerProvider != null;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    assert guideTripsEditViewModelProvider != null;
    this.guideTripsEditViewModelProvider = guideTripsEditViewModelProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and just wraps them. Swapping two
   * arguments of the same generic shape would not compile, because each Provider type differs.
   */
  public static MembersInjector<DashboardProfileViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<GuideTripsEditViewModel> guideTripsEditViewModelProvider) {
    return new DashboardProfileViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider, guideTripsEditViewModelProvider);
  }

  @Override
  public void injectMembers(DashboardProfileViewModel instance) {
    // The check comes before any assignment, so a null target fails at once and no provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field order, and each get() is called exactly once per injection. If a
    // provider throws, the fields before it stay set and the ones after it stay unset.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = sharePreferenceStorageProvider.get();
    instance.activity = mainActivityProvider.get();
    instance.analyticsManager = firebaseAnalyticsManagerProvider.get();
    // The edit view model comes from its own provider. Whatever that provider returns at this
    // moment is the one the profile view model keeps.
    instance.guideTripsEditViewModel = guideTripsEditViewModelProvider.get();
  }
}
