/*
 * Lists the screens the app can open, pairing each fragment class with eight settings stored in
 * the fields below: authFlow, loginRequired, bottomBar, bottomNavPosition, backgroundColorRes,
 * actionBar, overlay and enabled. The constants pass them by position in the constructor's order.
 * createFragment builds the fragment by reflection and stamps it with its type.
 * BaseBindingFullScreenFragment reads that type in onCreateView to choose between the direct
 * layout and a scrolling wrapper.
 */
package cz.lansavo.tuddytuddy.view.fragment.core;

import android.support.v4.app.Fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.view.fragment.AboutUsFragment;
import cz.lansavo.tuddytuddy.view.fragment.AddNewsFragment;
import cz.lansavo.tuddytuddy.view.fragment.ApproveGuideFragment;
import cz.lansavo.tuddytuddy.view.fragment.BookingConfirmationFragment;
import cz.lansavo.tuddytuddy.view.fragment.BookingSummaryFragment;
import cz.lansavo.tuddytuddy.view.fragment.CalendarFragment;
import cz.lansavo.tuddytuddy.view.fragment.ChatContactFragment;
import cz.lansavo.tuddytuddy.view.fragment.ChatMessageFragment;
import cz.lansavo.tuddytuddy.view.fragment.CityInfoDetailFragment;
import cz.lansavo.tuddytuddy.view.fragment.CityInfoFragment;
import cz.lansavo.tuddytuddy.view.fragment.DashboardFragment;
import cz.lansavo.tuddytuddy.view.fragment.DashboardProfileFragment;
import cz.lansavo.tuddytuddy.view.fragment.FindFragment;
import cz.lansavo.tuddytuddy.view.fragment.ForgotPasswordFragment;
import cz.lansavo.tuddytuddy.view.fragment.LoginEmailFragment;
import cz.lansavo.tuddytuddy.view.fragment.LoginFragment;
import cz.lansavo.tuddytuddy.view.fragment.MyBookingsFragment;
import cz.lansavo.tuddytuddy.view.fragment.NewsFragment;
import cz.lansavo.tuddytuddy.view.fragment.PackageEditFragment;
import cz.lansavo.tuddytuddy.view.fragment.PackageFragment;
import cz.lansavo.tuddytuddy.view.fragment.ProfileGuideEditFragment;
import cz.lansavo.tuddytuddy.view.fragment.ProfileGuideFragment;
import cz.lansavo.tuddytuddy.view.fragment.ProfileUserFragment;
import cz.lansavo.tuddytuddy.view.fragment.RegistrationEmailFragment;
import cz.lansavo.tuddytuddy.view.fragment.SearchHistoryFragment;
import cz.lansavo.tuddytuddy.view.fragment.SettingsFragment;
import cz.lansavo.tuddytuddy.view.fragment.WalkThroughFragment;

