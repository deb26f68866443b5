/*
 * Shows the messages of one chat conversation. Callers build its argument Bundle with one of the
 * static factories, and setupBinding reads those arguments into ChatMessageViewModel along with
 * this fragment and the binding. The lifecycle callbacks then drive the view model: it sets up its
 * RecyclerView once the view exists and is subscribed to the bus between onResume and onPause.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentChatMessageBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.entity.Conversation;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ChatMessageFragment extends BaseBindingFullScreenFragment<FragmentChatMessageBinding> {

    ChatMessageViewModel chatMessageViewModel;

    /**
     * The three keys written here must match the ones read in setupBinding; renaming one on either
     * side silently yields default values instead of an error.
     */
    public static Bundle newArguments(long convId, String authorImg, long userId) {
        Bundle args = new Bundle();
        args.putLong("arg_conv_id", convId);
        args.putString("arg_author_img", authorImg);
        args.putLong("arg_user_id", userId);
        return args;
    }

    /**
     * Takes the conversation id, the partner's profile photo URL and the partner's user id; a
     * conversation whose getUser() returns null throws a NullPointerException here.
     */
    public static Bundle newArgumentsFor(Conversation conv) {
        return newArguments(conv.getId(), conv.getUser().getProfilePhotoUrl(), conv.getUser().getId());
    }

    /**
     * Leaves out arg_user_id, so setupBinding reads it as 0 through Bundle.getLong's default.
     */
    public static Bundle newArgumentsWithoutUserId(long convId, String authorImg) {
        Bundle args = new Bundle();
        args.putLong("arg_conv_id", convId);
        args.putString("arg_author_img", authorImg);

        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_message;
    }

    @Override
    public void setupBinding(FragmentChatMessageBinding binding) {
        chatMessageViewModel.setFragment(this);
        chatMessageViewModel.setBinding(binding);
        // Without arguments the view model keeps whatever values it already had; with them, any
        // missing key comes back as 0 for the longs and null for the image string.
        if (getArguments() != null) {
            long convId = getArguments().getLong("arg_conv_id");
            long userId = getArguments().getLong("arg_user_id");
            String image = getArguments().getString("arg_author_img");
            chatMessageViewModel.setConversationId(convId);
            chatMessageViewModel.setLastMessageId(userId);
            chatMessageViewModel.setPartnerImageUrl(image);
        }
        binding.setViewModel(chatMessageViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view hierarchy exists when the list is
        // configured.
        chatMessageViewModel.setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus registration here (onStart) is paired with unregisterBus in onPause(); the
        // messages are loaded again on each resume.
        chatMessageViewModel.onStart();
        chatMessageViewModel.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        chatMessageViewModel.unregisterBus();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void inject(ActivitySubComponent subcomponent) {
        subcomponent.inject(this);
    }

    /**
     * Returning null and 0 gives this screen no main-button action and no label.
     */
    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_chat_messages;
    }

    @Override
    public BaseViewModel getViewModel() {
        return chatMessageViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
