/*
 * Shows one trip package with its guide and turns the user's chosen date and part of day into a
 * booking summary. The static factories build arguments carrying the trip id and guide id, plus
 * optionally a group size or promo code. setupBinding passes these to the PackageViewModel and
 * ProfileGuideViewModel and binds both to the layout. The guide view model registers on the bus
 * once at setup; the package view model registers on every onResume. The main button forwards to
 * the package view model, and proceedToBooking checks its state before opening the booking summary
 * screen.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;
import android.widget.Toast;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentPackageBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.GuidePackageNew;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingSummaryResponse;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class PackageFragment extends BaseBindingFullScreenFragment<FragmentPackageBinding> {

    @Inject
    PackageViewModel packageViewModel;

    @Inject
    ProfileGuideViewModel profileGuideViewModel;

    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    public PackageFragment() {
    }

    /**
     * Adds the group size on top of createArguments; setupBinding treats -1 as absent, so passing
     * -1 here is the same as passing no size.
     */
    public static Bundle createArgumentsWithGroupSize(long tripId, long guideId, int groupSize) {
        Bundle args = createArguments(tripId, guideId);
        args.putInt("arg_search_group_size", groupSize);
        return args;
    }

    public static Bundle createArguments(long tripId, long guideId) {
        Bundle args = new Bundle();
        args.putLong("arg_trip_id", tripId);
        args.putLong("arg_guide_id", guideId);
        return args;
    }

    /**
     * Takes the trip id from the package and the guide id from its guide's user, so gpn, its guide
     * and that user must all be non-null.
     */
    public static Bundle createArgumentsWithPromoCode(String promoCode, GuidePackageNew gpn) {
        Bundle args = new Bundle();
        args.putLong("arg_trip_id", gpn.getId());
        args.putLong("arg_guide_id", gpn.getGuide().getUser().getId());
        args.putString("arg_promo_code", promoCode);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package;
    }

    @Override
    public void setupBinding(FragmentPackageBinding binding) {
        packageViewModel.setFragment(this);
        profileGuideViewModel.setFragment(this);

        packageViewModel.setBinding(binding);

        if (getArguments() != null) {
            // Missing keys fall back to 0 for both ids, "" for the promo code and -1 for the group
            // size; the last two defaults are what the checks below test.
            long tripId = getArguments().getLong("arg_trip_id", 0);
            long guideId = getArguments().getLong("arg_guide_id", 0);
            String promoCode = getArguments().getString("arg_promo_code", "");
            int groupSize = getArguments().getInt("arg_search_group_size", -1);
            packageViewModel.setTripId(tripId);
            profileGuideViewModel.setGuideId(guideId);
            // An empty promo code is skipped, so the view model keeps any promo code it already
            // had.
            if (promoCode.length() > 0) {
                packageViewModel.setPromoCode(promoCode);
            }
            // Only an explicit group size overrides the view model's current selection; for
            // example, 3 is set while the default -1 is ignored.
            if (groupSize != -1) {
                packageViewModel.setSelectedGroupSize(groupSize);
            }
        }

        binding.setViewModel(packageViewModel);
        binding.setProfileGuideViewModel(profileGuideViewModel);

        // Keeps two pages on each side of the current one alive in the pager, so nearby pages are
        // not rebuilt when swiped back to.
        binding.viewPager.setOffscreenPageLimit(2);

        profileGuideViewModel.registerBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The package view model registers here, on every resume, while the guide view model
        // registers only once in setupBinding.
        packageViewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        // Each click passes the clicked view to onBookClick on the package view model.
        return view -> packageViewModel.onBookClick(view);
    }

    @Override
    public int getMainButtonTextRes() {
        return R.string.book_now;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_package;
    }

    @Override
    public BaseViewModel getViewModel() {
        return packageViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Checks run in order: a null or empty booking date stops with a date toast, then part of day
     * 0 stops with a part-of-day toast; only when both pass is the summary built and the booking
     * summary screen opened.
     */
    public void proceedToBooking() {

        if (packageViewModel.getBookingDate() == null || packageViewModel.getBookingDate().length() == 0) {
            Toast.makeText(getContext(), R.string.date_required, Toast.LENGTH_SHORT).show();
        } else if (packageViewModel.getBookingPartOfDay() == 0) {
            Toast.makeText(getContext(), R.string.part_of_day_required, Toast.LENGTH_SHORT).show();
        } else {
            BookingSummaryResponse summary = new BookingSummaryResponse();
            summary.setTripId(packageViewModel.getTripId());
            summary.setDate(packageViewModel.getBookingDate());
            summary.setCurrency(packageViewModel.getCurrencyId());
            summary.setDate(packageViewModel.getBookingDate());
            summary.setFee(1.0);
            // A non-zero total price is used as is; otherwise the price is price per person times
            // person count, e.g. total 0, 25.0 per person and 4 people gives 100.0.
            summary.setPrice(packageViewModel.getPrice() != 0 ? packageViewModel.getPrice() : packageViewModel.getPricePerPerson() * packageViewModel.getPersonCount());
            summary.setGuideName(profileGuideViewModel.getFirstName2());
            summary.setGuidePhotoUrl(profileGuideViewModel.getPhotoUrl());
            summary.setGuideId(profileGuideViewModel.getGuideId());
            summary.setPartOfDay(packageViewModel.getBookingPartOfDay());
            summary.setTripTitle(packageViewModel.getTitle());
            // The fee of 1.0 and the state of -1 are fixed values set on every new summary.
            summary.setState(-1);

            // The summary goes in as a Parcelable, with the currency code, selected group size and
            // promo code as separate entries beside it.
            Bundle args = new Bundle();
            args.putParcelable("arg_book_sum", summary);
            args.putString("arg_currency", packageViewModel.getCurrencyCode());
            args.putInt("arg_group_size", packageViewModel.getSelectedGroupSize());
            args.putString("arg_promo_code", packageViewModel.getPromoCode());

            showFragmentWithArgs(FragmentType.BOOKING_SUMMARY_FRAGMENT, args);
        }
    }
}
