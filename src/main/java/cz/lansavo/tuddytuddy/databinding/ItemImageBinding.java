/*
 * Fills one image cell whose ImageView gets both a drawable and an image loaded from a URL, both
 * taken from an ItemImageViewModel. The view model is observed through slot 0, and
 * onViewModelChanged turns its property ids into dirty bits. executeBindings rereads and applies
 * only the values whose bits are set, applying the drawable before the URL load.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel;

public class ItemImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    // variables
    private ItemImageViewModel viewModel;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // loadImage is reached through the component's OptionBindingAdapter, so the component is
        // checked at construction.
        this.ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.image = (android.widget.ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It is present in both the 0xb and 0xd masks, so the
            // drawable and the URL are both applied on the first rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemImageViewModel viewModel) {
        // Slot 0 is the localFieldId that onFieldChange dispatches on; bit 0x1 then makes both
        // values be reread.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ItemImageViewModel viewModel, int fieldId) {
        // Property 38 sets 0x2, which the 0xb mask reads back as the drawable. Property 74 sets
        // 0x4, which the 0xd mask reads back as thumbnailUrl. Property 0 means every property
        // changed and sets 0x1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 74: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShortcutText = null;
        android.graphics.drawable.Drawable viewModelDrawable = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: only property 74 changed, so dirtyFlags is 0x4. 0x4 & 0xd is nonzero
                // and the URL is reread, while 0x4 & 0xb is 0 and the drawable is left alone.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.thumbnailUrl
                    viewModelShortcutText = viewModel.getThumbnailUrl();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.getDrawable();
                }
        }
        // On a full or view-model rebind the drawable is set first and the URL load follows, so
        // the load call is the last to act on the ImageView.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mBindingComponent.getOptionBindingAdapter().loadImage(this.image, viewModelShortcutText);
        }
    }

    // binds an inflated layout, checking that the root view carries the expected layout tag
    public static ItemImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
