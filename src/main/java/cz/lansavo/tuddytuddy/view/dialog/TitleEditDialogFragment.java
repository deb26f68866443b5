package cz.lansavo.tuddytuddy.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import cz.lansavo.tuddytuddy.databinding.DialogEditTripTitleBinding;

public class TitleEditDialogFragment extends EditDialogFragment {

    final DialogEditTripTitleBinding binding;

    /**
     * For the system, which re-creates a shown dialog after a rotation or a restore; it comes back
     * without its listener and binding.
     */
    public TitleEditDialogFragment() {
        this(null, null);
    }

    public TitleEditDialogFragment(DialogEditTripTitleBinding binding, OnEditDialogListener listener) {
        super(listener);
        this.binding = binding;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Move the cursor to the end of the title once the dialog is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The selection index is the text length, e.g. a 12-character title puts the
                // cursor at 12. A re-created dialog has no binding.
                if (binding != null)
                    binding.titleInput.setSelection(binding.titleInput.getText().toString().length());
            }
        }, 350L);

        return dialog;
    }
}
