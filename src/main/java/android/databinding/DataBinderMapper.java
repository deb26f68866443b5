/*
 * Maps Android data-binding inputs to outputs through three lookups: a layout resource id to a new
 * binding object, a layout tag string to a layout id, and a numeric binding-field id to its name.
 * getDataBinder switches on the layout id and calls the static bind(view, bindingComponent) of the
 * binding class paired with that layout, returning null for an id it does not list. getLayoutId
 * turns a tag such as "layout/item_image_0" into the matching R.layout id, or 0 when nothing
 * matches. A caller can feed that id into getDataBinder. convertBrIdToString reads a fixed name
 * array in InnerBrLookup by index; that static array is the only data the methods share.
 */
package android.databinding;

import android.view.View;

/**
 * The class has no instance fields, so every instance behaves the same and its methods can be
 * called in any order with no setup. Being package-private, it is visible only to code in
 * android.databinding.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  /**
   * Does nothing because there is no instance state to set up. Although it is public, it is
   * reachable only from inside the package, since the class itself is package-private.
   */
  public DataBinderMapper() {
  }

  /**
   * Builds the binding for one already-inflated root view. The layout id alone chooses which
   * binding class's static bind is called, and view and bindingComponent are passed through
   * untouched, so a null component reaches bind as null. The method neither inflates nor checks
   * that the view really came from that layout; the caller must pass the id of the layout the view
   * was inflated from.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Switching on these R.layout values compiles only because Java requires case labels to be
    // compile-time constants, so each R.layout field used here must be a constant int. Every label
    // must also be distinct, or the switch would not compile.
    switch(layoutId) {
        // Worked case: passing R.layout.activity_main lands here and returns
        // ActivityMainBinding.bind(view, bindingComponent). In every case shown, the binding class
        // name is the layout name in upper camel case with Binding appended, for example
        // dialog_edit_bio giving DialogEditBioBinding.
        case cz.lansavo.tuddytuddy.R.layout.activity_main: {
          // Each case returns at once, so control never falls through into the next case. The
          // braces only scope the block and hold no local variables.
          return cz.lansavo.tuddytuddy.databinding.ActivityMainBinding.bind(view, bindingComponent);
        }
        // Small content pieces such as address_city_info_content are mapped exactly like whole
        // screens. The switch makes no difference between activities, dialogs, fragments, list
        // items or included layouts; only the id matters.
        case cz.lansavo.tuddytuddy.R.layout.address_city_info_content: {
          return cz.lansavo.tuddytuddy.databinding.AddressCityInfoContentBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_bio: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditBioBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_news_location: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditNewsLocationBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_profile: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditProfileBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_promo_code: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditPromoCodeBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_trip_description: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditTripDescriptionBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_trip_properties: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditTripPropertiesBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_trip_title: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditTripTitleBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_edit_user_profile: {
          return cz.lansavo.tuddytuddy.databinding.DialogEditUserProfileBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.dialog_rating: {
          return cz.lansavo.tuddytuddy.databinding.DialogRatingBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.emergency_number_city_info_content: {
          return cz.lansavo.tuddytuddy.databinding.EmergencyNumberCityInfoContentBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_about_us: {
          return cz.lansavo.tuddytuddy.databinding.FragmentAboutUsBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_add_news: {
          return cz.lansavo.tuddytuddy.databinding.FragmentAddNewsBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_approve_guide: {
          return cz.lansavo.tuddytuddy.databinding.FragmentApproveGuideBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_booking_confirmation: {
          return cz.lansavo.tuddytuddy.databinding.FragmentBookingConfirmationBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_booking_summary: {
          return cz.lansavo.tuddytuddy.databinding.FragmentBookingSummaryBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_calendar: {
          return cz.lansavo.tuddytuddy.databinding.FragmentCalendarBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_chat_contact: {
          return cz.lansavo.tuddytuddy.databinding.FragmentChatContactBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_chat_message: {
          return cz.lansavo.tuddytuddy.databinding.FragmentChatMessageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_city_info: {
          return cz.lansavo.tuddytuddy.databinding.FragmentCityInfoBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_city_info_detail: {
          return cz.lansavo.tuddytuddy.databinding.FragmentCityInfoDetailBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_dashboard: {
          return cz.lansavo.tuddytuddy.databinding.FragmentDashboardBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_dashboard_profile: {
          return cz.lansavo.tuddytuddy.databinding.FragmentDashboardProfileBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_dialog_error: {
          return cz.lansavo.tuddytuddy.databinding.FragmentDialogErrorBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_find: {
          return cz.lansavo.tuddytuddy.databinding.FragmentFindBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_forgot_password: {
          return cz.lansavo.tuddytuddy.databinding.FragmentForgotPasswordBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_login: {
          return cz.lansavo.tuddytuddy.databinding.FragmentLoginBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_login_email: {
          return cz.lansavo.tuddytuddy.databinding.FragmentLoginEmailBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_my_booking_page: {
          return cz.lansavo.tuddytuddy.databinding.FragmentMyBookingPageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_my_bookings: {
          return cz.lansavo.tuddytuddy.databinding.FragmentMyBookingsBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_news: {
          return cz.lansavo.tuddytuddy.databinding.FragmentNewsBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_package: {
          return cz.lansavo.tuddytuddy.databinding.FragmentPackageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_package_edit: {
          return cz.lansavo.tuddytuddy.databinding.FragmentPackageEditBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_package_top: {
          return cz.lansavo.tuddytuddy.databinding.FragmentPackageTopBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_profile_guide_edit: {
          return cz.lansavo.tuddytuddy.databinding.FragmentProfileGuideEditBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_profile_guide_mini: {
          return cz.lansavo.tuddytuddy.databinding.FragmentProfileGuideMiniBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_profile_guide_overview: {
          return cz.lansavo.tuddytuddy.databinding.FragmentProfileGuideOverviewBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_profile_user: {
          return cz.lansavo.tuddytuddy.databinding.FragmentProfileUserBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_search_history: {
          return cz.lansavo.tuddytuddy.databinding.FragmentSearchHistoryBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_settings: {
          return cz.lansavo.tuddytuddy.databinding.FragmentSettingsBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.fragment_walk_through: {
          return cz.lansavo.tuddytuddy.databinding.FragmentWalkThroughBinding.bind(view, bindingComponent);
        }
        // Included layouts such as include_package_description and include_package_photo_gallery
        // also go through this single-view path. The View[] overload below returns null for every
        // id, so this switch is the only place they are bound.
        case cz.lansavo.tuddytuddy.R.layout.include_package_description: {
          return cz.lansavo.tuddytuddy.databinding.IncludePackageDescriptionBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.include_package_photo_gallery: {
          return cz.lansavo.tuddytuddy.databinding.IncludePackagePhotoGalleryBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_booking: {
          return cz.lansavo.tuddytuddy.databinding.ItemBookingBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_chat_contact: {
          return cz.lansavo.tuddytuddy.databinding.ItemChatContactBinding.bind(view, bindingComponent);
        }
        // The incoming and outgoing chat message layouts have separate ids and separate binding
        // classes. A view inflated from item_chat_message_outgoing must be passed with that id;
        // passing the incoming id would hand the view to a binding class built for the other
        // layout.
        case cz.lansavo.tuddytuddy.R.layout.item_chat_message_incoming: {
          return cz.lansavo.tuddytuddy.databinding.ItemChatMessageIncomingBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_chat_message_outgoing: {
          return cz.lansavo.tuddytuddy.databinding.ItemChatMessageOutgoingBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_city_info: {
          return cz.lansavo.tuddytuddy.databinding.ItemCityInfoBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_found_package_count_row: {
          return cz.lansavo.tuddytuddy.databinding.ItemFoundPackageCountRowBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_image: {
          return cz.lansavo.tuddytuddy.databinding.ItemImageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_news: {
          return cz.lansavo.tuddytuddy.databinding.ItemNewsBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_package: {
          return cz.lansavo.tuddytuddy.databinding.ItemPackageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_package_edit: {
          return cz.lansavo.tuddytuddy.databinding.ItemPackageEditBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_package_row: {
          return cz.lansavo.tuddytuddy.databinding.ItemPackageRowBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_page: {
          return cz.lansavo.tuddytuddy.databinding.ItemPageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_popular_package: {
          return cz.lansavo.tuddytuddy.databinding.ItemPopularPackageBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_profile_guide: {
          return cz.lansavo.tuddytuddy.databinding.ItemProfileGuideBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_search_history: {
          return cz.lansavo.tuddytuddy.databinding.ItemSearchHistoryBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.item_view_calendar: {
          return cz.lansavo.tuddytuddy.databinding.ItemViewCalendarBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.link_city_info_content: {
          return cz.lansavo.tuddytuddy.databinding.LinkCityInfoContentBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.loading_view: {
          return cz.lansavo.tuddytuddy.databinding.LoadingViewBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.number_city_info_content: {
          return cz.lansavo.tuddytuddy.databinding.NumberCityInfoContentBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.phase_city_info_content: {
          return cz.lansavo.tuddytuddy.databinding.PhaseCityInfoContentBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.scrolling_content_layout: {
          return cz.lansavo.tuddytuddy.databinding.ScrollingContentLayoutBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.simple_one_item_view: {
          return cz.lansavo.tuddytuddy.databinding.SimpleOneItemViewBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.spinner_item_allocation_view: {
          return cz.lansavo.tuddytuddy.databinding.SpinnerItemAllocationViewBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.spinner_item_location_view: {
          return cz.lansavo.tuddytuddy.databinding.SpinnerItemLocationViewBinding.bind(view, bindingComponent);
        }
        // spinner_item_view and spinner_item_view_dropdown are separate layouts with separate
        // bindings. The caller picks which one by the id it passes; the mapper does not infer it
        // from the view.
        case cz.lansavo.tuddytuddy.R.layout.spinner_item_view: {
          return cz.lansavo.tuddytuddy.databinding.SpinnerItemViewBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.spinner_item_view_dropdown: {
          return cz.lansavo.tuddytuddy.databinding.SpinnerItemViewDropdownBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.text_city_info_content: {
          return cz.lansavo.tuddytuddy.databinding.TextCityInfoContentBinding.bind(view, bindingComponent);
        }
        case cz.lansavo.tuddytuddy.R.layout.view_card_popular_trip: {
          return cz.lansavo.tuddytuddy.databinding.ViewCardPopularTripBinding.bind(view, bindingComponent);
        }
        // To support another layout, add a case here and a matching tag case in getLayoutId. If
        // only the tag case is added, the tag resolves to an id but getDataBinder still returns
        // null for it. If only this case is added, lookups by tag return 0.
        case cz.lansavo.tuddytuddy.R.layout.view_last_search: {
          return cz.lansavo.tuddytuddy.databinding.ViewLastSearchBinding.bind(view, bindingComponent);
        }
    }
    // Reached for any id not listed above, such as a layout outside this mapping or the 0 that
    // getLayoutId returns for an unknown tag. Android resource ids are never 0, so 0 can never
    // match a case. Callers get null rather than an exception and must check for it.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It is package-private, unlike
   * the single-view method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every input, including every id the single-view method handles. No layout
    // here is bound from a View array, and callers on this path always receive null.
    return null;
  }

  /**
   * Resolves a layout tag string to its R.layout id by exact match. Every tag listed has the form
   * "layout/" + layout name + "_0". Only the layouts in getDataBinder's switch appear here, so a
   * resolved id can always be passed on to it. Null and unknown tags both yield 0.
   */
  int getLayoutId(String tag) {
    // This check is required because a Java switch on a null String throws NullPointerException.
    // Returning 0 here gives null the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by equals, so matching is case-sensitive and exact. A tag with extra
    // spaces or another prefix falls through to the final return. The order of the cases has no
    // effect, since every label is distinct.
    switch (tag) {
      // Worked trace: getLayoutId("layout/item_image_0") returns R.layout.item_image.
      // getDataBinder(component, view, that id) then returns ItemImageBinding.bind(view,
      // component).
      case "layout/item_image_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_image;
      }
      // The cases here follow a different order from getDataBinder's switch, so pairs should be
      // checked by layout name, not by position, when adding or removing one.
      case "layout/fragment_city_info_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_city_info;
      }
      case "layout/spinner_item_allocation_view_0": {
        return cz.lansavo.tuddytuddy.R.layout.spinner_item_allocation_view;
      }
      case "layout/fragment_forgot_password_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_forgot_password;
      }
      case "layout/fragment_chat_contact_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_chat_contact;
      }
      case "layout/spinner_item_view_dropdown_0": {
        return cz.lansavo.tuddytuddy.R.layout.spinner_item_view_dropdown;
      }
      case "layout/fragment_about_us_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_about_us;
      }
      case "layout/fragment_profile_guide_edit_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_profile_guide_edit;
      }
      case "layout/fragment_walk_through_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_walk_through;
      }
      case "layout/fragment_my_bookings_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_my_bookings;
      }
      case "layout/fragment_dashboard_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_dashboard;
      }
      case "layout/phase_city_info_content_0": {
        return cz.lansavo.tuddytuddy.R.layout.phase_city_info_content;
      }
      case "layout/fragment_profile_guide_mini_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_profile_guide_mini;
      }
      case "layout/item_news_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_news;
      }
      case "layout/item_page_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_page;
      }
      case "layout/item_chat_contact_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_chat_contact;
      }
      case "layout/dialog_edit_trip_description_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_trip_description;
      }
      case "layout/item_view_calendar_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_view_calendar;
      }
      case "layout/fragment_add_news_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_add_news;
      }
      case "layout/item_city_info_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_city_info;
      }
      case "layout/fragment_find_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_find;
      }
      case "layout/view_last_search_0": {
        return cz.lansavo.tuddytuddy.R.layout.view_last_search;
      }
      case "layout/address_city_info_content_0": {
        return cz.lansavo.tuddytuddy.R.layout.address_city_info_content;
      }
      case "layout/view_card_popular_trip_0": {
        return cz.lansavo.tuddytuddy.R.layout.view_card_popular_trip;
      }
      case "layout/fragment_login_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_login;
      }
      case "layout/fragment_news_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_news;
      }
      case "layout/item_package_row_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_package_row;
      }
      case "layout/fragment_city_info_detail_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_city_info_detail;
      }
      case "layout/fragment_profile_guide_overview_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_profile_guide_overview;
      }
      case "layout/number_city_info_content_0": {
        return cz.lansavo.tuddytuddy.R.layout.number_city_info_content;
      }
      case "layout/dialog_edit_news_location_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_news_location;
      }
      case "layout/scrolling_content_layout_0": {
        return cz.lansavo.tuddytuddy.R.layout.scrolling_content_layout;
      }
      case "layout/fragment_package_top_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_package_top;
      }
      case "layout/include_package_photo_gallery_0": {
        return cz.lansavo.tuddytuddy.R.layout.include_package_photo_gallery;
      }
      case "layout/fragment_dialog_error_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_dialog_error;
      }
      case "layout/spinner_item_view_0": {
        return cz.lansavo.tuddytuddy.R.layout.spinner_item_view;
      }
      case "layout/item_search_history_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_search_history;
      }
      case "layout/item_chat_message_incoming_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_chat_message_incoming;
      }
      case "layout/loading_view_0": {
        return cz.lansavo.tuddytuddy.R.layout.loading_view;
      }
      case "layout/item_chat_message_outgoing_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_chat_message_outgoing;
      }
      case "layout/dialog_edit_trip_properties_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_trip_properties;
      }
      case "layout/link_city_info_content_0": {
        return cz.lansavo.tuddytuddy.R.layout.link_city_info_content;
      }
      case "layout/emergency_number_city_info_content_0": {
        return cz.lansavo.tuddytuddy.R.layout.emergency_number_city_info_content;
      }
      // Only the "_0" suffix is listed. A tag like "layout/activity_main_1" matches nothing and
      // yields 0, so getDataBinder would then return null for it.
      case "layout/activity_main_0": {
        return cz.lansavo.tuddytuddy.R.layout.activity_main;
      }
      case "layout/fragment_my_booking_page_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_my_booking_page;
      }
      case "layout/fragment_package_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_package;
      }
      case "layout/item_popular_package_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_popular_package;
      }
      case "layout/dialog_edit_user_profile_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_user_profile;
      }
      case "layout/dialog_edit_profile_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_profile;
      }
      case "layout/fragment_approve_guide_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_approve_guide;
      }
      case "layout/item_profile_guide_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_profile_guide;
      }
      case "layout/fragment_profile_user_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_profile_user;
      }
      case "layout/fragment_settings_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_settings;
      }
      case "layout/fragment_booking_confirmation_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_booking_confirmation;
      }
      case "layout/dialog_edit_bio_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_bio;
      }
      case "layout/spinner_item_location_view_0": {
        return cz.lansavo.tuddytuddy.R.layout.spinner_item_location_view;
      }
      case "layout/dialog_rating_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_rating;
      }
      case "layout/item_package_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_package;
      }
      case "layout/fragment_package_edit_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_package_edit;
      }
      case "layout/fragment_search_history_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_search_history;
      }
      case "layout/fragment_dashboard_profile_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_dashboard_profile;
      }
      case "layout/dialog_edit_promo_code_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_promo_code;
      }
      case "layout/fragment_chat_message_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_chat_message;
      }
      case "layout/fragment_booking_summary_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_booking_summary;
      }
      case "layout/simple_one_item_view_0": {
        return cz.lansavo.tuddytuddy.R.layout.simple_one_item_view;
      }
      case "layout/dialog_edit_trip_title_0": {
        return cz.lansavo.tuddytuddy.R.layout.dialog_edit_trip_title;
      }
      case "layout/fragment_calendar_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_calendar;
      }
      case "layout/item_booking_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_booking;
      }
      case "layout/include_package_description_0": {
        return cz.lansavo.tuddytuddy.R.layout.include_package_description;
      }
      case "layout/item_package_edit_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_package_edit;
      }
      case "layout/fragment_login_email_0": {
        return cz.lansavo.tuddytuddy.R.layout.fragment_login_email;
      }
      case "layout/item_found_package_count_row_0": {
        return cz.lansavo.tuddytuddy.R.layout.item_found_package_count_row;
      }
      // This is the last tag case. Any layout named in getDataBinder should also have a tag here,
      // or lookups by tag for that layout return 0.
      case "layout/text_city_info_content_0": {
        return cz.lansavo.tuddytuddy.R.layout.text_city_info_content;
      }
    }
    // 0 means "no layout" and is also the result for a null tag. Since no Android resource id is
    // 0, callers can test the result against 0 before calling getDataBinder.
    return 0;
  }

  /**
   * Returns the field name stored at position localId in InnerBrLookup.sKeys. For example, 0 gives
   * "_all", 1 gives "aboutMe" and 2 gives "afternoonAvailable". Any id outside the array gives
   * null.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id or one equal to or above the array length returns
    // null instead of throwing ArrayIndexOutOfBoundsException. Because the length is read at call
    // time, the check stays right if names are added or removed.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    // Reached for ids outside the array. Callers cannot tell an out-of-range id from a missing
    // name other than by this null.
    return null;
  }

  /**
   * Keeping the array in a nested class means Java builds it only when InnerBrLookup is first
   * initialised. The first access to sKeys in convertBrIdToString triggers that, so the array is
   * not created merely by loading or constructing DataBinderMapper.
   */
  private static class InnerBrLookup {
    /**
     * A name's id is its index, so order is part of the contract. Inserting or removing a name
     * shifts the id of every name after it, and a caller holding an old id would then get a
     * different name back. Entry 0 is "_all", which comes before every field name.
     */
    static String[] sKeys = new String[]{
      "_all",
      "aboutMe",
      "afternoonAvailable",
      "afternoonCheckState",
      "afternoonEnabled",
      "age",
      "ageString",
      "agregatePrice",
      "applicationVersion",
      "arrivedDate",
      "availability",
      "avatar",
      "background",
      "binding",
      "bio",
      "bookingDate",
      "bookingPartOfDay",
      "bookingText",
      "cancelTime",
      "comment",
      "content",
      "created",
      "currency",
      "currencyId",
      "currentTextMessage",
      "date",
      "dateArrival",
      "dateDeparture",
      "dateEnabled",
      "dateEnd",
      "dateStart",
      "dayPartUnavailable",
      "dayPartVisible",
      "days",
      "departureDate",
      "description",
      "descriptionExpendable",
      "descriptionLong",
      "drawable",
      "dropDownItemView",
      "email",
      "eveningAvailable",
      "eveningCheckState",
      "eveningEnabled",
      "excluded",
      "external",
      "fee",
      "finalPrice",
      "firstName",
      "fragment",
      "fragmentType",
      "fullName",
      "groupSize",
      "groupSizeMax",
      "groupSizeMin",
      "groupeSeizeText",
      "guidRating",
      "guide",
      "guideAge",
      "guideAppIsActive",
      "guideBio",
      "guideEmail",
      "guideFirstName",
      "guideFullName",
      "guideLastName",
      "guideName",
      "guidePackage",
      "guidePhoto",
      "guideViewModel",
      "handicapFree",
      "id",
      "image",
      "imageItem",
      "imageList",
      "imageThumbnailUrl",
      "imageUrl",
      "included",
      "interests",
      "isVisible",
      "item",
      "itemLocation",
      "label",
      "languageNames",
      "languages",
      "last",
      "lastMessage",
      "lastName",
      "length",
      "loading",
      "locationId",
      "locationList",
      "locationName",
      "locationNames",
      "loggedIn",
      "logo",
      "mainButtonText",
      "mainButtonVisible",
      "mainViewModel",
      "morningAvailable",
      "morningCheckState",
      "morningEnabled",
      "name",
      "nightAvailable",
      "nightCheckState",
      "nightEnabled",
      "nowFragment",
      "otherInformation",
      "partsOfDay",
      "password",
      "pending",
      "personCount",
      "photoUrl",
      "placeMapImage",
      "placeName",
      "position",
      "price",
      "pricePerPerson",
      "rating",
      "ratingCount",
      "ratingTitle",
      "ratingType",
      "registration",
      "searchViewModel",
      "selectedPartsOfDayNames",
      "singleItemView",
      "stateText",
      "sumPrice",
      "text",
      "textValue",
      "timeInHour",
      "title",
      "tripCurrency",
      "tripGroupSizeMax",
      "tripGroupSizeMin",
      "tripImage",
      "tripImageUrl",
      "tripLength",
      "tripPrice",
      "tripPricePerPerson",
      "tripTimeInHour",
      "tripTitle",
      "universalPrice",
      "user",
      "userGuide",
      "userImageUrl",
      "userImg",
      "userName",
      "userOwnerOfBooking",
      "userProfile",
      "validFrom",
      "validTo",
      "verified",
      "viewModel",
      "visible"
    };
  }
}
