/*
 * Hosts the my-bookings screen. The injected MyBookingsViewModel receives the fragment, then
 * optionally a booking state read from the "book_state" argument, and then runs setup. The
 * fragment keeps a reference to the shared tab layout, refreshed on bind and on every resume. When
 * the fragment stops, it hides that tab layout and writes a log line.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentMyBookingsBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class MyBookingsFragment extends BaseBindingFullScreenFragment<FragmentMyBookingsBinding> {

	@Inject
	MyBookingsViewModel viewModel;
	private FragmentMyBookingsBinding binding;
	private TabLayout tabLayout;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_my_bookings;
	}

	@Override
	public void setupBinding(FragmentMyBookingsBinding v) {
		viewModel.setFragment(this);
		binding = v;
		setupTabLayout();

		// The state is applied only when the argument is present, and before setup, so setup runs
		// with it. Without the key, setBookingState is never called here.
		if(getArguments() != null && getArguments().containsKey("book_state")) {
			int bookingState = getArguments().getInt("book_state");
			viewModel.setBookingState(bookingState);
		}


		viewModel.setup();
	}

	private void setupTabLayout() {
		tabLayout = getTabLayout();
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
	public void onResume() {
		super.onResume();
		setupTabLayout();
	}

	@Override
	public void onStop() {
		super.onStop();
		getTabLayout().setVisibility(View.GONE);
		Log.i("showTabs", "View.GONE");

	}
	/**
	 * Only delegates to the superclass.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public int getTitleRes() {
		return R.string.fragment_title_my_bookings;
	}

	@Override
	public BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public boolean isToolbarEnabled() {
		return true;
	}
}
