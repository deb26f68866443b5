/*
 * Backs one page of the walkthrough pager: its setters store the page's position, image and text
 * resource ids and notify data binding by property id. isLastPage treats position 2 as the final
 * page. The Get Started handler logs the click, hides the activity's walkthrough layout, shows the
 * login fragment through getFragment and records that the first visit is over, so a fragment must
 * be set before that handler runs.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

public class WalkThroughPageViewModel extends BaseViewModel {
    @Inject
    MainActivity activity;
    @Inject
    SharePreferenceStorage preferenceStorage;
    @Inject
    FirebaseAnalyticsManager analyticsManager;

    /**
     * Zero-based page index; it stays 0 until setPosition runs.
     */
    private int position;
    private int imageResource;
    private int textResource;

    @Inject
    WalkThroughPageViewModel() {
    }

    @Bindable
    public int getTextResource() {
        return textResource;
    }

    @Bindable
    public void setTextResource(int textResource) {
        this.textResource = textResource;
        // data binding id of the text resource property
        notifyPropertyChanged(127);
    }

    @Bindable
    public int getImageResource() {
        return imageResource;
    }

    @Bindable
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
        // data binding id of the image resource property
        notifyPropertyChanged(12);
    }

    @Bindable
    public boolean isLastPage() {
        // With three pages at positions 0, 1 and 2, only the third page returns true.
        return position == 2;
    }

    @Bindable
    public void setPosition(int position) {
        this.position = position;
        // data binding id of the page position property
        notifyPropertyChanged(114);
    }

    public void onGetStartedClicked(View view) {
        analyticsManager.logContentSelected(view);
        activity.getBinding().walkThroughLayout.setVisibility(View.GONE);
        getFragment().showFragment(FragmentType.LOGIN_FRAGMENT);
        preferenceStorage.setFirstVisit(false);
    }
}
