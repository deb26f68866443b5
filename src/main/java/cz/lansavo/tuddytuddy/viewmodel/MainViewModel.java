/*
 * Serves as the bindable state behind the main screen's shared button and progress indicator, plus
 * the fragment type currently shown. Only bus and the analytics manager come from injection, so
 * other code sets the listener and activity directly. Every setter except setActivity and
 * setListener notifies bound views through notifyPropertyChanged.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

/**
 * Holds the state of the main screen's button and progress indicator for data binding.
 */
public class MainViewModel extends BaseViewModel {

    @Inject
    FirebaseAnalyticsManager analyticsManager;

    private FragmentType fragmentType;
    /**
     * Starts at 0, which equals View.VISIBLE, so the button shows until a caller changes it.
     */
    private int buttonVisibility;
    private int buttonTextResId = R.string.new_search;
    private boolean progressVisible = false;
    private OnMainButtonClickListener listener;

    /**
     * Not filled by injection; only setActivity assigns it.
     */
    MainActivity activity;

    @Bindable
    public FragmentType getFragmentType() {
        return fragmentType;
    }

    @Bindable
    public void setFragmentType(FragmentType fragmentType) {
        this.fragmentType = fragmentType;
        notifyPropertyChanged(105);
    }

    public void onButtonClick(View view) {
        // Without a listener, a click does nothing, not even analytics. The null check on
        // analyticsManager lets the model work when it was not injected.
        if (listener != null) {
            listener.onClick(view);
            if (analyticsManager != null) {
                analyticsManager.logContentSelected(view);
            }
        }
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public void setListener(OnMainButtonClickListener listener) {
        this.listener = listener;
    }

    @Bindable
    public int getButtonTextResId() {
        return buttonTextResId;
    }

    @Bindable
    public void setButtonTextResId(int buttonTextResId) {
        this.buttonTextResId = buttonTextResId;
        notifyPropertyChanged(95);
    }

    @Bindable
    public int getButtonVisibility() {
        return buttonVisibility;
    }

    @Bindable
    public void setButtonVisibility(int buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean getProgressVisible() {
        return progressVisible;
    }

    @Bindable
    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        notifyPropertyChanged(88);
    }

    public interface OnMainButtonClickListener {
        void onClick(View view);
    }
}
