/*
 * Binds a city info layout with one RecyclerView, keeping a CityInfoViewModel reference and a
 * dirty-bit mask. The constructor maps two views and calls invalidateAll, which sets bit 0x2. A
 * field id 0 notification from local id 0 sets bit 0x1. setViewModel only stores the reference,
 * with no registration, dirty bit or rebind request. executeBindings just reads and clears the
 * mask without touching any view, so this class does not fill the list.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel;

public class FragmentCityInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list has no binding expression, so it is found by id; 1 is its slot in the array
        // from mapBindings.
        sViewsWithIds.put(R.id.city_info_list, 1);
    }

    @NonNull
    public final RecyclerView cityInfoList;
    @NonNull
    private final LinearLayout rootLayout;
    private CityInfoViewModel viewModel;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * the mask.
     */
    private long dirtyFlags = -1L;

    public FragmentCityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root layout found by its tag, 1 is the list registered in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.cityInfoList = ((RecyclerView) (bindings[1]));
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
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
        // Only variable id 152 is handled; any other id returns false, and a value of another type
        // fails the cast.
        if (152 == variableId) {
            setViewModel(((cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel ViewModel, int fieldId) {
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
        // Takes and clears the mask under the lock; the copy is not used afterwards, so a pass
        // only resets the pending state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCityInfoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the tag is not the layout marker, including when the tag
        // is null.
        if (!"layout/fragment_city_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCityInfoBinding(bindingComponent, view);
    }
}
