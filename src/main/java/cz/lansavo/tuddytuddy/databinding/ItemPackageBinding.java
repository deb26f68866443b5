/*
 * Binds an ItemPackageViewModel to a package card, filling in the title, time text, price, person
 * count and first photo, and setting a click handler on the card. Property changes that the view
 * model reports reach onFieldChange, which turns each field id into one bit of mDirtyFlags and
 * returns true. setViewModel and invalidateAll also set bits and then request a rebind.
 * executeBindings takes and clears the bits under the lock, reads from the view model only the
 * values whose bits are set, and writes each value only to the views that depend on it.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel;

public class ItemPackageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final TextView personCountText;
    /**
     * Reused across passes so the card keeps one listener object; it is created lazily on the
     * first pass that has a non-null view model.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * Pending-work bits; -1 only until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;
    private ItemPackageViewModel mViewModel;
    /**
     * Views at binding indexes 1, 2, 4 and 5, which receive the title, the time text, the price
     * text and the photo.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final ImageView mboundView5;

    public ItemPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the 6 tagged views of the layout into an array indexed by binding index; the
        // casts below throw ClassCastException if the layout puts another view type at an index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fails at construction if the binding component cannot supply the OptionBindingAdapter
        // that executeBindings uses to load the photo.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.personCountText = (TextView) bindings[3];
        this.personCountText.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before a view model is set; with a null view model that
        // pass shows a 0 to 0 person count, a package price of 0.0 with a null currency, and
        // clears the title and the time text.
        invalidateAll();
    }

    public static ItemPackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from the item_package layout carries this tag; any other tag,
        // including null, throws.
        if (!"layout/item_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because 0x200 alone is enough: every mask
            // tested in executeBindings contains it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass of executeBindings has cleared the bits, and
            // again after any later change.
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
            // 152 is the only variable id handled here; the cast throws ClassCastException for a
            // value of another type, and any other id is reported as not set.
            case 152:
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemPackageViewModel ViewModel) {
        // Registers the view model in local slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every view mask, so a new view model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable; its field id is decoded below.
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ItemPackageViewModel ViewModel, int fieldId) {
        // Each known field id sets one bit and reports the change as handled: 0 sets 0x1 (whole
        // view model), 130 sets 0x2 (title), 10 sets 0x4 (time text), 54 and 53 set 0x8 and 0x10
        // (person count), 22, 116 and 126 set 0x40, 0x20 and 0x80 (price), and 71 sets 0x100
        // (photo). Unknown ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 10: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 71: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 116: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 126: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 130: {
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being written leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupPersonCountMin = 0;
        String description = null;
        String name = null;
        String personCountString = null;
        String currency = null;
        boolean hasPricePerPerson = false;
        OnClickListenerImpl itemClickListener = null;
        int groupPersonCountMax = 0;
        String imageUrl = null;
        String pricePerPersonText = null;
        double pricePerPerson = 0.0;
        ItemPackageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x219L) != 0) {
                if (viewModel != null) {
                    groupPersonCountMin = viewModel.getGroupSizeMin();
                    groupPersonCountMax = viewModel.getGroupSizeMax();
                }
                // Formatted even with a null view model, then with 0 for both bounds; for example,
                // min 2 and max 6 fill the resource with 2 and 6.
                personCountString = personCountText.getResources()
                        .getString(R.string.package_person_count_content, groupPersonCountMin, groupPersonCountMax);
            }
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                description = viewModel.getTimeInHoursText();
            }
            if ((dirtyFlags & 0x203L) != 0 && viewModel != null) {
                name = viewModel.getTitle();
            }
            // With a null view model no listener is built, itemClickListener stays null, and the
            // card's click listener is cleared below.
            if ((dirtyFlags & 0x201L) != 0 && viewModel != null) {
                OnClickListenerImpl listener;
                if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                    listener = new OnClickListenerImpl();
                    mViewModelOnItemClickAndroidViewViewOnClickListener = listener;
                } else {
                    listener = mViewModelOnItemClickAndroidViewViewOnClickListener;
                }
                itemClickListener = listener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                imageUrl = viewModel.getFirstPhotoUrl();
            }
            if ((dirtyFlags & 0x2e1L) != 0) {
                if (viewModel != null) {
                    pricePerPerson = viewModel.getPricePerPerson();
                } else {
                    pricePerPerson = 0.0;
                }
                // Only a strictly positive per-person price counts; for example, 250.0 selects the
                // per-person text, while 0.0 or a negative value selects the whole package price.
                hasPricePerPerson = pricePerPerson > 0.0;
                if ((dirtyFlags & 0x2e1L) != 0) {
                    // choose which price text has to be computed below
                    if (hasPricePerPerson) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Both price formats need the currency, so it is read when either branch bit was set
        // above; those two bits exist only in the local copy, never in mDirtyFlags.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (viewModel != null) {
                currency = viewModel.getCurrencyName();
            } else {
                currency = null;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                pricePerPersonText = mboundView4.getResources()
                        .getString(R.string.person_price_content, pricePerPerson, currency);
            }
        }
        String priceText;
        if ((dirtyFlags & 0x400L) != 0) {
            // The whole package price is read only on this branch, where the per-person price is
            // zero or less.
            double packagePrice = viewModel != null ? viewModel.getPrice() : 0.0;
            priceText = mboundView4.getResources().getString(R.string.package_price_content, packagePrice, currency);
        } else {
            priceText = null;
        }
        // When the per-person text was built, it replaces the package text. Without a price bit,
        // priceText is null, but mboundView4 is then left untouched.
        if ((dirtyFlags & 0x2e1L) != 0) {
            if (hasPricePerPerson) {
                priceText = pricePerPersonText;
            }
        } else {
            priceText = null;
        }

        // Each view is written only for its own mask; for example, field 71 sets bit 0x100, which
        // matches only 0x301, so only the photo reloads.
        if ((dirtyFlags & 0x201L) != 0) {
            this.cardView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0x2e1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mBindingComponent.getOptionBindingAdapter().loadImage(this.mboundView5, imageUrl);
        }
        if ((dirtyFlags & 0x219L) != 0) {
            TextViewBindingAdapter.setText(this.personCountText, personCountString);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel value;

        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the card gets no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model bound at the last pass.
            this.value.onItemClick(arg0);
        }
    }
}
