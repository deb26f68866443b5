/*
 * Shows a list of checkable items whose labels, initial checks and reactions all come from a
 * MultiSelectListener. onCreateDialog asks the listener once for the labels and the checked
 * states, forwards each tick or untick with its position, and calls onConfirm when OK is pressed.
 * Without a listener the list is empty and clicks go nowhere.
 */
package cz.lansavo.tuddytuddy.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import cz.lansavo.tuddytuddy.R;

public class MultiSelectDialogFragment extends AppCompatDialogFragment {

    private MultiSelectListener listener;

    /**
     * For the system, which re-creates a shown dialog after a rotation or a restore; it comes back
     * without its listener.
     */
    public MultiSelectDialogFragment() {
    }

    public MultiSelectDialogFragment(MultiSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);

        builder
               .setMultiChoiceItems(getItems(), getCheckedItems(), new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position, boolean isChecked) {
                        onItemChecked(position, isChecked);
                    }
                })
               .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                });

        return builder.create();
    }

    protected void onConfirm() {
        if (listener != null)
            listener.onConfirm();
    }

    protected void onItemChecked(int position, boolean isChecked) {
        if (listener != null)
            listener.onItemChecked(position, isChecked);
    }

    public String[] getItems() {
        return listener != null ? listener.getItems() : new String[0];
    }

    public boolean[] getCheckedItems() {
        return listener != null ? listener.getCheckedItems() : new boolean[0];
    }

    public interface MultiSelectListener {
        String[] getItems();

        boolean[] getCheckedItems();

        void onItemChecked(int position, boolean isChecked);

        void onConfirm();
    }
}
