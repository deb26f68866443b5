/*
 * Binds a chat contact card: a name, a last-message line, an avatar and a click handler on the
 * inner container, all read from an ItemChatContactViewModel. Each property notification sets one
 * bit in dirtyFlags. executeBindings snapshots and clears the bits, then updates only the views
 * whose mask overlaps them. A full invalidation first sets a local profile drawable on the avatar
 * and afterwards passes the photo URL to the option adapter, in that order within one pass.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.ItemChatContactViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChatContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;
    public final CircleImageView avatarImage;
    public final CardView cardView;
    private final RelativeLayout container;
    private final TextView nameText;
    private final TextView subtitleText;
    private OnClickListenerImpl clickListener;
    private ItemChatContactViewModel viewModel;
    /**
     * Bits: 0x1 is the view model replaced or all properties, 0x2 the photo URL (field 144), 0x4
     * the name (146), 0x8 the last message (85) and 0x10 full invalidation. Guarded by this
     * object's lock.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    public ItemChatContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Collects the five views, indices 0 to 4, which are assigned to the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
        // Fails at construction if the component supplies no OptionBindingAdapter, which
        // executeBindings uses to load the avatar.
        this.ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.avatarImage = (CircleImageView)bindings[2];
        this.avatarImage.setTag(null);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.container = (RelativeLayout)bindings[1];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask, so it redoes all views, and it is the only bit that sets
            // the profile drawable.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 152: {
                this.setViewModel((ItemChatContactViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(ItemChatContactViewModel viewModel) {
        // Moves the slot-0 listener to the new view model, so its notifications reach
        // onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of the new variable, then schedules executeBindings instead of
        // binding immediately.
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((ItemChatContactViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Unknown field ids return false, so no rebind is scheduled for them.
     */
    private boolean onChangeViewModel(final ItemChatContactViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 144: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 146: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 85: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String lastMessageText = null;
        String photoUrl = null;
        String displayName = null;
        OnClickListenerImpl clickListener = null;
        // Snapshot and reset under the lock, so a change raised mid-pass sets a bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemChatContactViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x15L) != 0x0L) {
                // The name shown is the value of getFullName(), refreshed under bit 0x4.
                displayName = ((viewModel != null) ? viewModel.getFullName() : null);
            }
            // Worked example: field 144 sets 0x2. 0x2 & 0x13 is nonzero, so the photo URL is
            // re-read, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so the name and message are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                lastMessageText = ((viewModel != null) ? viewModel.getLastMessageText() : null);
            }
            if ((dirtyFlags & 0x13L) != 0x0L) {
                photoUrl = ((viewModel != null) ? viewModel.getPhotoUrl() : null);
            }
            // The click listener refreshes only on view model replacement or full invalidation.
            // With a null view model it stays null, and the container loses its click handler.
            if ((dirtyFlags & 0x11L) != 0x0L && viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                clickListener = this.clickListener.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Placed before loadAvatar, so on full invalidation the profile drawable is set first
            // and the load call follows.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, this.getDrawableFromResource(this.avatarImage, R.drawable.profile));
        }
        if ((dirtyFlags & 0x13L) != 0x0L) {
            this.mBindingComponent.getOptionBindingAdapter().loadAvatar(this.avatarImage, photoUrl);
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, lastMessageText);
        }
    }

    public static ItemChatContactBinding bind(View view, DataBindingComponent component) {
        // Accepts only a root tagged with this layout's name; any other tag, or none, throws.
        if ("layout/item_chat_contact_0".equals(view.getTag())) {
            return new ItemChatContactBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to onItemClick. executeBindings only gives it a non-null view model, and
     * setViewModel returns null for a null one so the container gets no handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemChatContactViewModel viewModel;

        public OnClickListenerImpl setViewModel(final ItemChatContactViewModel viewModel) {
            this.viewModel = viewModel;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onItemClick(view);
        }
    }
}
