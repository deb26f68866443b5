/*
 * Dagger members injector for ChatContactFragment: it keeps providers for MainViewModel and
 * ChatContactViewModel and, on each injectMembers call, fills the fragment's inherited main view
 * model and its own chat contact view model.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatContactFragment_MembersInjector implements MembersInjector<ChatContactFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ChatContactViewModel> chatContactViewModelProvider;

  public ChatContactFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ChatContactViewModel> chatContactViewModelProvider) {
    // The assert statements run only when the JVM has assertions enabled; otherwise a null
    // provider is stored unchecked.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert chatContactViewModelProvider != null;
    this.chatContactViewModelProvider = chatContactViewModelProvider;
  }

  public static MembersInjector<ChatContactFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ChatContactViewModel> chatContactViewModelProvider) {
    return new ChatContactFragment_MembersInjector(
        mainViewModelProvider, chatContactViewModelProvider);
  }

  @Override
  public void injectMembers(ChatContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set through the base class's injector helper, and before the subclass
    // field.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // Assigned directly, so the field must stay non-private and in this package.
    instance.chatContactViewModel = chatContactViewModelProvider.get();
  }
}
