/*
 * Exposes one guide package as bindable values for a list row, including its price text and a
 * currency code looked up in a map keyed by currency id. Getters read the package on every call,
 * so bindings always show its current fields. A row click opens the package page through the
 * attached fragment, passing the package id and the id of the guide's user.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import com.google.common.collect.ImmutableMap;

import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.view.fragment.PackageFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;

public class PackageRowItemViewModel extends BaseViewModel {

    /**
     * Only the guide photo getter checks this for null, so the others need it to be non-null.
     */
    private GuidePackage guidePackage;
    private ImmutableMap<Long, Currency> currencies;


    public PackageRowItemViewModel(GuidePackage guidePackage, ImmutableMap<Long, Currency> currencies) {
        super();
        this.guidePackage = guidePackage;
        this.currencies = currencies;
        // Tells bindings to re-read every getter once the package and currency map are set.
        notifyChange();
    }

    @Bindable
    public String getPhotoUrl() {
        List<String> photosUrls = guidePackage.getPhotosUrl();
        // A null or empty photo list yields null; otherwise the first photo is shown.
        if (photosUrls != null && !photosUrls.isEmpty()) {
            return photosUrls.get(0);
        } else return null;
    }

    @Bindable
    public String getGuideProfilePhotoUrl() {
        if (guidePackage != null && guidePackage.getGuide() != null) {
            return guidePackage.getGuide().getUser().getProfilePhotoUrl();
        } else return null;
    }

    @Bindable
    public String getTitle() {
        return guidePackage.getTitle();
    }

    @Bindable
    public float getRating() {
        return guidePackage.getRating();
    }

    @Bindable
    public int getPrice() {
        // The cast to int drops any fraction, so a price of 12.9 would show as 12.
        return (int) guidePackage.getPrice();
    }

    @Bindable
    public int getPricePerPerson() {
        return (int) guidePackage.getPricePerPerson();
    }

    @Bindable
    public String getCurrencyCode() {
        String code = "";
        // A currency id missing from the map makes get return null, and the getCode call then
        // fails; the catch turns that into an empty code.
        try {
            code = currencies.get(guidePackage.getCurrencyId()).getCode();
        } catch (Exception e) {
            // unknown or missing currency: leave the code empty
        }

        return code;
    }

    @Bindable
    public String getPriceText() {
        // Whole price wins over per-person price: price 0 with 25 per person gives "25", and both
        // 0 give "0".
        if (getPrice() != 0)
            return getPrice() + "";
        else if (getPricePerPerson() != 0)
            return getPricePerPerson() + "";
        else return "0";
    }

    @Bindable
    public int getMaxGroupSize() {
        return guidePackage.getGroupSizeMax();
    }

    @Bindable
    public int getMinGroupSize() {
        return guidePackage.getGroupSizeMin();
    }

    @Bindable
    public double getTimeInHours() {
        return guidePackage.getTimeInHour();
    }

    @Bindable
    public boolean isNotExternal() {
        return !guidePackage.isExternal();
    }

    public void onPackageClick(View v) {
        // Clicks before a fragment is attached are ignored. A package without a guide opens with
        // guide id 0, the package page's default for a missing id.
        if(getFragment() != null) {
            long guideId = guidePackage.getGuide() != null ? guidePackage.getGuide().getUser().getId() : 0;
            Bundle bundle = PackageFragment.createArguments(guidePackage.getId(), guideId);
            getFragment().showFragmentWithArgs(FragmentType.PACKAGE_FRAGMENT, bundle);
        }
    }
}
