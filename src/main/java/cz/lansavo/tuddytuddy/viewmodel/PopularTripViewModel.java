/*
 * Exposes one GuidePackage to a data-bound list item. The getters read guide, price, group size,
 * duration, rating and photo values straight from the package, and openPackage logs the selection
 * and then navigates to the package detail screen. The constructor stores the package, the
 * currency map, the host fragment and the analytics manager, and nothing later replaces them.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.util.StringUtils;
import cz.lansavo.tuddytuddy.view.fragment.PackageFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;
import java.util.Map;

/**
 * Presents one guide package in a list; most getters dereference the package without checks.
 */
public class PopularTripViewModel extends BaseViewModel {
    private FirebaseAnalyticsManager analyticsManager;
    private BaseFragment fragment;
    private GuidePackage guidePackage;
    /**
     * Currency lookup keyed by currency id; only getCurrencyCode uses it.
     */
    private Map<Long, Currency> currencies;

    public PopularTripViewModel(GuidePackage guidePackage, Map<Long, Currency> currencies,
                                BaseFragment fragment, FirebaseAnalyticsManager analyticsManager) {
        this.guidePackage = guidePackage;
        this.currencies = currencies;
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
    }

    //region Bindable

    @Bindable
    public String getGuideEmail() {
        return guidePackage.getGuide().getUser().getEmail();
    }

    @Bindable
    public String getGuideFirstName() {
        return guidePackage.getGuide().getUser().getFirstName();
    }

    @Bindable
    public String getGuidePhotoUrl() {
        // Returns null when the package or its guide is missing, but the guide's user is still
        // read without a check.
        if (guidePackage != null && guidePackage.getGuide() != null) {
            return guidePackage.getGuide().getUser().getProfilePhotoUrl();
        }
        return null;
    }

    @Bindable
    public int getGuideAge() {
        return guidePackage.getGuide().getUser().getAge();
    }

    @Bindable
    public float getPackageRating() {
        return guidePackage.getRating();
    }

    @Bindable
    public float getGuideRating() {
        return guidePackage.getGuide().getRating();
    }

    @Bindable
    public String getTitle() {
        return StringUtils.normalize(guidePackage.getTitle());
    }

    @Bindable
    public String getCurrencyCode() {
        // Ids of zero or below fall back to id 1. For example, a package with currencyId 0 shows
        // the code of the currency stored under key 1. The map must contain the resolved id, or
        // get returns null and the getCode call throws.
        long currencyId = guidePackage.getCurrencyId();
        if (currencyId <= 0) {
            currencyId = 1;
        }
        return currencies.get(currencyId).getCode();
    }

    @Bindable
    public double getPricePerPerson() {
        return guidePackage.getPricePerPerson();
    }

    @Bindable
    public double getPrice() {
        return guidePackage.getPrice();
    }

    @Bindable
    public int getGroupSizeMax() {
        return guidePackage.getGroupSizeMax();
    }

    @Bindable
    public int getGroupSizeMin() {
        return guidePackage.getGroupSizeMin();
    }

    @Bindable
    public double getTimeInHour() {
        return guidePackage.getTimeInHour();
    }

    @Bindable
    public String getFirstPhotoUrl() {
        // Only the first URL is used. A null or empty list yields null instead of an exception.
        List<String> photosUrl = guidePackage.getPhotosUrl();
        if (photosUrl != null && !photosUrl.isEmpty()) {
            return photosUrl.get(0);
        }
        return null;
    }

    //endregion

    public void openPackage(View view) {
        // The selection is logged with the package id before navigation starts.
        analyticsManager.logContentSelectedWithTrip(view, guidePackage.getId());

        // The arguments carry both the package id and the guide's user id, so the package must
        // have a guide with a user at this point.
        Bundle bundle = PackageFragment.createArguments(guidePackage.getId(), guidePackage.getGuide().getUser().getId());
        fragment.showFragmentWithArgs(FragmentType.PACKAGE_FRAGMENT, bundle);
    }
}
