/*
 * Binds the main activity layout to a MainViewModel. The constructor finds the views and the
 * included loading view; setViewModel and the model's property changes set bits in dirtyFlags, and
 * executeBindings reads the model only for the set bits and pushes the results to the views. The
 * model's FragmentType decides the coordinator background, app bar visibility, the content's
 * scrolling behavior and whether the action button may show, while the model also supplies the
 * button text, visibility, click handling and the loading state. Tint, background and behavior go
 * through the binding component's OptionBindingAdapter.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.roughike.bottombar.BottomBar;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private MainViewModel viewModel;
    /**
     * Reused across passes; withViewModel points it at the current model.
     */
    private OnClickListenerImpl clickListener;
    public final BottomBar bottomBarGuide;
    public final BottomBar bottomBarUser;
    public final LinearLayout bottomMenuLayout;
    public final AppCompatButton actionButton;
    private final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    private final RelativeLayout relativeLayout;
    public final FrameLayout mainContent;
    private final FrameLayout rootFrameLayout;
    private final LoadingViewBinding loadingView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final FrameLayout walkThroughLayout;
    /**
     * Bits 1 to 32 mark what changed (1 the model as a whole, 2, 4, 8 and 16 single model
     * properties, 32 a full invalidate); bits 64 to 2048 are only set inside executeBindings to
     * record which branch a value took.
     */
    private long dirtyFlags;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot; slot 0 holds the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // 13 slots: tagged views at 0 to 5, with the included loading_view binding at 5, and
        // id-mapped views at 6 to 12 as listed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds);
        // Checked up front because executeBindings calls
        // mBindingComponent.getOptionBindingAdapter() on the first pass.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.bottomBarGuide = (BottomBar) bindings[11];
        this.bottomBarUser = (BottomBar) bindings[10];
        this.bottomMenuLayout = (LinearLayout) bindings[9];
        this.actionButton = (AppCompatButton) bindings[4];
        this.actionButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.mainContent = (FrameLayout) bindings[8];
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.appBarLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[3];
        this.relativeLayout.setTag(null);
        this.loadingView = (LoadingViewBinding) bindings[5];
        setContainedBinding(this.loadingView);
        this.tabLayout = (TabLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.walkThroughLayout = (FrameLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include inside slot 3 (relativeLayout) is the loading_view layout, bound as slot 5.
        includedLayouts.setIncludes(3, new String[]{"loading_view"}, new int[]{5}, new int[]{R.layout.loading_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.tab_layout, 7);
        viewsWithIds.put(R.id.main_content, 8);
        viewsWithIds.put(R.id.bottomMenuLayout, 9);
        viewsWithIds.put(R.id.bottomBarUser, 10);
        viewsWithIds.put(R.id.bottomBarGuide, 11);
        viewsWithIds.put(R.id.upper_content, 12);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so the next pass rebuilds everything,
            // including the one-off orange tint.
            dirtyFlags = 32L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 152 is the variable id this class routes to setViewModel; any other id is refused
            // with false.
            case 152:
                setViewModel((MainViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MainViewModel viewModel) {
        // Moves observation from any earlier model to this one, so its property changes arrive in
        // onFieldChange as slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask except the tint's, so a new model re-reads progress, fragment
            // type, button text, visibility and click listener.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((MainViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property id to its dirty bit: 0 (all properties) to 1, 105 to 2, 88 to 4, 95
     * to 8 and 96 to 16; returning true makes the base class request a rebind.
     */
    private boolean onViewModelChange(MainViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 88:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 95:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 96:
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            case 105:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = false;
        boolean notFullscreen = false;
        FragmentType fragmentType = null;
        int buttonVisibility = 0;
        int buttonTextId = 0;
        int backgroundResId = 0;
        int appBarVisibility = 0;
        boolean fullscreen = false;
        MainViewModel viewModel = this.viewModel;
        OnClickListenerImpl buttonClickListener;
        // 63 covers bits 1 to 32; when none of them is set, nothing is read and no view setter
        // below runs.
        if ((dirtyFlags & 63) != 0) {
            // 37 = 32+4+1: progress is re-read on a full invalidate, a new model, or a change of
            // property 88.
            if ((dirtyFlags & 37) != 0 && viewModel != null) {
                loading = viewModel.getProgressVisible();
            }
            // 51 = 32+16+2+1 governs the action button's visibility, and 35 = 32+2+1 governs
            // everything else that depends on FragmentType.
            if ((dirtyFlags & 51) != 0) {
                if (viewModel != null) {
                    fragmentType = viewModel.getFragmentType();
                }
                if ((dirtyFlags & 35) != 0 && fragmentType != null) {
                    backgroundResId = fragmentType.getBackgroundColorRes();
                }
                if (fragmentType != null) {
                    fullscreen = fragmentType.hasOverlay();
                }
                if ((dirtyFlags & 35) != 0) {
                    if (fullscreen) {
                        // 64 marks the non-fullscreen case, in which appBarHidden is later taken
                        // from hasOverlay() again.
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                notFullscreen = !fullscreen;
                if ((dirtyFlags & 51) != 0) {
                    if (notFullscreen) {
                        // 2048 lets buttonVisibility be read from the model; with an overlay
                        // (1024) the button is hidden regardless.
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            if ((dirtyFlags & 41) != 0 && viewModel != null) {
                buttonTextId = viewModel.getButtonTextResId();
            }
            if ((dirtyFlags & 33) != 0 && viewModel != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                buttonClickListener = clickListener.withViewModel(viewModel);
            } else {
                buttonClickListener = null;
            }
        } else {
            notFullscreen = false;
            backgroundResId = 0;
            loading = false;
            buttonTextId = 0;
            buttonClickListener = null;
            fragmentType = null;
            fullscreen = false;
        }
        boolean appBarHidden;
        // Worked case: with hasOverlay() true, fullscreen is true and bit 128 is set, so
        // appBarHidden starts false and is forced true below, giving visibility 8 (GONE); with no
        // overlay or no FragmentType it stays false and gives 0 (VISIBLE).
        if ((dirtyFlags & 64) != 0 && fragmentType != null) {
            appBarHidden = fragmentType.hasOverlay();
        } else {
            appBarHidden = false;
        }
        if ((dirtyFlags & 2048) != 0 && viewModel != null) {
            buttonVisibility = viewModel.getButtonVisibility();
        }
        if ((dirtyFlags & 35) != 0) {
            if (fullscreen) {
                appBarHidden = true;
            }
            if ((dirtyFlags & 35) != 0) {
                if (appBarHidden) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            appBarVisibility = appBarHidden ? 8 : 0;
        }
        // 8 (GONE) when fullscreen, otherwise the model's value; the 0 fallback never reaches the
        // view, because setVisibility below runs under the same mask 51.
        int actionButtonVisibility = (dirtyFlags & 51) != 0 ? notFullscreen ? buttonVisibility : 8 : 0;
        if ((dirtyFlags & 33) != 0) {
            actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 41) != 0) {
            actionButton.setText(buttonTextId);
        }
        // E.g. a change of property 96 sets only bit 16: mask 51 matches and 35 does not, so the
        // button visibility updates while the background, app bar and behavior stay as they were.
        if ((dirtyFlags & 51) != 0) {
            actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 32) != 0) {
            // Only on a full invalidate (bit 32): the colour is constant, so it is not reapplied
            // on model changes.
            mBindingComponent.getOptionBindingAdapter().setBackgroundTint(actionButton, R.color.orange);
        }
        if ((dirtyFlags & 35) != 0) {
            mBindingComponent.getOptionBindingAdapter().setBackgroundResource(coordinatorLayout, backgroundResId);
            appBarLayout.setVisibility(appBarVisibility);
            mBindingComponent.getOptionBindingAdapter().setLayoutBehavior(relativeLayout, notFullscreen);
        }
        if ((dirtyFlags & 37) != 0) {
            loadingView.setVisible(loading);
        }
        // Runs the included loading view's pending bindings, such as the visibility just set.
        executeBindingsOn(loadingView);
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_main layout tag; any other view is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl withViewModel(MainViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button ends up with no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            value.onButtonClick(v);
        }
    }
}
