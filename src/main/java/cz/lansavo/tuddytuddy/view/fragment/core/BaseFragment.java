/*
 * Root of the app's fragments. On attach it casts the host to MainActivity and calls the
 * subclass's inject with that activity's sub-component. It restores Icepick state in onCreate and
 * saves it in onSaveInstanceState. Navigation, dialogs, the loading indicator and toasts are
 * forwarded to the hosting MainActivity or its view model. It also holds the FragmentType that
 * FragmentType.createFragment assigns.
 */
package cz.lansavo.tuddytuddy.view.fragment.core;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;

import icepick.Icepick;

/**
 * A simple {@link Fragment} subclass.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null unless setFragmentType was called; BaseBindingFullScreenFragment treats null like an
     * enabled type.
     */
    private FragmentType fragmentType;

    protected abstract void inject(ActivitySubComponent activitySubComponent);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context == null) {
            Log.e("BaseFragment", "activity == null in onAttach. Unable to inject component");
        } else {
            // Any host other than MainActivity fails this cast with a ClassCastException.
            // Injection runs here, before onCreate and onCreateView, so the injected fields are
            // ready for both.
            MainActivity activity = (MainActivity) context;
            inject(activity.getSubComponent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public MainActivity getMainActivity() {
        // Returns null before attach and after detach, because getActivity does.
        return (MainActivity) getActivity();
    }

    public Fragment showFragment(FragmentType fragmentType) {
        return getMainActivity().openFragment(fragmentType);
    }

    public Fragment showFragmentWithArgs(FragmentType fragmentType, Bundle args) {
        return getMainActivity().openFragmentWithArgs(fragmentType, args);
    }

    public AppCompatDialogFragment showDialog(FragmentDialogType dialogType, AppCompatDialogFragment fragment) {
        return getMainActivity().showDialogFragment(dialogType, fragment);
    }

    public AppCompatDialogFragment showDialogWithArgs(FragmentDialogType dialogType, Bundle args) {
        return getMainActivity().showDialogWithArgs(dialogType, args);
    }

    public LayoutInflater getSystemLayoutInflater() {
        return (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setLoadingVisible(boolean visible) {
        // Unlike showToast this has no null guard, so calling it while detached throws a
        // NullPointerException.
        getMainActivity().getViewModel().setProgressVisible(visible);
    }

    public void showToast(@StringRes int textId, int len) {
        // Skips the toast silently when getContext returns null after detach.
        if (getContext() != null)
            Toast.makeText(getContext(), textId, len).show();
    }

    public void setFragmentType(FragmentType fragmentType) {
        this.fragmentType = fragmentType;
    }

    public FragmentType getFragmentType() {
        return fragmentType;
    }
}
