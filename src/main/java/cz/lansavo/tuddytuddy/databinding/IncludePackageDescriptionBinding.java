/*
 * Fills a package summary from a PackageViewModel: title, duration, group-size range and price.
 * setViewModel and the view model's property callbacks OR bits into the shared dirtyFlags under
 * the lock. executeBindings takes and clears those bits and rewrites only the texts whose mask
 * overlaps them. The price line shows the per-person price when it is above zero and the
 * whole-package price otherwise; the currency code is read only when one of those texts is built.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class IncludePackageDescriptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // extraTextView is found by id into slot 5; it is not tagged, and no binding here writes
        // to it.
        viewsWithIds.put(R.id.textView4, 5);
    }
    public final android.widget.TextView extraTextView;
    public final android.widget.TextView priceTextView;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleTextView;
    private final android.widget.TextView durationTextView;
    private final android.widget.TextView personCountTextView;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public IncludePackageDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.durationTextView = (android.widget.TextView) bindings[2];
        this.durationTextView.setTag(null);
        this.personCountTextView = (android.widget.TextView) bindings[3];
        this.personCountTextView.setTag(null);
        this.extraTextView = (android.widget.TextView) bindings[5];
        this.priceTextView = (android.widget.TextView) bindings[4];
        this.priceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in each of the masks 0x1ff, 0x119, 0x105, 0x103 and 0x1e1, so this
                // one bit refreshes every bound text.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel ViewModel) {
        // Observes the view model as object 0 so its property callbacks come back through
        // onFieldChange. Bit 0x1 lies in every mask, so a new or null view model rewrites all four
        // texts.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel ViewModel, int fieldId) {
        // Gives each of the eight known property ids its own bit; unknown ids return false. For
        // example, id 54 sets 0x8, which lies only in 0x119, so only the person-count text is
        // rebuilt.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 129: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 116: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 115: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for a null view model: zero counts and prices, and a null title and
        // currency.
        java.lang.String viewModelTitle = null;
        double viewModelPersonPrice = 0;
        java.lang.String priceText = null;
        java.lang.String personPriceText = null;
        java.lang.String durationText = null;
        cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel = this.viewModel;
        java.lang.String viewModelCurrency = null;
        int viewModelMaxPersonCount = 0;
        boolean viewModelPersonPriceGreaterThanZero = false;
        int viewModelMinPersonCount = 0;
        java.lang.String personCountText = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x119L) != 0) {
                if (viewModel != null) {
                    viewModelMinPersonCount = viewModel.getGroupSizeMin();
                    viewModelMaxPersonCount = viewModel.getGroupSizeMax();
                }
                // Formats the minimum and maximum into package_person_count_content; a null view
                // model gives 0 and 0.
                personCountText = personCountTextView.getResources().getString(R.string.package_person_count_content, viewModelMinPersonCount, viewModelMaxPersonCount);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // String.format uses the default locale, so the decimal separator follows it. For
                // example, 1.75 hours rounds to "1.8 h" with a dot separator, and a null view
                // model gives "0.0 h".
                durationText = java.lang.String.format("%.1f h", viewModel != null ? viewModel.getTimeInHour() : 0.0);
            }
            if ((dirtyFlags & 0x103L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x1e1L) != 0) {
                if (viewModel != null) {
                    viewModelPersonPrice = viewModel.getPricePerPerson();
                }
                // Only a strictly positive per-person price counts; 0 or a negative value falls
                // back to the package price. For example, 12.5 sets 0x400 and 0 sets 0x200.
                viewModelPersonPriceGreaterThanZero = (viewModelPersonPrice) > (0);
                if ((dirtyFlags & 0x1e1L) != 0) {
                    if (viewModelPersonPriceGreaterThanZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // 0x400: price per person, 0x200: price of the whole package
        if ((dirtyFlags & 0x600L) != 0) {
            if (viewModel != null) {
                // The currency is read once for either price text, since 0x600 matches both 0x200
                // and 0x400.
                viewModelCurrency = viewModel.getCurrencyCode();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                personPriceText = priceTextView.getResources().getString(R.string.person_price_content, viewModelPersonPrice, viewModelCurrency);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            double viewModelPackagePrice = viewModel != null ? viewModel.getPrice() : 0.0;
            // package_price_content receives the whole price and the currency read above, which
            // was fetched because 0x200 lies inside 0x600.
            priceText = priceTextView.getResources().getString(R.string.package_price_content, viewModelPackagePrice, viewModelCurrency);
        }
        if ((dirtyFlags & 0x1e1L) != 0) {
            // When the per-person price is positive, its text replaces the package text; otherwise
            // priceText stays the package text built above.
            if (viewModelPersonPriceGreaterThanZero) {
                priceText = personPriceText;
            }
        } else {
            // Nothing price-related is pending, so priceText is not written below and this null is
            // never applied.
            priceText = null;
        }

        if ((dirtyFlags & 0x103L) != 0) {
            // A null title, as from a null view model, leaves the TextView empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, durationText);
        }
        if ((dirtyFlags & 0x1e1L) != 0) {
            // Written under the same 0x1e1 mask that chose priceText, so the chosen format always
            // reaches the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceText);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personCountTextView, personCountText);
        }
    }

    public static IncludePackageDescriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other tag, including none, throws
        // before construction.
        if (!"layout/include_package_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePackageDescriptionBinding(bindingComponent, view);
    }
}
