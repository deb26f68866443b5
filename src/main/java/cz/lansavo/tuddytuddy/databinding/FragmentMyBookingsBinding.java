/*
 * Wraps a layout whose only view is a root ViewPager, exposed as a public field. The dirty-flag
 * methods follow the usual pattern, yet executeBindings only clears the flags and setViewModel
 * only stores the MyBookingsViewModel, so paging content is set up by whatever holds viewPager.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel;

public class FragmentMyBookingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    public final android.support.v4.view.ViewPager viewPager;
    private MyBookingsViewModel viewModel;
    private long dirtyFlags = -1L;

    public FragmentMyBookingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One view, the tagged root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[0];
        // Clears the root's binding tag once the view is captured.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2 and schedules a pass.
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
            // Any other id returns false.
            case 152: // viewModel
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel ViewModel) {
        // Stores the view model without observing it or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0, a change of all properties, sets 0x1; other ids return false.
            case 0: {
                synchronized (this) {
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
            // The pass binds nothing; it only resets the flags, so hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
    public static FragmentMyBookingsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or the call throws with the tag it found.
        if (!"layout/fragment_my_bookings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBookingsBinding(bindingComponent, view);
    }
}
