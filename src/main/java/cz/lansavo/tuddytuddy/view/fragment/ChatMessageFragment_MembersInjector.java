/*
 * Injects ChatMessageFragment with Dagger: the two providers given at construction supply, at each
 * injectMembers call, the base class's main view model and the fragment's ChatMessageViewModel, in
 * that order.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageFragment_MembersInjector implements MembersInjector<ChatMessageFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ChatMessageViewModel> chatMessageViewModelProvider;

  public ChatMessageFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ChatMessageViewModel> chatMessageViewModelProvider) {
    // These checks are skipped unless assertions are enabled, so they do not stop a null provider
    // in a normal run.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert chatMessageViewModelProvider != null;
    this.chatMessageViewModelProvider = chatMessageViewModelProvider;
  }

  public static MembersInjector<ChatMessageFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ChatMessageViewModel> chatMessageViewModelProvider) {
    return new ChatMessageFragment_MembersInjector(
        mainViewModelProvider, chatMessageViewModelProvider);
  }

  @Override
  public void injectMembers(ChatMessageFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // Writes the package-private field directly, which works only because this class shares the
    // fragment's package.
    instance.chatMessageViewModel = chatMessageViewModelProvider.get();
  }
}
