/*
 * Binds a booking-confirmation screen to a BookingConfirmationViewModel. It fills one info text
 * from the model's title, subtitle and footer, and wires two buttons to the model's click
 * handlers. The setter and the property callbacks OR bits into mDirtyFlags under the object lock
 * and then ask for a rebind. executeBindings takes those bits and clears them in one locked step,
 * then uses masks to decide which views to refresh. The constructor must run invalidateAll once so
 * that the first pass sets every bound view.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class FragmentBookingConfirmationBinding extends android.databinding.ViewDataBinding {

    /**
     * Both listeners are created the first time a model is bound and then reused. Each rebind only
     * points them at the current model through their setViewModel.
     */
    private OnClickListenerImpl viewModelClickListener;
    private OnClickListenerImpl1 secondClickListener;
    /**
     * Bit 0x1 means the whole model was replaced or changed. Bits 0x2, 0x4 and 0x8 come from model
     * fields 91, 30 and 29, and 0x10 is a full rebind. The field starts at -1 (every bit set), so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Views that only need an id, and have no binding expression, take slots 4 to 6 of the
        // bindings array. Slots 0 to 3 are left to the tagged views that carry expressions.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_great_job, 4);
        viewsWithIds.put(R.id.tv_notify_info, 5);
        viewsWithIds.put(R.id.tv_special_offers, 6);
    }
    // views
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    private final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView additionalInfoText;
    public final android.widget.TextView greatJobText;
    public final android.widget.TextView notifyInfoText;
    public final android.widget.TextView specialOffersText;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel mViewModel;

    public FragmentBookingConfirmationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // A count of 7 covers slot 0 (the root scroll view), slots 1 to 3 (the bound text and
        // buttons) and slots 4 to 6 (the id-only views). The casts that follow depend on this slot
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.firstButton = (android.widget.Button) bindings[3];
        // Clears the tag that mapBindings used to locate this view, so that tag no longer sits on
        // the view after binding.
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[2];
        this.secondButton.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.additionalInfoText = (android.widget.TextView) bindings[1];
        this.additionalInfoText.setTag(null);
        this.greatJobText = (android.widget.TextView) bindings[4];
        this.notifyInfoText = (android.widget.TextView) bindings[5];
        this.specialOffersText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Without this call no pass would be scheduled until the model was set, and the text and
        // buttons would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops any other pending bits and keeps only
                // 0x10. That is enough because 0x10 falls inside both the 0x1f and the 0x11 masks,
                // so every block in executeBindings runs.
                mDirtyFlags = 0x10L;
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
                // Variable id 152 is the only one this binding accepts. Any other id leaves the
                // model untouched and returns false, so the caller can tell the variable was not
                // consumed.
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel viewModel) {
        // Registers the new model as observer slot 0 and drops the old one. Its property changes
        // then come back through onFieldChange with localFieldId 0.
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
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one property change to one dirty bit and returns true so a rebind is scheduled. For
     * example, a change to field 30 sets 0x4; 0x4 lies inside 0x1f but not 0x11, so only the info
     * text is rebuilt and the listeners stay as they are. Unknown field ids return false and
     * schedule nothing.
     */
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are copied and zeroed together under the lock. A change that arrives during
            // the pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleStringViewGetResourcesGetString2131624516TitleFooter = null;
        java.lang.String viewModelFooter = null;
        OnClickListenerImpl viewModelViewModelConfirmBooking = null;
        OnClickListenerImpl1 viewModelViewModelOpenGuideProfile = null;
        java.lang.String viewModelTitle = null;

        // With 0x1f any pending bit rebuilds the text, because every property bit can affect one
        // of the three format arguments.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.footer
                    viewModelFooter = viewModel.getFooter();
                }
            // read @string/booking_confirmation_additional_info
            viewModelTitleStringViewGetResourcesGetString2131624516TitleFooter = additionalInfoText.getResources().getString(R.string.booking_confirmation_additional_info, viewModelTitle, viewModelSubtitle, viewModelFooter);
        }
        // The listeners only depend on the model reference, so only a model change (0x1) or a full
        // rebind (0x10) reaches this block.
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onDoneClick
                    viewModelViewModelConfirmBooking = (((viewModelClickListener == null) ? (viewModelClickListener = new OnClickListenerImpl()) : viewModelClickListener).setViewModel(viewModel));
                    // read viewModel::onConfirmClick
                    viewModelViewModelOpenGuideProfile = (((secondClickListener == null) ? (secondClickListener = new OnClickListenerImpl1()) : secondClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The first button calls the model's onConfirmClick and the second calls onDoneClick.
            // With a null model both locals stay null, which removes the click listeners.
            this.firstButton.setOnClickListener(viewModelViewModelOpenGuideProfile);
            this.secondButton.setOnClickListener(viewModelViewModelConfirmBooking);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfoText, viewModelTitleStringViewGetResourcesGetString2131624516TitleFooter);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel value;
        public OnClickListenerImpl setViewModel(cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, so the button ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel value;
        public OnClickListenerImpl1 setViewModel(cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    public static FragmentBookingConfirmationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, including null, throws
        // instead of binding a view hierarchy of the wrong shape.
        if (!"layout/fragment_booking_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookingConfirmationBinding(bindingComponent, view);
    }
}
