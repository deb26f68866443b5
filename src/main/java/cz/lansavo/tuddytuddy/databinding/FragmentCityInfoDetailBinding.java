/*
 * Binds a scrollable city info detail layout, exposes its inner LinearLayout as contentRoot and
 * keeps a CityInfoDetailViewModel reference with a dirty-bit mask. The constructor maps the root
 * ScrollView to slot 0 and the content layout to slot 1, then invalidateAll sets bit 0x2 and
 * requests a rebind. A field id 0 notification from local id 0 sets bit 0x1, but setViewModel only
 * stores the reference and does not register it. executeBindings clears the mask and changes no
 * view, so this class puts no content into contentRoot.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel;

public class FragmentCityInfoDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contentRoot has no binding expression and is found by id, into slot 1.
        sViewsWithIds.put(R.id.content_root, 1);
    }

    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    private final ScrollView rootScrollView;
    private CityInfoDetailViewModel viewModel;
    /**
     * Starts with every bit set, so the binding counts as pending until it is first executed.
     */
    private long dirtyFlags = -1L;

    public FragmentCityInfoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.contentRoot = ((LinearLayout) (bindings[1]));
        this.rootScrollView = ((ScrollView) (bindings[0]));
        this.rootScrollView.setTag(null);
        // Tags the root with this binding, so the data binding library can find the binding from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 152 is handled; a value of another type makes the cast throw.
        if (152 == variableId) {
            setViewModel(((cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel viewModel) {
        // Stores the reference only; no dirty bit or rebind follows, which matches executeBindings
        // not reading the view model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel ViewModel, int fieldId) {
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
        // Reads and clears the mask under the lock; nothing else happens in the pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCityInfoDetailBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected with a RuntimeException.
        if (!"layout/fragment_city_info_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCityInfoDetailBinding(bindingComponent, view);
    }
}
