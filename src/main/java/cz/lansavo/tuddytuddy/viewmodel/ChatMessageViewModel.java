/*
 * Drives one chat screen: it loads the messages of one conversation, tags each as the user's own
 * or the partner's, and sends new messages. dateFrom holds the date of the newest message received
 * and is sent as the lower bound of each reload, so each load should only add messages. A reload
 * is started by registerBus(), after a successful send, and on each PushNotificationEvent
 * delivered by the bus. Before any load, callers must set the fragment, binding, conversation id
 * and partner image URL, and call setupRecyclerView, because the reply handler writes through the
 * adapter and the binding.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.busevent.PushNotificationEvent;
import cz.lansavo.tuddytuddy.databinding.FragmentChatMessageBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Message;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.model.entity.dto.ConversationRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.DateUtils;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.ChatMessageAdapter;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class ChatMessageViewModel extends BaseViewModel {

    ApiService apiService;
    SharePreferenceStorage sharePreferenceStorage;
    MainActivity mainActivity;
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    private BaseFragment fragment;
    private FragmentChatMessageBinding binding;
    /**
     * Identifies the conversation in every load and in each sent message.
     */
    private long conversationId;
    private String partnerImageUrl;
    private long lastMessageId;
    /**
     * Null until the first non-empty reply. After that, it holds the date of the last message in
     * the latest reply.
     */
    private String dateFrom;
    private final long timeoutMs = 5000;


    /**
     * Null until setupRecyclerView runs.
     */
    private ChatMessageAdapter adapter = null;
    /**
     * Backs the adapter. Messages are only appended here, never removed.
     */
    private ObservableList<Message> messages = new ObservableArrayList<>();
    private String messageText = "";
    private Message pendingMessage = null;

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setBinding(FragmentChatMessageBinding binding) {
        this.binding = binding;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void registerBus() {
        final ConversationRequest request;
        Timber.d("Requesting conversation for conversation id: " + this.conversationId);
        // On the first call dateFrom is still null, so the request goes out with no lower bound
        // set.
        request = new ConversationRequest(conversationId);
        request.setDateFrom(dateFrom);
        // Keeps the lower bound this request used, so the reply can tell whether a newer reply has
        // moved dateFrom since. TextUtils.equals treats two nulls as equal.
        final String requestedFrom = dateFrom;

        addSubscription(apiService.getConversations(sharePreferenceStorage.loadCredentials().getToken(),
                request)
                .compose(withProgress(mainActivity))
                .subscribe(ObserverUtils.createObserver(
                        o -> {
                            // Another load already moved dateFrom on; ask again from there.
                            if (TextUtils.equals(requestedFrom, dateFrom)) {
                                onMessagesReceived((List<Message>) o);
                            } else {
                                registerBus();
                            }
                        },
                        o -> onLoadError(o),
                        mainActivity)));
    }

    private void onMessagesReceived(List<Message> messages) {
        // An empty reply changes nothing: dateFrom, the list and the scroll position all stay as
        // they were.
        if (messages.isEmpty()) {
            Timber.d("No new messages received");
        } else {
            User user = sharePreferenceStorage.loadCredentials().getUser();
            for (Message message : messages) {
                // For example, if the stored user has id 7, a message from 7 gets type 1 and the
                // user's photo, while a message from 9 gets type 2 and partnerImageUrl.
                if (user.getId() == message.getFromId()) {
                    message.setAuthorImageUrl(user.getProfilePhotoUrl());
                    message.setType(1);
                } else {
                    message.setAuthorImageUrl(partnerImageUrl);
                    message.setType(2);
                }
                // Overwritten for every message, so after the loop it holds the date of the
                // reply's last message, which is the bound for the next reload.
                dateFrom = message.getDate();
                this.messages.add(message);
            }
            adapter.notifyDataSetChanged();
            // Scrolls to the last entry. For example, 3 existing messages plus 2 new ones gives 5,
            // so it scrolls to position 4.
            binding.messageList.scrollToPosition(this.messages.size() - 1);
        }
    }

    private void onLoadError(Throwable throwable) {
        // Shared by load and send failures. It always hides the send bar, so a failed send does
        // not leave the spinner showing.
        showProgress(false);
        Toast.makeText(fragment.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Timber.d(throwable.getMessage());
    }

    public void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getContext());
        // Lays out items from the bottom, so a short chat sits at the bottom of the list, next to
        // the input.
        mLayoutManager.setStackFromEnd(true);
        this.adapter = new ChatMessageAdapter(this.messages, fragment);
        binding.messageList.setLayoutManager(mLayoutManager);
        binding.messageList.setAdapter(adapter);
        binding.messageList.setNestedScrollingEnabled(true);
    }

    public void setPartnerImageUrl(String partnerImageUrl) {
        this.partnerImageUrl = partnerImageUrl;
    }

    @Bindable
    public String getMessageText() {
        return messageText;
    }

    @Bindable
    public void setMessageText(String messageText) {
        this.messageText = messageText;
        // Notifies the binding so the input field follows the value; onMessageSent relies on this
        // to clear the field.
        notifyPropertyChanged(24);
    }

    public void onSendClick(View view) {
        firebaseAnalyticsManager.logContentSelected(view);

        // Trimming means whitespace-only input such as "   " counts as empty and only shows the
        // error toast.
        final String sendText = getMessageText().trim();
        if (sendText.isEmpty()) {
            Toast.makeText(fragment.getContext(), R.string.error_empty_message, Toast.LENGTH_SHORT).show();
        } else {
            // This request composes ioToMainTransformer instead of withProgress, and shows its own
            // send bar; onMessageSent or onLoadError hides it again.
            showProgress(true);
            // The message as sent; it shows once the reload after sending brings it back.
            pendingMessage = new Message(conversationId, sendText);
            pendingMessage.setAuthorImageUrl(sharePreferenceStorage.loadCredentials().getUser().getProfilePhotoUrl());
            pendingMessage.setDate(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis()));
            addSubscription(apiService.sendMessage(sharePreferenceStorage.loadCredentials().getToken(), pendingMessage)
                    .compose(ioToMainTransformer())
                    .subscribe(o -> onMessageSent((Message) o),
                            o -> onLoadError(o)));
        }
    }

    /**
     * The server's reply is ignored; the sent message comes with the reload of the messages after
     * dateFrom, which also moves dateFrom past it, so a later reload does not bring it again.
     */
    private void onMessageSent(Message message) {
        showProgress(false);
        Toast.makeText(fragment.getContext(), "Message sent", Toast.LENGTH_SHORT).show();
        setMessageText("");
        registerBus();
    }

    private void showProgress(boolean show){
        if (show){
            binding.sendLoadingBar.setVisibility(View.VISIBLE);
        } else {
            binding.sendLoadingBar.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void pushNotificationEvent(PushNotificationEvent e) {
        registerBus();
    }

    public void setLastMessageId(long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }
}
