/*
 * Fills an ItemBookingViewModel's injected fields for Dagger from six providers. create wraps the
 * constructor. injectMembers asks each provider for a value with get() and assigns it straight to
 * the matching field, which is why those fields are package-visible and the injector lives in the
 * same package. Whether repeated injections share objects depends on each provider's scope.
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

public final class ItemBookingViewModel_MembersInjector implements MembersInjector<ItemBookingViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> storageProvider;
  private final Provider<MainActivity> activityProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public ItemBookingViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ItemBookingViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new ItemBookingViewModel_MembersInjector(
        busProvider,
        apiServiceProvider,
        storageProvider,
        activityProvider,
        gsonProvider,
        analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ItemBookingViewModel instance) {
    // A null instance is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in a fixed order, so if a provider throws, the fields after it keep
    // their previous values.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = storageProvider.get();
    instance.activity = activityProvider.get();
    instance.gson = gsonProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
