/*
 * Binds an ItemPackageViewModel to an editable package card, filling in the title, time text,
 * price, person count and first photo, and setting a card click handler that calls the view
 * model's onEditClick. Field changes reported by the view model reach onFieldChange, which records
 * them as bits in mDirtyFlags. setViewModel and invalidateAll set bits as well and request a
 * rebind. executeBindings takes and clears the bits under the lock, then recomputes and writes
 * only the values whose masks match, so one changed field refreshes only its dependent views.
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

public class ItemPackageEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final TextView personCountText;
    /**
     * One listener instance per binding, created on the first pass with a non-null view model and
     * retargeted on later passes.
     */
    private OnClickListenerImpl mViewModelOnEditClickAndroidViewViewOnClickListener;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x200, the full-rebind bit.
     */
    private long mDirtyFlags = -1;
    private ItemPackageViewModel mViewModel;
    /**
     * Views at binding indexes 1, 2, 4 and 5, which hold the title, the time text, the price text
     * and the photo.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final ImageView mboundView5;

    public ItemPackageEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 6 tagged views by binding index; each cast below throws ClassCastException if
        // the layout places a different view type at that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Requires a binding component that supplies OptionBindingAdapter, which the photo binding
        // calls.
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
        // The first pass runs even without a view model and then shows a 0 to 0 person count and a
        // 0.0 package price with a null currency, while the title and time views are set to null.
        invalidateAll();
    }

    public static ItemPackageEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match item_package_edit exactly; a null or different tag throws.
        if (!"layout/item_package_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageEditBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is contained in every mask in executeBindings, so setting it alone rebinds
            // every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is waiting for executeBindings.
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
            // Only variable 152 is accepted; a value of the wrong type fails the cast, and other
            // ids return false.
            case 152:
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemPackageViewModel ViewModel) {
        // Observation slot 0 ties the view model's change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 appears in every view mask, so swapping the view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so only this case can arrive.
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ItemPackageViewModel ViewModel, int fieldId) {
        // Field id to bit: 0 gives 0x1, 130 gives 0x2 (title), 10 gives 0x4 (time text), 54 and 53
        // give 0x8 and 0x10 (person count), 22, 116 and 126 give 0x40, 0x20 and 0x80 (price), and
        // 71 gives 0x100 (photo). Any other id returns false without setting a bit.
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
            // Copying and zeroing under the lock means bits set during the view writes survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupPersonCountMin = 0;
        String description = null;
        String name = null;
        OnClickListenerImpl editClickListener = null;
        String personCountString = null;
        String currency = null;
        boolean hasPricePerPerson = false;
        int groupPersonCountMax = 0;
        String imageUrl = null;
        String pricePerPersonText = null;
        double pricePerPerson = 0.0;
        ItemPackageViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0x1 to 0x200; with none of them set, no view model value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x219L) != 0) {
                if (viewModel != null) {
                    groupPersonCountMin = viewModel.getGroupSizeMin();
                    groupPersonCountMax = viewModel.getGroupSizeMax();
                }
                // Still formatted with a null view model, using 0 for both bounds; a range of 4 to
                // 10 fills the resource with 4 and 10.
                personCountString = personCountText.getResources()
                        .getString(R.string.package_person_count_content, groupPersonCountMin, groupPersonCountMax);
            }
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                description = viewModel.getTimeInHoursText();
            }
            if ((dirtyFlags & 0x203L) != 0 && viewModel != null) {
                name = viewModel.getTitle();
            }
            // The listener is only retargeted for a non-null view model; otherwise
            // editClickListener stays null and the card's listener is cleared.
            if ((dirtyFlags & 0x201L) != 0 && viewModel != null) {
                OnClickListenerImpl listener;
                if (mViewModelOnEditClickAndroidViewViewOnClickListener == null) {
                    listener = new OnClickListenerImpl();
                    mViewModelOnEditClickAndroidViewViewOnClickListener = listener;
                } else {
                    listener = mViewModelOnEditClickAndroidViewViewOnClickListener;
                }
                editClickListener = listener.setValue(viewModel);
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
                // The per-person branch needs a price above 0.0; for example, 120.0 picks it,
                // while 0.0 falls back to the whole package price.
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
        // These branch bits are set only in the local copy above, and either one needs the
        // currency.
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
            // Read only when the per-person price is zero or less.
            double packagePrice = viewModel != null ? viewModel.getPrice() : 0.0;
            priceText = mboundView4.getResources().getString(R.string.package_price_content, packagePrice, currency);
        } else {
            priceText = null;
        }
        // The per-person text overrides the package text when it was built. If no price bit is
        // set, priceText is null, but the price view is not written then.
        if ((dirtyFlags & 0x2e1L) != 0) {
            if (hasPricePerPerson) {
                priceText = pricePerPersonText;
            }
        } else {
            priceText = null;
        }

        // Each write is guarded by its own mask; field 10 (bit 0x4) matches only 0x205, so only
        // the time text changes.
        if ((dirtyFlags & 0x201L) != 0) {
            this.cardView.setOnClickListener(editClickListener);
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
            // Loaded through the component's OptionBindingAdapter; imageUrl is null when there is
            // no view model.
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
            // A null view model yields no listener, so onClick never runs with a null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model bound at the last pass.
            this.value.onEditClick(arg0);
        }
    }
}
