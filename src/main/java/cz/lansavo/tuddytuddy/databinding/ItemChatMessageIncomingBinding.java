/*
 * Fills one incoming chat message row, a circular profile image and a message text, from an
 * ItemChatMessageViewModel. Each change sets a bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * mask overlaps them. setViewModel registers the view model, so its property notifications arrive
 * through onFieldChange and onViewModelChanged. bind checks the root view's layout tag before
 * building the binding.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel;

public class ItemChatMessageIncomingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.TextView messageText;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private ItemChatMessageViewModel viewModel;

    public ItemChatMessageIncomingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects the 3 tagged views of the layout; the indices below follow that
        // order, with the RelativeLayout root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The image URL is loaded through the component's OptionBindingAdapter, so a missing
        // component is caught here at construction rather than during the first rebind.
        this.ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.profileImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind, driven by bit 0x8, finds
        // all the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone marks a full refresh: it is part of both the 0xb and 0xd masks, and it
            // is the only bit that sets the placeholder drawable.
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
            // 152 is the only variable id this layout accepts; any other id returns false, so the
            // caller can tell that nothing was applied.
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemChatMessageViewModel viewModel) {
        // Registers the view model as observed slot 0, the localFieldId that onFieldChange routes
        // to onViewModelChanged; bit 0x1 then forces both the image URL and the message to be
        // reread.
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
        // Maps the view model's property ids to dirty bits: 0 (all properties) sets 0x1, 145 sets
        // 0x2, which is reread as authorImageUrl, and 20 sets 0x4, which is reread as message.
        // Unknown ids return false and cause no rebind.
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
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during the rest of this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorImageUrl = null;
        java.lang.String viewModelMessage = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemChatMessageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a change to property 20 alone leaves dirtyFlags at 0x4. 0x4 & 0xb is 0,
                // so the image is not reloaded, while 0x4 & 0xd is nonzero, so only the message is
                // reread and set. With a null view model both values stay null and are still
                // pushed to the views.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.authorImageUrl
                    viewModelAuthorImageUrl = viewModel.getAuthorImageUrl();
                }
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
        }
        // Comes before the load call, so on a full refresh the default profile drawable is set
        // first and the image from the URL is applied after it.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.profileImage, getDrawableFromResource(this.profileImage, R.drawable.profile));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mBindingComponent.getOptionBindingAdapter().loadProfileImage(this.profileImage, viewModelAuthorImageUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
    }

    // binds an inflated layout, checking that the root view carries the expected layout tag
    public static ItemChatMessageIncomingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_chat_message_incoming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMessageIncomingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
