/*
 * Builds an alert dialog that can't be cancelled and takes its content view and its OK handling
 * from an OnEditDialogListener. getView is overridden so the builder takes the listener's content
 * view. Once the dialog is shown, the OK button's click handler is replaced so that it calls
 * onDialogReady instead of closing the dialog. The listener decides when to dismiss, for example
 * after checking the input, while Cancel keeps the default behaviour and simply closes.
 */
package cz.lansavo.tuddytuddy.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import cz.lansavo.tuddytuddy.R;

public class EditDialogFragment extends AppCompatDialogFragment {

    private OnEditDialogListener listener;

    /**
     * For the system, which re-creates a shown dialog after a rotation or a restore; it comes back
     * without its listener.
     */
    public EditDialogFragment() {
    }

    public EditDialogFragment(OnEditDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);

        builder
                .setView(getView())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.dialog_ok, null)
                .setCancelable(false);

        final AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();

        // Stretches the dialog to the full screen width, while its height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The buttons exist only once the dialog is shown, so the handler is attached
                // here; replacing it keeps a tap on OK from dismissing the dialog.
                Button btnOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnOk.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onDialogReady(dialog);
                    }
                });
            }
        });

        return dialog;
    }

    protected void onDialogReady(AlertDialog dialog) {
        if (listener != null)
            listener.onDialogReady(dialog);
    }

    // Content view of the dialog, supplied by the listener
    @Override
    public View getView() {
        return listener != null ? listener.getContentView() : null;
    }

    public interface OnEditDialogListener {
        View getContentView();

        void onDialogReady(AlertDialog dialog);
    }
}
