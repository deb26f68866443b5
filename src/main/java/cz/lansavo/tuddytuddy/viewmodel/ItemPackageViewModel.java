/*
 * Backs one card for a guide's tour package: title, duration, group size, prices, currency name
 * and first photo come from the GuidePackage. Two taps open either the package or its edit screen.
 * The currency name is looked up in a map keyed by currency id that the caller passes in. Both
 * taps log the package id to analytics before the hosting fragment switches screens.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import com.google.common.collect.ImmutableMap;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.util.StringUtils;
import cz.lansavo.tuddytuddy.view.fragment.PackageEditFragment;
import cz.lansavo.tuddytuddy.view.fragment.PackageFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ItemPackageViewModel extends BaseViewModel {

    private GuidePackage guidePackage;
    /**
     * Currencies by id, given by the caller; getCurrencyName looks up the package's currency id
     * here.
     */
    private ImmutableMap<Long, Currency> currencies;
    /**
     * Nothing in this class assigns it, so the package screen gets -1 from here.
     */
    private int currentUserId = -1;
    private BaseFragment fragment;
    private final FirebaseAnalyticsManager analyticsManager;

    public ItemPackageViewModel(GuidePackage guidePackage, ImmutableMap<Long, Currency> currencies,
                                BaseFragment fragment, FirebaseAnalyticsManager analyticsManager) {
        this.guidePackage = guidePackage;
        this.currencies = currencies;
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
    }

    @Bindable
    public String getTitle() {
        // Passed through StringUtils.normalize before binding.
        return StringUtils.normalize(guidePackage.getTitle());
    }

    @Bindable
    public String getTimeInHoursText() {
        return String.valueOf(guidePackage.getTimeInHour());
    }

    @Bindable
    public int getGroupSizeMin() {
        return guidePackage.getGroupSizeMin();
    }

    @Bindable
    public int getGroupSizeMax() {
        return guidePackage.getGroupSizeMax();
    }

    @Bindable
    public double getPrice() {
        return guidePackage.getPrice();
    }

    @Bindable
    public double getPricePerPerson() {
        return guidePackage.getPricePerPerson();
    }

    @Bindable
    public String getCurrencyName() {
        String currencyName = "";

        try {
            // An id missing from the map makes get return null and getName throw, so the catch
            // leaves the name empty; for example currency id 7 with only 1 and 2 in the map shows
            // no currency. A null map also ends here.
            currencyName = currencies.get(guidePackage.getCurrencyId()).getName();
        } catch (Exception ignored) {
        }

        return currencyName;
    }

    @Bindable
    public String getFirstPhotoUrl() {
        String photoUrl = "";

        // A null or empty photo list gives an empty URL; otherwise only the first URL is used.
        if (guidePackage.getPhotosUrl() != null && !guidePackage.getPhotosUrl().isEmpty()) {
            photoUrl = guidePackage.getPhotosUrl().get(0);
        }

        return photoUrl;
    }

    public void onItemClick(View v) {
        long id = guidePackage.getId();
        analyticsManager.logContentSelectedWithTrip(v, id);

        // Passes the package id, the guide's user id and currentUserId; the package must have a
        // guide with a user, or this throws a NullPointerException.
        Bundle bundle = PackageFragment.createArgumentsWithGroupSize(
                id, guidePackage.getGuide().getUser().getId(), currentUserId);

        fragment.showFragmentWithArgs(FragmentType.PACKAGE_FRAGMENT, bundle);
    }

    public void onEditClick(View v) {
        long id = guidePackage.getId();
        analyticsManager.logContentSelectedWithTrip(v, id);
        // Only the package id goes to the edit screen.
        Bundle bundle = PackageEditFragment.createArguments(id);
        fragment.showFragmentWithArgs(FragmentType.PACKAGE_EDIT_FRAGMENT, bundle);
    }
}
