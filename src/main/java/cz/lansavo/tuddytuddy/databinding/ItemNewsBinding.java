/*
 * Fills a news card from a NewsItemViewModel. The card shows an author avatar and first name, a
 * headline, a date subtitle and the description in two text views, and one click listener is
 * shared by the thumbnail and its container. Only the view model is registered for observation.
 * onViewModelChanged gives each of its property ids its own dirty bit, and executeBindings rereads
 * just the values whose masks overlap the bits it takes. Clicks go through the reused
 * OnClickListenerImpl to the view model's onToggle.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.viewmodel.NewsItemViewModel;

public class ItemNewsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView thumbnail;
    public final android.widget.FrameLayout container;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView nameText;
    public final android.support.v7.widget.CardView card;
    public final android.widget.TextView headlineText;
    // variables
    private NewsItemViewModel viewModel;
    // reused click listener instance
    private OnClickListenerImpl clickListener;

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns 9 tagged views; the card root is slot 0 and the other indices follow
        // the layout's tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.primaryText = (android.widget.TextView) bindings[7];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[6];
        this.secondaryText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[8];
        this.thumbnail.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[5];
        this.container.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.headlineText = (android.widget.TextView) bindings[4];
        this.headlineText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, and 0x20
            // alone sets the default avatar drawable.
            mDirtyFlags = 0x20L;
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
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.NewsItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NewsItemViewModel viewModel) {
        // Registers the view model as slot 0 for onFieldChange. Bit 0x1 is also part of every
        // mask, so a new view model rereads every value and rebinds the click listener.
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
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.NewsItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(NewsItemViewModel viewModel, int fieldId) {
        // Property 0 (all) sets 0x1, 142 sets 0x2 for the user, 21 sets 0x4 for the date, 130 sets
        // 0x8 for the title and 127 sets 0x10 for the description. Example: a change to 130 gives
        // 0x8, which only the 0x29 mask matches, so only the headline is updated.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 127: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 130: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 142: {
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
        java.lang.String viewModelDescription = null;
        User viewModelUser = null;
        java.lang.String viewModelUserProfilePhotoUrl = null;
        java.lang.String viewModelUserFirstName = null;
        java.lang.String viewModelLastUpdatedAt = null;
        java.lang.String viewModelShortcutText = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.lansavo.tuddytuddy.viewmodel.NewsItemViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnToggleListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelShortcutText = viewModel.getTitle();
                }
                // The listener depends on no property, so the 0x21 mask fires only for a new view
                // model or a full refresh. With a null view model this branch is skipped, and the
                // views get a null listener.
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // the listener is created once and rebound to the current view model
                    OnClickListenerImpl listener;
                    if (clickListener == null) {
                        listener = new OnClickListenerImpl();
                        clickListener = listener;
                    } else {
                        listener = clickListener;
                    }
                    viewModelOnToggleListener = listener.setValue(viewModel);
                }
                // This binding does not observe the user object. Its photo URL and first name are
                // reread only when the view model reports property 142 or is replaced. A null user
                // leaves both values null, and they are still pushed to the views.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }

                        if (viewModelUser != null) {
                            // read viewModel.user.profilePhotoUrl
                            viewModelUserProfilePhotoUrl = viewModelUser.getProfilePhotoUrl();
                            // read viewModel.user.firstName
                            viewModelUserFirstName = viewModelUser.getFirstName();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.date
                    viewModelLastUpdatedAt = viewModel.getDate();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // primaryText and secondaryText both receive the description.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLastUpdatedAt);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // One listener instance serves both views, so clicking either calls onToggle with the
            // view that was clicked.
            this.thumbnail.setOnClickListener(viewModelOnToggleListener);
            this.container.setOnClickListener(viewModelOnToggleListener);
        }
        // Runs before the profile-image load under the 0x23 mask, so on a full refresh the default
        // avatar is set first and the loaded photo is applied after it.
        if ((dirtyFlags & 0x20L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, getDrawableFromResource(this.avatar, R.drawable.avatar_profil));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mBindingComponent.getOptionBindingAdapter().loadProfileImage(this.avatar, viewModelUserProfilePhotoUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserFirstName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, viewModelShortcutText);
        }
    }

    // binds an inflated layout, checking that the root view carries the expected layout tag
    public static ItemNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewsItemViewModel viewModel;
        /**
         * Returns null for a null view model, so the binding clears the click listeners instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(NewsItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model most recently given to setValue.
            this.viewModel.onToggle(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
