/*
 * Connects an AddNewsViewModel to a spinner. The model supplies the list of location names, the
 * layouts for the closed item and the dropdown items, and an item-selected listener. Bits in
 * mDirtyFlags: 0x1 for a set or fully changed model, 0x2 for a locationNames change, 0x4 for a
 * redraw. A locationNames change rebuilds the spinner adapter but keeps the current selection
 * listener, while a new model or a redraw rebuilds both. The two text inputs are only exposed.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the add-news screen. The spinner lists the view model's location names (property
 * locationNames) and reports picks to its item selected listener; the caller reads the title and
 * content inputs.
 */
public class FragmentAddNewsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both inputs are found by id in slots 2 and 3 and keep their tags; the spinner in slot 1
        // comes from a binding tag.
        sViewsWithIds.put(R.id.titleInput, 2);
        sViewsWithIds.put(R.id.contentInput, 3);
    }
    // views
    public final android.widget.EditText contentInput;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Spinner spinner;
    public final android.widget.EditText titleInput;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel mViewModel;

    public FragmentAddNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Throws at construction if no DataBindingComponent was given, because executeBindings
        // takes the spinner listener adapter from it.
        ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.contentInput = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[1];
        this.spinner.setTag(null);
        this.titleInput = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the redraw bit is set here, and it passes both masks in executeBindings, so
                // the first pass fills the adapter and attaches the listener.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case BR.viewModel :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel viewModel) {
        // Moves the change listener to the new model before storing it, so a locationNames
        // notification from it sets bit 0x2.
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
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // A locationNames notification sets its own bit, which passes the 0x7 mask but not the
            // 0x5 mask.
            case BR.locationNames: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelLocationNames = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelDropdownItemView = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelCreateItemSelectedListener = null;
        cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x5 leaves out the locationNames bit, so createItemSelectedListener is called
            // only when the model is set, fully changed or redrawn. A list change keeps the
            // listener that is already on the spinner.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createItemSelectedListener()
                        viewModelCreateItemSelectedListener = viewModel.createItemSelectedListener();
                    }
            }
            // All three adapter inputs are read together whenever any of the three bits is set,
            // even though only the list has its own bit.
            if (viewModel != null) {
                // read viewModel.itemView
                viewModelItemView = viewModel.getItemView();
                // read viewModel.dropdownItemView
                viewModelDropdownItemView = viewModel.getDropdownItemView();
                // read viewModel.locationNames
                viewModelLocationNames = viewModel.getLocationNames();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mBindingComponent.getOptionBindingAdapter().setSpinnerItemSelectedListener(this.spinner, viewModelCreateItemSelectedListener);
        }
        // Passes null for the factory, the item ids and the enabled-state callbacks; only the two
        // item layouts and the list come from the model. With a null model all three are null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.spinner, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelLocationNames, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null, viewModelDropdownItemView, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentAddNewsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view raises a RuntimeException that
        // names its tag.
        if (!"layout/fragment_add_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddNewsBinding(bindingComponent, view);
    }
}
