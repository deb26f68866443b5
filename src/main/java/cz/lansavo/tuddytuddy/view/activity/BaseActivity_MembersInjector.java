/*
 * Fills BaseActivity's two injectable fields from their providers. It writes the fields directly,
 * because they are package-private and this class is in the same package. The static create method
 * and the constructor build it the same way.
 */
package cz.lansavo.tuddytuddy.view.activity;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharePreferenceStorage> preferenceStorageProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException in injectMembers.
    assert preferenceStorageProvider != null;
    this.preferenceStorageProvider = preferenceStorageProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new BaseActivity_MembersInjector(preferenceStorageProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches a value from each provider, so repeated injection, as in
    // BaseActivity.onResume, reassigns both fields.
    instance.preferenceStorage = preferenceStorageProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
