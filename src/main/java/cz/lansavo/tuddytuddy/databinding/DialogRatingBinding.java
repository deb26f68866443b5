/*
 * Binds one ItemBookingViewModel to a dialog layout and copies the model's trip title into the
 * text view. Setting the model, or a whole-object change notification from it, marks the binding
 * dirty, and the next executeBindings pass writes the title. Dirty state is kept in mDirtyFlags:
 * bit 0x1 means the model changed and bit 0x2 means everything must be redrawn. The flags are
 * changed only under the instance lock and are cleared at the start of each pass. The rating bar
 * is only looked up and exposed; nothing here writes to it.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the rating dialog: the booked trip's title above the rating bar that the caller
 * reads when the dialog is confirmed.
 */
public class DialogRatingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The rating bar has an id rather than a binding tag, so mapBindings finds it through this
        // table and stores it in slot 2.
        sViewsWithIds.put(R.id.ratingBar, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.RatingBar ratingBar;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel mViewModel;

    public DialogRatingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        // Walks the inflated tree into a three-slot array: slots 0 and 1 come from binding tags,
        // slot 2 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been captured; the root's tag is reset
        // separately by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[2];
        setRootTag(root);
        // Replaces the all-ones starting value with only the redraw bit, so the first pass still
        // writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel) variable);
                return true;
        }
        // Any other variable id is refused with false, which tells the caller the variable does
        // not belong to this layout.
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel viewModel) {
        // Moves the change listener from the previous model to this one, or drops it for null,
        // before the field is stored. Later notifications then reach onFieldChange with local id
        // 0.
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
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the title dirty. A notification for a single named
     * property returns false and leaves the text unchanged until the next full change or
     * setViewModel.
     */
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel viewModel, int fieldId) {
        switch (fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets fresh bits and schedules another pass, so it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTripTitle = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the model bit and the redraw bit. With a null model the title stays
        // null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tripTitle
                    viewModelTripTitle = viewModel.getTripTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTripTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogRatingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag; any other view fails with a
        // RuntimeException that names the tag it had.
        if (!"layout/dialog_rating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRatingBinding(bindingComponent, view);
    }
}
