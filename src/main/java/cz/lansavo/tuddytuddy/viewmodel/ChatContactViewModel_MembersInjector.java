/*
 * Fills the injected fields of a ChatContactViewModel from one Provider per field. The providers
 * are stored at construction, and injectMembers calls get() on each of them every time it runs, so
 * each injection takes whatever value its provider hands out then. The bus field is not declared
 * in ChatContactViewModel itself, so it is inherited from a superclass. The other four fields are
 * package-visible, which is why this class sits in the same package.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatContactViewModel_MembersInjector implements MembersInjector<ChatContactViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;
  private final Provider<MainActivity> mainActivityProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ChatContactViewModel_MembersInjector(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> sharePreferenceStorageProvider, Provider<MainActivity> mainActivityProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {  
    // These asserts only act when assertions are enabled. Without them a null provider shows up as
    // a NullPointerException on the first injection.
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
  }

  public static MembersInjector<ChatContactViewModel> create(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<SharePreferenceStorage> sharePreferenceStorageProvider, Provider<MainActivity> mainActivityProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {  
      return new ChatContactViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChatContactViewModel instance) {  
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.sharePreferenceStorage = sharePreferenceStorageProvider.get();
    instance.mainActivity = mainActivityProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
  }
}
