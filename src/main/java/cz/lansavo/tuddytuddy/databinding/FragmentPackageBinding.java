/*
 * Feeds a trip detail layout from two view models and two observable lists, and routes seven
 * clickable views back to the trip model. Every change is recorded as a bit in mDirtyFlags: 0x1
 * and 0x2 for a new or fully changed trip or guide model, 0x4 and 0x8 for the photo and guide
 * trips lists, 0x10 to 0x40000 for single trip properties, 0x80000 for the guide's name and
 * languages, and 0x100000 for a full redraw. executeBindings reads only the values whose bits are
 * set and writes only the matching views. It then runs the included description binding, which it
 * has handed the trip model.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the trip detail screen. It observes the trip's view model (local field 0), the
 * guide's view model (1), the trip's photo list (2) and the guide's trip list (3). The photo pager
 * and the guide's trips pager are filled from those lists, the included description shows the
 * trip's facts, the texts show its description, what is and is not included and other
 * information, and the booking part offers date, part of day and group size.
 */
public class FragmentPackageBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two binding slots. Slot 6, the frame layout, holds one included layout whose
        // binding is stored in slot 27.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(6, 
            new String[] {"include_package_description"},
            new int[] {27},
            new int[] {R.layout.include_package_description});
        sViewsWithIds = new android.util.SparseIntArray();
        // The page indicator and the expand arrow are found by id in slots 25 and 26. They are
        // exposed, but no expression writes to them, so their tags are not cleared.
        sViewsWithIds.put(R.id.photoIndicator, 25);
        sViewsWithIds.put(R.id.expandArrow, 26);
    }
    // views
    public final android.widget.LinearLayout descriptionContainer;
    public final android.widget.ImageView expandArrow;
    public final android.widget.TextView fullDescription;
    private final cz.lansavo.tuddytuddy.databinding.IncludePackageDescriptionBinding includedDescription;
    public final android.widget.ImageView mapView;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.Button mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.LinearLayout mboundView3;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.FrameLayout mboundView6;
    public final android.widget.RadioButton partDayAfternoon;
    public final android.widget.RadioButton partDayEvening;
    public final android.widget.RadioButton partDayMorning;
    public final android.widget.RadioButton partDayNight;
    public final com.pixelcan.inkpageindicator.InkPageIndicator photoIndicator;
    public final android.support.v4.view.ViewPager photoPager;
    public final android.widget.TextView shortDescription;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.PackageViewModel mViewModel;
    private cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel mProfileGuideViewModel;
    /**
     * Click callbacks are numbered 1 to 7; the number, not the view, selects the trip model method
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves four listener slots, which match the four cases of onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Throws at construction without a DataBindingComponent, because image loading and the
        // part-of-day listener wiring go through its OptionBindingAdapter.
        ensureBindingComponentIsNotNull(cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter.class);
        this.descriptionContainer = (android.widget.LinearLayout) bindings[7];
        this.descriptionContainer.setTag(null);
        this.expandArrow = (android.widget.ImageView) bindings[26];
        this.fullDescription = (android.widget.TextView) bindings[9];
        this.fullDescription.setTag(null);
        this.includedDescription = (cz.lansavo.tuddytuddy.databinding.IncludePackageDescriptionBinding) bindings[27];
        setContainedBinding(this.includedDescription);
        this.mapView = (android.widget.ImageView) bindings[10];
        this.mapView.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.partDayAfternoon = (android.widget.RadioButton) bindings[17];
        this.partDayAfternoon.setTag(null);
        this.partDayEvening = (android.widget.RadioButton) bindings[18];
        this.partDayEvening.setTag(null);
        this.partDayMorning = (android.widget.RadioButton) bindings[16];
        this.partDayMorning.setTag(null);
        this.partDayNight = (android.widget.RadioButton) bindings[19];
        this.partDayNight.setTag(null);
        this.photoIndicator = (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[25];
        this.photoPager = (android.support.v4.view.ViewPager) bindings[1];
        this.photoPager.setTag(null);
        this.shortDescription = (android.widget.TextView) bindings[8];
        this.shortDescription.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[24];
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // The listeners exist before the first pass, and that pass attaches them because
        // invalidateAll sets only the redraw bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included binding is invalidated together with this one, so a full redraw also
        // rewrites the included description.
        includedDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // also runs it.
        if (includedDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel) variable);
                return true;
            case BR.guideViewModel :
                setProfileGuideViewModel((cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel) {
        // Moves the slot 0 listener to the new trip model. The photo list registration in slot 2
        // is moved later, in executeBindings, once getPhotoItems has been read from this model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The name profileGuideViewModel has no property id of its own; setVariable takes it under
     * guideViewModel.
     */
    public void setProfileGuideViewModel(cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel profileGuideViewModel) {
        // Only the guide model itself is registered here. Its guide trips list gets slot 3 during
        // executeBindings, so replacing the guide model also moves the list listener on the next
        // pass.
        updateRegistration(1, profileGuideViewModel);
        this.mProfileGuideViewModel = profileGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guideViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel) object, fieldId);
            case 1 :
                return onChangeProfileGuideViewModel((cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoItems((android.databinding.ObservableList<cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel>) object, fieldId);
            case 3 :
                return onChangeProfileGuideViewModelGuideTripsViewModelPackages((android.databinding.ObservableArrayList<cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel, int fieldId) {
        long flag;
        // Maps each trip property to one bit; any property not listed returns false and changes
        // nothing. A new bound property needs a case here and its bit in the masks of
        // executeBindings, including the outer 0x17fff5 mask, or no read or write will ever test
        // it.
        switch (fieldId) {
            case BR._all:
                flag = 0x1L;
                break;
            case BR.title:
                flag = 0x10L;
                break;
            case BR.descriptionLong:
                flag = 0x20L;
                break;
            case BR.bookingDate:
                flag = 0x40L;
                break;
            // Bit 0x80 (dayPartVisible) rereads isDateAvailable, and bit 0x100
            // (dayPartUnavailable) rereads isDateUnavailable; each one drives view visibility.
            case BR.dayPartVisible:
                flag = 0x80L;
                break;
            case BR.dayPartUnavailable:
                flag = 0x100L;
                break;
            // The four CheckState bits reread the matching isSelected getter and set the checked
            // state of that radio button. The four Enabled bits below reread the matching
            // isChecked getter and set that button's enabled state.
            case BR.morningCheckState:
                flag = 0x200L;
                break;
            case BR.afternoonCheckState:
                flag = 0x400L;
                break;
            case BR.eveningCheckState:
                flag = 0x800L;
                break;
            case BR.nightCheckState:
                flag = 0x1000L;
                break;
            case BR.morningEnabled:
                flag = 0x2000L;
                break;
            case BR.afternoonEnabled:
                flag = 0x4000L;
                break;
            case BR.eveningEnabled:
                flag = 0x8000L;
                break;
            case BR.nightEnabled:
                flag = 0x10000L;
                break;
            // groupSize rereads getSelectedGroupSize, which is shown as text.
            case BR.groupSize:
                flag = 0x20000L;
                break;
            // price and pricePerPerson share one bit; either one rebuilds the price text from
            // getPriceLabel and getCurrencyCode.
            case BR.price:
            case BR.pricePerPerson:
                flag = 0x40000L;
                break;
            default:
                return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }
    private boolean onChangeProfileGuideViewModel(cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel profileGuideViewModel, int fieldId) {
        switch (fieldId) {
            // The three guide properties share bit 0x80000, which rereads both the full name and
            // the languages text. For example, a languages change also rewrites the name text.
            case BR.name:
            case BR.fullName:
            case BR.languages: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            // A whole guide change sets 0x2, which also refreshes the avatar and the guide trips
            // pager. The photo URL has no property bit of its own.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change to the photo list sets 0x4, and any change to the guide trips list sets 0x8; each
     * one rebuilds only its own pager's adapter.
     */
    private boolean onChangeViewModelPhotoItems(android.databinding.ObservableList<cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel> viewModelPhotoItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileGuideViewModelGuideTripsViewModelPackages(android.databinding.ObservableArrayList<cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel> profileGuideViewModelGuideTripsViewModelPackages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change made during the
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are copied to locals once, and every read in this pass goes through those
        // copies.
        cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel = mViewModel;
        cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel profileGuideViewModel = mProfileGuideViewModel;
        android.databinding.ObservableList<cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel> viewModelPhotoItems = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelPhotoItemView = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescriptionLong = null;
        java.lang.String viewModelIncluded = null;
        java.lang.String viewModelExcluded = null;
        java.lang.String viewModelOtherInformation = null;
        java.lang.String viewModelMeetingPointName = null;
        java.lang.String viewModelMeetingPointMapUrl = null;
        java.lang.String viewModelBookingDate = null;
        int viewModelDateAvailableViewVISIBLEViewGONE = 0;
        int viewModelDateUnavailableViewVISIBLEViewGONE = 0;
        boolean viewModelMorningSelected = false;
        boolean viewModelAfternoonSelected = false;
        boolean viewModelEveningSelected = false;
        boolean viewModelNightSelected = false;
        boolean viewModelMorningChecked = false;
        boolean viewModelAfternoonChecked = false;
        boolean viewModelEveningChecked = false;
        boolean viewModelNightChecked = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelPartOfDayListener = null;
        java.lang.String stringValueOfViewModelSelectedGroupSize = null;
        java.lang.String viewModelPriceLabelJavaLangStringViewModelCurrencyCode = null;
        cz.lansavo.tuddytuddy.viewmodel.GuideTripsViewModel profileGuideViewModelGuideTripsViewModel = null;
        android.databinding.ObservableArrayList<cz.lansavo.tuddytuddy.viewmodel.ItemPackageViewModel> profileGuideViewModelGuideTripsViewModelPackages = null;
        me.tatarka.bindingcollectionadapter.ItemView profileGuideViewModelGuideTripsViewModelItemView = null;
        java.lang.String profileGuideViewModelFullName2 = null;
        java.lang.String profileGuideViewModelLanguagesText = null;
        java.lang.String profileGuideViewModelPhotoUrl = null;

        // Mask 0x17fff5 holds every bit that needs a read from the trip model, which is all bits
        // except 0x2, 0x8 and 0x80000. When none of them is set, the trip model is not touched.
        if ((dirtyFlags & 0x17fff5L) != 0) {

            if ((dirtyFlags & 0x100005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photoItems
                        viewModelPhotoItems = viewModel.getPhotoItems();
                        // read viewModel.photoItemView
                        viewModelPhotoItemView = viewModel.getPhotoItemView();
                    }
                    // Runs even with a null model or list. A null list drops the slot 2 listener
                    // and a new list receives it, so list changes are watched on whichever list
                    // the pager shows.
                    updateRegistration(2, viewModelPhotoItems);
            }
            // These six values have no property bits; they are reread only for a new or fully
            // changed model, or on a redraw.
            if ((dirtyFlags & 0x100001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.included
                        viewModelIncluded = viewModel.getIncluded();
                        // read viewModel.excluded
                        viewModelExcluded = viewModel.getExcluded();
                        // read viewModel.otherInformation
                        viewModelOtherInformation = viewModel.getOtherInformation();
                        // read viewModel.meetingPointName
                        viewModelMeetingPointName = viewModel.getMeetingPointName();
                        // read viewModel.meetingPointMapUrl
                        viewModelMeetingPointMapUrl = viewModel.getMeetingPointMapUrl();
                        // read viewModel.partOfDayListener
                        viewModelPartOfDayListener = viewModel.getPartOfDayListener();
                    }
            }
            // Each single-property block below combines its own bit with 0x100001, so a new model
            // or a redraw rereads all of them.
            if ((dirtyFlags & 0x100011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionLong
                        viewModelDescriptionLong = viewModel.getDescriptionLong();
                    }
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookingDate
                        viewModelBookingDate = viewModel.getBookingDate();
                    }
            }
            // With a null model, dateAvailable stays false and the ternary turns it into GONE.
            if ((dirtyFlags & 0x100081L) != 0) {
                    boolean viewModelDateAvailable = false;
                    if (viewModel != null) {
                        // read viewModel.dateAvailable
                        viewModelDateAvailable = viewModel.isDateAvailable();
                    }
                    // viewModel.dateAvailable ? View.VISIBLE : View.GONE
                    viewModelDateAvailableViewVISIBLEViewGONE = ((viewModelDateAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                    boolean viewModelDateUnavailable = false;
                    if (viewModel != null) {
                        // read viewModel.dateUnavailable
                        viewModelDateUnavailable = viewModel.isDateUnavailable();
                    }
                    // viewModel.dateUnavailable ? View.VISIBLE : View.GONE
                    viewModelDateUnavailableViewVISIBLEViewGONE = ((viewModelDateUnavailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null model none of the eight button values is read, so all of them stay
            // false, which leaves the buttons unchecked and disabled.
            if (viewModel != null) {
                if ((dirtyFlags & 0x100201L) != 0) {
                    // read viewModel.morningSelected
                    viewModelMorningSelected = viewModel.isMorningSelected();
                }
                if ((dirtyFlags & 0x100401L) != 0) {
                    // read viewModel.afternoonSelected
                    viewModelAfternoonSelected = viewModel.isAfternoonSelected();
                }
                if ((dirtyFlags & 0x100801L) != 0) {
                    // read viewModel.eveningSelected
                    viewModelEveningSelected = viewModel.isEveningSelected();
                }
                if ((dirtyFlags & 0x101001L) != 0) {
                    // read viewModel.nightSelected
                    viewModelNightSelected = viewModel.isNightSelected();
                }
                if ((dirtyFlags & 0x102001L) != 0) {
                    // read viewModel.morningChecked
                    viewModelMorningChecked = viewModel.isMorningChecked();
                }
                if ((dirtyFlags & 0x104001L) != 0) {
                    // read viewModel.afternoonChecked
                    viewModelAfternoonChecked = viewModel.isAfternoonChecked();
                }
                if ((dirtyFlags & 0x108001L) != 0) {
                    // read viewModel.eveningChecked
                    viewModelEveningChecked = viewModel.isEveningChecked();
                }
                if ((dirtyFlags & 0x110001L) != 0) {
                    // read viewModel.nightChecked
                    viewModelNightChecked = viewModel.isNightChecked();
                }
            }
            // For example, a group size of 4 becomes the text "4"; with a null model the text is
            // "0".
            if ((dirtyFlags & 0x120001L) != 0) {
                    int viewModelSelectedGroupSize = 0;
                    if (viewModel != null) {
                        // read viewModel.selectedGroupSize
                        viewModelSelectedGroupSize = viewModel.getSelectedGroupSize();
                    }
                    // read String.valueOf(viewModel.selectedGroupSize)
                    stringValueOfViewModelSelectedGroupSize = java.lang.String.valueOf(viewModelSelectedGroupSize);
            }
            // For example, a price label "25" and a currency code "EUR" give "25 EUR". With a null
            // model the text view receives null.
            if ((dirtyFlags & 0x140001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceLabel + " " + viewModel.currencyCode
                        viewModelPriceLabelJavaLangStringViewModelCurrencyCode = ((viewModel.getPriceLabel()) + (" ")) + (viewModel.getCurrencyCode());
                    }
            }
        }
        // Mask 0x18000a holds the guide bits: a new or fully changed guide model, a guide trips
        // list change, a name or languages change, and a redraw.
        if ((dirtyFlags & 0x18000aL) != 0) {

            // guideTripsViewModel and its packages and itemView are public fields that are read
            // directly. Assigning to them sends no notification, so they are reread only for the
            // bits in mask 0x10000a.
            if ((dirtyFlags & 0x10000aL) != 0) {
                    if (profileGuideViewModel != null) {
                        // read profileGuideViewModel.guideTripsViewModel
                        profileGuideViewModelGuideTripsViewModel = profileGuideViewModel.guideTripsViewModel;
                    }
                    if (profileGuideViewModelGuideTripsViewModel != null) {
                        // read profileGuideViewModel.guideTripsViewModel.packages
                        profileGuideViewModelGuideTripsViewModelPackages = profileGuideViewModelGuideTripsViewModel.packages;
                        // read profileGuideViewModel.guideTripsViewModel.itemView
                        profileGuideViewModelGuideTripsViewModelItemView = profileGuideViewModelGuideTripsViewModel.itemView;
                    }
                    // A null guide model or a null guideTripsViewModel leaves the list null, which
                    // drops the slot 3 listener.
                    updateRegistration(3, profileGuideViewModelGuideTripsViewModelPackages);
            }
            if (profileGuideViewModel != null) {
                // The full name and the languages text are read together; the photo URL is read
                // only for a new or fully changed guide model or a redraw.
                if ((dirtyFlags & 0x180002L) != 0) {
                    // read profileGuideViewModel.fullName2
                    profileGuideViewModelFullName2 = profileGuideViewModel.getFullName2();
                    // read profileGuideViewModel.languagesText
                    profileGuideViewModelLanguagesText = profileGuideViewModel.getLanguagesText();
                }
                if ((dirtyFlags & 0x100002L) != 0) {
                    // read profileGuideViewModel.photoUrl
                    profileGuideViewModelPhotoUrl = profileGuideViewModel.getPhotoUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            this.descriptionContainer.setOnClickListener(mCallback3);
            // Click listeners are attached only on a redraw. They stay valid across model changes
            // because the callback reads mViewModel at click time.
            this.mapView.setOnClickListener(mCallback4);
            this.mboundView12.setOnClickListener(mCallback5);
            this.mboundView20.setOnClickListener(mCallback6);
            this.mboundView22.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback2);
            this.photoPager.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullDescription, viewModelDescriptionLong);
            // The same long description feeds both the short and the full text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescription, viewModelDescriptionLong);
        }
        // The included binding receives the trip model here and is executed at the end of this
        // pass.
        if ((dirtyFlags & 0x100001L) != 0) {
            // api target 1

            this.includedDescription.setViewModel(viewModel);
            // The map image is loaded by OptionBindingAdapter.loadImage from the meeting point
            // URL, and only on a new model or a redraw.
            this.mBindingComponent.getOptionBindingAdapter().loadImage(this.mapView, viewModelMeetingPointMapUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMeetingPointName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelIncluded);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelExcluded);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelOtherInformation);
            // The one listener returned by getPartOfDayListener is handed to all four buttons
            // through the option adapter.
            this.mBindingComponent.getOptionBindingAdapter().setCheckedChangeListener(this.partDayAfternoon, viewModelPartOfDayListener);
            this.mBindingComponent.getOptionBindingAdapter().setCheckedChangeListener(this.partDayEvening, viewModelPartOfDayListener);
            this.mBindingComponent.getOptionBindingAdapter().setCheckedChangeListener(this.partDayMorning, viewModelPartOfDayListener);
            this.mBindingComponent.getOptionBindingAdapter().setCheckedChangeListener(this.partDayNight, viewModelPartOfDayListener);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBookingDate);
        }
        // isDateAvailable shows or hides two views together: the image in slot 13 and the layout
        // in slot 15.
        if ((dirtyFlags & 0x100081L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(viewModelDateAvailableViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelDateAvailableViewVISIBLEViewGONE);
        }
        // isDateUnavailable governs only the image in slot 14.
        if ((dirtyFlags & 0x100101L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelDateUnavailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, stringValueOfViewModelSelectedGroupSize);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelPriceLabelJavaLangStringViewModelCurrencyCode);
        }
        // The avatar is loaded through OptionBindingAdapter.loadAvatar, with a null URL when there
        // is no guide model.
        if ((dirtyFlags & 0x100002L) != 0) {
            // api target 1

            this.mBindingComponent.getOptionBindingAdapter().loadAvatar(this.mboundView4, profileGuideViewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileGuideViewModelFullName2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, profileGuideViewModelLanguagesText);
        }
        // The enabled state comes from isAfternoonChecked and the checked state from
        // isAfternoonSelected; the same pairing holds for the other three buttons.
        if ((dirtyFlags & 0x104001L) != 0) {
            // api target 1

            this.partDayAfternoon.setEnabled(viewModelAfternoonChecked);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.partDayAfternoon, viewModelAfternoonSelected);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            // api target 1

            this.partDayEvening.setEnabled(viewModelEveningChecked);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.partDayEvening, viewModelEveningSelected);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            // api target 1

            this.partDayMorning.setEnabled(viewModelMorningChecked);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.partDayMorning, viewModelMorningSelected);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            // api target 1

            this.partDayNight.setEnabled(viewModelNightChecked);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.partDayNight, viewModelNightSelected);
        }
        // The photo pager adapter is rebuilt from the item layout and the list read above, with
        // null passed for the factory and the page titles.
        if ((dirtyFlags & 0x100005L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.photoPager, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelPhotoItemView), viewModelPhotoItems, (me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter.PageTitles)null);
        }
        // The guide trips pager is rebuilt on bit 0x2, bit 0x8 or a redraw; with no guide trips
        // model, both the layout and the list are null.
        if ((dirtyFlags & 0x10000aL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(profileGuideViewModelGuideTripsViewModelItemView), profileGuideViewModelGuideTripsViewModelPackages, (me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter.PageTitles)null);
        }
        // Runs the included binding's own pass last, after setViewModel above has marked it, so
        // both bindings update in the same pass.
        executeBindingsOn(includedDescription);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a trip model, every click is ignored.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // The ids follow the listener assignments in executeBindings: 1 photo pager, 2 layout in
        // slot 3, 3 description container, 4 map image, 5 booking date text, 6 and 7 the buttons
        // in slots 20 and 22.
        switch(sourceId) {
            case 1: {
                viewModel.onPhotosClick(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onGuideClick(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onToggleExpand(callbackArg_0);
                break;
            }
            case 4: {
                viewModel.onOpenMapClick(callbackArg_0);
                break;
            }
            case 5: {
                viewModel.onPickBookingDateClick(callbackArg_0);
                break;
            }
            case 6: {
                viewModel.onDecreaseGroupSize(callbackArg_0);
                break;
            }
            case 7: {
                viewModel.onIncreaseGroupSize(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentPackageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other view causes a
        // RuntimeException that shows its tag.
        if (!"layout/fragment_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPackageBinding(bindingComponent, view);
    }
}
