/*
 * Lists chat messages in a RecyclerView, choosing an outgoing or incoming row layout from each
 * message's type. getItemViewType returns Message.getType(). onCreateViewHolder maps type 1 to the
 * outgoing layout and type 2 to the incoming one. onBindViewHolder casts the holder back by its
 * view type and gives its binding a fresh ItemChatMessageViewModel built from the message and the
 * owning fragment. The caller's message list is held by reference, so the caller controls its
 * contents.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemChatMessageIncomingBinding;
import cz.lansavo.tuddytuddy.databinding.ItemChatMessageOutgoingBinding;
import cz.lansavo.tuddytuddy.model.entity.Message;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for chat messages
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, so the instance passed in is the one
     * that gets read.
     */
    private List<Message> messages = new ArrayList<>();
    private BaseFragment fragment;

    public ChatMessageAdapter(List<Message> messages, BaseFragment fragment) {
        this.messages = messages;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is the value getItemViewType returned, which is the message's own type.
        switch (viewType) {
            case 1:
                ItemChatMessageOutgoingBinding outgoingBinding = (ItemChatMessageOutgoingBinding) DataBindingUtil.inflate(inflater,
                        R.layout.item_chat_message_outgoing, parent, false);
                holder = new ChatMessageOutgoingViewHolder(outgoingBinding.getRoot());
                break;
            case 2:
                ItemChatMessageIncomingBinding incomingBinding = (ItemChatMessageIncomingBinding) DataBindingUtil.inflate(inflater,
                        R.layout.item_chat_message_incoming, parent, false);
                holder = new ChatMessageIncomingViewHolder(incomingBinding.getRoot());
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);

        // Switching on the holder's view type keeps each cast matched to the layout the holder was
        // built with. A new view model is made on every bind, so a recycled row carries nothing
        // over from its previous message.
        switch (holder.getItemViewType()) {
            case 1:
                ((ChatMessageOutgoingViewHolder) holder).getBinding().setViewModel(new ItemChatMessageViewModel(message, fragment));
                break;
            case 2:
                ((ChatMessageIncomingViewHolder) holder).getBinding().setViewModel(new ItemChatMessageViewModel(message, fragment));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message type doubles as the view type; it has to be 1 or 2 for onCreateViewHolder to
        // build a holder.
        return messages.get(position).getType();
    }

    // region ViewHolders

    static class ChatMessageOutgoingViewHolder extends RecyclerView.ViewHolder {

        private ItemChatMessageOutgoingBinding binding;

        public ChatMessageOutgoingViewHolder(View itemView) {
            super(itemView);

            // bind attaches to the layout already inflated in onCreateViewHolder, giving the
            // holder typed access to its views.
            binding = (ItemChatMessageOutgoingBinding) DataBindingUtil.bind(itemView);

        }

        public ItemChatMessageOutgoingBinding getBinding() {
            return binding;
        }
    }

    static class ChatMessageIncomingViewHolder extends RecyclerView.ViewHolder {

        private ItemChatMessageIncomingBinding binding;

        public ChatMessageIncomingViewHolder(View itemView) {
            super(itemView);

            binding = (ItemChatMessageIncomingBinding) DataBindingUtil.bind(itemView);
        }

        public ItemChatMessageIncomingBinding getBinding() {
            return binding;
        }
    }

    // endregion
}
