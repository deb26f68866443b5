/*
 * Shows one page of bookings as a vertical RecyclerView list. Its view model is handed in through
 * setPageViewModel rather than injected, so inject is empty. setupBinding builds the list if the
 * view model already exists, and setPageViewModel builds it if the binding already exists, so
 * whichever of the two arrives second calls setupList. The empty-state text is hidden when items
 * exist at build time, and shown after a one-second delay if the list is still empty.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentMyBookingPageBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.adapter.BookingAdapter;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class MyBookingPageFragment extends BaseBindingFullScreenFragment<FragmentMyBookingPageBinding> {

    MyBookingPageViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        return getPageViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_booking_page;
    }

    @Override
    public void setupBinding(FragmentMyBookingPageBinding v) {
        binding = v;
        v.setViewModel(viewModel);

        // Without a view model the layout is bound with null, and the list stays unbuilt until
        // setPageViewModel supplies one.
        if (viewModel != null) {
            setupList(v);
        }

    }

    private void setupList(FragmentMyBookingPageBinding v) {
        v.bookingList.setLayoutManager(new LinearLayoutManager(getActivity()));

        BookingAdapter adapter = new BookingAdapter(viewModel.getItems());
        v.bookingList.setAdapter(adapter);
        if(viewModel.getItems().size()>0){ v.emptyStateText.setVisibility(View.GONE);}
        // The delay gives items time to arrive before the empty message appears. For example, a
        // list that is empty at build time but filled within 1000 ms never shows the text, while
        // one still at size 0 after the delay does.
        new Handler().postDelayed(() -> {
            if (viewModel != null && viewModel.getItems() != null && v.emptyStateText != null) {
                if(viewModel.getItems().size()==0) {
                    v.emptyStateText.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);
    }

    @Override
    protected void inject(ActivitySubComponent component) {

    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }

    private FragmentMyBookingPageBinding binding;

    public MyBookingPageViewModel getPageViewModel() {
        return viewModel;
    }

    // Rebuilds the list when the view model is set after the view was bound
    public void setPageViewModel(MyBookingPageViewModel viewModel) {
        this.viewModel = viewModel;
        if (binding != null) {
            setupList(binding);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_my_bookings;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
