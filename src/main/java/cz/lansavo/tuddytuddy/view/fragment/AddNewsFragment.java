/*
 * Binds the add-news layout to an injected AddNewsViewModel. The view model first receives the
 * fragment and the binding, then its selected location is seeded from an optional argument. Clicks
 * on the shared main button go to the view model's sendNews, and getViewModel returns the same
 * injected instance.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentAddNewsBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

/**
 * Screen for creating a news item. The main button is labelled "create", and locations are
 * reloaded each time onResume() runs.
 */
public class AddNewsFragment extends BaseBindingFullScreenFragment<FragmentAddNewsBinding> {
    /**
     * Package-private so the members injector can write it without a setter.
     */
    AddNewsViewModel addNewsViewModel;
    MainActivity mainActivity;

    /**
     * Only defers to the superclass; no fragment-specific work happens at creation.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_add_news;
    }

    @Override public void setupBinding(FragmentAddNewsBinding binding) {
        // The view model receives the fragment and the binding before the binding receives the
        // view model, so both are already set by then.
        addNewsViewModel.setFragment(this);
        addNewsViewModel.setBinding(binding);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key, so arguments that lack
            // ARG_DEFAULT_LOCATION select location id 0; with no arguments at all, nothing is
            // selected here.
            long defaultLocation = getArguments().getLong("ARG_DEFAULT_LOCATION");
            addNewsViewModel.setSelectedLocationId(defaultLocation);
        }
        binding.setViewModel(addNewsViewModel);
    }

    @Override public BaseViewModel getViewModel() {
        return addNewsViewModel;
    }

    @Override public boolean isToolbarEnabled() {
        return true;
    }

    @Override public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        // A fresh stateless listener is built on each call; it reads the injected field only when
        // clicked.
        return new MainViewModel.OnMainButtonClickListener() {
            @Override public void onClick(View v) {
                addNewsViewModel.sendNews();
            }
        };
    }

    @Override public int getMainButtonTextRes() {
        return R.string.create;
    }

    /**
     * The location list is refreshed on every onResume() call, after the base class has run its own
     * handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        addNewsViewModel.loadLocations();
    }

    @Override public int getTitleRes() {
        return R.string.add_news_title;
    }

    @Override protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }
}
