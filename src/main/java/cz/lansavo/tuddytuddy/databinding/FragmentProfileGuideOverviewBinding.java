/*
 * Binds the full guide-profile screen to a ProfileGuideViewModel. setViewModel registers the
 * model, each property change arrives through onFieldChange and sets one dirty bit, and
 * executeBindings reads only the getters whose bits are set before writing the results into views.
 * The nested GuideTripsViewModel and its packages list are observed in their own slots and feed a
 * ViewPager adapter. Every mask tested in executeBindings includes bit 1024 (full invalidation)
 * and bit 4 (new model), so either one refreshes everything. Clicks on the contact button reach
 * the model's ClickHandler through a single reused OnClickListenerImpl.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix;
import cz.lansavo.tuddytuddy.viewmodel.GuideTripsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

public class FragmentProfileGuideOverviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 1 is guideTrips, 2 is packages, 4 is the model as a whole, 8 to 512 are one
     * model property each, and 1024 is full invalidation. Starting at -1 keeps the binding pending
     * until the constructor resets it.
     */
    private long dirtyFlags = -1;
    private ProfileGuideViewModel viewModel;
    /**
     * One cached listener is shared across passes. Each pass only swaps the handler it forwards
     * to.
     */
    private OnClickListenerImpl mViewModelClickHandlerOnClickAndroidViewViewOnClickListener;
    public final AppCompatButton contactButton;
    public final GridLayout packagesGrid;
    public final RatingBarVectorFix guideRatingBar;
    public final ImageView chatIcon;
    public final ImageView planeIcon;
    public final CircleImageView guideAvatar;
    public final LinearLayout guideInfoLayout;
    private final NestedScrollView rootScrollView;
    private final LinearLayout packageCountLayout;
    public final TextView yearsText;
    public final TextView ratingText;
    public final TextView contactText;
    public final TextView packageRatingCountText;
    public final TextView nameText;
    public final TextView interpretationTitleText;
    public final TextView pickupAirportTitleText;
    public final ViewPager packagesPager;

    static {
        sViewsWithIds.put(R.id.ll_guide_info, 13);
        sViewsWithIds.put(R.id.gridLayout, 14);
        sViewsWithIds.put(R.id.tv_title_language_interpretation, 15);
        sViewsWithIds.put(R.id.tv_title_pickup_airport, 16);
    }

    public FragmentProfileGuideOverviewBinding(DataBindingComponent component, View view) {
        // 3 is the number of observable slots: 0 for guideTrips, 1 for packages and 2 for the view
        // model. These match the cases in onFieldChange.
        super(component, view, 3);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        // executeBindings reaches OptionBindingAdapter through mBindingComponent, so its presence
        // is checked at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        // Slots 0 to 12 are layout-tagged views, and their tags are cleared after capture. Slots
        // 13 to 16 come from sViewsWithIds and keep their tags.
        this.contactButton = ((AppCompatButton) bindings[11]);
        this.contactButton.setTag(null);
        this.packagesGrid = ((GridLayout) bindings[14]);
        this.guideRatingBar = ((RatingBarVectorFix) bindings[5]);
        this.guideRatingBar.setTag(null);
        this.chatIcon = ((ImageView) bindings[7]);
        this.chatIcon.setTag(null);
        this.planeIcon = ((ImageView) bindings[8]);
        this.planeIcon.setTag(null);
        this.guideAvatar = ((CircleImageView) bindings[1]);
        this.guideAvatar.setTag(null);
        this.guideInfoLayout = ((LinearLayout) bindings[13]);
        this.rootScrollView = ((NestedScrollView) bindings[0]);
        this.rootScrollView.setTag(null);
        this.packageCountLayout = ((LinearLayout) bindings[4]);
        this.packageCountLayout.setTag(null);
        this.yearsText = ((TextView) bindings[3]);
        this.yearsText.setTag(null);
        this.ratingText = ((TextView) bindings[10]);
        this.ratingText.setTag(null);
        this.contactText = ((TextView) bindings[2]);
        this.contactText.setTag(null);
        this.packageRatingCountText = ((TextView) bindings[6]);
        this.packageRatingCountText.setTag(null);
        this.nameText = ((TextView) bindings[9]);
        this.nameText.setTag(null);
        this.interpretationTitleText = ((TextView) bindings[15]);
        this.pickupAirportTitleText = ((TextView) bindings[16]);
        this.packagesPager = ((ViewPager) bindings[12]);
        this.packagesPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 1024 is part of every mask in
            // executeBindings, so each view is rebound on the next pass.
            dirtyFlags = 1024;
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
        boolean handled = true;
        switch (variableId) {
            // 152 is the only variable id this binding accepts. Any other id returns false and
            // leaves the model unchanged.
            case 152:
                setViewModel((ProfileGuideViewModel) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setViewModel(ProfileGuideViewModel viewModel) {
        // Registering in slot 2 points the property-change listener at the new model, so its later
        // changes reach onViewModelChanged.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 appears in every mask, so a new model causes all of its values to be reread on
            // the next pass.
            dirtyFlags |= 4;
        }
        // Notifies observers of this binding that the variable itself changed. This is separate
        // from the rebind request that follows.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id tells which registered observable fired. Each handler turns a recognised
        // change id into one dirty bit and returns true; unknown ids return false and set nothing.
        switch (localFieldId) {
            case 0:
                return onGuideTripsChanged((GuideTripsViewModel) object, fieldId);
            case 1:
                return onPackagesChanged((ObservableArrayList<ItemPackageViewModel>) object, fieldId);
            case 2:
                return onViewModelChanged((ProfileGuideViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onGuideTripsChanged(GuideTripsViewModel guideTrips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPackagesChanged(ObservableArrayList<ItemPackageViewModel> packages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(ProfileGuideViewModel viewModel, int fieldId) {
        // Each recognised change id sets one bit. For example, id 117 sets 128, which only the
        // rating mask 1156 (1024|128|4) tests, so only the rating bar is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
            case 101: {
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
            }
            case 118: {
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
            }
            case 117: {
                synchronized (this) {
                    dirtyFlags |= 128;
                }
                return true;
            }
            case 83: {
                synchronized (this) {
                    dirtyFlags |= 256;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    dirtyFlags |= 512;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        String languages = null;
        String airportPickup = null;
        String contactButtonText = null;
        String guideName = null;
        ObservableArrayList packages = null;
        ItemView itemView = null;
        String ratingCountString = null;
        String yearsString = null;
        int yearsVisibility = 0;
        int ratingCountVisibility = 0;
        float rating = 0f;
        String avatarUrl = null;
        OnClickListenerImpl clickListener = null;
        // Snapshot and clear under the lock. A change that arrives during this pass sets new bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProfileGuideViewModel viewModel = this.viewModel;
        // 2047 covers every bit that a change or invalidation can set, so the reading phase is
        // skipped when none of them is present.
        if ((flags & 2047L) != 0) {
            // 1060 is 1024|32|4, so a full rebind, a new model or change id 5 triggers this block.
            if ((flags & 1060L) != 0) {
                int age = 0;
                if (viewModel != null) {
                    // read viewModel.getAge()
                    age = viewModel.getAge3();
                }
                // Example: age 34 gives the formatted years string and VISIBLE. Age 0, or a null
                // model, still formats the string with 0 but hides the view with GONE.
                boolean hasAge = age > 0;
                if ((flags & 1060L) != 0) {
                    if (hasAge) {
                        flags |= 16384;
                    } else {
                        flags |= 8192;
                    }
                }
                // read yearsText.getResources().getString(R.string.years, viewModel.getAge())
                yearsString = yearsText.getResources().getString(R.string.years, age);
                // read viewModel.getAge() > 0 ? View.VISIBLE : View.GONE
                yearsVisibility = hasAge ? View.VISIBLE : View.GONE;
            }
            if ((flags & 1092L) != 0) {
                int ratingCount = 0;
                if (viewModel != null) {
                    // read viewModel.getRatingCount()
                    ratingCount = viewModel.getRatingCount();
                }
                // Same pattern as age, under mask 1092 (1024|64|4). With no ratings, the whole
                // package-count row is hidden, not just its text.
                boolean hasRatings = ratingCount > 0;
                if ((flags & 1092L) != 0) {
                    if (hasRatings) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
                // read packageRatingCountText.getResources().getString(R.string.package_rating_count, viewModel.getRatingCount())
                ratingCountString = packageRatingCountText.getResources().getString(R.string.package_rating_count, ratingCount);
                // read viewModel.getRatingCount() > 0 ? View.VISIBLE : View.GONE
                ratingCountVisibility = hasRatings ? View.VISIBLE : View.GONE;
            }
            // 1044 is 1024|16|4. The full name feeds both the contact text and the formatted
            // button label, so the two always change together.
            if ((flags & 1044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    guideName = viewModel.getFullName2();
                }
                // read String.format(contactButton.getResources().getString(R.string.contact_guide), viewModel.getName())
                contactButtonText = String.format(contactButton.getResources().getString(R.string.contact_guide), guideName);
            }
            // 1031 is 1024|4|2|1, so a new trips object, a changed packages list or a new model
            // all rebuild the pager input.
            if ((flags & 1031L) != 0) {
                GuideTripsViewModel guideTrips = null;
                if (viewModel != null) {
                    // read viewModel.guideTripsViewModel
                    guideTrips = viewModel.guideTripsViewModel;
                }
                // Re-pointing slots 0 and 1 at the current objects on each such pass keeps a
                // replaced trips object or list under observation. If guideTrips is null, packages
                // and itemView stay null and are passed to the adapter as null.
                updateRegistration(0, guideTrips);
                if (guideTrips != null) {
                    // read viewModel.guideTripsViewModel.packages
                    packages = guideTrips.packages;
                    // read viewModel.guideTripsViewModel.itemView
                    itemView = guideTrips.itemView;
                }
                updateRegistration(1, packages);
            }
            // Under mask 1284 (1024|256|4), getLanguagesText is read here, and its result is
            // written into nameText further down.
            if ((flags & 1284L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLanguages()
                    languages = viewModel.getLanguagesText();
                }
            }
            // Mask 1540 (1024|512|4) reads getBio, and its result is written into ratingText
            // further down.
            if ((flags & 1540L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAirportPickup()
                    airportPickup = viewModel.getBio();
                }
            }
            if ((flags & 1028L) != 0) {
                ProfileGuideViewModel.ClickHandler clickHandler = null;
                if (viewModel != null) {
                    // read viewModel.clickHandler
                    clickHandler = viewModel.clickHandler;
                }
                // If the model or its handler is null, clickListener stays null and the button's
                // listener is cleared further down. Otherwise the cached instance is pointed at
                // this handler and returned.
                if (clickHandler != null) {
                    // one listener instance is reused across rebinds
                    if (mViewModelClickHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickListener = mViewModelClickHandlerOnClickAndroidViewViewOnClickListener.setValue(clickHandler);
                }
            }
            if ((flags & 1156L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRating()
                    rating = viewModel.getRating();
                }
            }
            if ((flags & 1036L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAvatarUrl()
                    avatarUrl = viewModel.getPhotoUrl();
                }
            }
        }
        if ((flags & 1044L) != 0) {
            TextViewBindingAdapter.setText(this.contactButton, contactButtonText);
            TextViewBindingAdapter.setText(this.contactText, guideName);
        }
        // Fixed resources are applied only on full invalidation. The placeholder avatar set here
        // comes before loadImage in the same pass, so it cannot overwrite a photo loaded by that
        // call.
        if ((flags & 1024L) != 0) {
            mBindingComponent.getOptionBindingAdapter().setButtonColor(this.contactButton, R.color.blue_green);
            ImageViewBindingAdapter.setImageDrawable(this.chatIcon, getDrawableFromResource(this.chatIcon, R.drawable.ic_chat));
            ImageViewBindingAdapter.setImageDrawable(this.planeIcon, getDrawableFromResource(this.planeIcon, R.drawable.ic_plane));
            ImageViewBindingAdapter.setImageDrawable(this.guideAvatar, getDrawableFromResource(this.guideAvatar, R.drawable.avatar_profil));
        }
        if ((flags & 1028L) != 0) {
            this.contactButton.setOnClickListener(clickListener);
        }
        if ((flags & 1156L) != 0) {
            RatingBarBindingAdapter.setRating(this.guideRatingBar, rating);
        }
        if ((flags & 1036L) != 0) {
            // 1036 is 1024|8|4. If the model is null, the adapter still receives a null URL.
            mBindingComponent.getOptionBindingAdapter().loadImage(this.guideAvatar, avatarUrl);
        }
        if ((flags & 1092L) != 0) {
            this.packageCountLayout.setVisibility(ratingCountVisibility);
            TextViewBindingAdapter.setText(this.packageRatingCountText, ratingCountString);
        }
        if ((flags & 1060L) != 0) {
            TextViewBindingAdapter.setText(this.yearsText, yearsString);
            this.yearsText.setVisibility(yearsVisibility);
        }
        if ((flags & 1540L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, airportPickup);
        }
        if ((flags & 1284L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, languages);
        }
        if ((flags & 1031L) != 0) {
            // Sets the pager adapter from the item layout and list read above, with no custom
            // factory and no page titles.
            BindingCollectionAdapters.setAdapter(this.packagesPager, BindingCollectionAdapters.toItemViewArg(itemView), packages, (BindingViewPagerAdapterFactory) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }

    public static FragmentProfileGuideOverviewBinding bind(View view, DataBindingComponent component) {
        // The root must carry this layout's binding tag. Any other tag, or none, throws before any
        // cast.
        if ("layout/fragment_profile_guide_overview_0".equals(view.getTag())) {
            return new FragmentProfileGuideOverviewBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the ClickHandler that setValue last stored. executeBindings installs it
     * on the button only after storing a non-null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel.ClickHandler value;

        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
