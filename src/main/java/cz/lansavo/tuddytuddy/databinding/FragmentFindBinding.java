/*
 * Connects the find-screen layout to a FindViewModel. The constructor takes the 19 views out of
 * the inflated root, and executeBindings pushes view-model values, click and selection listeners,
 * and spinner adapters into them. Changes arrive through dirtyFlags1, a bit set guarded by
 * synchronized(this). The setters, the observable callback in onChangeViewModel and the check
 * box's inverse listener each set a bit and request a rebind. executeBindings later takes and
 * clears the whole set at once. Each update step there runs only when its mask overlaps the taken
 * bits, so one property change touches only the views that depend on it.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.view.fragment.FindFragment;
import cz.lansavo.tuddytuddy.viewmodel.FindViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class FragmentFindBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 18 of the bindings array, for views that are reached by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatButton buttonAdd;
    public final CheckBox checkBox;
    public final LinearLayout interestView;
    public final TextView label;
    public final LinearLayout languageView;
    public final LinearLayout limitationView;
    private final NestedScrollView scrollView;
    private final AppCompatButton buttonYes;
    private final AppCompatButton buttonNo;
    private final ImageView arrowImage;
    private final AppCompatSpinner interestSpinner;
    private final TextInputEditText nameInput;
    private final TextInputEditText emailInput;
    private final TextView limitationText;
    private final AppCompatSeekBar seekBar;
    public final RadioButton noRadioButton;
    public final AppCompatSpinner languageSpinner;
    public final TextView textView;
    public final RadioButton yesRadioButton;
    private FindFragment fragment;
    private FindViewModel viewModel;
    /**
     * These listener holders are created on first use and then reused; each rebind only points
     * them at the current view model.
     */
    private OnClickListenerImpl viewModelClickListener;
    private OnClickListenerImpl1 viewModelClickListener1;
    private OnClickListenerImpl2 viewModelClickListener2;
    private OnClickListenerImpl3 viewModelClickListener3;
    private OnClickListenerImpl4 viewModelClickListener4;
    /**
     * Inverse listener on the check box; it feeds bit 512 so the interest spinner's visibility
     * follows the checked state.
     */
    private InverseBindingListener checkedChangeListener1;
    /**
     * Bit 1 is the view model itself, bits 4 through 256 are single view-model properties, 512 is
     * the check box state and 1024 is a full refresh; it is always read and written under
     * synchronized(this).
     */
    private long dirtyFlags1;

    public FragmentFindBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields: the view model, registered at slot 0 in
        // setViewModel.
        super(bindingComponent, root, 1);
        this.checkedChangeListener1 = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized (this) {
                    // Only bit 512 is set, so the next executeBindings re-reads isChecked and
                    // updates interestSpinner's visibility without refetching any view-model
                    // values.
                    FragmentFindBinding.this.dirtyFlags1 |= 512L;
                }

                FragmentFindBinding.this.requestRebind();

            }
        };
        // Start with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with the single bit 1024.
        this.dirtyFlags1 = -1L;
        // Fills 19 slots; indices 0 to 11 come from binding tags and 12 to 18 from the id table in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getOptionBindingAdapter() for tints and
        // listeners, so a component supplying it must be present before any rebind.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.buttonAdd = (AppCompatButton) bindings[9];
        // The tag is cleared once mapBindings has located the view, leaving the tag free for other
        // uses.
        this.buttonAdd.setTag(null);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        // Views found by id carry no binding tag, so nothing is cleared on them.
        this.interestView = (LinearLayout) bindings[14];
        this.label = (TextView) bindings[13];
        this.languageView = (LinearLayout) bindings[15];
        this.limitationView = (LinearLayout) bindings[18];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.buttonYes = (AppCompatButton) bindings[10];
        this.buttonYes.setTag(null);
        this.buttonNo = (AppCompatButton) bindings[11];
        this.buttonNo.setTag(null);
        this.arrowImage = (ImageView) bindings[2];
        this.arrowImage.setTag(null);
        this.interestSpinner = (AppCompatSpinner) bindings[3];
        this.interestSpinner.setTag(null);
        this.nameInput = (TextInputEditText) bindings[5];
        this.nameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[6];
        this.emailInput.setTag(null);
        this.limitationText = (TextView) bindings[7];
        this.limitationText.setTag(null);
        this.seekBar = (AppCompatSeekBar) bindings[8];
        this.seekBar.setTag(null);
        this.noRadioButton = (RadioButton) bindings[17];
        this.languageSpinner = (AppCompatSpinner) bindings[1];
        this.languageSpinner.setTag(null);
        this.textView = (TextView) bindings[12];
        this.yesRadioButton = (RadioButton) bindings[16];
        // Links the root view to this binding object.
        this.setRootTag(root);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.label, 13);
        sViewsWithIds.put(R.id.interestView, 14);
        sViewsWithIds.put(R.id.languageView, 15);
        sViewsWithIds.put(R.id.yesRadioButton, 16);
        sViewsWithIds.put(R.id.noRadioButton, 17);
        sViewsWithIds.put(R.id.limitationView, 18);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings contains 1024, so this bit
            // alone already selects every block.
            this.dirtyFlags1 = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including 512 from the check box.
            if (this.dirtyFlags1 != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id is routed to its typed setter; any other id is refused with
        // false.
        switch (variableId) {
            case 152:
                this.setViewModel((FindViewModel) variable);
                return true;
            case 49:
                this.setFragment((FindFragment) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFragment(FindFragment Fragment) {
        this.fragment = Fragment;
    }

    public void setViewModel(FindViewModel ViewModel) {
        // Moves the observer from any previous view model to this one under local id 0, so later
        // property changes arrive through onFieldChange case 0.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is part of every view-model mask, so a new view model refreshes all values
            // derived from it.
            this.dirtyFlags1 |= 1L;
        }
        // Tells anyone observing this binding that the view-model variable has changed.
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((FindViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(FindViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole observable changed and maps to bit 1; each other known
        // property sets exactly one bit.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags1 |= 1L;
                }
                return true;
            case 9:
                synchronized (this) {
                    this.dirtyFlags1 |= 64L;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.dirtyFlags1 |= 32L;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.dirtyFlags1 |= 128L;
                }
                return true;
            case 39:
                synchronized (this) {
                    this.dirtyFlags1 |= 4L;
                }
                return true;
            case 55:
                synchronized (this) {
                    this.dirtyFlags1 |= 256L;
                }
                return true;
            case 92:
                synchronized (this) {
                    this.dirtyFlags1 |= 16L;
                }
                return true;
            case 124:
                synchronized (this) {
                    this.dirtyFlags1 |= 8L;
                }
                return true;
        }
        // Unknown property ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Every local starts at null or 0. When ViewModel is null, all guarded reads are skipped
        // and the views receive null text, null listeners and null item lists.
        int boolean0visiblegone = 0;
        OnClickListenerImpl ViewModelOnClickAndroidViewViewonClickViewModelSelectInterestViewandroidViewView = null;
        OnClickListenerImpl1 ViewModelOnClickAndroidViewViewonClickViewModelOnLocalityClickandroidViewView = null;
        AdapterView.OnItemSelectedListener ViewModelOnLocaleSelectedAndroidwidgetAdapterViewOnItemSelectedListener = null;
        SeekBar.OnSeekBarChangeListener ViewModelOnGroupSizeSelectedAndroidwidgetSeekBarOnSeekBarChangeListener = null;
        List ViewModelLanguageItems = null;
        OnClickListenerImpl2 ViewModelOnClickAndroidViewViewonClickViewModelOnAddClickandroidViewView = null;
        ItemView ViewModelItemView = null;
        OnClickListenerImpl3 ViewModelOnClickAndroidViewViewonClickViewModelOnYesClickandroidViewView = null;
        String ViewModelBeginDate = null;
        String ViewModelGroupSizeText = null;
        List ViewModelGroupItems = null;
        String ViewModelEndDate = null;
        ItemView ViewModelDropDownItemView = null;
        OnClickListenerImpl4 ViewModelOnClickAndroidViewViewonClickViewModelOnNoClickandroidViewView = null;
        FindViewModel ViewModel = this.viewModel;
        // 1536 is the check box bit 512 plus the full-refresh bit 1024. For example, ticking the
        // box sets 512; 512 & 1536 is nonzero, so isChecked is read and visibility becomes 4.
        if ((dirtyFlags & 1536L) != 0) {
            boolean stateCheckBoxIsChecked = this.checkBox.isChecked();
            if ((dirtyFlags & 1536L) != 0) {
                if (stateCheckBoxIsChecked) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // the interest spinner is hidden while the check box is checked
            boolean0visiblegone = stateCheckBoxIsChecked ? 4 : 0;
        }
        // 1533 covers every bit except 2 and 512, so a check-box-only change skips all view-model
        // reads.
        if ((dirtyFlags & 1533L) != 0) {
            // 1085 contains both spinner masks, 1053 and 1069, so the item views are always
            // fetched whenever either spinner adapter is rebuilt.
            if ((dirtyFlags & 1085L) != 0) {
                if (ViewModel != null) {
                    ViewModelItemView = ViewModel.getItemView();
                    ViewModelDropDownItemView = ViewModel.getDropdownItemView();
                }
            }
            // 1025 is a new view model or a full refresh; property changes leave the listeners as
            // they are.
            if ((dirtyFlags & 1025L) != 0) {
                if (ViewModel != null) {
                    if (this.viewModelClickListener == null) {
                        this.viewModelClickListener = new OnClickListenerImpl();
                    }
                    ViewModelOnClickAndroidViewViewonClickViewModelSelectInterestViewandroidViewView = this.viewModelClickListener.setValue(ViewModel);
                    if (this.viewModelClickListener1 == null) {
                        this.viewModelClickListener1 = new OnClickListenerImpl1();
                    }
                    ViewModelOnClickAndroidViewViewonClickViewModelOnLocalityClickandroidViewView = this.viewModelClickListener1.setValue(ViewModel);
                    // The seek bar and language spinner listeners are fetched from the view model
                    // rather than held in reusable holders.
                    ViewModelOnLocaleSelectedAndroidwidgetAdapterViewOnItemSelectedListener = ViewModel.locationSelectedListener();
                    ViewModelOnGroupSizeSelectedAndroidwidgetSeekBarOnSeekBarChangeListener = ViewModel.groupSizeListener();
                    if (this.viewModelClickListener2 == null) {
                        this.viewModelClickListener2 = new OnClickListenerImpl2();
                    }
                    ViewModelOnClickAndroidViewViewonClickViewModelOnAddClickandroidViewView = this.viewModelClickListener2.setValue(ViewModel);
                    if (this.viewModelClickListener3 == null) {
                        this.viewModelClickListener3 = new OnClickListenerImpl3();
                    }
                    ViewModelOnClickAndroidViewViewonClickViewModelOnYesClickandroidViewView = this.viewModelClickListener3.setValue(ViewModel);
                    if (this.viewModelClickListener4 == null) {
                        this.viewModelClickListener4 = new OnClickListenerImpl4();
                    }
                    ViewModelOnClickAndroidViewViewonClickViewModelOnNoClickandroidViewView = this.viewModelClickListener4.setValue(ViewModel);
                }
            }
            if ((dirtyFlags & 1053L) != 0) {
                if (ViewModel != null) {
                    ViewModelLanguageItems = ViewModel.getLocationNames();
                }
            }
            if ((dirtyFlags & 1069L) != 0) {
                if (ViewModel != null) {
                    ViewModelGroupItems = ViewModel.getGroupSizeOptions();
                }
            }
            if ((dirtyFlags & 1153L) != 0) {
                if (ViewModel != null) {
                    ViewModelEndDate = ViewModel.getDepartureDate();
                }
            }
            // Example: fieldId 9 sets bit 64. 64 & 1089 is nonzero, so the arrival date is read
            // and later set on nameInput. 64 & 1085 also refetches the item views, but 64 misses
            // 1069 and 1053, so neither spinner adapter is rebuilt.
            if ((dirtyFlags & 1089L) != 0) {
                if (ViewModel != null) {
                    ViewModelBeginDate = ViewModel.getArrivalDate();
                }
            }
            if ((dirtyFlags & 1281L) != 0) {
                if (ViewModel != null) {
                    ViewModelGroupSizeText = ViewModel.getGroupSize();
                }
            }
        }
        // Runs only on a full refresh: constant drawables, white tints through
        // OptionBindingAdapter, and the check box's inverse listener.
        if ((dirtyFlags & 1024L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.buttonAdd, getDrawableFromResource(this.buttonAdd, R.drawable.ic_plus));
            TextViewBindingAdapter.setDrawableRight(this.buttonAdd, getDrawableFromResource(this.buttonAdd, R.drawable.ic_plus));
            this.mBindingComponent.getOptionBindingAdapter().setDrawableTint(this.buttonAdd, R.color.white);
            TextViewBindingAdapter.setDrawableRight(this.checkBox, getDrawableFromResource(this.checkBox, R.drawable.checkbox_selector));
            // The plain checked-change listener is null; only the inverse listener is attached,
            // and it feeds bit 512.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, this.checkedChangeListener1);
            TextViewBindingAdapter.setDrawableEnd(this.buttonYes, getDrawableFromResource(this.buttonYes, R.drawable.ic_plus));
            TextViewBindingAdapter.setDrawableRight(this.buttonYes, getDrawableFromResource(this.buttonYes, R.drawable.ic_plus));
            this.mBindingComponent.getOptionBindingAdapter().setDrawableTint(this.buttonYes, R.color.white);
            TextViewBindingAdapter.setDrawableEnd(this.buttonNo, getDrawableFromResource(this.buttonNo, R.drawable.ic_plus));
            TextViewBindingAdapter.setDrawableRight(this.buttonNo, getDrawableFromResource(this.buttonNo, R.drawable.ic_plus));
            this.mBindingComponent.getOptionBindingAdapter().setDrawableTint(this.buttonNo, R.color.white);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, getDrawableFromResource(this.arrowImage, R.drawable.ic_arrow_down));
        }
        // Click wiring: buttonAdd opens showInterestPicker, buttonYes showLimitationPicker,
        // buttonNo showLanguagePicker, nameInput showArrivalPicker and emailInput
        // showDeparturePicker. With a null view model each listener passed here is null, which
        // clears it.
        if ((dirtyFlags & 1025L) != 0) {
            this.buttonAdd.setOnClickListener(ViewModelOnClickAndroidViewViewonClickViewModelSelectInterestViewandroidViewView);
            this.buttonYes.setOnClickListener(ViewModelOnClickAndroidViewViewonClickViewModelOnYesClickandroidViewView);
            this.buttonNo.setOnClickListener(ViewModelOnClickAndroidViewViewonClickViewModelOnNoClickandroidViewView);
            this.nameInput.setOnClickListener(ViewModelOnClickAndroidViewViewonClickViewModelOnAddClickandroidViewView);
            this.emailInput.setOnClickListener(ViewModelOnClickAndroidViewViewonClickViewModelOnLocalityClickandroidViewView);
            this.mBindingComponent.getOptionBindingAdapter().setOnSeekBarChangeListener(this.seekBar, ViewModelOnGroupSizeSelectedAndroidwidgetSeekBarOnSeekBarChangeListener);
            this.mBindingComponent.getOptionBindingAdapter().setOnItemSelectedListener(this.languageSpinner, ViewModelOnLocaleSelectedAndroidwidgetAdapterViewOnItemSelectedListener);
        }
        if ((dirtyFlags & 1536L) != 0) {
            // 4 is View.INVISIBLE, so the hidden spinner keeps its layout space; 0 is
            // View.VISIBLE.
            this.interestSpinner.setVisibility(boolean0visiblegone);
        }
        if ((dirtyFlags & 1069L) != 0) {
            // interestSpinner lists the group size options, using the same item and dropdown
            // layouts as languageSpinner.
            BindingCollectionAdapters.setAdapter(this.interestSpinner, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelGroupItems,
                    (BindingAdapterViewFactory) null, ViewModelDropDownItemView, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 1089L) != 0) {
            // nameInput shows the arrival date, emailInput the departure date and limitationText
            // the group size text.
            TextViewBindingAdapter.setText(this.nameInput, ViewModelBeginDate);
        }
        if ((dirtyFlags & 1153L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, ViewModelEndDate);
        }
        if ((dirtyFlags & 1281L) != 0) {
            TextViewBindingAdapter.setText(this.limitationText, ViewModelGroupSizeText);
        }
        if ((dirtyFlags & 1053L) != 0) {
            // languageSpinner lists the location names.
            BindingCollectionAdapters.setAdapter(this.languageSpinner, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelLanguageItems,
                    (BindingAdapterViewFactory) null, ViewModelDropDownItemView, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    public static FragmentFindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other tag, including null,
        // throws.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:"
                    + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to the view model it was last given; one holder exists per handler so the
     * view-model reference can be swapped without allocating.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FindViewModel value;

        public OnClickListenerImpl setValue(FindViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener clears the listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showInterestPicker(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FindViewModel value;

        public OnClickListenerImpl1 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showDeparturePicker(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private FindViewModel value;

        public OnClickListenerImpl2 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showArrivalPicker(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private FindViewModel value;

        public OnClickListenerImpl3 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showLimitationPicker(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private FindViewModel value;

        public OnClickListenerImpl4 setValue(FindViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showLanguagePicker(arg0);
        }
    }
}
