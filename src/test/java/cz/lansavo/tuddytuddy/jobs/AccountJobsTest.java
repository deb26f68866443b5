/*
 * Drives the account screens of MainActivity under Robolectric, with the local backend started
 * before each test. Each test launches the activity, taps views found by their shown text, and
 * waits with idleUntil until the fragment in R.id.main_content is the expected FragmentType. Only
 * then does it check stored credentials, toasts or the error dialog. All helpers read the activity
 * field, so a test must launch before using them. Stored state is read back through a new
 * SharePreferenceStorage over the default shared preferences on every check.
 */
package cz.lansavo.tuddytuddy.jobs;

import static cz.lansavo.tuddytuddy.AppTestSupport.app;
import static cz.lansavo.tuddytuddy.AppTestSupport.idle;
import static cz.lansavo.tuddytuddy.AppTestSupport.idleUntil;
import static cz.lansavo.tuddytuddy.AppTestSupport.launch;
import static cz.lansavo.tuddytuddy.AppTestSupport.showsText;
import static cz.lansavo.tuddytuddy.AppTestSupport.signIn;
import static cz.lansavo.tuddytuddy.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentForgotPasswordBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentLoginBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentLoginEmailBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentSettingsBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentWalkThroughBinding;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;

/** Walkthrough, login screen, Facebook and e-mail login, registration, reset, skip, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Set by launch in each test or by openEmailForm; every helper navigates from it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The app's requests and signIn both need the backend, so it must be running before any
        // launch.
        AppTestSupport.startBackend();
    }

    @Test
    public void walkthroughShowsThreePagesAndGetStartedOpensLogin() {
        // true means a first visit, which opens the walkthrough instead of the login screen.
        activity = launch(true);
        FragmentWalkThroughBinding walk = binding();
        assertEquals(3, walk.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, walk.pageIndicator.getVisibility());
        // Index 2 is the third and last of the adapter's three pages.
        walk.viewPager.setCurrentItem(2);
        idle();
        List<View> starts = find(walk.viewPager, "Get started");
        assertEquals("the button shows on the last page only", 1, starts.size());
        starts.get(0).performClick();
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        // Leaving the walkthrough through that button clears the stored first-visit flag.
        assertFalse(storage().isFirstVisit());
    }

    @Test
    public void loginScreenOffersFacebookEmailSkipAndRegistration() {
        activity = launch(false);
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        List<String> shown = texts(screen().getView());
        // The whole list is the failure message, so a missing label shows what the screen held
        // instead.
        assertTrue(shown.toString(), shown.contains("Facebook") && shown.contains("Skip")
                && shown.contains(string(R.string.login_with_email)) && shown.contains(string(R.string.registration)));
        // The login screen runs full-screen, with neither the toolbar nor the user bottom bar
        // visible.
        assertEquals(View.GONE, activity.getToolbar().getVisibility());
        assertEquals(View.GONE, activity.getBinding().bottomBarUser.getVisibility());
    }

    @Test
    public void facebookSignInStoresCredentialsAndOpensDashboard() {
        activity = launch(false);
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        // The account typed on the Facebook sign-in screen comes back from the backend as the
        // e-mail checked below.
        facebook("anna");
        awaitScreen(FragmentType.DASHBOARD_FRAGMENT);
        assertTrue(storage().loadCredentials().isValidCredential());
        assertEquals("anna.tourist@example.com", storage().loadCredentials().getUser().getEmail());
    }

    @Test
    public void facebookCancelChangesNothing() {
        activity = launch(false);
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        facebook(null);
        // A single idle is enough here: nothing should navigate, so the test only confirms that
        // the login screen remains.
        idle();
        assertEquals(FragmentType.LOGIN_FRAGMENT, activity.getCurrentFragmentType());
        assertFalse(storage().hasCredentials());
    }

    @Test
    public void emailLoginStoresCredentialsAndOpensDashboard() {
        openEmailForm(R.string.login_with_email, FragmentType.LOGIN_EMAIL_FRAGMENT);
        // Null names leave the name fields alone, because the login form needs only e-mail and
        // password.
        fill("anna.tourist@example.com", "tourist123", null, null);
        tap(string(R.string.login_with_email));
        awaitScreen(FragmentType.DASHBOARD_FRAGMENT);
        assertTrue(storage().loadCredentials().isValidCredential());
    }

    @Test
    public void emailLoginRejectsMalformedEmailAndWrongPassword() {
        openEmailForm(R.string.login_with_email, FragmentType.LOGIN_EMAIL_FRAGMENT);
        // The malformed address sets the field error as it is typed, before any tap; the tap then
        // only toasts the form error and sends nothing.
        fill("anna.tourist@", "tourist123", null, null);
        assertEquals(string(R.string.error_field_email), String.valueOf(this.<FragmentLoginEmailBinding>binding().emailInput.getError()));
        tap(string(R.string.login_with_email));
        assertEquals(string(R.string.error_form_login), ShadowToast.getTextOfLatestToast());

        // A well-formed address with a wrong password does reach the server, and its reply shows
        // up in the error dialog.
        fill("anna.tourist@example.com", "wrong", null, null);
        tap(string(R.string.login_with_email));
        awaitError("Email address or password is incorrect. Please try again.");
        assertEquals(FragmentType.LOGIN_EMAIL_FRAGMENT, activity.getCurrentFragmentType());
        assertFalse(storage().hasCredentials());
    }

    @Test
    public void registrationCreatesTheAccountAndOpensLogin() {
        openEmailForm(R.string.registration, FragmentType.REGISTRATION_EMAIL_FRAGMENT);
        fill("new.user@example.com", "secret1", "Eva", "Nova");
        tap(string(R.string.registration));
        // Registration returns to the login screen without signing in, which the next two
        // assertions check.
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        assertTrue(showsText(activity, string(R.string.account_created)));
        assertFalse(storage().hasCredentials());
        // This must follow the credentials check: signIn stores credentials, which is why the
        // logout test's launch opens the dashboard.
        assertNotNull(signIn("new.user@example.com", "secret1").getToken());
    }

    @Test
    public void registrationChecksEmailAndNamesAndRefusesAKnownEmail() {
        openEmailForm(R.string.registration, FragmentType.REGISTRATION_EMAIL_FRAGMENT);
        FragmentLoginEmailBinding form = binding();
        // Single-letter names fail both name checks, so three field errors show at once.
        fill("eva@", "secret1", "E", "N");
        assertEquals(string(R.string.error_field_email), String.valueOf(form.emailInput.getError()));
        assertEquals(string(R.string.error_field_first_name), String.valueOf(form.firstNameInput.getError()));
        assertEquals(string(R.string.error_field_last_name), String.valueOf(form.nameInput.getError()));
        tap(string(R.string.registration));
        assertEquals(string(R.string.error_form_login), ShadowToast.getTextOfLatestToast());

        // Only the last name is still too short, so the tap leaves the form open.
        fill("eva@example.com", "secret1", "Eva", "N");
        tap(string(R.string.registration));
        assertEquals(FragmentType.REGISTRATION_EMAIL_FRAGMENT, activity.getCurrentFragmentType());

        // Every field is valid, but the address belongs to the account the login tests use, so the
        // server refuses it.
        fill("anna.tourist@example.com", "secret1", "Anna", "Turner");
        tap(string(R.string.registration));
        awaitError(string(R.string.api_error_account_already_exists));
        assertEquals(FragmentType.REGISTRATION_EMAIL_FRAGMENT, activity.getCurrentFragmentType());
    }

    @Test
    public void passwordResetSendsTheRequestAndOpensLogin() {
        openEmailForm(R.string.login_with_email, FragmentType.LOGIN_EMAIL_FRAGMENT);
        // The same label serves as both the link on the login form and the send button on the
        // reset form.
        tap(string(R.string.fragment_title_forget_password));
        awaitScreen(FragmentType.FORGOT_PASSWORD_FRAGMENT);
        type(this.<FragmentForgotPasswordBinding>binding().emailInput, "anna.tourist@example.com");
        tap(string(R.string.fragment_title_forget_password));
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        // After the reply, the app returns to login and toasts the reset message.
        assertEquals(string(R.string.password_reset_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordResetChecksTheEmail() {
        openEmailForm(R.string.login_with_email, FragmentType.LOGIN_EMAIL_FRAGMENT);
        tap(string(R.string.fragment_title_forget_password));
        awaitScreen(FragmentType.FORGOT_PASSWORD_FRAGMENT);
        FragmentForgotPasswordBinding form = binding();
        type(form.emailInput, "anna.tourist@");
        assertEquals(string(R.string.error_field_email), String.valueOf(form.emailInput.getError()));
        tap(string(R.string.fragment_title_forget_password));
        // Nothing should arrive, so the test idles through one second of real time, long enough
        // for a reply, before checking that none came.
        long waited = System.currentTimeMillis() + 1000;
        idleUntil("a reply that must not come", () -> System.currentTimeMillis() > waited);
        assertNull("no request is sent", errorDialog());
        // Nothing earlier in this test toasts, so any toast at all would have come from the tap.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(FragmentType.FORGOT_PASSWORD_FRAGMENT, activity.getCurrentFragmentType());
    }

    @Test
    public void skipOpensDashboardAndTheGateDialogLeadsToLogin() {
        activity = launch(false);
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        // Skip enters the dashboard with no credentials stored.
        tap("Skip");
        awaitScreen(FragmentType.DASHBOARD_FRAGMENT);
        assertFalse(storage().hasCredentials());
        // Without credentials, the news tab shows a gate dialog under the same
        // DIALOG_ERROR_FRAGMENT tag that errorDialog looks up.
        activity.findViewById(R.id.menu_bottombar_user_news).performClick();
        idle();
        AlertDialog gate = errorDialog();
        assertTrue(texts(gate.getWindow().getDecorView()).contains(string(R.string.user_not_login)));
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
    }

    @Test
    public void logoutFromSettingsForgetsCredentialsAndSearches() {
        // Signing in before the launch makes launch(false) open the dashboard instead of login.
        signIn("anna.tourist@example.com", "tourist123");
        // A saved search gives logout something to clear, so the count goes from one to zero.
        new RealmStorage(new Gson()).saveSearchItem(new SearchItem("Praha", "2030-01-01", "2030-01-05"));
        activity = launch(false);
        awaitScreen(FragmentType.DASHBOARD_FRAGMENT);
        activity.findViewById(R.id.menu_bottombar_user_setting).performClick();
        awaitScreen(FragmentType.SETTINGS_FRAGMENT);
        tap(string(R.string.setting_logout));
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        assertFalse(storage().hasCredentials());
        assertEquals(0, new RealmStorage(new Gson()).findAllSearchItems().size());
    }

    // --- helpers ---

    private void openEmailForm(int button, FragmentType form) {
        activity = launch(false);
        awaitScreen(FragmentType.LOGIN_FRAGMENT);
        tap(string(button));
        awaitScreen(form);
    }

    /** Signs in on the Facebook stand-in's screen as the account, or cancels there (null). */
    private void facebook(String account) {
        // The click only records the sign-in Intent on the shadow activity; nothing runs it.
        this.<FragmentLoginBinding>binding().facebookButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), request.getComponent().getClassName());
        // The test starts FacebookActivity itself with that Intent and works its tagged views. It
        // then hands the result code and Intent back to the main activity as the answer to its
        // request.
        Activity signIn = Robolectric.buildActivity(FacebookActivity.class, request).setup().get();
        View root = signIn.getWindow().getDecorView();
        if (account != null) {
            ((EditText) root.findViewWithTag("account")).setText(account);
        }
        // A null account taps cancel without typing anything.
        root.findViewWithTag(account != null ? "login" : "cancel").performClick();
        shadowOf(activity).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /** Types into the e-mail form: e-mail, password, first and last name (null leaves a field as it is). */
    private void fill(String email, String password, String firstName, String lastName) {
        // Assumes the current screen is the e-mail form; on any other screen the binding cast
        // fails.
        FragmentLoginEmailBinding form = binding();
        type(form.emailInput, email);
        type(form.passwordInput, password);
        // Both names are typed only when a first name is given, so registration calls pass both.
        if (firstName != null) {
            type(form.firstNameInput, firstName);
            type(form.nameInput, lastName);
        }
    }

    /** Types over a field's text as the keyboard does (an edit of its Editable, which also clears a shown error). */
    private static void type(EditText field, String text) {
        field.getText().replace(0, field.length(), text);
    }

    private void awaitScreen(FragmentType type) {
        // All four must hold: the activity reports the type, main_content holds a fragment, that
        // fragment has the class the type creates, and it is resumed. An outgoing screen or one
        // still starting therefore never passes.
        idleUntil(type.name(), () -> activity.getCurrentFragmentType() == type && screen() != null
                && screen().getClass() == type.createFragment().getClass() && screen().isResumed());
    }

    private void awaitError(String message) {
        // Waits until the dialog is showing and one of its views shows exactly the message.
        idleUntil("error dialog " + message, () -> errorDialog() != null
                && texts(errorDialog().getWindow().getDecorView()).contains(message));
    }

    private AlertDialog errorDialog() {
        // Returns null until the dialog fragment is added; callers treat null as no dialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG_ERROR_FRAGMENT");
        return dialog == null ? null : (AlertDialog) dialog.getDialog();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @SuppressWarnings("unchecked")
    private <B extends android.databinding.ViewDataBinding> B binding() {
        // Unchecked: because of erasure, a B that does not match the screen fails with
        // ClassCastException where the caller stores the result.
        return ((BaseBindingFullScreenFragment<B>) screen()).getBinding();
    }

    private void tap(String text) {
        // Searches only the current screen's views, not dialogs or the toolbar. It demands exactly
        // one match, so an ambiguous label fails with the label as the message.
        List<View> views = find(screen().getView(), text);
        assertEquals(text, 1, views.size());
        views.get(0).performClick();
        // Idling runs the work the click posted, such as a fragment transaction.
        idle();
    }

    private static List<View> find(View view, String text) {
        return AppTestSupport.viewsShowing(view, text);
    }

    private static SharePreferenceStorage storage() {
        // A new storage per call reads the app's default preferences as they are at that moment.
        return new SharePreferenceStorage(PreferenceManager.getDefaultSharedPreferences(app()));
    }

    private String string(int id) {
        return app().getString(id);
    }
}
