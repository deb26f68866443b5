/*
 * Binds one guide profile card to an ItemProfileGuideViewModel through Android data binding.
 * setViewModel and the view model's property-change callbacks set bits in mDirtyFlags, and
 * executeBindings then calls only the getters those bits select and pushes the values into the
 * card's views. The bits are 0x1 for the whole view model, 0x2 for the photo URL, 0x4 for first
 * name, 0x8 for age2, 0x10 for rating, 0x20 for rating count, 0x40 for bio, 0x80 for languages
 * text and 0x100 for a full refresh. Every mask that reads the view model includes both 0x1 and
 * 0x100, so a new view model or invalidateAll redraws everything. A tap on the card goes through
 * one reused OnClickListenerImpl to the view model's onItemClick.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;

public class ItemProfileGuideBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has no binding expression, so it is found by its view id and stored at
        // slot 9 of the bindings array, after the tagged views at slots 0 to 8.
        sViewsWithIds.put(R.id.contentLayout, 9);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    public final cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix ratingBar;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView yearsText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView cityText;
    public final android.widget.TextView ratingCountText;
    private final android.widget.TextView chatText;
    private final android.widget.TextView subtitleText;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel viewModel;
    /**
     * Created the first time a non-null view model is bound and then reused; each pass only
     * retargets it with setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl onClickListener;

    public ItemProfileGuideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, slot 0, which setViewModel fills with
        // the view model.
        super(bindingComponent, root, 1);
        // Ten slots: nine views located by their binding tags plus contentLayout located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // loadAvatar is reached through the DataBindingComponent, so a component without
        // OptionBindingAdapter is caught while the binding is built rather than at the first
        // avatar bind.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // The tags only served to locate views during mapBindings, so they are cleared afterwards;
        // contentLayout, found by id, is left untouched.
        this.cardView.setTag(null);
        this.ratingBar = (cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix) bindings[4];
        this.ratingBar.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.chatText = (android.widget.TextView) bindings[7];
        this.chatText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[9];
        this.yearsText = (android.widget.TextView) bindings[3];
        this.yearsText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[2];
        this.cityText.setTag(null);
        this.ratingCountText = (android.widget.TextView) bindings[5];
        this.ratingCountText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view, including the
        // placeholder drawables that bind only under 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of OR-ing is enough, because every mask in
                // executeBindings contains 0x100 and so covers any bits already pending.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        // 152 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell nothing was applied, and a value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel viewModel) {
        // Moves the change listener in slot 0 from the previous view model to this one, which is
        // why onFieldChange sends localFieldId 0 to onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every view-model mask, so this single bit makes the next pass call every
            // getter again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding object itself that variable 152 changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel viewModel, int fieldId) {
        // Each field id sets the one bit whose mask reads the matching getter, and returning true
        // has the base class schedule a rebind. For example, field 118 sets 0x20, which only the
        // 0x121 test includes, so the next pass reads getRatingCount again and updates only the
        // rating bar's visibility and ratingCountText. Unknown ids return false and are ignored.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // bio
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // age
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // photo url
            case 75: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // languages text
            case 83: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // city
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // rating
            case 117: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // rating count
            case 118: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set adds bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel viewModel = this.viewModel;
        java.lang.String photoUrl = null;
        java.lang.String yearsTextAndroidStringYears = null;
        java.lang.String bio = null;
        int androidViewsViewVISIBLEViewGONE = 0;
        java.lang.String ratingCountTextAndroidStringPackageRatingCountRatingCount = null;
        boolean viewModelRatingCountGreaterThan0 = false;
        int viewModelAge2Int0 = 0;
        OnClickListenerImpl viewModelOnItemClick = null;
        int viewModelRatingCountInt0 = 0;
        int yearsTextAndroidViewVISIBLEViewGONE = 0;
        java.lang.String languagesText = null;
        java.lang.String cityName = null;
        float viewModelRatingFloat0 = 0f;
        boolean viewModelAge2GreaterThan0 = false;

        // 0x1ff covers every input bit. With a null view model the locals keep their defaults:
        // null texts, rating 0f, and age2 and rating count of 0.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                // read viewModel.bio
                bio = viewModel.getBio();
            }
            // age2 decides both the text and the visibility. With age2 = 25, R.string.years is
            // formatted with 25 and yearsText is shown. With age2 = 0, which is also the value for
            // a null view model, the string is still formatted but the view is set to GONE.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.age2
                    viewModelAge2Int0 = viewModel.getAge2();
                }
                viewModelAge2GreaterThan0 = viewModelAge2Int0 > 0;
                // read @string/years
                yearsTextAndroidStringYears = yearsText.getResources().getString(R.string.years, viewModelAge2Int0);
                {
                    if (viewModelAge2GreaterThan0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.age2 > 0 ? View.VISIBLE : View.GONE
                    yearsTextAndroidViewVISIBLEViewGONE = ((viewModelAge2GreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A rating count of 0 or less hides both ratingBar and ratingCountText. A count of 12
            // formats R.string.package_rating_count with 12 and shows both views.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingCount
                    viewModelRatingCountInt0 = viewModel.getRatingCount();
                }
                viewModelRatingCountGreaterThan0 = viewModelRatingCountInt0 > 0;
                // read @string/package_rating_count
                ratingCountTextAndroidStringPackageRatingCountRatingCount = ratingCountText.getResources().getString(R.string.package_rating_count, viewModelRatingCountInt0);
                {
                    if (viewModelRatingCountGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.ratingCount > 0 ? View.VISIBLE : View.GONE
                    androidViewsViewVISIBLEViewGONE = ((viewModelRatingCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // cityText receives the value of getFirstName, held in the local cityName. Likewise
            // nameText receives getBio and subtitleText receives getLanguagesText.
            if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
                // read viewModel.firstName
                cityName = viewModel.getFirstName();
            }
            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                // read viewModel.languagesText
                languagesText = viewModel.getLanguagesText();
            }
            // setValue returns null for a null view model, so the card then gets no click
            // listener.
            if ((dirtyFlags & 0x101L) != 0 && viewModel != null) {
                // read viewModel::onItemClick
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                viewModelOnItemClick = onClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                // read viewModel.rating
                viewModelRatingFloat0 = viewModel.getRating();
            }
            if ((dirtyFlags & 0x103L) != 0 && viewModel != null) {
                // read viewModel.photoUrl
                photoUrl = viewModel.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.cardView.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingFloat0);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // One visibility value drives both views, so the rating bar and its count appear and
            // disappear together; the rating value itself is bound separately under 0x111.
            this.ratingBar.setVisibility(androidViewsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountText, ratingCountTextAndroidStringPackageRatingCountRatingCount);
            this.ratingCountText.setVisibility(androidViewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The placeholder avatar and the chat icon are constant resources, so they are set
            // only on a full refresh (0x100) and not when the view model changes.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, getDrawableFromResource(avatarImage, R.drawable.avatar_profil));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.chatText, getDrawableFromResource(chatText, R.drawable.ic_chat));
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // On a full refresh this runs after the placeholder, so loadAvatar gets a view that
            // already holds avatar_profil; photoUrl is null when there is no view model.
            mBindingComponent.getOptionBindingAdapter().loadAvatar(this.avatarImage, photoUrl);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, languagesText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearsText, yearsTextAndroidStringYears);
            this.yearsText.setVisibility(yearsTextAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bio);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, cityName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel value;
        /**
         * Returns itself only when it has a target, so a null view model leads to a null click
         * listener. onClick forwards the tapped view to value.onItemClick.
         */
        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.ItemProfileGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x100; every
     * read and write of it happens while holding the lock on this.
     */
    private long mDirtyFlags = -1;
    public static ItemProfileGuideBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged "layout/item_profile_guide_0"; any other tag, including
        // null, throws a RuntimeException that quotes the tag.
        if (!"layout/item_profile_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileGuideBinding(bindingComponent, view);
    }

}
