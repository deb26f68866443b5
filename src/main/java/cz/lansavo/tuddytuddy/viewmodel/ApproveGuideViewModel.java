/*
 * Handles the screen's two buttons. Approve requests the guide role with the stored token and, on
 * success, shows a dialog whose positive button opens the settings fragment. The manual button
 * opens a link in another app. Both handlers log the clicked view to analytics before doing
 * anything else.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.ErrorDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

public class ApproveGuideViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;
    @Inject
    SharePreferenceStorage sharePreferenceStorage;
    @Inject
    MainActivity mainActivity;
    @Inject
    FirebaseAnalyticsManager analyticsManager;

    public void onApproveClick(View view) {
        analyticsManager.logContentSelected(view);
        addSubscription(apiService.requestGuideRole(sharePreferenceStorage.loadCredentials().getToken())
                .compose(withProgress(mainActivity))
                .subscribe(ObserverUtils.createObserver(this::showApproveDialog, this::showError, mainActivity)));
    }

    /**
     * The request emits Void, so the argument is unused; the dialog returned by showDialogWithArgs
     * must be an ErrorDialogFragment or the cast throws.
     */
    private void showApproveDialog(Void aVoid) {
        ErrorDialogFragment dialog = (ErrorDialogFragment) mainActivity.showDialogWithArgs(FragmentDialogType.DIALOG_ERROR_FRAGMENT, ErrorDialogFragment.createArguments(mainActivity.getResources().getString(R.string.approve_accept)));
        dialog.setPositiveListener((dialog1, which) -> {
            mainActivity.openFragment(FragmentType.SETTINGS_FRAGMENT);
            dialog1.dismiss();

        });
    }

    public void onManualClick(View view) {
        analyticsManager.logContentSelected(view);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Sends ACTION_VIEW with the manual_link string as its data; startActivity throws
        // ActivityNotFoundException if no installed app can handle it.
        i.setData(Uri.parse(view.getContext().getString(R.string.manual_link)));
        view.getContext().startActivity(i);
    }
}
