/*
 * Connects the walk-through page layout (root layout, image, title and button) to a
 * WalkThroughPageViewModel. Setting the view model, or a change in one of its observed properties,
 * sets bits in dirtyFlags and requests a rebind. executeBindings then copies those bits and
 * updates only the views whose masks match. invalidateAll marks a full refresh, which also applies
 * the button tint.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.WalkThroughPageViewModel;

public class ItemPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public final AppCompatButton nextButton;
    public final ImageView pageImage;
    /**
     * Pending work: bit 1 means a new view model or all of its properties changed, bits 2/4/8 are
     * single-property changes and bit 16 is a full invalidate. It is read and written only while
     * synchronized on this.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView pageTitle;
    private WalkThroughPageViewModel viewModel;
    private ItemPageBinding.OnClickListenerImpl clickListener;

    public ItemPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 3 come from the layout's binding tags, and the casts below rely on that
        // order: 0 root, 1 image, 2 title, 3 button.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        // Checks up front that a binding component was supplied, since executeBindings reaches
        // OptionBindingAdapter through it for the tint and the image.
        this.ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.nextButton = (AppCompatButton) bindings[3];
        this.nextButton.setTag(null);
        this.pageImage = (ImageView) bindings[1];
        this.pageImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageTitle = (TextView) bindings[2];
        this.pageTitle.setTag(null);
        this.setRootTag(root);
        // Ends with a full invalidate so the first executeBindings fills every view.
        this.invalidateAll();
    }

    public static ItemPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // instead of casting the wrong views.
        if (!"layout/item_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemPageBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 16 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 152 is the only variable id handled here; any other id returns false so the caller
            // knows nothing was applied.
            case 152:
                this.setViewModel((WalkThroughPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WalkThroughPageViewModel ViewModel) {
        // Registers the model as local field 0, so its property notifications come back through
        // onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = this.setFieldDirty((WalkThroughPageViewModel) object, fieldId);
            default:
                return variableSet;
        }
    }

    private boolean setFieldDirty(WalkThroughPageViewModel ViewModel, int fieldId) {
        boolean variableSet = true;
        // Each observed property id sets its own bit: 12 sets bit 2 (image), 127 sets bit 4
        // (title) and 84 sets bit 8 (button visibility). Id 0, meaning all properties changed,
        // sets bit 1. Unknown ids return false and leave the flags alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            case 12:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            case 84:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                break;
            case 127:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected void executeBindings() {
        byte nextButtonVisibility = 0;
        int pageTitleRes = 0;
        int pageImageRes = 0;
        boolean buttonVisible = false;
        long dirtyFlagsCopy;
        ItemPageBinding.OnClickListenerImpl viewModelOnGetStartedAndroidViewViewOnClickListener = null;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // updating sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WalkThroughPageViewModel ViewModel = this.viewModel;
        ItemPageBinding.OnClickListenerImpl viewModelOnGetStartedAndroidViewViewOnClickListener1;
        // Example: if only property 84 changed, the copy is 8. 25 & 8 is non-zero, so visibility
        // is recomputed, while 19, 21 and 17 each give 0, so the image, title and listener are
        // left as they are.
        if ((31L & dirtyFlagsCopy) != 0L) {
            if ((25L & dirtyFlagsCopy) != 0L) {
                if (ViewModel != null) {
                    buttonVisible = ViewModel.isLastPage();
                }
                if ((25L & dirtyFlagsCopy) != 0L) {
                    if (buttonVisible) {
                        dirtyFlagsCopy |= 64L;
                    } else {
                        dirtyFlagsCopy |= 32L;
                    }
                }
                nextButtonVisibility = buttonVisible ? (byte) View.VISIBLE : (byte) View.GONE;
            }

            if ((19L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                pageImageRes = ViewModel.getImageResource();
            }

            if ((21L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                pageTitleRes = ViewModel.getTextResource();
            }

            // One listener object is created lazily and reused across passes. With no view model
            // this block is skipped, the local stays null and the button's listener is cleared
            // below.
            if ((17L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                if (this.clickListener == null) {
                    viewModelOnGetStartedAndroidViewViewOnClickListener1 = new ItemPageBinding.OnClickListenerImpl();
                    this.clickListener = viewModelOnGetStartedAndroidViewViewOnClickListener1;
                } else {
                    viewModelOnGetStartedAndroidViewViewOnClickListener1 = this.clickListener;
                }

                viewModelOnGetStartedAndroidViewViewOnClickListener = viewModelOnGetStartedAndroidViewViewOnClickListener1.setViewModel(ViewModel);
            }
        }

        if ((17L & dirtyFlagsCopy) != 0L) {
            this.nextButton.setOnClickListener(viewModelOnGetStartedAndroidViewViewOnClickListener);
        }

        if ((25L & dirtyFlagsCopy) != 0L) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }

        if ((16L & dirtyFlagsCopy) != 0L) {
            // The tint is a fixed colour resource, not read from the model, so it needs applying
            // only on a full invalidate.
            this.mBindingComponent.getOptionBindingAdapter().setTintColor(this.nextButton, R.color.orange);
        }

        if ((19L & dirtyFlagsCopy) != 0L) {
            this.mBindingComponent.getOptionBindingAdapter().setImageResource(this.pageImage, pageImageRes);
        }

        if ((21L & dirtyFlagsCopy) != 0L) {
            this.pageTitle.setText(pageTitleRes);
        }

    }

    /**
     * Forwards button clicks to the view model bound in the last pass. setViewModel returns null
     * for a null model, so no listener is installed then.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WalkThroughPageViewModel viewModel;

        public ItemPageBinding.OnClickListenerImpl setViewModel(WalkThroughPageViewModel _viewModel) {
            this.viewModel = _viewModel;
            return this.viewModel == null ? null : this;
        }

        public void onClick(View arg0) {
            this.viewModel.onGetStartedClicked(arg0);
        }
    }
}
