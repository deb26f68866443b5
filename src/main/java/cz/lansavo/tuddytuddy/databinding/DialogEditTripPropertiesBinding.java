/*
 * Fills the trip properties dialog from a PackageViewModel in one pass and leaves reading the
 * inputs back to the caller. A set or fully changed view model marks bit 0x1, and invalidateAll
 * marks 0x2. Either bit makes executeBindings read all ten values and rewrite both spinner
 * adapters, both selection listeners and all four inputs together. Selection listeners go through
 * the OptionBindingAdapter from the DataBindingComponent, so a binding built without that
 * component fails in the constructor rather than at the first rebind.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the trip properties dialog. The two spinners list the view model's location names
 * and currency codes and report picks to its selection listeners; the inputs start with the
 * trip's duration, group sizes and price. The caller sets the switch and reads the inputs back.
 */
public class DialogEditTripPropertiesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch and the four input layouts have no expressions; they are found by id into
        // slots 7 to 11, after the root and six tagged views at 0 to 6.
        sViewsWithIds.put(R.id.pricePerPersonSwitch, 7);
        sViewsWithIds.put(R.id.timeInHourLayout, 8);
        sViewsWithIds.put(R.id.groupSizeMinLayout, 9);
        sViewsWithIds.put(R.id.groupSizeMaxLayout, 10);
        sViewsWithIds.put(R.id.priceLayout, 11);
    }
    // views
    public final android.widget.Spinner currencySpinner;
    public final android.support.design.widget.TextInputEditText groupSizeMaxInput;
    public final android.support.design.widget.TextInputLayout groupSizeMaxLayout;
    public final android.support.design.widget.TextInputEditText groupSizeMinInput;
    public final android.support.design.widget.TextInputLayout groupSizeMinLayout;
    public final android.widget.Spinner locationSpinner;
    private final android.widget.ScrollView mboundView0;
    public final android.support.design.widget.TextInputEditText priceInput;
    public final android.support.design.widget.TextInputLayout priceLayout;
    public final android.support.v7.widget.SwitchCompat pricePerPersonSwitch;
    public final android.support.design.widget.TextInputEditText timeInHourInput;
    public final android.support.design.widget.TextInputLayout timeInHourLayout;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.PackageViewModel mViewModel;

    public DialogEditTripPropertiesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fails at construction if no DataBindingComponent was given, since executeBindings calls
        // mBindingComponent.getOptionBindingAdapter() for both spinners.
        ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.currencySpinner = (android.widget.Spinner) bindings[2];
        // Tagged views are cleared of their lookup tags; the id-mapped views are left as they are.
        this.currencySpinner.setTag(null);
        this.groupSizeMaxInput = (android.support.design.widget.TextInputEditText) bindings[5];
        this.groupSizeMaxInput.setTag(null);
        this.groupSizeMaxLayout = (android.support.design.widget.TextInputLayout) bindings[10];
        this.groupSizeMinInput = (android.support.design.widget.TextInputEditText) bindings[4];
        this.groupSizeMinInput.setTag(null);
        this.groupSizeMinLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.locationSpinner = (android.widget.Spinner) bindings[1];
        this.locationSpinner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.priceInput = (android.support.design.widget.TextInputEditText) bindings[6];
        this.priceInput.setTag(null);
        this.priceLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.pricePerPersonSwitch = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.timeInHourInput = (android.support.design.widget.TextInputEditText) bindings[3];
        this.timeInHourInput.setTag(null);
        this.timeInHourLayout = (android.support.design.widget.TextInputLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit, so the first executeBindings fills
                // every view, with null lists and texts if no view model is set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                // Any other id returns false; a viewModel that is not a PackageViewModel fails the
                // cast with a ClassCastException.
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel) {
        // Watches this view model in slot 0, dropping the listener on any earlier one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only a change for all properties triggers a refresh; a notification for one named
            // property returns false and leaves every view as it was.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Bits are read and cleared under the lock, so a change that lands while views are
            // being set leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelLocationNames = null;
        java.util.List<java.lang.String> viewModelCurrencyCodes = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelCurrencyItemView = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelCurrencyDropdownItemView = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelLocationSelectionListener = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelCurrencySelectionListener = null;
        java.lang.String stringValueOfViewModelTimeInHour = null;
        java.lang.String stringValueOfViewModelGroupSizeMin = null;
        java.lang.String stringValueOfViewModelGroupSizeMax = null;
        java.lang.String viewModelPriceLabel = null;
        cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model all ten locals stay null, so the spinners get null lists and
                // listeners and the inputs get null text.
                if (viewModel != null) {
                    // read viewModel.locationNames
                    viewModelLocationNames = viewModel.getLocationNames();
                    // read viewModel.currencyCodes
                    viewModelCurrencyCodes = viewModel.getCurrencyCodes();
                    // read viewModel.currencyItemView
                    viewModelCurrencyItemView = viewModel.currencyItemView;
                    // read viewModel.currencyDropdownItemView
                    viewModelCurrencyDropdownItemView = viewModel.currencyDropdownItemView;
                    // read viewModel.locationSelectionListener
                    viewModelLocationSelectionListener = viewModel.getLocationSelectionListener();
                    // read viewModel.currencySelectionListener
                    viewModelCurrencySelectionListener = viewModel.getCurrencySelectionListener();
                    // read String.valueOf(viewModel.timeInHour)
                    stringValueOfViewModelTimeInHour = java.lang.String.valueOf(viewModel.getTimeInHour());
                    // read String.valueOf(viewModel.groupSizeMin)
                    stringValueOfViewModelGroupSizeMin = java.lang.String.valueOf(viewModel.getGroupSizeMin());
                    // read String.valueOf(viewModel.groupSizeMax)
                    stringValueOfViewModelGroupSizeMax = java.lang.String.valueOf(viewModel.getGroupSizeMax());
                    // read viewModel.priceLabel
                    viewModelPriceLabel = viewModel.getPriceLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.currencySpinner, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelCurrencyItemView), viewModelCurrencyCodes, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null, viewModelCurrencyDropdownItemView, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
            // The currency listener is attached right after the spinner's adapter is replaced,
            // through the component's OptionBindingAdapter.
            this.mBindingComponent.getOptionBindingAdapter().setSpinnerItemSelectedListener(this.currencySpinner, viewModelCurrencySelectionListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupSizeMaxInput, stringValueOfViewModelGroupSizeMax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupSizeMinInput, stringValueOfViewModelGroupSizeMin);
            // The location spinner also gets currencyItemView and currencyDropdownItemView for its
            // rows and dropdown, with the location names as items.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.locationSpinner, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelCurrencyItemView), viewModelLocationNames, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null, viewModelCurrencyDropdownItemView, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
            this.mBindingComponent.getOptionBindingAdapter().setSpinnerItemSelectedListener(this.locationSpinner, viewModelLocationSelectionListener);
            // The price input shows getPriceLabel's text, while the other three inputs show
            // String.valueOf of a getter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, viewModelPriceLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeInHourInput, stringValueOfViewModelTimeInHour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogEditTripPropertiesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is refused with a RuntimeException.
        if (!"layout/dialog_edit_trip_properties_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditTripPropertiesBinding(bindingComponent, view);
    }
}
