package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentChatContactBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

/**
 * Chat contacts screen with no toolbar and no main button. It registers on the bus each time
 * onResume() runs.
 */
public class ChatContactFragment extends BaseBindingFullScreenFragment<FragmentChatContactBinding> {

    ChatContactViewModel chatContactViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_contact;
    }

    @Override
    public void setupBinding(FragmentChatContactBinding binding) {
        // The fragment and binding are passed in before the layout is bound, so the view model has
        // both when bindings first evaluate.
        chatContactViewModel.setFragment(this);
        chatContactViewModel.setBinding(binding);
        binding.setViewModel(chatContactViewModel);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_chat_contacts;
    }

    @Override
    public BaseViewModel getViewModel() {
        return chatContactViewModel;
    }

    @Override
    protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }

    /**
     * Registers after the base class has handled onResume(). Every call registers again, so the view
     * model has to tolerate repeated registration.
     */
    @Override public void onResume() {
        super.onResume();
        chatContactViewModel.registerBus();
    }
}
