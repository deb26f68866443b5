/*
 * Fills one outgoing chat message row, a circular profile image and a message text, from an
 * ItemChatMessageViewModel. It uses the same dirty-bit scheme as the incoming row but sets no
 * placeholder drawable. Property changes set bits through onFieldChange and onViewModelChanged,
 * and executeBindings takes and clears the bits and applies only the matching updates. bind
 * rejects a root view whose tag is not the outgoing layout's.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel;

public class ItemChatMessageOutgoingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.TextView messageText;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private ItemChatMessageViewModel viewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatMessageOutgoingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three tagged views are mapped: the root RelativeLayout at slot 0, the profile image at 1
        // and the message text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // loadProfileImage is reached through the component's OptionBindingAdapter, so the
        // component's presence is checked up front.
        this.ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.profileImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // Queues the first full bind once all the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It sits in both the 0xb and 0xd masks, so the first
            // rebind applies both the image URL and the message.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemChatMessageViewModel viewModel) {
        // Slot 0 is the localFieldId that onFieldChange dispatches on. Bit 0x1 belongs to both
        // masks, so a new view model rereads both values.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ItemChatMessageViewModel viewModel, int fieldId) {
        // Property 145 sets 0x2, which only the image mask 0xb reads. Property 20 sets 0x4, which
        // only the message mask 0xd reads. Property 0 means every property changed and sets 0x1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 20: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 145: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the bits in one locked step keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorImageUrl = null;
        java.lang.String viewModelMessage = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: after setViewModel, dirtyFlags is 0x1, which matches both 0xb and 0xd,
                // so both getters run. If the view model is null, both values stay null and are
                // still applied below.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.authorImageUrl
                    viewModelAuthorImageUrl = viewModel.getAuthorImageUrl();
                }
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
        }
        // Calls the project's loadProfileImage even with a null URL, so that adapter decides what
        // a missing author image shows.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mBindingComponent.getOptionBindingAdapter().loadProfileImage(this.profileImage, viewModelAuthorImageUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
    }

    // binds an inflated layout, checking that the root view carries the expected layout tag
    public static ItemChatMessageOutgoingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_chat_message_outgoing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMessageOutgoingBinding(bindingComponent, view);
    }

}
