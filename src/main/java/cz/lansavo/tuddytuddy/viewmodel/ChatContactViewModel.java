/*
 * Loads the current user's conversation list and turns it into the row view models shown by a
 * bound list, hiding or showing an empty-state text to match. The load starts from registerBus(),
 * reads the auth token from SharePreferenceStorage and sends it to ApiService. The reply is
 * handled in two steps: populateItems rebuilds items, then updateEmptyState toggles the text. The
 * injected fields must be set, and setFragment and setBinding called, before a reply arrives,
 * because the handlers read the fragment and the binding. A failed load is only logged, so
 * whatever items were shown before stay on screen.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentChatContactBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Conversation;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import timber.log.Timber;

public class ChatContactViewModel extends BaseViewModel {
    /**
     * Pairs the row layout with a binding variable id; the list adapter inflates that layout for
     * each entry in items.
     */
    public final ItemView itemBinding = ItemView.of(152, R.layout.item_chat_contact);
    /**
     * Rebuilt in full on every successful load rather than merged.
     */
    public final ObservableList<ItemChatContactViewModel> items = new ObservableArrayList<>();

    private BaseFragment fragment;

    /**
     * Package-visible so the members injector can write it; null until injection has run.
     */
    ApiService apiService;
    SharePreferenceStorage sharePreferenceStorage;
    MainActivity mainActivity;
    FirebaseAnalyticsManager firebaseAnalyticsManager;
    private FragmentChatContactBinding binding;

    public void registerBus() {
        requestConversations();
    }

    private void requestConversations() {
        String token = sharePreferenceStorage.loadCredentials().getToken();

        // The success callback casts the untyped result to List<Conversation>. Errors go to
        // onLoadError.
        addSubscription(apiService.getConversationList(token)
                .compose(withProgress(mainActivity))
                .subscribe(ObserverUtils.createObserver(
                        o -> handleConversations((List<Conversation>) o),
                        o -> onLoadError(o),
                        mainActivity)));
    }

    private void handleConversations(List<Conversation> conversations) {
        populateItems(conversations);
        // Runs after populateItems. For example, 0 conversations gives an empty list with the text
        // visible, and 3 conversations give 3 rows with the text gone.
        updateEmptyState(conversations);
    }

    private void updateEmptyState(List<Conversation> conversations) {
        if (conversations.size() > 0) {
            binding.emptyStateText.setVisibility(View.GONE);
        } else {
            binding.emptyStateText.setVisibility(View.VISIBLE);
        }
    }

    private void populateItems(List<Conversation> conversations) {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        items.clear();
        for (Conversation conversation : conversations) {
            // Each row gets the fragment and analytics manager so it can handle its own clicks and
            // logging.
            items.add(new ItemChatContactViewModel(conversation, fragment, firebaseAnalyticsManager));
            Timber.d("Added conversation " + conversation.getId() + ", last message: " + conversation.getLastMessage());
        }
    }

    private void onLoadError(Throwable throwable) {
        Timber.d(throwable.getMessage());
    }

    public void setBinding(FragmentChatContactBinding binding) {
        this.binding = binding;
    }

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
