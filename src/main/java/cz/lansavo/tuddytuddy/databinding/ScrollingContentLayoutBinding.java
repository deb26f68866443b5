/*
 * Keeps the background of the root scroll view in step with the bound fragment type, using a
 * dirty-flag word that the binding's own lock guards. Bit 0x1 marks a newly set fragment type and
 * bit 0x2 marks a full invalidation. Setters and invalidateAll set bits and schedule a rebind.
 * executeBindings later takes and clears the bits and passes the colour resource to the option
 * binding adapter. Setting the view model changes no bit, so it never causes a rebind.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the scrolling frame that wraps a screen's own layout, which the caller adds into
 * content. The frame takes the fragment type's background; the main view model is only held.
 */
public class ScrollingContentLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content frame takes slot 1 of the mapped views array, and the root scroll view takes
        // slot 0, which is why mapBindings below is asked for two slots.
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    public final android.widget.FrameLayout content;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.MainViewModel mViewModel;
    private cz.lansavo.tuddytuddy.view.fragment.core.FragmentType mFragmentType;

    public ScrollingContentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Fails here, at construction, when no binding component was supplied, because
        // executeBindings later calls getOptionBindingAdapter on it.
        ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.content = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checked, once the
        // views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending 0x1 both
                // collapse to 0x2. That value still passes the 0x3 mask, so the next pass redoes
                // every binding.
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
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.MainViewModel) variable);
                return true;
            case BR.fragmentType :
                setFragmentType((cz.lansavo.tuddytuddy.view.fragment.core.FragmentType) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setFragmentType(cz.lansavo.tuddytuddy.view.fragment.core.FragmentType fragmentType) {
        this.mFragmentType = fragmentType;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this OR makes them 0x3. The
            // pass that follows applies the new background once and leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding itself are told that fragmentType changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.fragmentType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the rest of the
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentTypeBackgroundColorRes = 0;
        cz.lansavo.tuddytuddy.view.fragment.core.FragmentType fragmentType = mFragmentType;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment type leaves the resource at 0, and that 0 is still handed to the
                // adapter.
                if (fragmentType != null) {
                    // read fragmentType.backgroundColorRes
                    fragmentTypeBackgroundColorRes = fragmentType.getBackgroundColorRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getOptionBindingAdapter().setBackgroundResource(this.mboundView0, fragmentTypeBackgroundColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only a view whose plain tag is "layout/scrolling_content_layout_0". Any other tag,
     * including null, throws a RuntimeException that names the tag it found.
     */
    public static ScrollingContentLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/scrolling_content_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScrollingContentLayoutBinding(bindingComponent, view);
    }
}
