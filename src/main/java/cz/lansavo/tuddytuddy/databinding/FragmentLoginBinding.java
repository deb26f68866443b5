/*
 * Binds the login screen's root scroll view and four buttons to a LoginViewModel. The constructor
 * captures the five tagged views and calls invalidateAll to queue a first pass. Later,
 * executeBindings reads the dirty bits and wires each button to one view-model click method
 * through a reusable listener object. On a full invalidation it also paints the buttons through
 * the component's OptionBindingAdapter. setViewModel and change notices only set bits in
 * dirtyFlags, under the object's lock, and ask for a rebind, so every view write happens in
 * executeBindings.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.viewmodel.LoginViewModel;

public class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings finds views only by their layout tags, with no included
     * layouts and no lookups by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Only the Facebook button is public; the other views are private and changed only in
     * executeBindings.
     */
    public final android.support.v7.widget.AppCompatButton facebookButton;
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.support.v7.widget.AppCompatButton orangeButton;
    private final android.support.v7.widget.AppCompatButton blueGreenButton;
    private final android.support.v7.widget.AppCompatButton whiteButton;
    /**
     * These listener objects are created on the first bind and reused afterward; clickListenerImpl
     * calls onRegisterClick, 1 onSkipClick, 2 onEmailLoginClick and 3 onFacebookLoginClick.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private LoginViewModel viewModel;
    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full invalidation; -1 sets every bit
     * until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which setViewModel registers the view model
        // in and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Collects five views into an array by tag index: 0 is the root scroll view and 1 to 4 are
        // the buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // Checks that a binding component was supplied, since executeBindings calls
        // getOptionBindingAdapter on it.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.facebookButton = (android.support.v7.widget.AppCompatButton) bindings[1];
        // The tags only served to locate the views, so each one is cleared once its view is
        // captured.
        this.facebookButton.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.orangeButton = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.orangeButton.setTag(null);
        this.blueGreenButton = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.blueGreenButton.setTag(null);
        this.whiteButton = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.whiteButton.setTag(null);
        setRootTag(root);
        // Queues the first pass, which colors the buttons and wires them once a view model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits; 0x2 alone still
                // passes both masks in executeBindings, so no work is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        // Only this variable id is handled; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        case 152 : // viewModel
            setViewModel((cz.lansavo.tuddytuddy.viewmodel.LoginViewModel) variable);
            break;
            default:
            variableSet = false;
            break;
            }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.LoginViewModel ViewModel) {
        // Moves the slot-0 observation to the new view model, so its change notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its viewModel variable changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; returning true tells the base class that a
                // rebind is needed.
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.LoginViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed, so the whole view model is marked dirty;
            // other ids return false because no button reads a single property.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes that arrive during this pass set
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnRegisterClickAndroidViewViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFacebookLoginClickAndroidViewViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEmailLoginClickAndroidViewViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSkipClickAndroidViewViewAndroidViewViewOnClickListener = null;
        cz.lansavo.tuddytuddy.viewmodel.LoginViewModel viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x1, and after invalidateAll they are 0x2;
        // either value passes this 0x3 mask and rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four locals stay null, and the buttons below get null
                // click listeners.
                if (viewModel != null) {
                    // read viewModel::onRegisterClick(android.view.View)
                    viewModelOnRegisterClickAndroidViewViewAndroidViewViewOnClickListener = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setViewModel(viewModel);
                    // read viewModel::onFacebookLoginClick(android.view.View)
                    viewModelOnFacebookLoginClickAndroidViewViewAndroidViewViewOnClickListener = ((clickListenerImpl3 == null) ? (clickListenerImpl3 = new OnClickListenerImpl3()) : clickListenerImpl3).setViewModel(viewModel);
                    // read viewModel::onEmailLoginClick(android.view.View)
                    viewModelOnEmailLoginClickAndroidViewViewAndroidViewViewOnClickListener = ((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setViewModel(viewModel);
                    // read viewModel::onSkipClick(android.view.View)
                    viewModelOnSkipClickAndroidViewViewAndroidViewViewOnClickListener = ((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.facebookButton.setOnClickListener(viewModelOnFacebookLoginClickAndroidViewViewAndroidViewViewOnClickListener);
            this.orangeButton.setOnClickListener(viewModelOnEmailLoginClickAndroidViewViewAndroidViewViewOnClickListener);
            this.blueGreenButton.setOnClickListener(viewModelOnSkipClickAndroidViewViewAndroidViewViewOnClickListener);
            this.whiteButton.setOnClickListener(viewModelOnRegisterClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        // The colors depend on no view-model value, so they are applied only on a full
        // invalidation; flags of 0x1 from setViewModel skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mBindingComponent.getOptionBindingAdapter().setButtonColor(this.facebookButton, R.color.facebook_blue);
            this.mBindingComponent.getOptionBindingAdapter().setButtonColor(this.orangeButton, R.color.orange);
            this.mBindingComponent.getOptionBindingAdapter().setButtonColor(this.blueGreenButton, R.color.blue_green);
            this.mBindingComponent.getOptionBindingAdapter().setButtonColor(this.whiteButton, R.color.white);
        }
    }
    public static FragmentLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other value, including null, throws with the
        // tag it found in the message.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to onRegisterClick of the view model it was last given; it is wired to
     * whiteButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onRegisterClick(arg0);
        }

        public OnClickListenerImpl setViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns itself so the result can go straight into setOnClickListener, or null when
            // given null.
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onSkipClick; it is wired to blueGreenButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSkipClick(arg0);
        }

        public OnClickListenerImpl1 setViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onEmailLoginClick; it is wired to orangeButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onEmailLoginClick(arg0);
        }

        public OnClickListenerImpl2 setViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onFacebookLoginClick; it is wired to facebookButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFacebookLoginClick(arg0);
        }

        public OnClickListenerImpl3 setViewModel(LoginViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
