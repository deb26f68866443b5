/*
 * Backs one row of a conversation list: it shows the other user's name and photo with the last
 * message, and a tap opens that conversation. The user is read from the conversation once, in the
 * constructor, while the last message is read on each binding.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.Conversation;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.view.fragment.ChatMessageFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ItemChatContactViewModel extends BaseViewModel {

    private BaseFragment fragment;
    private User user;
    private Conversation conversation;

    private final FirebaseAnalyticsManager analyticsManager;

    public ItemChatContactViewModel(Conversation conversation, BaseFragment fragment, FirebaseAnalyticsManager analyticsManager) {
        this.fragment = fragment;
        this.conversation = conversation;
        // Taken once here, so a user set on the conversation later is not seen by getFullName or
        // getPhotoUrl.
        this.user = conversation.getUser();
        this.analyticsManager = analyticsManager;
    }

    @Bindable
    public String getFullName() {
        return user.getFullName();
    }

    @Bindable
    public String getPhotoUrl() {
       return user.getProfilePhotoUrl();
    }

    @Bindable
    public String getLastMessageText() {
        // Gives null when the conversation has no last message, so the row shows no text instead
        // of failing.
        return conversation.getLastMessage() != null ? conversation.getLastMessage().getMessage() : null;
    }

    public void onItemClick(View v) {
        // The tap is logged first; then the hosting fragment opens the message screen with
        // arguments built from this conversation.
        analyticsManager.logContentSelected(v);

        Bundle bundle = ChatMessageFragment.newArgumentsFor(conversation);
        fragment.showFragmentWithArgs(FragmentType.CHAT_MESSAGE_FRAGMENT, bundle);
    }
}
