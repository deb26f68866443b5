/*
 * Connects the news fragment layout to a NewsViewModel. The constructor takes the root frame, the
 * floating action button, the empty-state text and the news list out of the inflated view tree.
 * executeBindings then attaches a click listener to the button that forwards to the view model's
 * filter handler. Pending work is a dirty-flag word guarded by the binding's own monitor:
 * setViewModel and observable notifications set bit 1, invalidateAll sets bit 2, and
 * executeBindings takes and clears the whole word before applying it.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.NewsViewModel;

public class FragmentNewsBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slots 0 and 1 hold the root and
     * the button, which are found through binding tags instead.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.empty_state, 2);
        viewIds.put(R.id.newsList, 3);
    }

    public final FloatingActionButton fab;
    public final TextView emptyState;
    public final RecyclerView newsList;
    private final FrameLayout rootLayout;
    private NewsViewModel viewModel;
    private OnClickListenerImpl onClickListener;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 2 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    public FragmentNewsBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots; slot 0 holds the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.emptyState = (TextView) bindings[2];
        this.fab = (FloatingActionButton) bindings[1];
        this.fab.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsList = (RecyclerView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass sets the button listener even if no view model
        // is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        // Any id other than 152 returns false, so the caller learns this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            // viewModel variable id
            case 152:
                setViewModel((NewsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(NewsViewModel newsViewModel) {
        // Moves the observer on slot 0 to the new view model, so its notifications reach
        // onFieldChange and those from a replaced one stop.
        updateRegistration(0, newsViewModel);
        this.viewModel = newsViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NewsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NewsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsViewModel viewModel = this.viewModel;

        OnClickListenerImpl viewModelFilterAndroidViewViewOnClickListener = null;
        // Mask 3 covers both bits: after setViewModel the word is 1, after invalidateAll it is 2,
        // and either reruns this block. With a null view model the local stays null and the
        // button's listener is removed below.
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                // One listener object is created lazily and reused; each pass only repoints it at
                // the current view model.
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                viewModelFilterAndroidViewViewOnClickListener = onClickListener.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.fab.setOnClickListener(viewModelFilterAndroidViewViewOnClickListener);
        }
    }

    public static FragmentNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, fails here.
        if (!"layout/fragment_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewsViewModel viewModel;

        public OnClickListenerImpl setViewModel(NewsViewModel value) {
            this.viewModel = value;
            // A null view model yields null, so the view is left with no listener rather than one
            // holding null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFilterClick(arg0);
        }
    }
}
