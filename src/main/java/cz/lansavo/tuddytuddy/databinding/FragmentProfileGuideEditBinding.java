/*
 * Binds the guide profile edit screen to a ProfileGuideViewModel. Each observed property has its
 * own dirty bit (0x1 view model replaced or all changed, 0x2 photo URL, 0x4 full name, 0x8 age,
 * 0x10 loading, 0x20 languages text, 0x40 bio), and invalidateAll sets 0x80. executeBindings
 * snapshots the word, calls only the getters whose mask overlaps it, then pushes the values into
 * text views, visibility, click listeners and the image loader supplied by the binding component.
 * Four reusable listener classes forward clicks to view-model handlers, and an inverse listener
 * copies text from the description view back into the bio. No click listeners are attached until a
 * view model is set.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfileGuideEditBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These four ids fill slots 17 to 20; slots 0 to 16 are views found through binding tags,
        // which the constructor clears after capturing them.
        viewIds.put(R.id.iv_profile_image, 17);
        viewIds.put(R.id.ll_info, 18);
        viewIds.put(R.id.tv_lang, 19);
        viewIds.put(R.id.tv_full_desc, 20);
    }


    public final AppCompatImageView ivDescription;
    public final AppCompatImageView ivChat;
    public final FrameLayout flProfileImage;

    public final LinearLayout llInfo;
    private final NestedScrollView scrollView;
    private final RelativeLayout rlRoot;
    private final AppCompatTextView tvName;
    private final ImageView ivPenName;
    private final View separatorOne;
    private final RelativeLayout rlDescription;
    private final ImageView ivPenDescription;
    private final AppCompatTextView etDescription;
    private final FloatingActionButton fabCamera;
    private final AppCompatTextView tvDescriptionLabel;
    private final AppCompatTextView tvAge;
    private final ImageView ivPenAge;
    private final View separatorTwo;
    private final RelativeLayout rlAge;
    public final CircleImageView avatarImage;
    public final AppCompatTextView tvFullDesc;
    public final AppCompatTextView tvLang;
    /**
     * Installed on the description view during each 0x80 pass. Every text change reads the current
     * text and hands it to setBio, and does nothing while no view model is set.
     */
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bioValue = TextViewBindingAdapter.getTextString(etDescription);
            ProfileGuideViewModel viewModel = FragmentProfileGuideEditBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBio(bioValue);
            }
        }
    };
    private ProfileGuideViewModel viewModel;
    /**
     * One listener object per handler, created on first use and re-pointed at the current view
     * model on later passes.
     */
    private OnClickListenerImpl onClickListenerImpl;
    private OnClickListenerImpl1 onClickListenerImpl1;
    private OnClickListenerImpl2 onClickListenerImpl2;
    private OnClickListenerImpl3 onClickListenerImpl3;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x80.
     */
    private long dirtyFlags = -1L;

    public FragmentProfileGuideEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Twenty-one slots, indices 0 through 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewIds);
        // Fails at construction when no binding component is given, since executeBindings calls
        // getOptionBindingAdapter on it to load the avatar from the photo URL.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.ivDescription = (AppCompatImageView) bindings[14];
        this.ivDescription.setTag(null);
        this.ivChat = (AppCompatImageView) bindings[9];
        this.ivChat.setTag(null);

        this.flProfileImage = (FrameLayout) bindings[17];
        this.llInfo = (LinearLayout) bindings[18];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[1];
        this.rlRoot.setTag(null);
        this.tvName = (AppCompatTextView) bindings[10];
        this.tvName.setTag(null);
        this.ivPenName = (ImageView) bindings[11];
        this.ivPenName.setTag(null);
        this.separatorOne = (View) bindings[12];
        this.separatorOne.setTag(null);
        this.rlDescription = (RelativeLayout) bindings[13];
        this.rlDescription.setTag(null);
        this.ivPenDescription = (ImageView) bindings[15];
        this.ivPenDescription.setTag(null);
        this.etDescription = (AppCompatTextView) bindings[16];
        this.etDescription.setTag(null);
        this.fabCamera = (FloatingActionButton) bindings[3];
        this.fabCamera.setTag(null);
        this.tvDescriptionLabel = (AppCompatTextView) bindings[4];
        this.tvDescriptionLabel.setTag(null);
        this.tvAge = (AppCompatTextView) bindings[5];
        this.tvAge.setTag(null);
        this.ivPenAge = (ImageView) bindings[6];
        this.ivPenAge.setTag(null);
        this.separatorTwo = (View) bindings[7];
        this.separatorTwo.setTag(null);
        this.rlAge = (RelativeLayout) bindings[8];
        this.rlAge.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.tvFullDesc = (AppCompatTextView) bindings[20];
        this.tvLang = (AppCompatTextView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x80, so a full invalidation refreshes
            // each view-model value as well as the static drawables and the text watcher.
            dirtyFlags = 128L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 152 is accepted; any other id returns false, and a value of another type fails
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            // viewModel variable id
            case 152:
                setViewModel((ProfileGuideViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ProfileGuideViewModel profileGuideViewModel) {
        // Moves the observer on slot 0 to the new view model so its property notifications reach
        // onChangeViewModel. Bit 0x1 then makes every getter be read again on the next pass,
        // because each property mask includes 0x1.
        updateRegistration(0, profileGuideViewModel);
        this.viewModel = profileGuideViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProfileGuideViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Gives each property id its own bit. Returning true makes the base class schedule a rebind;
     * ids not listed return false and trigger nothing.
     */
    private boolean onChangeViewModel(ProfileGuideViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            // full name
            case 51: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            // photo url
            case 75: {
                // Example: a photo URL notification sets 0x2, and in executeBindings only mask
                // 0x83 overlaps it (0x2 & 0x83 = 0x2), so only the avatar image is reloaded.
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            // age
            case 5: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            // languages text
            case 83: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // bio
            case 14: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // loading
            case 148: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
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
            // The flags are copied and zeroed under the lock, so notifications that arrive while
            // views are being updated set bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelFullName2 = null;
        String viewModelPhotoUrl = null;
        OnClickListenerImpl viewModelOnPhotoClickAndroidViewViewOnClickListener = null;
        int viewModelAge3 = 0;
        String stringValueOfAge3 = null;
        String viewModelLanguagesText = null;
        OnClickListenerImpl1 viewModelOnLanguagesClickAndroidViewViewOnClickListener = null;
        String viewModelBio = null;
        OnClickListenerImpl2 viewModelOnEditProfileClickAndroidViewViewOnClickListener = null;
        boolean viewModelLoading = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        OnClickListenerImpl3 viewModelOnBioClickAndroidViewViewOnClickListener = null;
        ProfileGuideViewModel viewModel = this.viewModel;

        // 0xff covers every bit that the field can hold, so this outer test passes whenever any
        // pass is pending.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Mask 0x89 joins the age bit 0x8 with 0x1 and 0x80. Example: an age notification
            // alone gives 0x8; 0x8 & 0x89 = 0x8, so the age is reread and formatted, while 0x8 &
            // 0xa1 = 0 leaves the languages text alone.
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read ProfileGuideViewModel.age3
                    viewModelAge3 = viewModel.getAge3();
                }
                // Formatting runs even without a view model; the age then stays 0 and the years
                // string is built from 0.
                stringValueOfAge3 = tvAge.getResources().getString(R.string.years, viewModelAge3);
            }
            // Listeners change only when the view model itself changes (0x1) or everything is
            // invalidated (0x80); property notifications leave them in place.
            if ((dirtyFlags & 0x81L) != 0) {


                // With a null view model all four listener locals stay null, and the listener
                // block below clears the listeners from their views.
                if (viewModel != null) {
                    // read ProfileGuideViewModel.onPhotoClick(android.view.View)
                    if (onClickListenerImpl == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                    }
                    viewModelOnPhotoClickAndroidViewViewOnClickListener = onClickListenerImpl.setViewModel(viewModel);
                    // read ProfileGuideViewModel.onLanguagesClick(android.view.View)
                    if (onClickListenerImpl1 == null) {
                        onClickListenerImpl1 = new OnClickListenerImpl1();
                    }
                    viewModelOnLanguagesClickAndroidViewViewOnClickListener = onClickListenerImpl1.setViewModel(viewModel);
                    // read ProfileGuideViewModel.onEditProfileClick(android.view.View)
                    if (onClickListenerImpl2 == null) {
                        onClickListenerImpl2 = new OnClickListenerImpl2();
                    }
                    viewModelOnEditProfileClickAndroidViewViewOnClickListener = onClickListenerImpl2.setViewModel(viewModel);
                    // read ProfileGuideViewModel.onBioClick(android.view.View)
                    if (onClickListenerImpl3 == null) {
                        onClickListenerImpl3 = new OnClickListenerImpl3();
                    }
                    viewModelOnBioClickAndroidViewViewOnClickListener = onClickListenerImpl3.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read ProfileGuideViewModel.languagesText
                    viewModelLanguagesText = viewModel.getLanguagesText();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read ProfileGuideViewModel.bio
                    viewModelBio = viewModel.getBio();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read ProfileGuideViewModel.fullName2
                    viewModelFullName2 = viewModel.getFullName2();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read ProfileGuideViewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
            }
            // With no view model, loading stays false, so the dependent views are made visible.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read ProfileGuideViewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                // marks which branch of the visibility expression was taken
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Loading hides both separators, the description row and text, and the age row;
                // otherwise they are shown.
                viewModelLoadingViewGONEViewVISIBLE = viewModelLoading ? View.GONE : View.VISIBLE;
            }
        }
        // Static drawables and the text watcher depend on nothing in the view model, so they are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDescription, getDrawableFromResource(ivDescription, R.drawable.ic_description));
            ImageViewBindingAdapter.setImageDrawable(this.ivChat, getDrawableFromResource(ivChat, R.drawable.ic_chat));
            ImageViewBindingAdapter.setImageDrawable(this.ivPenName, getDrawableFromResource(ivPenName, R.drawable.ic_pen));
            ImageViewBindingAdapter.setImageDrawable(this.ivPenDescription, getDrawableFromResource(ivPenDescription, R.drawable.ic_pen));
            // Only the inverse listener is passed, so the watcher's sole job is to report edits
            // back through inverseListener.
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , inverseListener);
            ImageViewBindingAdapter.setImageDrawable(this.fabCamera, getDrawableFromResource(fabCamera, R.drawable.ic_camera));
            ImageViewBindingAdapter.setImageDrawable(this.ivPenAge, getDrawableFromResource(ivPenAge, R.drawable.ic_pen));
            // On a full pass this default avatar drawable is set first; the photo URL load further
            // down runs afterwards in the same pass, because 0x80 also satisfies mask 0x83.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, getDrawableFromResource(avatarImage, R.drawable.avatar_profil));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The photo listener is shared by the camera button and the avatar, and the bio
            // listener by the description row and its text. One object per listener type serves
            // every view it is set on.
            this.rlRoot.setOnClickListener(viewModelOnEditProfileClickAndroidViewViewOnClickListener);
            this.rlDescription.setOnClickListener(viewModelOnBioClickAndroidViewViewOnClickListener);
            this.etDescription.setOnClickListener(viewModelOnBioClickAndroidViewViewOnClickListener);
            this.fabCamera.setOnClickListener(viewModelOnPhotoClickAndroidViewViewOnClickListener);
            this.rlAge.setOnClickListener(viewModelOnLanguagesClickAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(viewModelOnPhotoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Receives null when no view model is set, which clears the view's text.
            TextViewBindingAdapter.setText(this.tvName, viewModelLanguagesText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.separatorOne.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.rlDescription.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.etDescription.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.separatorTwo.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.rlAge.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etDescription, viewModelBio);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescriptionLabel, viewModelFullName2);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.tvAge, stringValueOfAge3);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The binding component was checked at construction, so this call has a component to
            // ask; the URL passed is null when no view model is set.
            mBindingComponent.getOptionBindingAdapter().loadImage(this.avatarImage, viewModelPhotoUrl);
        }
    }

    public static FragmentProfileGuideEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise construction is refused with an
        // exception naming the tag found.
        if (!"layout/fragment_profile_guide_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileGuideEditBinding(bindingComponent, view);
    }

    /**
     * Each of the four listener classes keeps the view model most recently assigned in
     * executeBindings and forwards onClick to one handler; they differ only in which handler they
     * call. setViewModel returns null for a null view model so the view is left without a
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ProfileGuideViewModel viewModel;

        public OnClickListenerImpl setViewModel(ProfileGuideViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPhotoClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ProfileGuideViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(ProfileGuideViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onLanguagesClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ProfileGuideViewModel viewModel;

        public OnClickListenerImpl2 setViewModel(ProfileGuideViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onEditProfileClick(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private ProfileGuideViewModel viewModel;

        public OnClickListenerImpl3 setViewModel(ProfileGuideViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onEditBioClick(arg0);
        }
    }
}
