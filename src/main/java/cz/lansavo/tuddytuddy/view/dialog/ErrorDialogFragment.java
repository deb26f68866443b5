/*
 * Shows a cancelable message dialog whose text comes from the fragment arguments and whose OK and
 * negative buttons appear only for the listeners set on it. createArguments packs the message
 * under the "text" key, and onCreate reads it back before onCreateDialog builds the dialog. A
 * cancel by back press or by an outside touch is reported to the negative listener as if its
 * button had been pressed.
 */
package cz.lansavo.tuddytuddy.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import cz.lansavo.tuddytuddy.R;

public class ErrorDialogFragment extends AppCompatDialogFragment {

    private String message;
    private DialogInterface.OnClickListener positiveListener = null;
    private DialogInterface.OnClickListener negativeListener = null;

    public static Bundle createArguments(String message) {
        Bundle args = new Bundle();
        args.putString("text", message);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMessage();
    }

    private void loadMessage() {
        Bundle args = getArguments();
        // Without a "text" entry the message stays null.
        if (args != null && !args.isEmpty() && args.containsKey("text")) {
            message = args.getString("text");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);

        builder.setMessage(message);

        // With neither listener set, the dialog has no buttons and can only be cancelled.
        if (positiveListener != null) {
            builder.setPositiveButton(R.string.dialog_ok, positiveListener);
        }

        if (negativeListener != null) {
            builder.setNegativeButton(R.string.dialog_negative, negativeListener);
        }

        builder.setCancelable(true);

        return builder.create();
    }


    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (negativeListener != null) {
            negativeListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
