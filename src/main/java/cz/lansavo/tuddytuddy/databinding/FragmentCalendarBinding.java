/*
 * Binds a calendar screen whose layout holds a FrameLayout container, keeping a reference to a
 * CalendarViewModel. No view reads from the model. executeBindings only takes and clears the
 * pending bits, so a pass leaves the views as inflated. Callers reach the FrameLayout through the
 * public calendarLayout field.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class FragmentCalendarBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so it is located by id and placed in slot 1,
        // after the root LinearLayout in slot 0.
        viewsWithIds.put(R.id.calendar, 1);
    }
    // views
    public final android.widget.FrameLayout calendarLayout;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel mViewModel;
    /**
     * Bit 0x1 is set by a model field change and bit 0x2 by a full rebind. The field starts at -1,
     * so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCalendarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // A count of 2 matches the two slots cast below: slot 0 is the root and slot 1 is the
        // container.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.calendarLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial -1, and the pass that requestRebind schedules
                // then resets the bits to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel viewModel) {
        // The setter only stores the reference. It does not register an observer, set a dirty bit
        // or request a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true. Any other field id returns false and schedules
            // nothing.
            case 0: {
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
            // Zeroing the bits here is the whole pass, after which hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentCalendarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding a view hierarchy whose root tag differs from this exact string throws a
        // RuntimeException instead.
        if (!"layout/fragment_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCalendarBinding(bindingComponent, view);
    }
}
