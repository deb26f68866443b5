/*
 * Binds the settings screen to a SettingsViewModel, setting texts, visibility, the enabled state
 * and click listeners from the view model's login, guide-mode, guide-approval and
 * waiting-for-approval values. Changes come in two ways: through setViewModel, or through the view
 * model's property callbacks via onFieldChange. Each one ORs a bit into the shared dirtyFlags
 * under the object's lock. executeBindings then takes and clears those bits and updates only the
 * views whose mask overlaps them, adding higher bits to its local copy to record the login state.
 * Clicks go through small holder listeners that are created once each, pointed at the current view
 * model and forwarded to its methods.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;

public class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ImageView's id to slot 10 of the bindings array, because that view is found by id
     * and not by a binding tag; the other slots are filled from tagged views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 10);
    }
    public final android.widget.ImageView imageView;
    // views
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.widget.TextView firstTextView;
    private final android.widget.TextView secondTextView;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView thirdTextView;
    private final android.widget.TextView fourthTextView;
    private final android.support.v7.widget.AppCompatButton firstButton;
    private final android.support.v7.widget.AppCompatButton secondButton;
    private final android.support.v7.widget.AppCompatButton thirdButton;
    public final android.widget.TextView titleTextView;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel viewModel;
    /**
     * Each clickable action has one lazily created listener; executeBindings reuses the instance
     * and only points it at the current view model, so a rebind allocates no new listeners.
     */
    private OnClickListenerImpl listenerImpl;
    private OnClickListenerImpl1 listenerImpl1;
    private OnClickListenerImpl2 listenerImpl2;
    private OnClickListenerImpl3 listenerImpl3;
    private OnClickListenerImpl4 listenerImpl4;
    private OnClickListenerImpl5 listenerImpl5;
    private OnClickListenerImpl6 listenerImpl6;
    private OnClickListenerImpl7 listenerImpl7;
    private OnClickListenerImpl8 listenerImpl8;
    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * Pulls the 11 views out of root through their tags and viewsWithIds, then clears the binding
     * tags it used. imageView was found by id, so its tag is left alone. The last argument to
     * super is the number of observed objects, here only the view model in slot 0.
     */
    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        // Checks up front that a binding component was given, since executeBindings calls
        // getOptionBindingAdapter on it.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.imageView = (android.widget.ImageView) bindings[10];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[5];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (android.widget.TextView) bindings[6];
        this.fourthTextView.setTag(null);
        this.firstButton = (android.support.v7.widget.AppCompatButton) bindings[7];
        this.firstButton.setTag(null);
        this.secondButton = (android.support.v7.widget.AppCompatButton) bindings[8];
        this.secondButton.setTag(null);
        this.thirdButton = (android.support.v7.widget.AppCompatButton) bindings[9];
        this.thirdButton.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[3];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies in each of the masks 0x3f, 0x27, 0x23, 0x21,
                // 0x25, 0x29, 0x31 and 0x20, so this one bit refreshes every view, including the
                // button colors that only 0x20 triggers.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether it came from the view model or from
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 152 is handled; any other id changes nothing and returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel ViewModel) {
        // Registers the new view model as observed object 0, replacing whatever was observed in
        // that slot, so its property callbacks reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every view-model mask, so a new or null view model refreshes all
            // bound views except the button colors.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other localFieldId is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into its own dirty bit; unknown ids return false and schedule
     * nothing, and field id 0 sets the same bit as a new view model. For example, id 59 sets 0x4,
     * which lies in masks 0x27 and 0x25. That recomputes the frame visibility and the first
     * button's text, but not the listeners or the third button.
     */
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 59: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 93: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 143: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits that are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for a null view model: logged out, not in guide mode, not approved,
        // not waiting, and no listeners.
        int frameLayoutVisibility = 0;
        boolean secondButtonEnabled = false;
        OnClickListenerImpl editProfileListener = null;
        OnClickListenerImpl1 myBookingsListener = null;
        OnClickListenerImpl2 editPromoCodeListener = null;
        java.lang.String firstButtonText = null;
        boolean viewModelIsGuideMode = false;
        OnClickListenerImpl3 aboutUsListener = null;
        OnClickListenerImpl4 guideModeListener = null;
        OnClickListenerImpl5 logoutListener = null;
        OnClickListenerImpl6 loginListener = null;
        boolean showFrameLayout = false;
        java.lang.String secondButtonText = null;
        OnClickListenerImpl7 approveGuideListener = null;
        OnClickListenerImpl8 supportEmailListener = null;
        cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel viewModel = this.viewModel;
        int firstButtonVisibility = 0;
        int secondButtonVisibility = 0;
        boolean viewModelIsLoggedIn = false;
        java.lang.String thirdButtonText = null;

        // 0x3f covers every stored bit, so this block reads the view model whenever anything is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                if ((dirtyFlags & 0x27L) != 0) {
                    // 0x8000 (logged in) later triggers reading guide mode for the frame; it is
                    // set only on this local copy.
                    if (viewModelIsLoggedIn) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    // 0x20000 (logged in) leads to creating the logout listener further down, and
                    // 0x10000 (logged out) to the login listener.
                    if (viewModelIsLoggedIn) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    // Logged in gives setting_logout and logged out gives fragment_title_login; a
                    // null view model counts as logged out.
                    thirdButtonText = viewModelIsLoggedIn ? thirdButton.getResources().getString(R.string.setting_logout)
                            : thirdButton.getResources().getString(R.string.fragment_title_login);
                }
            }

            // Listeners are built only when a view model exists. Otherwise they stay null, and the
            // setOnClickListener calls below remove the old handlers.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                editProfileListener = (((listenerImpl) == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(viewModel);
                myBookingsListener = (((listenerImpl1) == null) ? (listenerImpl1 = new OnClickListenerImpl1()) : listenerImpl1).setValue(viewModel);
                editPromoCodeListener = (((listenerImpl2) == null) ? (listenerImpl2 = new OnClickListenerImpl2()) : listenerImpl2).setValue(viewModel);
                aboutUsListener = (((listenerImpl3) == null) ? (listenerImpl3 = new OnClickListenerImpl3()) : listenerImpl3).setValue(viewModel);
                guideModeListener = (((listenerImpl4) == null) ? (listenerImpl4 = new OnClickListenerImpl4()) : listenerImpl4).setValue(viewModel);
                approveGuideListener = (((listenerImpl7) == null) ? (listenerImpl7 = new OnClickListenerImpl7()) : listenerImpl7).setValue(viewModel);
                supportEmailListener = (((listenerImpl8) == null) ? (listenerImpl8 = new OnClickListenerImpl8()) : listenerImpl8).setValue(viewModel);
            }

            if ((dirtyFlags & 0x31L) != 0) {
                boolean viewModelIsWaitingForApproval = false;
                if (viewModel != null) {
                    viewModelIsWaitingForApproval = viewModel.isWaitingForApproval();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsWaitingForApproval) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // While isWaitingForApproval is true, the second button is disabled and shows
                // waiting_for_approval; otherwise it is enabled and shows setting_be_local_guide.
                secondButtonEnabled = !viewModelIsWaitingForApproval;
                secondButtonText = viewModelIsWaitingForApproval ? secondButton.getResources().getString(R.string.waiting_for_approval)
                        : secondButton.getResources().getString(R.string.setting_be_local_guide);
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelIsGuideMode = viewModel.isGuideMode();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelIsGuideMode) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // In guide mode the first button shows setting_to_user, otherwise
                // setting_to_guide.
                firstButtonText = viewModelIsGuideMode ? firstButton.getResources().getString(R.string.setting_to_user)
                        : firstButton.getResources().getString(R.string.setting_to_guide);
            }

            if ((dirtyFlags & 0x29L) != 0) {
                boolean viewModelIsGuideApproved = false;
                if (viewModel != null) {
                    viewModelIsGuideApproved = viewModel.isGuideApproved();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsGuideApproved) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // The two buttons swap. Approved shows the first button and hides the second; not
                // approved does the reverse. A null view model counts as not approved, so only the
                // second button is visible.
                firstButtonVisibility = viewModelIsGuideApproved ? android.view.View.VISIBLE : android.view.View.GONE;
                secondButtonVisibility = viewModelIsGuideApproved ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // set only while logged in: the frame is shown when not in guide mode
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // Guide mode is read again here because the 0x25 block may not have run this pass.
                // For example, when only bit 0x2 is dirty and the user is logged in, 0x8000 is set
                // but 0x25 does not match.
                viewModelIsGuideMode = viewModel.isGuideMode();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModelIsGuideMode) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            showFrameLayout = !viewModelIsGuideMode;
        }
        // 0x10000 and 0x20000 are set in opposite branches, so at most one of the login and logout
        // listeners is non-null in a pass.
        if ((dirtyFlags & 0x10000L) != 0 && viewModel != null) {
            loginListener = (((listenerImpl6) == null) ? (listenerImpl6 = new OnClickListenerImpl6()) : listenerImpl6).setValue(viewModel);
        }
        if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
            logoutListener = (((listenerImpl5) == null) ? (listenerImpl5 = new OnClickListenerImpl5()) : listenerImpl5).setValue(viewModel);
        }
        // A logged-out user never sees the frame, whatever guide mode says. Logged in and not in
        // guide mode gives VISIBLE, logged in and in guide mode gives GONE, and logged out gives
        // GONE.
        if ((dirtyFlags & 0x27L) != 0) {
            if (!viewModelIsLoggedIn) {
                showFrameLayout = false;
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (showFrameLayout) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            frameLayoutVisibility = showFrameLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This stays null when the login state was not recomputed, but it is only applied under
        // the same 0x23 mask, so that null never reaches the button.
        android.view.View.OnClickListener thirdButtonListener = null;
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModelIsLoggedIn) {
                // The third button's listener changes with the login state, as its text does:
                // logged in gives logout, and logged out gives login.
                thirdButtonListener = logoutListener;
            } else {
                thirdButtonListener = loginListener;
            }
        }

        // Seven of the nine actions are wired here whenever the view model changes or a full
        // rebind runs; login and logout go to the third button below.
        if ((dirtyFlags & 0x21L) != 0) {
            this.firstTextView.setOnClickListener(myBookingsListener);
            this.secondTextView.setOnClickListener(editProfileListener);
            this.thirdTextView.setOnClickListener(editPromoCodeListener);
            this.fourthTextView.setOnClickListener(supportEmailListener);
            this.firstButton.setOnClickListener(guideModeListener);
            this.secondButton.setOnClickListener(approveGuideListener);
            this.titleTextView.setOnClickListener(aboutUsListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Written only under 0x27, the same mask that computed frameLayoutVisibility, so the
            // default 0 is never applied without a computed value.
            this.frameLayout.setVisibility(frameLayoutVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, firstButtonText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.firstButton.setVisibility(firstButtonVisibility);
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Colors are set only on a full rebind (bit 0x20), because they take no input from the
            // view model.
            mBindingComponent.getOptionBindingAdapter().setButtonColor(this.firstButton, R.color.orange);
            mBindingComponent.getOptionBindingAdapter().setButtonColor(this.secondButton, R.color.orange);
            mBindingComponent.getOptionBindingAdapter().setButtonColor(this.thirdButton, R.color.blue_green);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.secondButton.setEnabled(secondButtonEnabled);
            TextViewBindingAdapter.setText(this.secondButton, secondButtonText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The listener and the label change together under one mask, so the button cannot show
            // the login label while holding the logout action.
            this.thirdButton.setOnClickListener(thirdButtonListener);
            TextViewBindingAdapter.setText(this.thirdButton, thirdButtonText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the clicks; it is non-null whenever this listener is
         * attached, because setValue returns null for a null value. This class forwards to
         * onEditProfileClicked and is attached to secondTextView.
         */
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        /**
         * Returns this only for a non-null value, so with no view model the caller gets null and
         * attaches no listener.
         */
        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onEditProfileClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding clicks to onMyBookingsClicked; attached to
     * firstTextView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl1 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onMyBookingsClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onEditPromoCodeClicked; attached to
     * thirdTextView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl2 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onEditPromoCodeClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onAboutUsClicked; attached to titleTextView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl3 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onAboutUsClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onGuideModeToggled; attached to firstButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl4 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onGuideModeToggled(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onLogoutClicked; attached to thirdButton only
     * while logged in.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl5 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onLogoutClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onLoginClicked; attached to thirdButton only
     * while logged out.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl6 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onApproveGuideClicked; attached to secondButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl7 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onApproveGuideClicked(view);
        }
    }
    /**
     * Uses the same holder pattern, forwarding to onSupportEmailClicked; attached to
     * fourthTextView.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl8 setValue(cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSupportEmailClicked(view);
        }
    }

    public static FragmentSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other tag, including none, throws
        // before any view is looked up.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
}
