/*
 * Binds a dashboard layout whose root is a single RecyclerView, exposed as dashboardList, and
 * keeps a DashboardViewModel reference. sViewsWithIds is null, so mapBindings is asked for one
 * slot, and the root fills slot 0. The dirty mask starts fully set, invalidateAll sets bit 0x2,
 * and a field id 0 notification sets bit 0x1. executeBindings only clears the mask. setViewModel
 * stores the reference without observing it, so no view here is updated from the view model.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel;

public class FragmentDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView dashboardList;
    private DashboardViewModel viewModel;
    private long dirtyFlags = -1L;

    public FragmentDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        this.dashboardList = ((RecyclerView) (bindings[0]));
        // Clears the binding tag on the root list once it is held in a field.
        this.dashboardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll replaces the whole mask with 0x2, and executeBindings clears it again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 152 is the only one accepted; any other id returns false.
        if (152 == variableId) {
            setViewModel(((cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
            // Clears the pending state; the copy is not read further.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the dashboard layout's marker tag is accepted; any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardBinding(bindingComponent, view);
    }
}
