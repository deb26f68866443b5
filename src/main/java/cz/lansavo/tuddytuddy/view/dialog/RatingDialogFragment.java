/*
 * Shows a rating dialog built from the dialog_rating data-binding layout and bound to an
 * ItemBookingViewModel. It has a complete-and-rate button and a not-now button, and each appears
 * only if its listener is set. The view model may be given before or after onCreateDialog: if
 * before, it is bound as the layout is inflated; if after, setViewModel binds it straight away.
 * getBinding returns null until the dialog has been created.
 */
package cz.lansavo.tuddytuddy.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.DialogRatingBinding;
import cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel;

public class RatingDialogFragment extends AppCompatDialogFragment {

    private String message;
    private DialogInterface.OnClickListener completeListener = null;
    private DialogInterface.OnClickListener notNowListener = null;
    private ItemBookingViewModel viewModel;
    private DialogRatingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMessage();
    }

    private void loadMessage() {
        Bundle args = getArguments();
        if (args != null && !args.isEmpty() && args.containsKey("text")) {
            message = args.getString("text");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);
        // Inflated with no parent because the alert dialog supplies the container when setView
        // places it.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_rating, null, false);
        builder.setView(binding.getRoot());

        if (viewModel != null) {
            binding.setViewModel(viewModel);
        }

        // Both buttons close the dialog after their listener runs; with neither set, only back or
        // an outside touch closes it.
        if (completeListener != null) {
            builder.setPositiveButton(R.string.dialog_complete_and_rate, completeListener);
        }
        if (notNowListener != null) {
            builder.setNegativeButton(R.string.dialog_not_now, notNowListener);
        }

        return builder.create();
    }


    public void setCompleteListener(DialogInterface.OnClickListener positiveListener) {
        this.completeListener = positiveListener;
    }

    public void setNotNowListener(DialogInterface.OnClickListener negativeListener) {
        this.notNowListener = negativeListener;
    }

    public void setViewModel(ItemBookingViewModel viewModel) {
        this.viewModel = viewModel;
        if (this.binding != null) {
            this.binding.setViewModel(viewModel);
        }
    }

    public DialogRatingBinding getBinding() {
        return binding;
    }
}
