/*
 * Shows a location-based news feed. The injected NewsViewModel is bound to the layout, drives the
 * RecyclerView, reloads news whenever the main activity reports a location, and saves and restores
 * its state through the fragment's Bundle. A filter menu item opens a multi-select dialog fed by a
 * listener from the view model. Public helpers show a location toast or open the add-news screen
 * with a default location.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentNewsBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.util.PermissionHelper;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.dialog.MultiSelectDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.NewsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class NewsFragment extends BaseBindingFullScreenFragment<FragmentNewsBinding> {

    @Inject
    NewsViewModel viewModel;

    @Inject
    MainActivity activity;

    private FragmentNewsBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void setupBinding(FragmentNewsBinding v) {
        binding = v;
        viewModel.setFragment(this);

        viewModel.setBinding(v);

        setupRecyclerView(v);

        v.setViewModel(viewModel);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is registered on each start, so each location the activity reports calls
        // loadNews with that location.
        getMainActivity().setLocationChangeListener(location -> viewModel.loadNews(location));

        // Without location permission, the empty-state view is shown with the permission message.
        if (!PermissionHelper.hasLocationPermission(getContext())) {
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.emptyState.setText(R.string.no_location_permission);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Bundle is passed as given, and Android passes null on a first creation, so
        // restoreState must accept null.
        viewModel.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is written after the superclass has saved its own, into the same Bundle that is
        // later passed back to onCreate.
        viewModel.saveState(outState);
    }


    @Override
    protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.news_title;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.news_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The filter item is looked up by id and made visible only if the inflated menu contains
        // it.
        MenuItem item = menu.findItem(R.id.menu_news_filter);

        if (item != null) {
            item.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_news_filter) {
            showMultiSelectDialog(viewModel.createLocationListener());
        }

        // A filter click still falls through to the superclass, so this returns whatever the base
        // class returns rather than true.
        return super.onOptionsItemSelected(item);
    }

    public void showMultiSelectDialog(MultiSelectDialogFragment.MultiSelectListener listener) {
        MultiSelectDialogFragment f = new MultiSelectDialogFragment(listener);

        showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, f);
    }

    public void showLocationRequiredMessage() {
        Toast.makeText(getContext(), R.string.You_need_current_location_to_add_news, Toast.LENGTH_LONG).show();
    }

    public void openAddNews(long defaultLocationId) {
        Bundle b = new Bundle();
        // The id travels under the key "ARG_DEFAULT_LOCATION", so the add-news screen must read it
        // with that same key.
        b.putLong("ARG_DEFAULT_LOCATION", defaultLocationId);

        showFragmentWithArgs(FragmentType.ADD_NEWS_FRAGMENT, b);
    }

    public void setupRecyclerView(FragmentNewsBinding binding) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        binding.newsList.setLayoutManager(linearLayoutManager);

        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


                // Every scroll-state change, including the start and end of a fling, passes the
                // last visible adapter position to the view model. That position is -1
                // (NO_POSITION) when no item is visible.
                int position = linearLayoutManager.findLastVisibleItemPosition();

                viewModel.onItemBound(position);

                super.onScrollStateChanged(recyclerView, newState);
            }

        });

    }
}
