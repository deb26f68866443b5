/*
 * Exposes a chat message's text and its author's image URL to a bound message row, reading both
 * from the Message on each call.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;

import cz.lansavo.tuddytuddy.model.entity.Message;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ItemChatMessageViewModel extends BaseViewModel {

    private Message message;
    private BaseFragment fragment;

    public ItemChatMessageViewModel(Message message, BaseFragment fragment) {
        this.message = message;
        this.fragment = fragment;
    }

    @Bindable
    public String getMessage() {
        return message.getMessage();
    }

    @Bindable
    public String getAuthorImageUrl() {
       return message.getAuthorImageUrl();
    }
}
