/*
 * Holds typed references to the walk-through screen's ViewPager, logo ImageView and
 * InkPageIndicator, found by id, for callers to use directly. Its binding pass only takes and
 * clears the dirty bits under the lock, and the WalkThroughViewModel it accepts is only stored.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class FragmentWalkThroughBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The three views are located by id into slots 1 to 3; slot 0 is the tagged root
        // FrameLayout.
        viewsWithIds.put(R.id.viewPager, 1);
        viewsWithIds.put(R.id.logo, 2);
        viewsWithIds.put(R.id.indicator, 3);
    }
    public final com.pixelcan.inkpageindicator.InkPageIndicator pageIndicator;
    public final android.widget.ImageView logoImageView;
    public final android.support.v4.view.ViewPager viewPager;
    // views
    private final android.widget.FrameLayout rootFrameLayout;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public FragmentWalkThroughBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Uses four slots: the root plus the three views in viewsWithIds. Only the root's tag is
        // cleared, because the others are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.pageIndicator = (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[3];
        this.logoImageView = (android.widget.ImageView) bindings[2];
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so hasPendingBindings returns true until the next executeBindings
                // clears it.
                dirtyFlags = 0x2L;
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
            // Only variable id 152 is accepted; any other id returns false.
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel ViewModel) {
        // Stores the reference only; nothing is marked dirty here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel ViewModel, int fieldId) {
        // Field id 0 is the only id that sets a bit; every other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits under the lock, which makes hasPendingBindings return false
        // again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentWalkThroughBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other tag, including none, throws.
        if (!"layout/fragment_walk_through_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalkThroughBinding(bindingComponent, view);
    }
}
