/*
 * Backs the settings screen: registerBus fetches the current user with the stored token, keeps it
 * in user and calls notifyChange so every bindable getter is read again. The approval getters
 * derive from that user, while isLoggedIn and isGuideMode read preferences on each call. Click
 * handlers log the clicked view to analytics and navigate through the fragment given to
 * setFragment, which must be set before any handler runs. The promo code dialog sends a
 * six-character code and, on success, opens the package screen with the first package returned.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.facebook.login.LoginManager;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.DialogEditPromoCodeBinding;
import cz.lansavo.tuddytuddy.error.ErrorMessageFactory;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.GuidePackageNew;
import cz.lansavo.tuddytuddy.model.entity.PromoCodeRequest;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.Utils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.EditDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.fragment.PackageFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class SettingsViewModel extends BaseViewModel {
    /**
     * Null until onUserLoaded stores the server response; the approval getters treat null as
     * neither approved nor pending.
     */
    private User user;
    @Inject
    MainActivity activity;
    @Inject
    FirebaseAnalyticsManager analyticsManager;
    /**
     * Not injected; it stays null until setFragment is called, and every handler that navigates
     * through it dereferences it.
     */
    private BaseFragment fragment;
    @Inject
    MainActivity mainActivity;
    @Inject
    RealmStorage realmStorage;

    @Inject
    SharePreferenceStorage preferenceStorage;

    @Inject
    ApiService apiService;

    /**
     * Loads the current user with the token from the stored credentials. Success goes to
     * onUserLoaded and failure to onLoadError, and both hide the loading indicator shown here; the
     * request is also composed with withProgress for mainActivity.
     */
    public void registerBus() {
        activity.showLoading();
        // The success lambda casts the emitted object to User, so this request must emit a User.
        addSubscription(
                apiService.getCurrentUser(preferenceStorage.loadCredentials().getToken())
                        .compose(withProgress(mainActivity))
                        .subscribe(ObserverUtils.createObserver(object -> onUserLoaded((User) object),
                                throwable -> onLoadError(throwable), mainActivity)));
    }

    /**
     * notifyChange makes data binding read every bindable property again, so the approval flags,
     * the logged-in state and guide mode refresh together.
     */
    private void onUserLoaded(User user) {
        this.user = user;
        notifyChange();
        activity.hideLoading();
    }

    /**
     * Only hides the loading indicator; user keeps its previous value, so before the first success
     * both approval flags stay false.
     */
    private void onLoadError(Throwable throwable) {
        activity.hideLoading();
    }

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onApproveGuideClicked(View view) {
        analyticsManager.logContentSelected(view);
        fragment.showFragment(FragmentType.APPROVE_GUIDE_FRAGMENT);
    }

    /**
     * Signs out of the Facebook LoginManager, clears stored preferences, deletes saved search
     * items and shows the login screen. Navigation is refreshed last, after the credentials are
     * gone.
     */
    public void onLogoutClicked(View view) {
        analyticsManager.logContentSelected(view);
        // Any exception from the LoginManager call is caught and ignored, so the local logout
        // steps still run.
        try {
            LoginManager.getInstance().b();
        } catch (Exception e) {

        }
        preferenceStorage.clearPreferences();
        realmStorage.deleteAllSearchItems();
        fragment.showFragment(FragmentType.LOGIN_FRAGMENT);
        mainActivity.updateNavigation();
    }

    /**
     * Opens login through the activity instead of the fragment, and refreshes navigation right
     * after.
     */
    public void onLoginClicked(View view) {
        mainActivity.openFragment(FragmentType.LOGIN_FRAGMENT);
        mainActivity.updateNavigation();
    }

    public void onSupportEmailClicked(View view) {
        analyticsManager.logContentSelected(view);
        // ACTION_SENDTO with a mailto: URI limits the choices to apps that handle email; the
        // chooser title comes from the send_email string.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email)));
    }

    public void onAboutUsClicked(View view) {
        fragment.showFragment(FragmentType.ABOUT_US_FRAGMENT);
    }

    public void onMyBookingsClicked(View view) {
        fragment.showFragment(FragmentType.MY_BOOKINGS_FRAGMENT);
    }

    public void onEditPromoCodeClicked(View view) {
        // Inflated with no parent and attachToRoot false, because the dialog hosts the root view
        // through getContentView.
        final DialogEditPromoCodeBinding binding = DataBindingUtil.inflate(fragment.getSystemLayoutInflater(), R.layout.dialog_edit_promo_code, null, false);
        EditDialogFragment fragmentDialog = new EditDialogFragment(new EditDialogFragment.OnEditDialogListener() {
            @Override
            public View getContentView() {
                return binding.getRoot();
            }

            @Override
            public void onDialogReady(AlertDialog dialog) {
                // Reads the text again on each call. For example, "ABC12" has length 5, so the
                // error is shown and the dialog stays open because dismiss runs only in the else
                // branch; "ABC123" passes.
                final String promoText = binding.promoCodeEditText.getText().toString();
                if (promoText.length() != 6) {
                    binding.promoCodeInputLayout.setErrorEnabled(true);
                    binding.promoCodeInputLayout.setError(getFragment().getString(R.string.promo_code_length_error));
                } else {
                    binding.promoCodeInputLayout.setErrorEnabled(false);
                    // The request carries the code, the fixed platform value "android" and a
                    // device id taken from the fragment's context.
                    PromoCodeRequest request = new PromoCodeRequest(promoText, "android", Utils.getDeviceId(getFragment().getContext()));
                    addSubscription(apiService
                            .applyPromoCode(preferenceStorage.loadCredentials().getToken(), request)
                            .compose(withProgress(mainActivity))
                            .subscribe(value -> showPackages(value,promoText), SettingsViewModel.this::showError2));
                    // Dismisses right after subscribing, before the server answers; the result
                    // then goes to showPackages or to showError2.
                    dialog.dismiss();
                }
            }
        });
        fragment.showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, fragmentDialog);
    }

    /**
     * Expects at least one package, since only packages.get(0) is passed on together with the
     * promo code; any further packages are ignored.
     */
    void showPackages(List<GuidePackageNew> packages, String promoCode) {
        Bundle packageBundle = PackageFragment.createArgumentsWithPromoCode(promoCode, packages.get(0));
        fragment.showFragmentWithArgs(FragmentType.PACKAGE_FRAGMENT, packageBundle);
    }

    /**
     * Shows a short toast with the message ErrorMessageFactory builds for the exception; a
     * Throwable that is not an Exception produces no toast.
     */
    private void showError2(Throwable throwable) {
        if (throwable instanceof Exception) {
            String errorMessage = ErrorMessageFactory.getErrorMessage(mainActivity, (Exception) throwable);
            Toast.makeText(mainActivity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The user is an approved guide, or has asked to become one and waits for approval; while no
     * user is loaded, both flags are false.
     */
    @Bindable
    public boolean isGuideApproved() {
        return user != null && user.getApproval() == User.APPROVAL_GUIDE_APPROVED;
    }

    @Bindable
    public boolean isWaitingForApproval() {
        return user != null && user.getApproval() == User.APPROVAL_GUIDE_PENDING;
    }

    /**
     * Not cached: each call reads the stored credentials again.
     */
    @Bindable
    public boolean isLoggedIn() {
        return preferenceStorage.loadCredentials().isValidCredential();
    }

    @Bindable
    public boolean isGuideMode() {
        return preferenceStorage.isAppGuideActive();
    }

    /**
     * Flips the stored guide-mode flag and, in either branch, refreshes navigation through the
     * fragment's main activity.
     */
    public void onGuideModeToggled(View view) {
        analyticsManager.logContentSelected(view);
        if (preferenceStorage.isAppGuideActive()) {
            preferenceStorage.setAppGuideActive(false);
            getFragment().getMainActivity().updateNavigation();
        } else {
            preferenceStorage.setAppGuideActive(true);
            getFragment().getMainActivity().updateNavigation();
        }
    }

    /**
     * Only an approved guide gets the guide profile editor. Pending guides, plain users and the
     * case where no user has loaded yet all get the user editor.
     */
    public void onEditProfileClicked(View view) {
        analyticsManager.logContentSelected(view);
        if (isGuideApproved())
            fragment.showFragment(FragmentType.PROFILE_GUIDE_EDIT_FRAGMENT);
        else
            fragment.showFragment(FragmentType.PROFILE_USER_EDIT_FRAGMENT);

    }

}
