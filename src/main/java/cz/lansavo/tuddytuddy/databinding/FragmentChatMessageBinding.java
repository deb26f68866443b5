/*
 * Binds a chat screen layout to a ChatMessageViewModel and tracks pending work in one dirty-bit
 * mask that executeBindings reads. Bit 0x1 marks a new or changed view model, bit 0x2 a change
 * reported with field id 24, and bit 0x4 a full invalidation. executeBindings pushes the view
 * model's message text into the input and points the send button's click at the view model.
 * inputListener carries typed text back through setMessageText, so the input is bound both ways.
 * setViewModel registers the view model under local id 0, so its change notifications arrive in
 * onFieldChange.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel;

public class FragmentChatMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have no binding expression and are found by id; 3, 4 and 5 are their slots
        // in the array from mapBindings, matching the indexes read in the constructor.
        sViewsWithIds.put(R.id.sendLayout, 3);
        sViewsWithIds.put(R.id.sendLoadingBar, 4);
        sViewsWithIds.put(R.id.chatMessages, 5);
    }

    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final AppCompatButton sendButton;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final ProgressBar sendLoadingBar;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Read by both executeBindings and inputListener and may be null; then the input gets null
     * text and the button gets a null click listener.
     */
    private ChatMessageViewModel viewModel;
    /**
     * Created on first use and then reused; bindViewModel repoints it at the current view model on
     * each pass where bit 0x1 or 0x4 is set.
     */
    private FragmentChatMessageBinding.OnClickListenerImpl onClickListener;
    /**
     * Registered on messageInput during a full rebind and fired on user edits; it writes the text
     * back to the view model, and the edit is dropped when no view model is set.
     */
    private InverseBindingListener inputListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.messageText
            String viewModelMessageText = android.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel viewModel = FragmentChatMessageBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setMessageText(((java.lang.String) (viewModelMessageText)));
            }
        }
    };
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public FragmentChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of locally observed objects; here only the view model, at
        // local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        // Fails early if the component cannot supply an OptionBindingAdapter, which
        // executeBindings needs to color the send button.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.messageList = ((RecyclerView) (bindings[5]));
        this.rootLayout = ((RelativeLayout) (bindings[0]));
        // mapBindings finds the bound views by their tags; the tags are cleared once each view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.messageInput = ((EditText) (bindings[1]));
        this.messageInput.setTag(null);
        this.sendButton = ((AppCompatButton) (bindings[2]));
        this.sendButton.setTag(null);
        this.sendLayout = ((LinearLayout) (bindings[3]));
        this.sendLoadingBar = ((ProgressBar) (bindings[4]));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 forces a full rebind: the 0x7, 0x5 and 0x4 tests in executeBindings
            // all include it, so the text, listener, watcher and button color are all applied.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 152 is recognised; any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type fails the cast.
        if (152 == variableId) {
            setViewModel(((cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel viewModel) {
        // Moves observation from any previous view model to this one at local id 0, then marks 0x1
        // and asks for a rebind.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel) (object)), fieldId);
        }
        return false;
    }

    /**
     * Maps a notification to a dirty bit: field id 0 sets 0x1 and field id 24 sets 0x2; any other
     * id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 24: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set while binding runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMessageText = null;
        cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel viewModel = this.viewModel;
        FragmentChatMessageBinding.OnClickListenerImpl sendClickListener = null;

        // Example: after a field 24 notification only 0x2 is set, so the text is reread and
        // pushed, but the click listener is left as it was because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel::onSendClick
                sendClickListener = ((this.onClickListener == null) ? (this.onClickListener = new FragmentChatMessageBinding.OnClickListenerImpl()) : this.onClickListener).bindViewModel((viewModel));
            }
            if (viewModel != null) {
                // read viewModel::messageText
                viewModelMessageText = viewModel.getMessageText();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelMessageText);
        }
        // Runs only on full invalidation, so the watcher and the color are set once per
        // invalidateAll and not on each view model change.
        if ((0x4L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (null), (null), (null), inputListener);
            this.mBindingComponent.getOptionBindingAdapter().setButtonColor(this.sendButton, R.color.orange);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.sendButton.setOnClickListener(sendClickListener);
        }
    }

    @NonNull
    public static FragmentChatMessageBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string; any other tag, including
        // none, raises a RuntimeException.
        if (!"layout/fragment_chat_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatMessageBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel viewModel;

        /**
         * Returns null for a null view model, so the button gets no listener instead of one that
         * holds a null view model.
         */
        public cz.lansavo.tuddytuddy.databinding.FragmentChatMessageBinding.OnClickListenerImpl bindViewModel(cz.lansavo.tuddytuddy.viewmodel.ChatMessageViewModel viewModel) {
            this.viewModel = viewModel;
            return ((viewModel) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            viewModel.onSendClick(arg0);
        }
    }
}