public enum FragmentType {
    /**
     * Auth flow
     */
    WALKTHROUGH_FRAGMENT(WalkThroughFragment.class,
            true,
            false,
            true,
            -1,
            R.color.background_white,
            false,
            false,
            true),
    /**
     * Arguments by position: class, authFlow, loginRequired, bottomBar, bottomNavPosition,
     * backgroundColorRes, actionBar, overlay, enabled. The auth-flow constants all pass -1 for
     * bottomNavPosition, outside the 0 to 3 range the other constants use, and this one passes a
     * drawable id as its background.
     */
    LOGIN_FRAGMENT(LoginFragment.class,
            true,
            true,
            true,
            -1,
            R.drawable.bg_landing,
            false,
            false,
            true),
    /**
     * Same values as LOGIN_FRAGMENT except that bottomBar is false; the login-email and
     * forgot-password entries repeat these exact values.
     */
    REGISTRATION_EMAIL_FRAGMENT(RegistrationEmailFragment.class,
            true,
            true,
            false,
            -1,
            R.drawable.bg_landing,
            false,
            false,
            true),
    LOGIN_EMAIL_FRAGMENT(LoginEmailFragment.class,
            true,
            true,
            false,
            -1,
            R.drawable.bg_landing,
            false,
            false,
            true),
    FORGOT_PASSWORD_FRAGMENT(ForgotPasswordFragment.class,
            true,
            true,
            false,
            -1,
            R.drawable.bg_landing,
            false,
            false,
            true),
    /**
     * Main flow
     */
    DASHBOARD_FRAGMENT(DashboardFragment.class,
            false,
            false,
            true,
            0,
            R.color.background_white,
            false,
            false,
            true),
    /**
     * Main-flow constants pass false for authFlow. NEWS differs from DASHBOARD above only in slot
     * 1 and actionBar true.
     */
    NEWS_FRAGMENT(NewsFragment.class,
            false,
            false,
            true,
            1,
            R.color.background_white,
            true,
            false,
            true),
    CHAT_CONTACT_FRAGMENT(ChatContactFragment.class,
            false,
            false,
            true,
            2,
            R.color.background_white,
            true,
            false,
            true),
    SETTINGS_FRAGMENT(SettingsFragment.class,
            false,
            false,
            true,
            3,
            R.color.background_white,
            false,
            false,
            true),
    /**
     * DASHBOARD_PROFILE reuses slot 0 and CALENDAR below reuses slot 1, so the bottom-bar
     * constants map onto slots 0 to 3 with repeats: DASHBOARD and DASHBOARD_PROFILE take 0, NEWS
     * and CALENDAR take 1, CHAT_CONTACT takes 2 and SETTINGS takes 3.
     */
    DASHBOARD_PROFILE_FRAGMENT(DashboardProfileFragment.class,
            false,
            false,
            true,
            0,
            R.color.background_white,
            true,
            false,
            true),
    CALENDAR_FRAGMENT(CalendarFragment.class,
            false,
            false,
            true,
            1,
            R.color.background_white,
            true,
            false,
            true),
    /**
     * From here to the end bottomBar is false, yet bottomNavPosition is still given, for example 3
     * for MY_BOOKINGS and 2 for the chat message and booking entries.
     */
    MY_BOOKINGS_FRAGMENT(MyBookingsFragment.class,
            false,
            true,
            false,
            3,
            R.color.background_white,
            true,
            false,
            true),
    FIND_FRAGMENT(FindFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_gray,
            false,
            false,
            true),
    PACKAGE_FRAGMENT(PackageFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_gray,
            false,
            false,
            true),
    /**
     * CHAT_MESSAGE, BOOKING_SUMMARY and BOOKING_CONFIRMATION join MY_BOOKINGS as the only
     * main-flow constants with loginRequired true.
     */
    CHAT_MESSAGE_FRAGMENT(ChatMessageFragment.class,
            false,
            true,
            false,
            2,
            R.color.background_white,
            true,
            false,
            true),
    SEARCH_HISTORY_FRAGMENT(SearchHistoryFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_white,
            false,
            false,
            true),
    BOOKING_SUMMARY_FRAGMENT(BookingSummaryFragment.class,
            false,
            true,
            false,
            2,
            R.color.background_white,
            true,
            false,
            true),
    BOOKING_CONFIRMATION_FRAGMENT(BookingConfirmationFragment.class,
            false,
            true,
            false,
            2,
            R.color.background_white,
            true,
            false,
            true),
    PROFILE_USER_FRAGMENT(ProfileUserFragment.class,
            false,
            false,
            false,
            3,
            R.color.background_white,
            true,
            false,
            true),
    PROFILE_GUIDE_FRAGMENT(ProfileGuideFragment.class,
            false,
            false,
            false,
            3,
            R.color.background_white,
            true,
            false,
            true),
    APPROVE_GUIDE_FRAGMENT(ApproveGuideFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_white,
            true,
            false,
            true),
    PROFILE_GUIDE_EDIT_FRAGMENT(ProfileGuideEditFragment.class,
            false,
            false,
            false,
            3,
            R.color.background_white,
            true,
            false,
            true),
    PACKAGE_EDIT_FRAGMENT(PackageEditFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_gray,
            true,
            false,
            true),
    PROFILE_USER_EDIT_FRAGMENT(ProfileUserFragment.class,
            false,
            false,
            false,
            3,
            R.color.background_white,
            true,
            false,
            true),
    ABOUT_US_FRAGMENT(AboutUsFragment.class,
            false,
            false,
            false,
            3,
            R.color.background_gray,
            false,
            false,
            true),
    ADD_NEWS_FRAGMENT(AddNewsFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_gray,
            false,
            false,
            true),
    CITY_INFO_FRAGMENT(CityInfoFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_gray,
            false,
            false,
            true),
    /**
     * Every constant, this one included, passes false for overlay and true for enabled, so
     * BaseBindingFullScreenFragment inflates the subclass layout directly for fragments built from
     * these types.
     */
    CITY_INFO_DETAIL_FRAGMENT(CityInfoDetailFragment.class,
            false,
            false,
            false,
            0,
            R.color.background_gray,
            false,
            false,
            true);

    /**
     * Has to name a BaseFragment subclass with an accessible no-argument constructor, since
     * createFragment instantiates it reflectively and casts the result.
     */
    private final Class<? extends Fragment> fragmentClass;

    private final boolean authFlow;
    private final boolean loginRequired;
    private final boolean bottomBar;
    private final int bottomNavPosition;
    /**
     * The auth constants other than WALKTHROUGH pass a drawable id here, and the rest pass a color
     * id.
     */
    private final int backgroundColorRes;
    private final boolean actionBar;
    private final boolean overlay;
    /**
     * Read by BaseBindingFullScreenFragment.onCreateView, where false would wrap the screen in the
     * scrolling layout.
     */
    private final boolean enabled;

    FragmentType(Class<? extends Fragment> fragmentClass,
                 boolean authFlow,
                 boolean loginRequired,
                 boolean bottomBar,
                 int bottomNavPosition,
                 int backgroundColorRes,
                 boolean actionBar,
                 boolean overlay,
                 boolean enabled) {
        this.fragmentClass = fragmentClass;
        this.authFlow = authFlow;
        this.loginRequired = loginRequired;
        this.bottomBar = bottomBar;
        this.bottomNavPosition = bottomNavPosition;
        this.backgroundColorRes = backgroundColorRes;
        this.actionBar = actionBar;
        this.overlay = overlay;
        this.enabled = enabled;
    }

    /**
     * Throws InstantiationException or IllegalAccessException when the class is abstract or its
     * no-argument constructor is missing or inaccessible. It throws ClassCastException when the
     * class does not extend BaseFragment. The type is set before the fragment is returned, so
     * getFragmentType already answers when onCreateView runs.
     */
    public Fragment createFragment() throws IllegalAccessException, InstantiationException {
        BaseFragment fragment = (BaseFragment) this.fragmentClass.newInstance();
        fragment.setFragmentType(this);
        return fragment;
    }

    public boolean isAuthFlow() {
        return authFlow;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean hasBottomBar() {
        return bottomBar;
    }

    public int getBottomNavPosition() {
        return bottomNavPosition;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public boolean hasActionBar() {
        return actionBar;
    }

    public boolean hasOverlay() {
        return overlay;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
