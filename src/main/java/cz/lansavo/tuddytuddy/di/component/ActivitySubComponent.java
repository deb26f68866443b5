/*
 * Declares the members-injection entry points for one activity scope. It covers the main activity,
 * a bookings adapter, two item view models and 27 fragment types. It is obtained from
 * AppComponent.plus with an ActivityModule, so it can use the application graph's bindings
 * together with what that module adds. Each inject method fills the annotated members of an
 * instance that the caller already created.
 */
package cz.lansavo.tuddytuddy.di.component;

import cz.lansavo.tuddytuddy.di.module.ActivityModule;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.BaseBookingsAdapter;
import cz.lansavo.tuddytuddy.view.fragment.*;
import cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel;

import dagger.Subcomponent;

/**
 * The graph of one MainActivity: its fragments, adapters and view models.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivitySubComponent {
    void inject(MainActivity activity);

    /**
     * The adapter and the two item view models that follow have no provider in the graph, so
     * callers create them and pass them in only to have their fields filled.
     */
    void inject(BaseBookingsAdapter adapter);

    void inject(ItemBookingViewModel viewModel);

    void inject(ItemCalendarViewModel viewModel);

    void inject(AboutUsFragment fragment);

    void inject(AddNewsFragment fragment);

    void inject(ApproveGuideFragment fragment);

    void inject(BookingConfirmationFragment fragment);

    void inject(BookingSummaryFragment fragment);

    void inject(CalendarFragment fragment);

    void inject(ChatContactFragment fragment);

    void inject(ChatMessageFragment fragment);

    void inject(CityInfoDetailFragment fragment);

    void inject(CityInfoFragment fragment);

    void inject(DashboardFragment fragment);

    void inject(DashboardProfileFragment fragment);

    void inject(FindFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(LoginEmailFragment fragment);

    void inject(LoginFragment fragment);

    void inject(MyBookingsFragment fragment);

    void inject(NewsFragment fragment);

    void inject(PackageEditFragment fragment);

    void inject(PackageFragment fragment);

    void inject(ProfileGuideEditFragment fragment);

    void inject(ProfileGuideFragment fragment);

    void inject(ProfileUserFragment fragment);

    void inject(RegistrationEmailFragment fragment);

    void inject(SearchHistoryFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(WalkThroughFragment fragment);
}
