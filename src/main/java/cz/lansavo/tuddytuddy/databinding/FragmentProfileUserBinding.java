/*
 * Binds a ProfileUserViewModel to a profile layout of seven views: a name text, an age text, an
 * avatar image, and click targets on a button, an edit icon, the container and a camera button.
 * Changes arrive through setViewModel or through property callbacks into onFieldChange. Those
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears the bits in one locked step, reads only the view model
 * values whose bits are set, and pushes them into the views. Bit 0x10 marks a full invalidation,
 * which also sets the fixed drawables.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel;

@SuppressWarnings("unchecked")
public class FragmentProfileUserBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both of these null, mapBindings gets no included layouts and no views that are found by
     * id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.support.design.widget.FloatingActionButton cameraButton;
    @NonNull
    private final android.widget.TextView yearsText;
    // variables
    @Nullable
    private ProfileUserViewModel viewModel;
    // listeners
    private OnClickListenerImpl mainClickListener;
    /**
     * The three listener objects live across rebinds; executeBindings creates each one on first
     * need and afterwards only swaps the view model inside it.
     */
    private OnClickListenerImpl1 saveClickListener;
    private OnClickListenerImpl2 avatarClickListener;

    public FragmentProfileUserBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has seven slots, and each index below must match that view's slot, since a
        // wrong cast fails at construction time.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The binding component must provide an OptionBindingAdapter, because executeBindings
        // calls mBindingComponent.getOptionBindingAdapter() to load the avatar URL.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.button = (android.widget.Button) bindings[5];
        this.button.setTag(null);
        this.editIcon = (android.widget.ImageView) bindings[6];
        this.editIcon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cameraButton = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.cameraButton.setTag(null);
        this.yearsText = (android.widget.TextView) bindings[4];
        this.yearsText.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // This sets bit 0x10 and schedules the first bind, replacing the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because every mask tested in
                // executeBindings includes 0x10, so this one bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is handled; any other id returns false, so the caller learns
            // the variable does not belong to this layout.
            case 152 :
                setViewModel((ProfileUserViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfileUserViewModel viewModel) {
        // This moves the property observer at local id 0 from the previous view model to the new
        // one, so later notifications from the model reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask of executeBindings, so replacing the view model
            // refreshes the name, age, avatar and all listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileUserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each reported property id is mapped to one dirty bit, and the method returns true so a
     * rebind follows; an unknown id returns false and nothing is redrawn. For example, fieldId 146
     * sets 0x4, which in executeBindings matches only the 0x15 mask, so only the name text is read
     * again.
     */
    private boolean onChangeViewModel(ProfileUserViewModel viewModel, int fieldId) {
        // field id 0 means all properties of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change reported during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these locals keep their defaults, so the name is cleared, age 0
        // is formatted, a null avatar URL is loaded and every click listener is removed.
        java.lang.String viewModelRegisterBus = null;
        java.lang.String yearsTextGetResourcesGetStringViewModelGetAge = null;
        int viewModelGetAge = 0;
        ProfileUserViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetAvatarUrl = null;
        OnClickListenerImpl viewModelOnButtonClick = null;
        OnClickListenerImpl1 viewModelOnCameraClick = null;
        OnClickListenerImpl2 viewModelOnEditClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registerBus()
                    viewModelRegisterBus = viewModel.getFullName();
                }
            }
            // Listeners depend on the view model object itself rather than on one of its
            // properties, so they are rebound only on replacement or full invalidation (0x11 = 0x1
            // | 0x10).
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // listener instances are created once and reused
                    viewModelOnButtonClick = (((mainClickListener == null) ? (mainClickListener = new OnClickListenerImpl()) : mainClickListener).setValue(viewModel));
                    viewModelOnCameraClick = (((saveClickListener == null) ? (saveClickListener = new OnClickListenerImpl1()) : saveClickListener).setValue(viewModel));
                    viewModelOnEditClick = (((avatarClickListener == null) ? (avatarClickListener = new OnClickListenerImpl2()) : avatarClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAge()
                    viewModelGetAge = viewModel.getAge();
                }
                // The age string is formatted even when the view model is null, so R.string.years
                // is then shown with 0.
                yearsTextGetResourcesGetStringViewModelGetAge = this.yearsText.getResources().getString(R.string.years, viewModelGetAge);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAvatarUrl()
                    viewModelGetAvatarUrl = viewModel.getProfilePhotoUrl();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setValue returns null for a null model, so these calls then detach the handlers. The
            // container shares the edit icon's listener, so a tap on it acts like a tap on the
            // edit icon.
            this.button.setOnClickListener(viewModelOnButtonClick);
            this.editIcon.setOnClickListener(viewModelOnEditClick);
            this.container.setOnClickListener(viewModelOnEditClick);
            this.cameraButton.setOnClickListener(viewModelOnCameraClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 comes only from invalidateAll, so these fixed drawables are set once per
            // full invalidation. The avatar placeholder is set before the URL load below, which
            // runs in the same pass because 0x13 includes 0x10.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editIcon, getDrawableFromResource(this.editIcon, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraButton, getDrawableFromResource(this.cameraButton, R.drawable.ic_camera));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, getDrawableFromResource(this.avatar, R.drawable.avatar_profil));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearsText, yearsTextGetResourcesGetStringViewModelGetAge);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mBindingComponent.getOptionBindingAdapter().loadImage(this.avatar, viewModelGetAvatarUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelRegisterBus);
        }
    }

    @NonNull
    public static FragmentProfileUserBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag is rejected, so a view inflated from another
        // layout cannot be bound here.
        if (!"layout/fragment_profile_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileUserBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileUserViewModel value;
        public OnClickListenerImpl setValue(ProfileUserViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasswordClick(arg0);
        }
    }
    /**
     * This listener for the camera button follows the same scheme and calls onPickPhotoClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfileUserViewModel value;
        public OnClickListenerImpl1 setValue(ProfileUserViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickPhotoClick(arg0);
        }
    }
    /**
     * This listener for the edit icon and the container follows the same scheme and calls
     * onEditClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProfileUserViewModel value;
        public OnClickListenerImpl2 setValue(ProfileUserViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getAvatarUrl()
        flag 2 (0x4L): viewModel.registerBus()
        flag 3 (0x8L): viewModel.getAge()
        flag 4 (0x10L): null
    flag mapping end*/
}
