/*
 * Injects the bus, the ApiService and the MainActivity into a ForgotPasswordViewModel. On every
 * injectMembers call, each provider's value is written directly into the matching field.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider) {  
    // Asserts are checked only when Java assertions are enabled. Without them, a null provider
    // surfaces as a NullPointerException on its first get in injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider) {  
      return new ForgotPasswordViewModel_MembersInjector(busProvider, apiServiceProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order. If a provider throws, the fields before it are already set
    // and the rest are left unchanged.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.mainActivity = mainActivityProvider.get();
  }

  
}
