/*
 * Assembles the application graph by hand. initialize turns each module provide method into a
 * Provider, wrapping most of them in DoubleCheck so that one instance is built on the first get
 * and reused afterwards. It then builds the members injectors to which the inject methods hand
 * their arguments. Provider lambdas fetch their inputs from other provider fields only when they
 * run, so construction is lazy. The create calls receive provider values at once, which is why
 * they come after the providers they use.
 */
package cz.lansavo.tuddytuddy.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.App_MembersInjector;
import cz.lansavo.tuddytuddy.TuddyFirebaseInstanceIDService;
import cz.lansavo.tuddytuddy.TuddyFirebaseInstanceIDService_MembersInjector;
import cz.lansavo.tuddytuddy.TuddyFirebaseMessagingService;
import cz.lansavo.tuddytuddy.TuddyFirebaseMessagingService_MembersInjector;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter_MembersInjector;
import cz.lansavo.tuddytuddy.di.module.ActivityModule;
import cz.lansavo.tuddytuddy.di.module.AppModule;
import cz.lansavo.tuddytuddy.di.module.NetworkModule;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.BaseActivity;
import cz.lansavo.tuddytuddy.view.activity.BaseActivity_MembersInjector;
import cz.lansavo.tuddytuddy.view.activity.FullImageActivity;
import cz.lansavo.tuddytuddy.view.activity.FullImageActivity_MembersInjector;
import cz.lansavo.tuddytuddy.view.activity.FullScreenImageGalleryActivity;
import cz.lansavo.tuddytuddy.view.activity.FullScreenImageGalleryActivity_MembersInjector;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.activity.MainActivity_MembersInjector;
import cz.lansavo.tuddytuddy.view.adapter.BaseBookingsAdapter;
import cz.lansavo.tuddytuddy.view.adapter.BaseBookingsAdapter_MembersInjector;
import cz.lansavo.tuddytuddy.view.fragment.*;
import cz.lansavo.tuddytuddy.viewmodel.*;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's object graph, written in the form that Dagger 2.10 generates. It wires the committed
 * factories and members injectors; the modules' provide methods build what no factory does.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once, in initialize, and never reassigned. The inner
   * subcomponent reads several of them directly.
   */
  private Provider<App> appProvider;
  private Provider<Context> contextProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<SharePreferenceStorage> sharePreferenceStorageProvider;
  private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  private Provider<Bus> busProvider;
  private Provider<Picasso> picassoProvider;
  private Provider<Gson> gsonProvider;
  private Provider<RealmStorage> realmStorageProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<ApiService> apiServiceProvider;

  /**
   * Injectors for the types this graph fills in place. Each is built from provider fields, so it
   * can only be created once those fields are set.
   */
  private MembersInjector<App> appMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<TuddyFirebaseInstanceIDService> tuddyFirebaseInstanceIDServiceMembersInjector;
  private MembersInjector<TuddyFirebaseMessagingService> tuddyFirebaseMessagingServiceMembersInjector;
  private MembersInjector<OptionBindingAdapter> optionBindingAdapterMembersInjector;
  private MembersInjector<FullImageActivity> fullImageActivityMembersInjector;
  private MembersInjector<FullScreenImageGalleryActivity> fullScreenImageGalleryActivityMembersInjector;

  private DaggerAppComponent(Builder builder) {
    // The constructor is private and only build calls it, passing its own builder, so the assert,
    // which runs only when assertions are enabled, cannot fail through that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to a component: builder, then appModule, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters only for the create calls at the end, which receive each provider field's value
   * as it is at that moment, so every provider must be assigned before them. The lambdas may refer
   * to providers assigned later, because they read the fields only when get runs.
   */
  private void initialize(final Builder builder) {
    final AppModule appModule = builder.appModule;
    final NetworkModule networkModule = builder.networkModule;
    // Method references bind the module instances right here. build has already guaranteed that
    // both are non-null.
    this.appProvider = DoubleCheck.provider(appModule::provideApp);
    this.contextProvider = DoubleCheck.provider(appModule::provideContext);
    this.sharedPreferencesProvider = DoubleCheck.provider(() -> appModule.provideSharedPreferences(contextProvider.get()));
    this.sharePreferenceStorageProvider = DoubleCheck.provider(() -> appModule.provideSharePreferenceStorage(sharedPreferencesProvider.get()));
    // Example: the first get on this provider evaluates its arguments left to right. It builds the
    // context, then the storage, whose own get builds the shared preferences from the already
    // cached context, and then the manager. All four are cached for later gets.
    this.firebaseAnalyticsManagerProvider = DoubleCheck.provider(() -> appModule.provideFirebaseAnalyticsManager(contextProvider.get(), sharePreferenceStorageProvider.get()));
    // One event bus for the whole app. The messaging service and every view model injector in the
    // activity subgraph receive this same provider.
    this.busProvider = DoubleCheck.provider(appModule::provideBus);
    this.picassoProvider = DoubleCheck.provider(() -> appModule.providePicasso(contextProvider.get()));
    // Gson is cached once and feeds both the realm storage and retrofit. The activity subgraph
    // also passes it directly to a few injectors.
    this.gsonProvider = DoubleCheck.provider(networkModule::provideGson);
    // Not wrapped in DoubleCheck, so every get runs provideRealmStorage again instead of returning
    // a cached instance. Its users are the dashboard, find, search history and settings view model
    // injectors.
    this.realmStorageProvider = () -> appModule.provideRealmStorage(gsonProvider.get());
    this.okHttpClientProvider = DoubleCheck.provider(() -> networkModule.provideOkHttpClient(contextProvider.get()));
    // Needs the context, the client and Gson. A first get here also builds whichever of those has
    // not been built yet.
    this.retrofitProvider = DoubleCheck.provider(() -> networkModule.provideRetrofit(contextProvider.get(), okHttpClientProvider.get(), gsonProvider.get()));
    // Cached as well, so every user of the api service shares one instance made from the one
    // Retrofit.
    this.apiServiceProvider = DoubleCheck.provider(() -> networkModule.provideApiService(retrofitProvider.get()));

    // The application object gets the preference storage and the api service. Each injector here
    // serves only its matching inject method.
    this.appMembersInjector = App_MembersInjector.create(sharePreferenceStorageProvider, apiServiceProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(sharePreferenceStorageProvider, firebaseAnalyticsManagerProvider);
    this.tuddyFirebaseInstanceIDServiceMembersInjector = TuddyFirebaseInstanceIDService_MembersInjector.create(apiServiceProvider, sharePreferenceStorageProvider);
    // The messaging service depends only on the bus.
    this.tuddyFirebaseMessagingServiceMembersInjector = TuddyFirebaseMessagingService_MembersInjector.create(busProvider);
    // One cached Picasso is shared by the option binding adapter and both image activities.
    this.optionBindingAdapterMembersInjector = OptionBindingAdapter_MembersInjector.create(picassoProvider);
    this.fullImageActivityMembersInjector = FullImageActivity_MembersInjector.create(picassoProvider);
    this.fullScreenImageGalleryActivityMembersInjector = FullScreenImageGalleryActivity_MembersInjector.create(picassoProvider);
  }

  /**
   * Delegates to the injector built in initialize. The constructor always runs initialize, so
   * these injector fields are set before any inject method can be reached.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TuddyFirebaseInstanceIDService service) {
    tuddyFirebaseInstanceIDServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(TuddyFirebaseMessagingService service) {
    tuddyFirebaseMessagingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(OptionBindingAdapter adapter) {
    optionBindingAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(FullImageActivity activity) {
    fullImageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FullScreenImageGalleryActivity activity) {
    fullScreenImageGalleryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call builds a fresh subcomponent with its own view-model providers and injectors.
   * Singletons such as the bus and the api service still come from this graph and are shared.
   */
  @Override
  public ActivitySubComponent plus(ActivityModule activityModule) {
    return new ActivitySubComponentImpl(activityModule);
  }

  /**
   * Holds the modules until build. Both setters reject null through checkNotNull, and a module set
   * twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * AppModule has no default, so build throws IllegalStateException naming that class when it is
     * missing. NetworkModule falls back to its no-argument constructor. Calling build again
     * returns another component over the same module instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * A non-static inner class: its initialize reads outer providers such as busProvider and
   * apiServiceProvider directly, so every subcomponent made by plus shares those singletons.
   */
  private final class ActivitySubComponentImpl implements ActivitySubComponent {
    private final ActivityModule activityModule;

    /**
     * Not cached: each get asks the activity module again.
     */
    private Provider<MainActivity> mainActivityProvider;
    private MembersInjector<AboutUsViewModel> aboutUsViewModelMembersInjector;
    private Provider<AboutUsViewModel> aboutUsViewModelProvider;
    private MembersInjector<AddNewsViewModel> addNewsViewModelMembersInjector;
    private Provider<AddNewsViewModel> addNewsViewModelProvider;
    private MembersInjector<ApproveGuideViewModel> approveGuideViewModelMembersInjector;
    private Provider<ApproveGuideViewModel> approveGuideViewModelProvider;
    private MembersInjector<BookingConfirmationViewModel> bookingConfirmationViewModelMembersInjector;
    private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;
    private MembersInjector<BookingSummaryViewModel> bookingSummaryViewModelMembersInjector;
    private Provider<BookingSummaryViewModel> bookingSummaryViewModelProvider;
    private MembersInjector<CalendarViewModel> calendarViewModelMembersInjector;
    private Provider<CalendarViewModel> calendarViewModelProvider;
    private MembersInjector<ChatContactViewModel> chatContactViewModelMembersInjector;
    private Provider<ChatContactViewModel> chatContactViewModelProvider;
    private MembersInjector<ChatMessageViewModel> chatMessageViewModelMembersInjector;
    private Provider<ChatMessageViewModel> chatMessageViewModelProvider;
    private MembersInjector<CityInfoDetailViewModel> cityInfoDetailViewModelMembersInjector;
    private Provider<CityInfoDetailViewModel> cityInfoDetailViewModelProvider;
    private MembersInjector<CityInfoViewModel> cityInfoViewModelMembersInjector;
    private Provider<CityInfoViewModel> cityInfoViewModelProvider;
    private MembersInjector<GuideTripsEditViewModel> guideTripsEditViewModelMembersInjector;
    private Provider<GuideTripsEditViewModel> guideTripsEditViewModelProvider;
    private MembersInjector<DashboardProfileViewModel> dashboardProfileViewModelMembersInjector;
    private Provider<DashboardProfileViewModel> dashboardProfileViewModelProvider;
    private MembersInjector<DashboardViewModel> dashboardViewModelMembersInjector;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private MembersInjector<FindViewModel> findViewModelMembersInjector;
    private Provider<FindViewModel> findViewModelProvider;
    private MembersInjector<ForgotPasswordViewModel> forgotPasswordViewModelMembersInjector;
    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
    private MembersInjector<GuideTripsViewModel> guideTripsViewModelMembersInjector;
    private Provider<GuideTripsViewModel> guideTripsViewModelProvider;
    /**
     * Only members injectors exist for the two item view models, with no providers, because
     * callers create these objects and pass them to inject.
     */
    private MembersInjector<ItemBookingViewModel> itemBookingViewModelMembersInjector;
    private MembersInjector<ItemCalendarViewModel> itemCalendarViewModelMembersInjector;
    private MembersInjector<LoginEmailViewModel> loginEmailViewModelMembersInjector;
    private Provider<LoginEmailViewModel> loginEmailViewModelProvider;
    private MembersInjector<LoginViewModel> loginViewModelMembersInjector;
    private Provider<LoginViewModel> loginViewModelProvider;
    private MembersInjector<MainViewModel> mainViewModelMembersInjector;
    private Provider<MainViewModel> mainViewModelProvider;
    private MembersInjector<MyBookingsViewModel> myBookingsViewModelMembersInjector;
    private Provider<MyBookingsViewModel> myBookingsViewModelProvider;
    private MembersInjector<NewsViewModel> newsViewModelMembersInjector;
    private Provider<NewsViewModel> newsViewModelProvider;
    private MembersInjector<PackageViewModel> packageViewModelMembersInjector;
    private Provider<PackageViewModel> packageViewModelProvider;
    private MembersInjector<ProfileGuideViewModel> profileGuideViewModelMembersInjector;
    private Provider<ProfileGuideViewModel> profileGuideViewModelProvider;
    private MembersInjector<ProfileUserViewModel> profileUserViewModelMembersInjector;
    private Provider<ProfileUserViewModel> profileUserViewModelProvider;
    private MembersInjector<SearchHistoryViewModel> searchHistoryViewModelMembersInjector;
    private Provider<SearchHistoryViewModel> searchHistoryViewModelProvider;
    private MembersInjector<SettingsViewModel> settingsViewModelMembersInjector;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private MembersInjector<WalkThroughPageViewModel> walkThroughPageViewModelMembersInjector;
    private Provider<WalkThroughPageViewModel> walkThroughPageViewModelProvider;
    private MembersInjector<WalkThroughViewModel> walkThroughViewModelMembersInjector;
    private Provider<WalkThroughViewModel> walkThroughViewModelProvider;
    private MembersInjector<AboutUsFragment> aboutUsFragmentMembersInjector;
    private MembersInjector<AddNewsFragment> addNewsFragmentMembersInjector;
    private MembersInjector<ApproveGuideFragment> approveGuideFragmentMembersInjector;
    private MembersInjector<BookingConfirmationFragment> bookingConfirmationFragmentMembersInjector;
    private MembersInjector<BookingSummaryFragment> bookingSummaryFragmentMembersInjector;
    private MembersInjector<CalendarFragment> calendarFragmentMembersInjector;
    private MembersInjector<ChatContactFragment> chatContactFragmentMembersInjector;
    private MembersInjector<ChatMessageFragment> chatMessageFragmentMembersInjector;
    private MembersInjector<CityInfoDetailFragment> cityInfoDetailFragmentMembersInjector;
    private MembersInjector<CityInfoFragment> cityInfoFragmentMembersInjector;
    private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;
    private MembersInjector<DashboardProfileFragment> dashboardProfileFragmentMembersInjector;
    private MembersInjector<FindFragment> findFragmentMembersInjector;
    private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;
    private MembersInjector<LoginEmailFragment> loginEmailFragmentMembersInjector;
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    private MembersInjector<MyBookingsFragment> myBookingsFragmentMembersInjector;
    private MembersInjector<NewsFragment> newsFragmentMembersInjector;
    private MembersInjector<PackageEditFragment> packageEditFragmentMembersInjector;
    private MembersInjector<PackageFragment> packageFragmentMembersInjector;
    private MembersInjector<ProfileGuideEditFragment> profileGuideEditFragmentMembersInjector;
    private MembersInjector<ProfileGuideFragment> profileGuideFragmentMembersInjector;
    private MembersInjector<ProfileUserFragment> profileUserFragmentMembersInjector;
    private MembersInjector<RegistrationEmailFragment> registrationEmailFragmentMembersInjector;
    private MembersInjector<SearchHistoryFragment> searchHistoryFragmentMembersInjector;
    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
    private MembersInjector<WalkThroughFragment> walkThroughFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<BaseBookingsAdapter> baseBookingsAdapterMembersInjector;

    private ActivitySubComponentImpl(ActivityModule activityModule) {
      // A null module fails here with NullPointerException, before initialize binds the method
      // reference that every activity lookup goes through.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * Each view model injector is created before the factory that takes it. An injector that needs
     * another view model's provider comes after that provider: guide trips edit before dashboard
     * profile, guide trips before profile guide, walk-through page before walk-through. Fragment
     * injectors come last because they take the view model providers, and the activity and
     * bookings adapter injectors follow them.
     */
    private void initialize() {
      // The method reference binds activityModule, which the constructor sets just before calling
      // initialize.
      this.mainActivityProvider = activityModule::provideMainActivity;
      this.aboutUsViewModelMembersInjector = AboutUsViewModel_MembersInjector.create(busProvider);
      // The view model factories in this subgraph are not wrapped in DoubleCheck, unlike most of
      // the app-wide providers.
      this.aboutUsViewModelProvider = AboutUsViewModel_Factory.create(aboutUsViewModelMembersInjector);
      this.addNewsViewModelMembersInjector = AddNewsViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider);
      this.addNewsViewModelProvider = AddNewsViewModel_Factory.create(addNewsViewModelMembersInjector);
      this.approveGuideViewModelMembersInjector = ApproveGuideViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.approveGuideViewModelProvider = ApproveGuideViewModel_Factory.create(approveGuideViewModelMembersInjector);
      this.bookingConfirmationViewModelMembersInjector = BookingConfirmationViewModel_MembersInjector.create(busProvider, apiServiceProvider, firebaseAnalyticsManagerProvider, sharePreferenceStorageProvider);
      this.bookingConfirmationViewModelProvider = BookingConfirmationViewModel_Factory.create(bookingConfirmationViewModelMembersInjector);
      this.bookingSummaryViewModelMembersInjector = BookingSummaryViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.bookingSummaryViewModelProvider = BookingSummaryViewModel_Factory.create(bookingSummaryViewModelMembersInjector);
      this.calendarViewModelMembersInjector = CalendarViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider);
      this.calendarViewModelProvider = CalendarViewModel_Factory.create(calendarViewModelMembersInjector);
      this.chatContactViewModelMembersInjector = ChatContactViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.chatContactViewModelProvider = ChatContactViewModel_Factory.create(chatContactViewModelMembersInjector);
      this.chatMessageViewModelMembersInjector = ChatMessageViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.chatMessageViewModelProvider = ChatMessageViewModel_Factory.create(chatMessageViewModelMembersInjector);
      this.cityInfoDetailViewModelMembersInjector = CityInfoDetailViewModel_MembersInjector.create(busProvider, apiServiceProvider, mainActivityProvider);
      this.cityInfoDetailViewModelProvider = CityInfoDetailViewModel_Factory.create(cityInfoDetailViewModelMembersInjector);
      this.cityInfoViewModelMembersInjector = CityInfoViewModel_MembersInjector.create(busProvider, apiServiceProvider, mainActivityProvider);
      this.cityInfoViewModelProvider = CityInfoViewModel_Factory.create(cityInfoViewModelMembersInjector);
      this.guideTripsEditViewModelMembersInjector = GuideTripsEditViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.guideTripsEditViewModelProvider = GuideTripsEditViewModel_Factory.create(guideTripsEditViewModelMembersInjector);
      // Apart from the shared singletons, this injector takes another view model's provider, the
      // guide trips edit one assigned two lines above.
      this.dashboardProfileViewModelMembersInjector = DashboardProfileViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider, guideTripsEditViewModelProvider);
      this.dashboardProfileViewModelProvider = DashboardProfileViewModel_Factory.create(dashboardProfileViewModelMembersInjector);
      this.dashboardViewModelMembersInjector = DashboardViewModel_MembersInjector.create(busProvider, apiServiceProvider, mainActivityProvider, sharePreferenceStorageProvider, firebaseAnalyticsManagerProvider, realmStorageProvider);
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(dashboardViewModelMembersInjector);
      this.findViewModelMembersInjector = FindViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, realmStorageProvider, firebaseAnalyticsManagerProvider, mainActivityProvider);
      this.findViewModelProvider = FindViewModel_Factory.create(findViewModelMembersInjector);
      this.forgotPasswordViewModelMembersInjector = ForgotPasswordViewModel_MembersInjector.create(busProvider, apiServiceProvider, mainActivityProvider);
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(forgotPasswordViewModelMembersInjector);
      this.guideTripsViewModelMembersInjector = GuideTripsViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.guideTripsViewModelProvider = GuideTripsViewModel_Factory.create(guideTripsViewModelMembersInjector);
      // Gson goes straight to this injector, the package view model injector and the booking
      // summary fragment injector, and nowhere else in this subgraph.
      this.itemBookingViewModelMembersInjector = ItemBookingViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, gsonProvider, firebaseAnalyticsManagerProvider);
      this.itemCalendarViewModelMembersInjector = ItemCalendarViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, firebaseAnalyticsManagerProvider);
      // The two login view models are the only users of appProvider in this subgraph.
      this.loginEmailViewModelMembersInjector = LoginEmailViewModel_MembersInjector.create(busProvider, apiServiceProvider, mainActivityProvider, sharePreferenceStorageProvider, appProvider, firebaseAnalyticsManagerProvider);
      this.loginEmailViewModelProvider = LoginEmailViewModel_Factory.create(loginEmailViewModelMembersInjector);
      this.loginViewModelMembersInjector = LoginViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, appProvider, firebaseAnalyticsManagerProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginViewModelMembersInjector);
      // The main view model needs only the bus and analytics. Its provider is passed to every
      // fragment injector below.
      this.mainViewModelMembersInjector = MainViewModel_MembersInjector.create(busProvider, firebaseAnalyticsManagerProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(mainViewModelMembersInjector);
      this.myBookingsViewModelMembersInjector = MyBookingsViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider);
      this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(myBookingsViewModelMembersInjector);
      this.newsViewModelMembersInjector = NewsViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(newsViewModelMembersInjector);
      this.packageViewModelMembersInjector = PackageViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, gsonProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.packageViewModelProvider = PackageViewModel_Factory.create(packageViewModelMembersInjector);
      // The profile guide view model receives the guide trips view model provider assigned above,
      // not an instance of that view model.
      this.profileGuideViewModelMembersInjector = ProfileGuideViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider, guideTripsViewModelProvider);
      this.profileGuideViewModelProvider = ProfileGuideViewModel_Factory.create(profileGuideViewModelMembersInjector);
      this.profileUserViewModelMembersInjector = ProfileUserViewModel_MembersInjector.create(busProvider, apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider, firebaseAnalyticsManagerProvider);
      this.profileUserViewModelProvider = ProfileUserViewModel_Factory.create(profileUserViewModelMembersInjector);
      this.searchHistoryViewModelMembersInjector = SearchHistoryViewModel_MembersInjector.create(busProvider, realmStorageProvider, firebaseAnalyticsManagerProvider);
      this.searchHistoryViewModelProvider = SearchHistoryViewModel_Factory.create(searchHistoryViewModelMembersInjector);
      this.settingsViewModelMembersInjector = SettingsViewModel_MembersInjector.create(busProvider, apiServiceProvider, mainActivityProvider, sharePreferenceStorageProvider, realmStorageProvider, firebaseAnalyticsManagerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsViewModelMembersInjector);
      this.walkThroughPageViewModelMembersInjector = WalkThroughPageViewModel_MembersInjector.create(busProvider, mainActivityProvider, sharePreferenceStorageProvider, firebaseAnalyticsManagerProvider);
      this.walkThroughPageViewModelProvider = WalkThroughPageViewModel_Factory.create(walkThroughPageViewModelMembersInjector);
      // The walk-through view model takes the page view model provider, so it depends on the page
      // factory built just above.
      this.walkThroughViewModelMembersInjector = WalkThroughViewModel_MembersInjector.create(busProvider, walkThroughPageViewModelProvider);
      this.walkThroughViewModelProvider = WalkThroughViewModel_Factory.create(walkThroughViewModelMembersInjector);
      // Every fragment injector takes mainViewModelProvider first and its screen's view model
      // provider second. Some also take the activity provider, Gson, analytics or a second view
      // model provider.
      this.aboutUsFragmentMembersInjector = AboutUsFragment_MembersInjector.create(mainViewModelProvider, aboutUsViewModelProvider, mainActivityProvider);
      this.addNewsFragmentMembersInjector = AddNewsFragment_MembersInjector.create(mainViewModelProvider, addNewsViewModelProvider, mainActivityProvider);
      this.approveGuideFragmentMembersInjector = ApproveGuideFragment_MembersInjector.create(mainViewModelProvider, approveGuideViewModelProvider);
      this.bookingConfirmationFragmentMembersInjector = BookingConfirmationFragment_MembersInjector.create(mainViewModelProvider, bookingConfirmationViewModelProvider);
      this.bookingSummaryFragmentMembersInjector = BookingSummaryFragment_MembersInjector.create(mainViewModelProvider, bookingSummaryViewModelProvider, gsonProvider);
      this.calendarFragmentMembersInjector = CalendarFragment_MembersInjector.create(mainViewModelProvider, calendarViewModelProvider);
      this.chatContactFragmentMembersInjector = ChatContactFragment_MembersInjector.create(mainViewModelProvider, chatContactViewModelProvider);
      this.chatMessageFragmentMembersInjector = ChatMessageFragment_MembersInjector.create(mainViewModelProvider, chatMessageViewModelProvider);
      this.cityInfoDetailFragmentMembersInjector = CityInfoDetailFragment_MembersInjector.create(mainViewModelProvider, cityInfoDetailViewModelProvider, mainActivityProvider);
      this.cityInfoFragmentMembersInjector = CityInfoFragment_MembersInjector.create(mainViewModelProvider, cityInfoViewModelProvider, mainActivityProvider);
      this.dashboardFragmentMembersInjector = DashboardFragment_MembersInjector.create(mainViewModelProvider, dashboardViewModelProvider);
      this.dashboardProfileFragmentMembersInjector = DashboardProfileFragment_MembersInjector.create(mainViewModelProvider, dashboardProfileViewModelProvider);
      this.findFragmentMembersInjector = FindFragment_MembersInjector.create(mainViewModelProvider, findViewModelProvider);
      this.forgotPasswordFragmentMembersInjector = ForgotPasswordFragment_MembersInjector.create(mainViewModelProvider, forgotPasswordViewModelProvider);
      this.loginEmailFragmentMembersInjector = LoginEmailFragment_MembersInjector.create(mainViewModelProvider, loginEmailViewModelProvider);
      this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(mainViewModelProvider, loginViewModelProvider, mainActivityProvider);
      this.myBookingsFragmentMembersInjector = MyBookingsFragment_MembersInjector.create(mainViewModelProvider, myBookingsViewModelProvider);
      this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(mainViewModelProvider, newsViewModelProvider, mainActivityProvider);
      // Package edit and package fragments share packageViewModelProvider. Profile guide edit,
      // profile guide and package fragments share profileGuideViewModelProvider. A change to what
      // one of these returns reaches all of those screens.
      this.packageEditFragmentMembersInjector = PackageEditFragment_MembersInjector.create(mainViewModelProvider, packageViewModelProvider);
      this.packageFragmentMembersInjector = PackageFragment_MembersInjector.create(mainViewModelProvider, packageViewModelProvider, profileGuideViewModelProvider, firebaseAnalyticsManagerProvider);
      this.profileGuideEditFragmentMembersInjector = ProfileGuideEditFragment_MembersInjector.create(mainViewModelProvider, profileGuideViewModelProvider);
      this.profileGuideFragmentMembersInjector = ProfileGuideFragment_MembersInjector.create(mainViewModelProvider, profileGuideViewModelProvider);
      this.profileUserFragmentMembersInjector = ProfileUserFragment_MembersInjector.create(mainViewModelProvider, profileUserViewModelProvider);
      // Registration is given the login email view model provider, the same one the login email
      // fragment uses.
      this.registrationEmailFragmentMembersInjector = RegistrationEmailFragment_MembersInjector.create(mainViewModelProvider, loginEmailViewModelProvider);
      this.searchHistoryFragmentMembersInjector = SearchHistoryFragment_MembersInjector.create(mainViewModelProvider, searchHistoryViewModelProvider);
      this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(mainViewModelProvider, settingsViewModelProvider);
      this.walkThroughFragmentMembersInjector = WalkThroughFragment_MembersInjector.create(mainViewModelProvider, walkThroughViewModelProvider);
      // The main activity receives only app-wide singletons: preference storage, analytics and the
      // api service.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(sharePreferenceStorageProvider, firebaseAnalyticsManagerProvider, apiServiceProvider);
      // The bookings adapter is the one non-fragment, non-view-model type here that gets the
      // activity provider.
      this.baseBookingsAdapterMembersInjector = BaseBookingsAdapter_MembersInjector.create(apiServiceProvider, sharePreferenceStorageProvider, mainActivityProvider);
    }

    /**
     * Like every inject method in this class, this hands the instance to the injector that
     * initialize built for its type.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BaseBookingsAdapter adapter) {
      baseBookingsAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(ItemBookingViewModel viewModel) {
      // The caller created this view model already. Only its injected members are set here, with
      // no factory involved.
      itemBookingViewModelMembersInjector.injectMembers(viewModel);
    }

    @Override
    public void inject(ItemCalendarViewModel viewModel) {
      itemCalendarViewModelMembersInjector.injectMembers(viewModel);
    }
    @Override
    public void inject(AboutUsFragment fragment) {
      aboutUsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(AddNewsFragment fragment) {
      addNewsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ApproveGuideFragment fragment) {
      approveGuideFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(BookingConfirmationFragment fragment) {
      bookingConfirmationFragmentMembersInjector.injectMembers(fragment);
    }
    /**
     * The booking summary fragment is the only fragment injector that also receives Gson.
     */
    @Override
    public void inject(BookingSummaryFragment fragment) {
      bookingSummaryFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(CalendarFragment fragment) {
      calendarFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ChatContactFragment fragment) {
      chatContactFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ChatMessageFragment fragment) {
      chatMessageFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(CityInfoDetailFragment fragment) {
      cityInfoDetailFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(CityInfoFragment fragment) {
      cityInfoFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(DashboardFragment fragment) {
      dashboardFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(DashboardProfileFragment fragment) {
      dashboardProfileFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(FindFragment fragment) {
      findFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ForgotPasswordFragment fragment) {
      forgotPasswordFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(LoginEmailFragment fragment) {
      loginEmailFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(LoginFragment fragment) {
      loginFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(MyBookingsFragment fragment) {
      myBookingsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(NewsFragment fragment) {
      newsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(PackageEditFragment fragment) {
      packageEditFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(PackageFragment fragment) {
      // The package fragment also receives the profile guide view model provider and the analytics
      // manager, the widest set among the fragments.
      packageFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ProfileGuideEditFragment fragment) {
      profileGuideEditFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ProfileGuideFragment fragment) {
      profileGuideFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ProfileUserFragment fragment) {
      profileUserFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(RegistrationEmailFragment fragment) {
      // The registration screen is filled through the login email view model provider.
      registrationEmailFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(SearchHistoryFragment fragment) {
      searchHistoryFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(SettingsFragment fragment) {
      settingsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(WalkThroughFragment fragment) {
      // The walk-through fragment's view model provider in turn draws on the page view model
      // provider.
      walkThroughFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
