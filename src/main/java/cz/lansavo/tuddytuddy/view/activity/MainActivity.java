/*
 * Hosts the app's fragments. It picks the first fragment from the stored first-visit and
 * credential flags. It shows a user bottom bar or a guide bottom bar depending on whether guide
 * mode is active, and maps tab taps to fragment types. Every fragment opened through openFragment
 * or openFragmentWithArgs is also recorded in MainViewModel, which the layout binding shares. A
 * Google API client with the location API supplies a last-known location, or a fixed fallback
 * point, to one registered LocationChangeListener once both connection and location permission are
 * in place. Notification extras become a chat or booking screen after startup navigation has run.
 */
package cz.lansavo.tuddytuddy.view.activity;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.component.AppBindingComponent;
import cz.lansavo.tuddytuddy.databinding.ActivityMainBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.di.module.ActivityModule;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.PermissionHelper;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, OnTabReselectListener, OnTabSelectListener {

    /**
     * Filled by the members injector from the same provider as the inherited preferenceStorage
     * field; this class reads guide mode, first-visit and credentials through it.
     */
    @Inject
    SharePreferenceStorage preferenceStorage2;
    @Inject
    ApiService apiService;
    private MainViewModel viewModel;
    private ActivityMainBinding binding;
    private GoogleApiClient googleApiClient;
    /**
     * Cached result of fetchLastLocation, replayed to a newly set listener; stays null until a
     * fetch gets past its connection and permission guard.
     */
    private Location lastLocation;
    /**
     * Only one listener is held at a time; setting another replaces it.
     */
    private MainActivity.LocationChangeListener locationChangeListener;
    /**
     * Set true in onConnected and never reset in this class; fetchLastLocation does nothing while
     * it is false.
     */
    private boolean connected = false;

    public MainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The subcomponent is built and the fields are injected before super.onCreate, so injected
        // fields are already set when the base onCreate runs.
        this.initSubComponent();
        this.getSubComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (this.googleApiClient == null) {
            this.googleApiClient = (new com.google.android.gms.common.api.GoogleApiClient.Builder(this)).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).b();
        }

        // The view model must exist before any fragment is opened below, because openFragment
        // writes the fragment type into it.
        this.viewModel = new MainViewModel();
        this.viewModel.setActivity(this);
        this.binding = (ActivityMainBinding)DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.binding.setViewModel(this.viewModel);
        this.setSupportActionBar(this.binding.toolbar);
        this.binding.bottomBarUser.a(this, false);
        this.binding.bottomBarUser.setOnTabReselectListener(this);
        this.binding.bottomBarGuide.a(this, false);
        this.binding.bottomBarGuide.setOnTabReselectListener(this);
        // On a first visit the walkthrough is shown. Otherwise the walkthrough layout is hidden,
        // and valid stored credentials lead to the dashboard while anything else leads to login.
        if(this.preferenceStorage2.isFirstVisit()) {
            this.showWalkthrough();
        } else {
            this.binding.walkThroughLayout.setVisibility(8);
            if(this.preferenceStorage2.loadCredentials().isValidCredential()) {
                this.openFragment(FragmentType.DASHBOARD_FRAGMENT);
            } else {
                this.openFragment(FragmentType.LOGIN_FRAGMENT);
            }
        }

        (new Integer[1])[0] = 1;
        this.binding.bottomBarUser.setItems(R.xml.bottombar_menu_user);
        this.binding.bottomBarGuide.setItems(R.xml.bottombar_menu_guide);
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.updateNavigation();
                // Runs after the navigation update, so a notification target opens on top of the
                // home screen and stays.
                MainActivity.this.handleNotificationIntent();
            }
        }, 10L);
    }

    @Override
    protected void onStart() {
        this.googleApiClient.e();
        super.onStart();
    }

    @Override
    protected void onStop() {
        this.googleApiClient.g();
        super.onStop();
    }

    /**
     * A notif_conv extra opens the chat message screen with arg_conv_id and wins if both keys are
     * present. A notif_book extra opens my bookings with book_id and book_state; Bundle.getInt
     * yields 0 when notif_state is absent. Extras with neither key open nothing.
     */
    private void handleNotificationIntent() {
        if(this.getIntent() != null) {
            Bundle fragmentId = this.getIntent().getExtras();
            if(fragmentId != null) {
                Bundle args = new Bundle();
                if(fragmentId.containsKey("notif_conv")) {
                    args.putLong("arg_conv_id", fragmentId.getLong("notif_conv"));
                    this.openFragmentWithArgs(FragmentType.CHAT_MESSAGE_FRAGMENT, args);
                } else if(fragmentId.containsKey("notif_book")) {
                    long bookId = fragmentId.getLong("notif_book");
                    int state = fragmentId.getInt("notif_state");
                    args.putLong("book_id", bookId);
                    args.putInt("book_state", state);
                    this.openFragmentWithArgs(FragmentType.MY_BOOKINGS_FRAGMENT, args);
                }

            }
        }
    }

    private void showWalkthrough() {
        this.openFragment(FragmentType.WALKTHROUGH_FRAGMENT);
        this.preferenceStorage2.setFirstVisit(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds and reinjects only when the subcomponent is missing; when it is present, resume
        // does no injection.
        if(this.subComponent == null) {
            this.initSubComponent();
            this.getSubComponent().inject(this);
        }

    }

    /**
     * Lazily creates the activity subcomponent from the app component, with an ActivityModule
     * bound to this activity; repeated calls keep the first instance.
     */
    private void initSubComponent() {
        if(this.subComponent == null) {
            this.subComponent = this.getAppComponent().plus(new ActivityModule(this));
        }

    }

    /**
     * Builds the subcomponent on demand, so callers get one even before onCreate has created it.
     */
    @Override
    public ActivitySubComponent getSubComponent() {
        this.initSubComponent();
        return this.subComponent;
    }

    public TabLayout getTabLayout() {
        return this.binding.tabLayout;
    }

    public Toolbar getToolbar() {
        return this.binding.toolbar;
    }

    /**
     * Opens through the base class first and then records the type in the view model, so the bound
     * layout follows the fragment actually opened; openFragmentWithArgs does the same.
     */
    @Override
    public Fragment openFragment(FragmentType fragmentType) {
        Fragment fragment = super.openFragment(fragmentType);
        this.viewModel.setFragmentType(fragmentType);
        return fragment;
    }

    @Override
    public Fragment openFragmentWithArgs(FragmentType fragmentType, Bundle args) {
        Fragment fragment = super.openFragmentWithArgs(fragmentType, args);
        this.viewModel.setFragmentType(fragmentType);
        return fragment;
    }

    /**
     * Aligns the selected tab with the fragment just shown, on the guide bar in guide mode and on
     * the user bar otherwise. Any exception is printed and swallowed, so a failed sync never
     * interrupts fragment switching.
     */
    @Override
    public void onFragmentSelected(FragmentType fragmentType) {
        ActivityMainBinding activityBinding = this.getActivity().getBinding();

        try {
            if(this.preferenceStorage.isAppGuideActive()) {
                this.selectTab(fragmentType, activityBinding.bottomBarGuide);
            } else {
                this.selectTab(fragmentType, activityBinding.bottomBarUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A bottom-nav position of -1 marks a fragment type with no tab, and a position equal to the
     * current tab needs no change; in both cases the bar is left untouched. For example, position
     * 2 while tab 0 is current changes the bar, and position 0 does nothing. The select listener
     * is cleared before the position changes.
     */
    public void selectTab(FragmentType fragmentType, BottomBar bar) {
        if(fragmentType.getBottomNavPosition() != -1 && fragmentType.getBottomNavPosition() != bar.getCurrentTabPosition()) {
            bar.setOnTabSelectListener(null);
            bar.a(fragmentType.getBottomNavPosition(), true);
            bar.a(this, false);
        }
    }

    /**
     * Sets an AppBindingComponent built on the app component as the data-binding default component
     * for bindings created afterwards.
     */
    @Override
    protected void setupActivityComponent() {
        DataBindingUtil.setDefaultComponent(new AppBindingComponent(this.getAppComponent()));
    }

    /**
     * BaseBookingsAdapter calls this when a bookings request is subscribed and calls hideLoading
     * when it terminates, so the progress flag spans each request.
     */
    public void showLoading() {
        this.viewModel.setProgressVisible(true);
    }

    /**
     * Reuses updateNavigation, which hides both bars on auth-flow fragments and otherwise moves to
     * the home screen for the current mode.
     */
    @Override
    public void onLoginRequired() {
        this.updateNavigation();
    }

    public void hideLoading() {
        this.viewModel.setProgressVisible(false);
    }

    public MainViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Maps tab ids from both bars to fragment types. The message and setting tabs open the same
     * fragments in either mode, and an unknown id opens nothing.
     */
    @Override
    public void onTabSelected(int tabId) {
        switch(tabId) {
            case R.id.menu_bottombar_guide_profile:
                this.openFragment(FragmentType.DASHBOARD_PROFILE_FRAGMENT);
                break;
            case R.id.menu_bottombar_guide_calendar:
                this.openFragment(FragmentType.CALENDAR_FRAGMENT);
                break;
            case R.id.menu_bottombar_guide_message:
                this.openFragment(FragmentType.CHAT_CONTACT_FRAGMENT);
                break;
            case R.id.menu_bottombar_guide_setting:
                this.openFragment(FragmentType.SETTINGS_FRAGMENT);
                break;
            case R.id.menu_bottombar_user_home:
                this.openFragment(FragmentType.DASHBOARD_FRAGMENT);
                break;
            case R.id.menu_bottombar_user_news:
                this.openFragment(FragmentType.NEWS_FRAGMENT);
                break;
            case R.id.menu_bottombar_user_message:
                this.openFragment(FragmentType.CHAT_CONTACT_FRAGMENT);
                break;
            case R.id.menu_bottombar_user_setting:
                this.openFragment(FragmentType.SETTINGS_FRAGMENT);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) item acts as back; other items go to the superclass.
        switch(item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reselecting a tab opens its fragment again, exactly as a fresh selection does.
     */
    @Override
    public void onTabReSelected(int tabId) {
        this.onTabSelected(tabId);
    }

    /**
     * Auth-flow fragments show neither bar. Guide mode shows only the guide bar and moves to the
     * profile dashboard, and user mode shows only the user bar and moves to the dashboard. The
     * home fragment is reopened only when it is not already current.
     */
    public void updateNavigation() {
        if(this.getCurrentFragmentType().isAuthFlow()) {
            this.binding.bottomBarUser.setVisibility(View.GONE);
            this.binding.bottomBarGuide.setVisibility(View.GONE);
        } else if(this.preferenceStorage2.isAppGuideActive()) {
            this.binding.bottomBarUser.setVisibility(View.GONE);
            this.binding.bottomBarGuide.setVisibility(View.VISIBLE);
            if(this.getCurrentFragmentType() != FragmentType.DASHBOARD_PROFILE_FRAGMENT) {
                this.openFragment(FragmentType.DASHBOARD_PROFILE_FRAGMENT);
            }
        } else if(!this.preferenceStorage2.isAppGuideActive()) {
            this.binding.bottomBarUser.setVisibility(View.VISIBLE);
            this.binding.bottomBarGuide.setVisibility(View.GONE);
            if(this.getCurrentFragmentType() != FragmentType.DASHBOARD_FRAGMENT) {
                this.openFragment(FragmentType.DASHBOARD_FRAGMENT);
            }
        }

    }

    public ActivityMainBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns this activity itself; onFragmentSelected reaches the binding through it.
     */
    public MainActivity getActivity() {
        return this;
    }

    /**
     * Fetches right after marking the client connected, so a listener set before the connection is
     * served here.
     */
    @Override
    public void onConnected(Bundle bundle) {
        this.connected = true;
        this.fetchLastLocation();
    }

    /**
     * Runs only with a connected client and location permission; otherwise it returns without
     * touching lastLocation or the listener. A pass through the guard always leaves lastLocation
     * non-null and notifies the current listener if one is set.
     */
    private void fetchLastLocation() {
        if(this.connected && this.googleApiClient != null && PermissionHelper.hasLocationPermission(this)) {
            this.lastLocation = LocationServices.FusedLocationApi.a(this.googleApiClient);
            if(this.lastLocation == null) {
                // Default location when no last known location is available
                this.lastLocation = new Location("default");
                this.lastLocation.setLongitude(14.4252001D);
                this.lastLocation.setLatitude(50.081232D);
            }

            if(this.locationChangeListener != null) {
                this.locationChangeListener.onLocationChanged(this.lastLocation);
            }
        }

    }

    /**
     * Only the location request code is handled, and only a grant in the first result triggers a
     * fetch. If the client is not connected yet, that fetch does nothing and onConnected fetches
     * again later.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch(requestCode) {
            case PermissionHelper.REQUEST_CODE_LOCATION:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.fetchLastLocation();
                }
        }

    }

    /**
     * Nothing is done on suspension; connected keeps its value.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Failure is only logged and connected is not changed.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.i("onConnectionFailed");
    }

    /**
     * A cached location is handed over at once. Without one, missing permission triggers a request
     * whose result returns through onRequestPermissionsResult. With permission, a fetch is tried,
     * which waits for the connection. A null listener with a cached location falls through to the
     * permission check.
     */
    public void setLocationChangeListener(MainActivity.LocationChangeListener locationChangeListener) {
        this.locationChangeListener = locationChangeListener;
        if(this.lastLocation != null && locationChangeListener != null) {
            this.locationChangeListener.onLocationChanged(this.lastLocation);
        } else if(!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this);
        } else {
            this.fetchLastLocation();
        }

    }

    /**
     * Receives either the fused last location or the fixed fallback point.
     */
    public interface LocationChangeListener {
        void onLocationChanged(Location location);
    }
}
