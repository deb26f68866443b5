/*
 * Binds a search-history row to an ItemSearchHistoryViewModel. The row is a LinearLayout whose
 * visibility depends on the item's id, and a button whose text summarizes the location and dates
 * and whose clicks go to the model. Changes from the registered model set bits in dirtyFlags.
 * executeBindings clears those bits under the lock and derives visibility, text and listener from
 * the bits that were set. Only on a full refresh does it apply a white color through the binding
 * component's OptionBindingAdapter. The constructor requires that component and queues the first
 * bind.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel;

public class ViewLastSearchBinding extends ViewDataBinding {
    private ItemSearchHistoryViewModel viewModel;
    private OnClickListenerImpl clickListener;
    // views
    private final LinearLayout rootLayout;
    private final AppCompatButton contentButton;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no id-only views, so the two tagged views make up the whole map.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 0x1 is a model swap or field 0, 0x2 is field 70, 0x4 is field 91, 0x8 is field 27,
     * 0x10 is field 26 and 0x20 is a full refresh. Bits 0x40 through 0x200 are set only on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    public void setViewModel(ItemSearchHistoryViewModel viewModel) {
        // Local id 0 ties the model's notifications to onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlags((ItemSearchHistoryViewModel) object, fieldId);
            default :
                return false;
        }
    }

    // field ids come from the generated BR class
    private boolean updateDirtyFlags(ItemSearchHistoryViewModel object, int fieldId) {
        // For example, a change to field 91 sets 0x4, which lies only inside mask 0x3d, so the
        // button text is rebuilt while visibility and the listener are skipped. Any id not listed
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
            case 70: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                    return true;
                }
            }
            case 91: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                    return true;
                }
            }
            case 27: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                    return true;
                }
            }
            case 26: {
                synchronized(this) {
                    dirtyFlags |= 0x10;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long viewModelRegisterBus = 0L;
        boolean viewModelNotNull = false;
        java.lang.String viewModelLocationName = null;
        java.lang.String viewModelArrivalDate = null;
        java.lang.String viewModelDepartureDate = null;
        java.lang.String contentText = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;
        int viewModelRegisterBusViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is 0x1, 0x2 and 0x20 combined, so visibility is recomputed on a model swap, a
            // field 70 change or a full refresh.
            if ((dirtyFlags & 0x23L) != 0) {

                    // When the model is null, the id stays 0L, so the row is hidden.
                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelRegisterBus = viewModel.getId();
                    }


                    // read viewModel.id == 0
                    boolean viewModelRegisterBusZero = viewModelRegisterBus == 0L;
                // 0x80 marks a zero id and 0x40 a non-zero one. For example, id 0 sets 0x80 and
                // gives View.GONE, while id 42 sets 0x40 and gives View.VISIBLE.
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelRegisterBusZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.registerBus() == 0 ? View.GONE : View.VISIBLE
                    viewModelRegisterBusViewGONEViewVISIBLE = ((viewModelRegisterBusZero) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::onItemClick)
                        viewModelOnItemClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                    }
            }
            // 0x3d combines every bit except field 70's, so the text does not depend on that
            // field.
            if ((dirtyFlags & 0x3dL) != 0) {

                    // read viewModel != null
                    viewModelNotNull = viewModel != null;
                // 0x200 means a model is present and its fields must be read; 0x100 means there is
                // no model.
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // The format resource receives the location, then the departure date, then the arrival
        // date, in that order.
        if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationName
                        viewModelLocationName = viewModel.getLocationName();
                        // read viewModel.arrivalDate
                        viewModelArrivalDate = viewModel.getArrivalDate();
                        // read viewModel.departureDate
                        viewModelDepartureDate = viewModel.getDepartureDate();
                    }


                        // read @string/item_search_history_content : viewModel.locationName viewModel.departureDate viewModel.arrivalDate
                        contentText = contentButton.getResources().getString(R.string.item_search_history_content, viewModelLocationName, viewModelDepartureDate, viewModelArrivalDate);
        }
        // A missing model gives an empty string. When no text bit is set, the text is not applied,
        // because the setText call below also requires 0x3d.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (!viewModelNotNull) {
                contentText = "";
            }
        }
        else {
            contentText = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.rootLayout.setVisibility(viewModelRegisterBusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener here removes any listener set earlier on the button.
            this.contentButton.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            TextViewBindingAdapter.setText(this.contentButton, contentText);
        }
        // The color is applied only on a full refresh, so model changes do not reapply it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mBindingComponent.getOptionBindingAdapter().applyColor(this.contentButton, R.color.white);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ItemSearchHistoryViewModel value;
        public OnClickListenerImpl setValue(ItemSearchHistoryViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller remove the listener rather than
            // install one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    public static ViewLastSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException.
        if (!"layout/view_last_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLastSearchBinding(bindingComponent, view);
    }
    public ViewLastSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        // Throws if no binding component was given, because executeBindings needs its
        // OptionBindingAdapter.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentButton = (AppCompatButton) bindings[1];
        this.contentButton.setTag(null);
        setRootTag(root);
        // The first bind runs with only 0x20, which lies inside every mask. With no model, the id
        // is treated as 0, so the row is hidden and the text is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh replaces any pending bits, and
                // 0x20 alone still reaches every mask.
                dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a change or a refresh, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 122 :
                setViewModel((ItemSearchHistoryViewModel) variable);
                return true;
        }
        // Variable ids other than 122 are not handled here.
        return false;
    }
}
