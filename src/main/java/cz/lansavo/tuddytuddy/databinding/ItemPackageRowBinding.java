/*
 * Binds a PackageRowItemViewModel to a package row card, covering the cover photo, guide avatar,
 * price, title, trip time, person count and rating. It also sets a ribbon image that is shown only
 * when isNotExternal returns false, and a card click handler. Field changes that the view model
 * reports become bits in mDirtyFlags through onFieldChange. setViewModel and invalidateAll also
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock, reads
 * only the values whose masks match, and writes them to the dependent views. Only a full rebind
 * (bit 0x800) also resets the avatar to its default drawable.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix;
import cz.lansavo.tuddytuddy.viewmodel.PackageRowItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPackageRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView avatarImage;
    public final CardView cardView;
    public final RatingBarVectorFix ratingBar;
    public final ImageView ribbonImage;
    /**
     * One listener per binding, created lazily on the first pass with a non-null view model and
     * retargeted afterwards.
     */
    private OnClickListenerImpl mViewModelOnPackageClickAndroidViewViewOnClickListener;
    /**
     * -1 until the constructor's invalidateAll; afterwards 0x800 marks a full rebind and appears
     * in every view mask of executeBindings.
     */
    private long mDirtyFlags = -1;
    private PackageRowItemViewModel mViewModel;
    /**
     * Views at binding indexes 1 and 4 to 7, which receive the cover photo, price, title, trip
     * time and person count.
     */
    private final ImageView mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    public ItemPackageRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 9 tagged views by binding index; a view of another type at an index makes its
        // cast throw.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // executeBindings calls loadImage and loadAvatar on this adapter, so the component must
        // provide it.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.ratingBar = (RatingBarVectorFix) bindings[8];
        this.ratingBar.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ribbonImage = (ImageView) bindings[3];
        this.ribbonImage.setTag(null);
        setRootTag(root);
        // With no view model yet, this first pass shows a 0 to 0 person count, a hidden ribbon, a
        // price built from two nulls, 0.0 trip hours, a zero rating and the default avatar.
        invalidateAll();
    }

    public static ItemPackageRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from item_package_row carry this exact tag; anything else, including
        // null, throws.
        if (!"layout/item_package_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageRowBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x800, which every mask includes.
            mDirtyFlags = 0x800L;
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
            case 152:
                // Variable 152 is the only id handled; a value of another type fails the cast.
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageRowItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PackageRowItemViewModel ViewModel) {
        // Slot 0 links the view model's change notifications to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every view mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable.
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageRowItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PackageRowItemViewModel ViewModel, int fieldId) {
        // Field id to bit: 0 gives 0x1, 134 gives 0x2 (photo), 11 gives 0x4 (avatar), 151 gives
        // 0x8 (ribbon), 141 and 22 give 0x10 and 0x20 (price), 130 gives 0x40 (title), 139 gives
        // 0x80 (trip time), 133 and 132 give 0x100 and 0x200 (person count), and 117 gives 0x400
        // (rating). Unknown ids return false and leave the bits alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 117: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 130: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 132: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 133: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 134: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 139: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 141: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 151: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set during the writes below for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupPersonCountMax = 0;
        String name = null;
        int groupPersonCountMin = 0;
        String imageUrl = null;
        int ribbonVisibility = 0;
        String personCountText = null;
        PackageRowItemViewModel viewModel = mViewModel;
        String avatarUrl;
        String tripTimeText;
        OnClickListenerImpl packageClickListener;
        String priceText;
        float rating;

        // 0xfff covers every stored bit; when none is set, the else branch nulls every local and
        // no view is written.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xb01L) != 0) {
                if (viewModel != null) {
                    groupPersonCountMax = viewModel.getMaxGroupSize();
                    groupPersonCountMin = viewModel.getMinGroupSize();
                }
                // Formatted even with a null view model, then with 0 for both bounds; for example,
                // min 3 and max 8 fill the resource with 3 and 8.
                personCountText = mboundView7.getResources()
                        .getString(R.string.package_person_count_content, groupPersonCountMin, groupPersonCountMax);
            }
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                name = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x809L) != 0) {
                boolean externalPackage;
                if (viewModel != null) {
                    // A null view model counts as not external, so the ribbon is hidden.
                    externalPackage = !viewModel.isNotExternal();
                } else {
                    externalPackage = false;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    if (externalPackage) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden ribbon takes no layout space.
                ribbonVisibility = externalPackage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x831L) != 0) {
                String currency;
                String price;
                if (viewModel != null) {
                    currency = viewModel.getCurrencyCode();
                    price = viewModel.getPriceText();
                } else {
                    price = null;
                    currency = null;
                }
                // Formatted even when both values are null, as after a null view model; the
                // resource then receives two null arguments.
                priceText = mboundView4.getResources().getString(R.string.universal_price, price, currency);
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                imageUrl = viewModel.getPhotoUrl();
            }
            // 0.0F whenever the rating mask is clear or the view model is null, so a null view
            // model resets the bar.
            if ((dirtyFlags & 0xc01L) != 0 && viewModel != null) {
                rating = viewModel.getRating();
            } else {
                rating = 0.0F;
            }
            // Without a view model no listener is built, and the card's click listener is cleared
            // below.
            if ((dirtyFlags & 0x801L) != 0 && viewModel != null) {
                OnClickListenerImpl listener;
                if (mViewModelOnPackageClickAndroidViewViewOnClickListener == null) {
                    listener = new OnClickListenerImpl();
                    mViewModelOnPackageClickAndroidViewViewOnClickListener = listener;
                } else {
                    listener = mViewModelOnPackageClickAndroidViewViewOnClickListener;
                }
                packageClickListener = listener.setValue(viewModel);
            } else {
                packageClickListener = null;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // A null view model gives 0.0 hours, which is still formatted into the trip-time
                // text.
                double tripTimeInHours = viewModel != null ? viewModel.getTimeInHours() : 0.0;
                tripTimeText = mboundView6.getResources()
                        .getString(R.string.package_trip_time_in_hour, tripTimeInHours);
            } else {
                tripTimeText = null;
            }
            if ((dirtyFlags & 0x805L) != 0 && viewModel != null) {
                avatarUrl = viewModel.getGuideProfilePhotoUrl();
            } else {
                avatarUrl = null;
            }
        } else {
            avatarUrl = null;
            packageClickListener = null;
            priceText = null;
            rating = 0.0F;
            personCountText = null;
            ribbonVisibility = 0;
            imageUrl = null;
            tripTimeText = null;
            name = null;
        }

        // Only a full rebind resets the avatar to the bundled drawable, and this happens before
        // loadAvatar is called below, so the default is in place when loading starts.
        if ((dirtyFlags & 0x800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage,
                    getDrawableFromResource(this.avatarImage, R.drawable.avatar_profil));
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Runs for field 11, a new view model or a full rebind; avatarUrl is null without a
            // view model.
            this.mBindingComponent.getOptionBindingAdapter().loadAvatar(this.avatarImage, avatarUrl);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.cardView.setOnClickListener(packageClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            this.mBindingComponent.getOptionBindingAdapter().loadImage(this.mboundView1, imageUrl);
        }
        // Field 141 or 22 reformats the price, combining the price text with the currency code.
        if ((dirtyFlags & 0x831L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, name);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, tripTimeText);
        }
        if ((dirtyFlags & 0xb01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, personCountText);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // Visibility changes only for field 151, a new view model or a full rebind, which
            // together make up mask 0x809.
            this.ribbonImage.setVisibility(ribbonVisibility);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cz.lansavo.tuddytuddy.viewmodel.PackageRowItemViewModel value;

        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.PackageRowItemViewModel value) {
            this.value = value;
            // A null view model returns no listener, so onClick never reaches a null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model bound at the last pass.
            this.value.onPackageClick(arg0);
        }
    }
}
