/*
 * Hosts one content area into which screens are swapped by type, and gives subclasses shared
 * dialog helpers and access to the dependency component. In showFragment, screens with an action
 * bar require stored credentials; the method then logs the screen, carries the news screen's state
 * across replacements, manages the back stack for bottom-bar screens and tells the subclass which
 * type is now shown. currentFragmentType marks the visible screen; showFragment updates it and
 * onBackPressed resyncs it. The fields are injected in onCreate, so the helpers depend on onCreate
 * having run.
 */
package cz.lansavo.tuddytuddy.view.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.app.AppCompatDialogFragment;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.di.component.AppComponent;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.view.dialog.ErrorDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.fragment.NewsFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity class which provide access to app component.
 */
public abstract class BaseActivity extends AppCompatActivity  {
    SharePreferenceStorage preferenceStorage;
    FirebaseAnalyticsManager analyticsManager;
    FragmentType currentFragmentType;
    /**
     * Holds the state saved from the last news fragment when it was replaced, so the next news
     * fragment can start from it.
     */
    private Fragment.SavedState savedFragmentState;

    static {
        // Runs once when the class loads, before any subclass instance exists, so vector drawables
        // referenced from resources work in activities built on this base.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private List<Pair<FragmentType, Bundle>> fragmentHistory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass builds its sub-component before the app component injects fields into this
        // activity.
        setupActivityComponent();
        getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
       super.onCreate(savedInstanceState,persistentState);
        setupActivityComponent();
        getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAppComponent().inject(this);
    }

    protected ActivitySubComponent subComponent;

    protected abstract void setupActivityComponent();

