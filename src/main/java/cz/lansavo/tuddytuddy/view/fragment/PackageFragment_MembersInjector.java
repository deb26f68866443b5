/*
 * Fills the four injectable fields of a PackageFragment. The base-class injector sets the
 * MainViewModel first. The package view model, the guide profile view model and the analytics
 * manager then come from their own providers. The constructor and the static create take the same
 * four providers in the same order. Because each provider has a distinct type, passing them in the
 * wrong order fails to compile.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageFragment_MembersInjector implements MembersInjector<PackageFragment> {
  /**
   * Holds the provider for the base-class MainViewModel field; it is handed to the base injector
   * instead of being read here.
   */
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<PackageViewModel> packageViewModelProvider;

  private final Provider<ProfileGuideViewModel> profileGuideViewModelProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public PackageFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<PackageViewModel> packageViewModelProvider,
      Provider<ProfileGuideViewModel> profileGuideViewModelProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, when get is called on it.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert packageViewModelProvider != null;
    this.packageViewModelProvider = packageViewModelProvider;
    assert profileGuideViewModelProvider != null;
    this.profileGuideViewModelProvider = profileGuideViewModelProvider;
    assert firebaseAnalyticsManagerProvider != null;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Returns a new injector on every call, holding exactly the providers passed in.
   */
  public static MembersInjector<PackageFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<PackageViewModel> packageViewModelProvider,
      Provider<ProfileGuideViewModel> profileGuideViewModelProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new PackageFragment_MembersInjector(
        mainViewModelProvider,
        packageViewModelProvider,
        profileGuideViewModelProvider,
        firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PackageFragment instance) {
    // Injecting into null fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, matching the class hierarchy.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // Each field gets whatever its provider returns on this call; whether a new object is produced
    // for each injection depends on the provider's scope.
    instance.packageViewModel = packageViewModelProvider.get();
    instance.profileGuideViewModel = profileGuideViewModelProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
  }
}
