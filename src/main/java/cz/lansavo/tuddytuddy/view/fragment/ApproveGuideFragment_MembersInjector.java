/*
 * Fills an ApproveGuideFragment's two injectable fields from providers captured through the
 * constructor or the static create factory. injectMembers hands the main view model provider to
 * the base class injector, then assigns one ApproveGuideViewModel from its provider directly to
 * the fragment's package-private field.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.ApproveGuideViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveGuideFragment_MembersInjector
    implements MembersInjector<ApproveGuideFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ApproveGuideViewModel> approveGuideViewModelProvider;

  public ApproveGuideFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ApproveGuideViewModel> approveGuideViewModelProvider) {
    // These are assertions only; with them disabled, a null provider is accepted and fails later
    // at get().
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert approveGuideViewModelProvider != null;
    this.approveGuideViewModelProvider = approveGuideViewModelProvider;
  }

  public static MembersInjector<ApproveGuideFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ApproveGuideViewModel> approveGuideViewModelProvider) {
    return new ApproveGuideFragment_MembersInjector(
        mainViewModelProvider, approveGuideViewModelProvider);
  }

  @Override
  public void injectMembers(ApproveGuideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // The provider's binding decides whether each injection gets a shared or a new view model.
    instance.approveGuideViewModel = approveGuideViewModelProvider.get();
  }
}
