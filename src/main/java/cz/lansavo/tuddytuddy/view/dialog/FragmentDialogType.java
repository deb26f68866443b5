/*
 * Maps each dialog kind to its fragment class and creates an instance by reflection, optionally
 * attaching an arguments bundle, for example DIALOG_ERROR_FRAGMENT with the bundle from
 * ErrorDialogFragment.createArguments.
 */
package cz.lansavo.tuddytuddy.view.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

public enum FragmentDialogType {

    DIALOG_ERROR_FRAGMENT(ErrorDialogFragment.class),
    DIALOG_DATE_PICKER_FRAGMENT(DatePickerDialogFragment.class),
    DIALOG_MULTI_SELECT_FRAGMENT(MultiSelectDialogFragment.class),
    DIALOG_EDIT_FRAGMENT(EditDialogFragment.class),
    DIALOG_RATING_FRAGMENT(RatingDialogFragment.class);

    private final Class<? extends AppCompatDialogFragment> fragmentClass;

    private FragmentDialogType(Class<? extends AppCompatDialogFragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    /**
     * Creates a fragment through its public no-argument constructor.
     */
    public AppCompatDialogFragment createFragmentWithArguments(Bundle arguments) throws IllegalAccessException, InstantiationException {

        // newInstance needs a public no-argument constructor and throws otherwise; fragments made
        // this way start without the listeners that the other constructors take.
        AppCompatDialogFragment dialogFragment = fragmentClass.newInstance();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    public AppCompatDialogFragment createFragment() throws IllegalAccessException, InstantiationException {
        return fragmentClass.newInstance();
    }

}
