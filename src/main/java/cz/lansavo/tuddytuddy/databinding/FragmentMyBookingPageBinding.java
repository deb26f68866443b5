/*
 * Holds the views of the booking page: a root LinearLayout, an empty-state TextView and a
 * RecyclerView, with the last two exposed as public fields. It keeps the usual dirty-flag
 * bookkeeping, but executeBindings only clears the flags and writes to no view. setViewModel only
 * stores the reference, so filling the list and showing the empty state fall to code that uses the
 * public fields.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel;

public class FragmentMyBookingPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding indexes, so empty_state and rv_booking are located by id rather
     * than by tag.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.empty_state, 1);
        viewsWithIds.put(R.id.rv_booking, 2);
    }

    public final android.widget.TextView emptyStateText;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView bookingList;
    private MyBookingPageViewModel viewModel;
    private long dirtyFlags = -1L;

    public FragmentMyBookingPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three views: index 0 is the tagged root, and 1 and 2 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.emptyStateText = (android.widget.TextView) bindings[1];
        // Only the tagged root gets setTag(null); the two views found by id are left as they are.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookingList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which executeBindings clears without reading.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 152: // viewModel
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel ViewModel) {
        // Only stores the reference; no observation, dirty bit or rebind request follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets the flag, which keeps hasPendingBindings true until the next pass
                    // clears it.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound here, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    public static FragmentMyBookingPageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or the call throws with the tag it found.
        if (!"layout/fragment_my_booking_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBookingPageBinding(bindingComponent, view);
    }
}
