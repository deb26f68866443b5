/*
 * Binds a booking-summary screen to a BookingSummaryViewModel. It shows the avatar, names, trip
 * title, state, date, group size, price with currency, and a concluding line whose text and
 * visibility depend on the busy and guide flags. Each observed model property has its own dirty
 * bit, so a single property change refreshes only the views that read it. executeBindings runs in
 * two stages: first it reads values from the model under per-view masks, then it pushes each value
 * to its view under the same mask. The avatar goes through OptionBindingAdapter from the binding
 * component.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;

public class FragmentBookingSummaryBinding extends android.databinding.ViewDataBinding {

    /**
     * The id-only views take slots 12 to 16 of the bindings array, after the twelve tagged views
     * in slots 0 to 11.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title_summary, 12);
        viewsWithIds.put(R.id.iv_price, 13);
        viewsWithIds.put(R.id.tv_title_summary_price, 14);
        viewsWithIds.put(R.id.iv_group, 15);
        viewsWithIds.put(R.id.tv_title_summary_group, 16);
    }
    // views
    public final android.widget.ImageView groupIcon;
    public final android.widget.ImageView priceIcon;
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView summaryText;
    private final android.widget.LinearLayout cardLayout;
    private final android.widget.TextView summaryTitleText;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.TextView conclusionText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView sizeText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView priceValueText;
    public final android.widget.TextView recapText;
    public final android.widget.TextView groupTitleText;
    public final android.widget.TextView priceTitleText;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel mViewModel;
    /**
     * Bit 0x1 is a model change and bit 0x800 a full rebind. Bits 0x2 to 0x400 belong to single
     * model properties, as assigned in onViewModelChanged. Bits above 0x800 exist only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookingSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 17 slots match the indices cast below. The root NestedScrollView must be at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        // Fails at construction if the DataBindingComponent cannot supply an OptionBindingAdapter,
        // rather than later when the avatar is first bound.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.groupIcon = (android.widget.ImageView) bindings[15];
        this.priceIcon = (android.widget.ImageView) bindings[13];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[3];
        this.summaryText.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[4];
        this.cardLayout.setTag(null);
        this.summaryTitleText = (android.widget.TextView) bindings[5];
        this.summaryTitleText.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[6];
        this.priceLayout.setTag(null);
        this.conclusionText = (android.widget.TextView) bindings[11];
        this.conclusionText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[10];
        this.sizeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.priceValueText = (android.widget.TextView) bindings[9];
        this.priceValueText.setTag(null);
        this.recapText = (android.widget.TextView) bindings[12];
        this.groupTitleText = (android.widget.TextView) bindings[16];
        this.priceTitleText = (android.widget.TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, which every mask in executeBindings includes. That bit also
                // enables the card background block, which nothing else triggers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel viewModel) {
        // Slot 0 is the only observer slot this binding declares, matching the count of 1 passed
        // to super in the constructor.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets exactly one bit, and executeBindings tests that bit together with 0x1 and
     * 0x800. For example, field 52 sets 0x200, which only the 0xa01 mask contains, so only the
     * group-size text is rebuilt. Field 65 sets 0x400, which only 0xc01 contains, so the summary
     * visibility and the conclusion text are redone. Field ids not listed here return false and
     * schedule no rebind.
     */
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 115: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 130: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 147: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 65: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means that any change arriving while
            // views are updated schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTripTitle = null;
        java.lang.String viewModelPhotoUrl = null;
        java.lang.String viewModelDisplayName = null;
        java.lang.String viewModelCurrencyName = null;
        int viewModelGuideViewGONEViewVISIBLE = 0;
        double viewModelPrice = 0.0;
        java.lang.String viewModelBookingStateText = null;
        cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel viewModel = mViewModel;
        java.lang.String stringSummaryPriceContentToStringViewModelPriceViewModelCurrencyName = null;
        boolean viewModelIsBusy = false;
        java.lang.String viewModelDateStringViewGetResourcesGetString2131624424ViewModelDate = null;
        java.lang.String stringViewModelGroupSizeStringSizeTextViewGetResourcesGetString2131624493ViewModelGroupSize = null;
        int viewModelIsBusyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelIsBusyStringConclusionViewGetResourcesGetString2131624473ViewModelGuideName = null;

        // 0xfff covers every bit the class can set, so this read stage is entered whenever
        // anything is pending.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x811L) != 0 && viewModel != null) {
                // read viewModel.tripTitle
                viewModelTripTitle = viewModel.getTripTitle();
            }
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                // read viewModel.photoUrl
                viewModelPhotoUrl = viewModel.getPhotoUrl();
            }
            if ((dirtyFlags & 0x805L) != 0 && viewModel != null) {
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
            }
            // 0x981 combines the model bit, the full-rebind bit and the two property bits 0x80 and
            // 0x100. A change to either of those two properties reformats the combined
            // price-and-currency string.
            if ((dirtyFlags & 0x981L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currencyName
                    viewModelCurrencyName = viewModel.getCurrencyName();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                // read @string/summary_price_content (viewModelPrice), (viewModelCurrencyName)
                stringSummaryPriceContentToStringViewModelPriceViewModelCurrencyName = priceValueText.getResources().getString(R.string.summary_price_content, viewModelPrice, viewModelCurrencyName);
            }
            if ((dirtyFlags & 0x821L) != 0) {
                boolean viewModelGuide = false;
                if (viewModel != null) {
                    // read viewModel.guide
                    viewModelGuide = viewModel.isGuide();
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    if(viewModelGuide) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read (viewModelGuide) ? (View.GONE) : (View.VISIBLE)
                viewModelGuideViewGONEViewVISIBLE = ((viewModelGuide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                // read viewModel.bookingStateText
                viewModelBookingStateText = viewModel.getBookingStateText();
            }
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                // read viewModel.date
                viewModelDateStringViewGetResourcesGetString2131624424ViewModelDate = viewModel.getDate();
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                // read viewModel.groupSize
                int viewModelGroupSize = viewModel != null ? viewModel.getGroupSize() : 0;
                // read @string/package_group_size (viewModelGroupSize)
                stringViewModelGroupSizeStringSizeTextViewGetResourcesGetString2131624493ViewModelGroupSize = sizeText.getResources().getString(R.string.package_group_size, viewModelGroupSize);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // The outer condition has already checked this same mask, so the test always
                // passes here. The bit it sets, 0x1000 when not busy, is what enables the
                // conclusion-text block after this stage.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsBusy) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Summary visibility is recomputed on a view-model change, a full rebind or a
                // change of the isBusy field bit 0x400 (0xc01).
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsBusy) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    // read (viewModelIsBusy) ? (View.GONE) : (View.VISIBLE)
                    viewModelIsBusyViewGONEViewVISIBLE = ((viewModelIsBusy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Worked case: invalidateAll leaves 0x800, which matches 0xc01. With isBusy false, 0x1000
        // is set, so the conclusion is formatted from the guide name and the summary text is
        // VISIBLE. With isBusy true, 0x1000 stays clear and the recap string is used in the next
        // block.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.guideName
            java.lang.String viewModelGuideName = viewModel != null ? viewModel.getGuideName() : null;
            // read @string/summary_conclusion (viewModelGuideName)
            viewModelIsBusyStringConclusionViewGetResourcesGetString2131624473ViewModelGuideName = conclusionText.getResources().getString(R.string.summary_conclusion, viewModelGuideName);
        }
        // When the busy state is re-evaluated and true, the recap text replaces whatever the block
        // above produced.
        if ((dirtyFlags & 0xc01L) != 0) {
            // read (viewModelIsBusy) ? @string/summary_recap : (@string/summary_conclusion)
            if (viewModelIsBusy) {
                viewModelIsBusyStringConclusionViewGetResourcesGetString2131624473ViewModelGuideName = conclusionText.getResources().getString(R.string.summary_recap);
            }
        } else {
            // When 0xc01 is not pending, the conclusion text is not pushed to the view later, so
            // this null is never shown.
            viewModelIsBusyStringConclusionViewGetResourcesGetString2131624473ViewModelGuideName = null;
        }

        if ((dirtyFlags & 0x803L) != 0) {

            // The avatar is set through the component-supplied OptionBindingAdapter. It runs on a
            // model change, a full rebind or the property bit 0x2.
            mBindingComponent.getOptionBindingAdapter().bindProfilePicture(this.avatarImage, viewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelBookingStateText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.summaryText.setVisibility(viewModelIsBusyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only a full rebind (0x800) sets the card background, so in practice this runs on the
            // first pass and after any later invalidateAll.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, getDrawableFromResource(this.cardLayout, R.drawable.card_bg));
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTitleText, viewModelTripTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Both views share the single visibility value computed from isGuide, so they always
            // appear or disappear together.
            this.priceLayout.setVisibility(viewModelGuideViewGONEViewVISIBLE);
            this.conclusionText.setVisibility(viewModelGuideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.conclusionText, viewModelIsBusyStringConclusionViewGetResourcesGetString2131624473ViewModelGuideName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDateStringViewGetResourcesGetString2131624424ViewModelDate);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, stringViewModelGroupSizeStringSizeTextViewGetResourcesGetString2131624493ViewModelGroupSize);
        }
        if ((dirtyFlags & 0x981L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceValueText, stringSummaryPriceContentToStringViewModelPriceViewModelCurrencyName);
        }
    }
    public static FragmentBookingSummaryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/fragment_booking_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookingSummaryBinding(bindingComponent, view);
    }
}
