/*
 * Gives each full-screen fragment one lifecycle flow. onCreateView inflates getLayoutId and passes
 * the binding to setupBinding. onResume applies the title, up arrow and main button from the
 * subclass's answers, and onPause destroys the subclass's view model. When the fragment type is
 * disabled, the layout is nested inside a scrolling wrapper bound to the injected MainViewModel.
 * Toolbar and tab lookups go through the hosting MainActivity.
 */
package cz.lansavo.tuddytuddy.view.fragment.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ScrollingContentLayoutBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public abstract class BaseBindingFullScreenFragment<Binding extends ViewDataBinding> extends BaseFragment {
    /**
     * Null until onCreateView runs. In the wrapped case it holds the inner layout's binding, not
     * the wrapper's, and setupBinding receives that same object.
     */
    private Binding binding;

    @Inject
    MainViewModel mainViewModel;

    public abstract int getLayoutId();

    public abstract void setupBinding(Binding binding);

    @Override
    protected abstract void inject(ActivitySubComponent activitySubComponent);

    public abstract boolean isToolbarEnabled();

    public abstract int getTitleRes();

    public abstract MainViewModel.OnMainButtonClickListener getMainButtonListener();

    public abstract int getMainButtonTextRes();

    public abstract BaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The main button is shown and the listener and text set only when both a listener and a
     * non-zero text id exist; otherwise it is hidden.
     */
    protected void updateMainButton() {
        // Does nothing while detached, since getMainActivity is then null. The else branch only
        // hides the button and leaves the previous listener and text in place.
        if (getMainActivity() != null) {
            MainViewModel mainViewModel = getMainActivity().getViewModel();
            if (getMainButtonListener() != null && getMainButtonTextRes() != 0) {
                mainViewModel.setButtonVisibility(View.VISIBLE);
                mainViewModel.setListener(getMainButtonListener());
                mainViewModel.setButtonTextResId(getMainButtonTextRes());
            } else {
                mainViewModel.setButtonVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getToolbar itself dereferences the activity, so this check only covers the activity
        // returning no toolbar.
        if (getToolbar() != null) {
            getToolbar().setTitle(getTitleRes());
        }
        if (getMainActivity() != null && getMainActivity().getSupportActionBar() != null) {
            getMainActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(isToolbarEnabled());
        }
        updateMainButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // destroy runs on every pause, not only on final teardown, so the settings and search
        // history fragments register their bus again in onResume or onStart.
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.destroy();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The filter item may be absent from the menu, so it is hidden only when the lookup finds
        // it.
        MenuItem filterMenu = menu.findItem(R.id.menu_news_filter);
        if (filterMenu != null) filterMenu.setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A null type counts as enabled, so fragments not built by FragmentType.createFragment
        // take the direct path. Example: for a disabled type, scrolling_content_layout is
        // returned, the subclass layout is inflated into its R.id.content with attachToRoot false
        // and then added, and binding points at that inner layout.
        if (getFragmentType() == null || getFragmentType().isEnabled()) {
            view = inflater.inflate(getLayoutId(), container, false);
            binding = DataBindingUtil.bind(view);
        } else {
            view = inflater.inflate(R.layout.scrolling_content_layout, container, false);
            ScrollingContentLayoutBinding scrollingContentLayoutBinding = DataBindingUtil.bind(view);

            scrollingContentLayoutBinding.setViewModel(mainViewModel);
            scrollingContentLayoutBinding.setFragmentType(getFragmentType());

            ViewGroup content = (ViewGroup) view.findViewById(R.id.content);

            View childView = inflater.inflate(getLayoutId(), content, false);
            binding = DataBindingUtil.bind(childView);
            content.addView(childView);
        }

        setupBinding(binding);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void setTitle2(String title) {
        // Any exception, including the NullPointerException thrown when no activity is attached,
        // is printed, and the title is left unchanged.
        try {
            getToolbar().setTitle(title);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Binding getBinding() {
        return binding;
    }

    public Toolbar getToolbar() {
        return getMainActivity().getToolbar();
    }

    public TabLayout getTabLayout() {
        return getMainActivity().getTabLayout();
    }
}
