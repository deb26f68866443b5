/*
 * Binds a search-history card to an ItemSearchHistoryViewModel. The location name goes to
 * titleText, the departure date to dateText and the arrival date to subtitleText, and a tap on the
 * card calls the view model's onItemClick. setViewModel and the view model's change callbacks set
 * bits in mDirtyFlags: 0x1 for the whole model, 0x2 for location, 0x4 for departure, 0x8 for
 * arrival and 0x10 for a full refresh. executeBindings then calls only the getters those bits
 * select. All four views are located by binding tags, so sViewsWithIds is null.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

public class ItemSearchHistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView titleText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView subtitleText;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel viewModel;
    private OnClickListenerImpl onClickListener;

    public ItemSearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: the root card at 0 and the three text views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills all three texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so it alone forces every view
                // to update.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 152 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel viewModel) {
        // Observes the new view model in slot 0 so that its property changes reach
        // onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is part of every mask, so all getters are called again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel viewModel, int fieldId) {
        // Maps each field id to a single bit. For example, field 27 sets 0x4, which only the 0x15
        // test includes, so the next pass refreshes dateText alone. Unknown ids return false and
        // trigger nothing.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // arrival date
            case 26: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // departure date
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // location name
            case 91: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departureDate = null;
        java.lang.String arrivalDate = null;
        java.lang.String locationName = null;
        OnClickListenerImpl viewModelOnItemClick = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel viewModel = this.viewModel;

        // With a null view model every text is bound to null and the card gets no click listener.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                // read viewModel.departureDate
                departureDate = viewModel.getDepartureDate();
            }
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                // read viewModel.arrivalDate
                arrivalDate = viewModel.getArrivalDate();
            }
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                // read viewModel.locationName
                locationName = viewModel.getLocationName();
            }
            // The single listener is retargeted instead of recreated; setValue returns null when
            // there is no view model.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // read viewModel::onItemClick
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                viewModelOnItemClick = onClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.cardView.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, locationName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, departureDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, arrivalDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel value;
        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel value) {
            // Returns null for a null target, so setOnClickListener then removes the card's
            // listener. onClick forwards the tapped view to onItemClick.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1;
    public static ItemSearchHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/item_search_history_0" is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
    }

}
