/*
 * Sets up the bookings screen by choosing a guide or tourist tab adapter from the stored
 * guide-mode flag, attaching it to the fragment's view pager and showing the tabs. When a booking
 * state was set beforehand, it also fetches the current user and, once that user loads, selects
 * the tab that holds that state. setFragment and setBookingState must be called before setup, and
 * the injected fields must already be filled, because setup reads all of them.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentMyBookingsBinding;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.BookingState;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.BaseBookingsAdapter;
import cz.lansavo.tuddytuddy.view.adapter.GuideBookingsAdapter;
import cz.lansavo.tuddytuddy.view.adapter.TuristBookingsAdapter;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class MyBookingsViewModel extends BaseViewModel {

    /**
     * Marks that no booking state was given, so setup makes no user request and no tab is selected
     * by state.
     */
    public static final int NO_STATE = -666;
    /**
     * These three fields are package-private so that MyBookingsViewModel_MembersInjector can
     * assign them directly, and setup needs all of them set.
     */
    ApiService apiService;
    SharePreferenceStorage preferenceStorage;
    MainActivity activity;
    private BaseBindingFullScreenFragment<FragmentMyBookingsBinding> fragment;

    /**
     * Holds the booking state whose tab is chosen once the user loads, and updateTabs compares it
     * with the getState() values of BookingState.
     */
    private int bookingState = NO_STATE;

    public void setBookingState(int bookingState) {
        this.bookingState = bookingState;
    }

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseBindingFullScreenFragment<FragmentMyBookingsBinding> fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter must be on the view pager before setupWithViewPager, because that call builds
     * the tab layout's tabs from the adapter's pages.
     */
    public void setup() {
        boolean appGuideActive = preferenceStorage.isAppGuideActive();

        BaseBookingsAdapter adapter;
        if (appGuideActive) {
            adapter = new GuideBookingsAdapter(fragment.getChildFragmentManager(), fragment.getMainActivity().getSubComponent());
        } else {
            adapter = new TuristBookingsAdapter(fragment.getChildFragmentManager(), fragment.getMainActivity().getSubComponent());
        }

        // The user's approval is needed only to place a requested state, so the request is made
        // only then, and failures go to showError.
        if (bookingState != NO_STATE) {
            addSubscription(
                apiService.getCurrentUser(preferenceStorage.loadCredentials().getToken())
                          .compose(withProgress(activity))
                          .subscribe(ObserverUtils.createObserver(o -> onUserLoaded((User) o), this::showError, activity))
            );
        }

        fragment.getBinding().viewPager.setAdapter(adapter);
        fragment.getToolbar().setTitle(R.string.my_bookings);

        showTabs();
        fragment.getTabLayout().setupWithViewPager(fragment.getBinding().viewPager);
    }

    private void showTabs() {
        fragment.getTabLayout().setVisibility(View.VISIBLE);
    }

    private void onUserLoaded(User user) {
        // An approval value of 2 is treated as guide activated; the guide tabs are there only in
        // guide mode, which picked the adapter.
        updateTabs(user.getApproval() == User.APPROVAL_GUIDE_APPROVED && preferenceStorage.isAppGuideActive());
        showTabs();
    }

    /**
     * For example, a guide whose bookingState equals the state of FINISH_GUIDE gets tab 2, while a
     * tourist with the same state gets tab 0. A state that matches no branch, including NO_STATE,
     * selects nothing.
     */
    private void updateTabs(boolean guideActivated) {
        // Each state selects the tab that holds it: for a guide accepted 0, waiting 1 and other 2;
        // for a tourist upcoming 0 and completed 1.
        if (guideActivated && (BookingState.DECLINED.getState() == bookingState || BookingState.CANCELED.getState() == bookingState || BookingState.FINISH.getState() == bookingState
                || BookingState.FINISH_GUIDE.getState() == bookingState)) {
            selectTab(2);
        } else if (guideActivated && (BookingState.PENDING.getState() == bookingState || BookingState.PAYED.getState() == bookingState)) {
            selectTab(1);
        } else if (guideActivated && (BookingState.ACCEPTED.getState() == bookingState || BookingState.FINISH_USER.getState() == bookingState)) {
            selectTab(0);
        } else if (!guideActivated && (BookingState.PENDING.getState() == bookingState || BookingState.ACCEPTED.getState() == bookingState || BookingState.FINISH_GUIDE.getState() == bookingState)) {
            selectTab(0);
        } else if (!guideActivated && (BookingState.CANCELED.getState() == bookingState || BookingState.DECLINED.getState() == bookingState || BookingState.FINISH_USER.getState() == bookingState
                || BookingState.FINISH.getState() == bookingState)) {
            selectTab(1);
        }
    }

    /**
     * Selecting a tab also moves the view pager to that page, since setupWithViewPager links the
     * two.
     */
    private void selectTab(int i) {
        fragment.getTabLayout().getTabAt(i).select();
    }
}