    public Fragment showFragment(FragmentType type, Bundle args, boolean addToBackStack) {
        Fragment fragment = null;

        if (!isFragmentAccessible(type)) {
            return null;
        }
        analyticsManager.logScreenShow(type);

        // The state must be saved while the old news fragment is still attached, before the
        // replace below removes it.
        if(currentFragmentType == FragmentType.NEWS_FRAGMENT){
            saveNewsFragmentState();
        }
        try {
            fragment = type.createFragment();

            if (type == FragmentType.NEWS_FRAGMENT) {
                // Initial saved state can only be set before a fragment is added, so this step
                // comes before the transaction.
                restoreFragmentState(fragment);
            }
            fragment.setArguments(args);
            if(type.hasBottomBar()){
                // Bottom-bar screens act as roots: the whole back stack is cleared, so back does
                // not return through older screens.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            boolean dashboardFragment = type == FragmentType.DASHBOARD_FRAGMENT || type == FragmentType.DASHBOARD_PROFILE_FRAGMENT;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            applyFragmentAnimation(type, transaction);

            // dashboard fragments are reused when already present
            if (!dashboardFragment || (getSupportFragmentManager().findFragmentByTag(type.toString()) == null)) {
                transaction.replace(R.id.main_content, fragment, type.toString());
            }

            // The screen is pushed unless its type has a bottom bar and is either a dashboard or
            // has nav position -1. For example, a bottom-bar, non-dashboard type at position 2 is
            // pushed, but at position -1 it is not. Types without a bottom bar are always pushed.
            if(!type.hasBottomBar() || type.hasBottomBar() && !dashboardFragment && type
                    .getBottomNavPosition() != -1 ){
                transaction.addToBackStack(type.toString());
            }

            transaction.setAllowOptimization(true)
                    .commit();
            // This is set only after the commit is queued, so a failed createFragment leaves the
            // previous type in place.
            currentFragmentType = type;
            onFragmentSelected(currentFragmentType);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            fragment = null;
        }
        return fragment;

    }

    /**
     * Uses slide animations for entering, exiting and their back-stack reversals. The dashboard's
     * animations are then reset to zero, so it appears without sliding.
     */
    public void applyFragmentAnimation(FragmentType type, FragmentTransaction transaction){
        transaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        if(type == FragmentType.DASHBOARD_FRAGMENT){
            transaction.setCustomAnimations(0,0);
        }
    }

    private void restoreFragmentState(Fragment fragment){
        fragment.setInitialSavedState(savedFragmentState);
    }

    private void saveNewsFragmentState(){
        Fragment fragment = findNewsFragment();
        savedFragmentState = getSupportFragmentManager().saveFragmentInstanceState(fragment);
    }

    /**
     * Scans the attached fragments; if several are news fragments, the last one listed wins, and
     * null is returned when there is none.
     */
    private Fragment findNewsFragment (){
        Fragment result = null;
        for(Fragment f :  getSupportFragmentManager().getFragments() ){
            if(f instanceof  NewsFragment){
                result = f;
            }
        }
        return result;
    }

    public Fragment openFragment(FragmentType type) {
        return openFragmentWithArgs(type, null);
    }

    public Fragment openFragmentWithArgs(FragmentType type, Bundle args){
        return showFragment(type, args, false);
    }

    public abstract void onFragmentSelected(FragmentType type);

    public abstract void onLoginRequired();

    /**
     * A screen with an action bar needs stored credentials. Without them an error dialog is shown
     * and false is returned, which makes showFragment return null.
     */
    protected boolean isFragmentAccessible(FragmentType type) {
        if (type.hasActionBar() && !preferenceStorage.hasCredentials()) {
            String message = getResources().getString(R.string.user_not_login);
            ErrorDialogFragment fragment = (ErrorDialogFragment) showDialogWithArgs(FragmentDialogType.DIALOG_ERROR_FRAGMENT,
                    ErrorDialogFragment.createArguments(message));


            // Confirming opens the login screen and then lets the subclass react to the sign-in
            // request.
            fragment.setPositiveListener((di, i) -> {
                openFragment(FragmentType.LOGIN_FRAGMENT);
                onLoginRequired();
                di.dismiss();
            });

            fragment.setNegativeListener((di, i) -> {
                // Declining re-announces the unchanged current type, so the subclass sees that the
                // visible screen did not change.
                onFragmentSelected(currentFragmentType);
                di.dismiss();
            });

            return false;
        }

        return true;
    }

    /**
     * Logs the dialog before creating it, so a failed creation is still logged; on failure null is
     * returned. Dialogs are tagged with the type's enum name.
     */
    public AppCompatDialogFragment showDialog(FragmentDialogType dialogType) {
        analyticsManager.logDialogShow(dialogType);
        AppCompatDialogFragment dialogFragment = null;
        try {
            dialogFragment = dialogType.createFragment();
            dialogFragment.show(getSupportFragmentManager(), dialogType.name());
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            dialogFragment = null;
        }
        return dialogFragment;
    }

    public AppCompatDialogFragment showDialogFragment(FragmentDialogType dialogType, AppCompatDialogFragment fragment) {
        analyticsManager.logDialogShow(dialogType);
        fragment.show(getSupportFragmentManager(), dialogType.name());
        return fragment;
    }

    public AppCompatDialogFragment showDialogWithArgs(FragmentDialogType dialogType, Bundle args) {
        analyticsManager.logDialogShow(dialogType);
        AppCompatDialogFragment dialogFragment = null;
        try {
            dialogFragment = dialogType.createFragmentWithArguments(args);
            dialogFragment.show(getSupportFragmentManager(), dialogType.name());
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            dialogFragment = null;
        }
        return dialogFragment;
    }

    public AppComponent getAppComponent() {
        return ((App) getApplication()).getAppComponent();
    }

    public ActivitySubComponent getSubComponent(){
       return subComponent;
    }

    public FragmentType getCurrentFragmentType() {
        return currentFragmentType;
    }

    @Override
    public void onBackPressed() {
        // Lets the framework handle back first, then reads whichever fragment now fills the
        // content area to resync currentFragmentType. If that fragment is not a BaseFragment, the
        // old type is kept.
        super.onBackPressed();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_content);
        if(currentFragment instanceof BaseFragment){
            currentFragmentType = ((BaseFragment)currentFragment).getFragmentType();
            onFragmentSelected(currentFragmentType);
        }

    }
}
