/*
 * Binds a profile dashboard layout to a DashboardProfileViewModel. Its button calls the view
 * model's onEditClick, and its ViewPager takes pages from the packages list of the nested
 * GuideTripsEditViewModel. Three observed objects share one dirty mask: the nested edit view model
 * at local id 0 (bit 0x1), the packages list at local id 1 (bit 0x2) and the profile view model at
 * local id 2 (bit 0x4). Bit 0x8 marks full invalidation. executeBindings walks from viewModel
 * through guideTripsEditViewModel to packages and itemView, and re-registers each link so a change
 * anywhere in the chain triggers another pass.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel;
import cz.lansavo.tuddytuddy.viewmodel.GuideTripsEditViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

public class FragmentDashboardProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final AppCompatButton profileButton;
    private DashboardProfileViewModel viewModel;
    private FragmentDashboardProfileBinding.OnClickListenerImpl onClickListener;
    private long dirtyFlags = -1L;

    public FragmentDashboardProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three locally observed objects, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Three slots, all found by binding tags because sViewsWithIds is null: the root scroll
        // view, the profile button and the pager.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        // Fails early without an OptionBindingAdapter, which is needed to color the profile
        // button.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.rootScrollView = ((NestedScrollView) (bindings[0]));
        this.rootScrollView.setTag(null);
        this.profileButton = ((AppCompatButton) (bindings[1]));
        this.profileButton.setTag(null);
        this.viewPager = ((ViewPager) (bindings[2]));
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces a full rebind, because each test in executeBindings (0xf, 0xc and
            // 0x8) includes it.
            dirtyFlags = 0x8L;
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
        if (152 == variableId) {
            setViewModel(((cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel viewModel) {
        // Registers the new view model at local id 2 so its notifications reach onChangeViewModel,
        // then marks 0x4 for the next pass.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the nested edit view model, 1 its packages list and 2 the profile view
        // model; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEditViewModel(((cz.lansavo.tuddytuddy.viewmodel.GuideTripsEditViewModel) (object)), fieldId);
            case 1:
                return onChangeItems(((ObservableArrayList<cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel>) (object)), fieldId);
            case 2:
                return onChangeViewModel(((cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel) (object)), fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts; it sets 0x1, which falls within 0xf, so the chain is reread and the
     * pager adapter set again.
     */
    private boolean onChangeEditViewModel(cz.lansavo.tuddytuddy.viewmodel.GuideTripsEditViewModel EditViewModel, int fieldId) {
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

    /**
     * A field id 0 notification from the list sets 0x2, so the pager adapter is set again with the
     * current list.
     */
    private boolean onChangeItems(ObservableArrayList<cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cz.lansavo.tuddytuddy.viewmodel.GuideTripsEditViewModel androidDatabindingViewModelGuideTripsEditViewModel = null;
        me.tatarka.bindingcollectionadapter.ItemView tripsItemBinding = null;
        android.databinding.ObservableArrayList<cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel> items = null;
        cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel viewModel = this.viewModel;
        FragmentDashboardProfileBinding.OnClickListenerImpl editClickListener = null;

        // 0xf covers all four bits, so any change rereads the whole chain starting from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {


            // The listener depends only on the profile view model, so it is rebound for 0x4 or 0x8
            // and not for changes to the list or the nested view model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onEditClick
                editClickListener = ((this.onClickListener == null) ? (this.onClickListener = new FragmentDashboardProfileBinding.OnClickListenerImpl()) : this.onClickListener).bindViewModel((viewModel));
            }
            if (viewModel != null) {
                // read viewModel.guideTripsEditViewModel
                androidDatabindingViewModelGuideTripsEditViewModel = viewModel.guideTripsEditViewModel;
            }
            // Called even when the value is null, which drops the observer on a previous edit view
            // model once the chain is broken.
            updateRegistration(0, androidDatabindingViewModelGuideTripsEditViewModel);


            // items comes from the packages field; with no edit view model, both items and
            // tripsItemBinding stay null when they are passed to the pager.
            if (androidDatabindingViewModelGuideTripsEditViewModel != null) {
                // read androidDatabindingViewModelGuideTripsEditViewModel.items
                items = androidDatabindingViewModelGuideTripsEditViewModel.packages;
                // read androidDatabindingViewModelGuideTripsEditViewModel.itemView
                tripsItemBinding = androidDatabindingViewModelGuideTripsEditViewModel.itemView;
            }
            // Observes the current packages list at local id 1, so changes to it mark 0x2.
            updateRegistration(1, items);
        }

        // The drawable and color are fixed resources, so they are set once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.profileButton, this.getDrawableFromResource(profileButton, R.drawable.ic_profile_circle_white));
            this.mBindingComponent.getOptionBindingAdapter().setButtonColor(this.profileButton, R.color.blue_green);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.profileButton.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a change in the packages list sets only 0x2; 0x2 & 0xf is nonzero, so the
            // adapter is set again, while the button listener, tested with 0xc, is left alone.
            BindingCollectionAdapters.setAdapter(this.viewPager, BindingCollectionAdapters.toItemViewArg(tripsItemBinding), items,
                    (BindingViewPagerAdapterFactory) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }

    @NonNull
    public static FragmentDashboardProfileBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's marker tag.
        if (!"layout/fragment_dashboard_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardProfileBinding(bindingComponent, view);
    }

    /**
     * A single click target reused across rebinds; bindViewModel returns null for a null view
     * model, so the button then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel viewModel;

        public cz.lansavo.tuddytuddy.databinding.FragmentDashboardProfileBinding.OnClickListenerImpl bindViewModel(cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel viewModel) {
            this.viewModel = viewModel;
            return ((viewModel) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            viewModel.onEditClick(arg0);
        }
    }
}
