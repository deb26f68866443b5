/*
 * Backs a guide card in a list: name, photo and age come from the guide's user, bio and rating
 * from the guide itself, and the languages line from BackendUtils. A tap logs the view and opens
 * the guide's profile.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.Guide;
import cz.lansavo.tuddytuddy.model.entity.Language;
import cz.lansavo.tuddytuddy.util.BackendUtils;
import cz.lansavo.tuddytuddy.view.fragment.ProfileGuideFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;

/**
 * A guide card; viewerId is handed on to the guide's profile.
 */
public class ItemProfileGuideViewModel extends BaseViewModel {

    private BaseFragment fragment;
    private Guide guide;
    private List<Language> languages;
    private int viewerId;

    private FirebaseAnalyticsManager analyticsManager;

    public ItemProfileGuideViewModel(Guide guide, List<Language> languages, int viewerId, BaseFragment fragment,
                                     FirebaseAnalyticsManager analyticsManager) {
        this.guide = guide;
        this.languages = languages;
        this.viewerId = viewerId;
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
    }

    @Bindable
    public String getFirstName() {
        // Every user-based getter goes through guide.getUser(), so a guide without a user fails
        // when bound.
        return guide.getUser().getFirstName();
    }

    @Bindable
    public String getBio() {
        return guide.getBio();
    }

    @Bindable
    public String getPhotoUrl() {
        return guide.getUser().getProfilePhotoUrl();
    }

    @Bindable
    public int getAge2() {
        return guide.getUser().getAge();
    }

    @Bindable
    public float getRating() {
        return guide.getRating();
    }

    @Bindable
    public int getRatingCount() {
        return guide.getRatingCount();
    }

    @Bindable
    public String getLanguagesText() {
        // Both the caller's language list and the guide's own languages go to
        // BackendUtils.getLanguageNames, which builds the shown text.
        return BackendUtils.getLanguageNames(languages, guide.getLanguages());
    }

    public void onItemClick(View v) {
        analyticsManager.logContentSelected(v);
        // The profile is opened by the guide's user id, not by a guide id, together with viewerId.
        Bundle bundle = ProfileGuideFragment.createArguments(guide.getUser().getId(), viewerId);
        fragment.showFragmentWithArgs(FragmentType.PROFILE_GUIDE_FRAGMENT, bundle);
    }
}
