/*
 * Binds the package-editing screen's view tree to a PackageViewModel. The constructor maps the 46
 * slots of the inflated layout into fields, including one included description layout.
 * setViewModel stores the model, observes it and schedules a rebind. Change callbacks from the
 * model and from its photo list arrive in onFieldChange, which turns each property id into one bit
 * of mDirtyFlags. executeBindings takes and clears those bits under a lock, calls only the model
 * getters whose bits are set, then pushes texts, visibility, the switch state, the photo adapter
 * and click listeners into the views, and ends by running the included binding.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.ObservableList;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.util.StringUtils;
import cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentPackageEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 5 (descriptionContainer) hosts the include_package_description layout, whose own
     * binding object is placed in slot 36 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an id and no binding expression, placed after the expression-bearing
     * views in slots 37 to 45.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the length of the bindings array the constructor fills, so valid slot indexes run
        // from 0 to 45.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(5, 
            new String[] {"include_package_description"},
            new int[] {36},
            new int[] {R.layout.include_package_description});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelTimeRadioGroup, 37);
        sViewsWithIds.put(R.id.radioCancel12, 38);
        sViewsWithIds.put(R.id.radioCancel24, 39);
        sViewsWithIds.put(R.id.radioCancel48, 40);
        sViewsWithIds.put(R.id.radioCancel72, 41);
        sViewsWithIds.put(R.id.languagesLayout, 42);
        sViewsWithIds.put(R.id.interestView, 43);
        sViewsWithIds.put(R.id.limitationView, 44);
        sViewsWithIds.put(R.id.partsOfDayView, 45);
    }
    // views
    public final android.widget.RadioGroup cancelTimeRadioGroup;
    /**
     * Public view fields can be used by fragment code. The private ones are used only inside this
     * class.
     */
    public final android.widget.ImageView penIcon1;
    public final android.widget.ImageView penIcon2;
    public final android.widget.ImageView penIcon3;
    public final android.widget.ImageView penIcon4;
    public final android.widget.LinearLayout interestView;
    public final android.widget.LinearLayout languagesLayout;
    public final android.widget.LinearLayout limitationView;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView penIcon5;
    private final android.widget.RelativeLayout rowOne;
    private final android.widget.RelativeLayout rowTwo;
    private final android.widget.RelativeLayout rowThree;
    private final android.widget.RelativeLayout rowFour;
    private final android.widget.RelativeLayout rowFive;
    private final android.widget.TextView titleText;
    private final android.widget.FrameLayout clickableFrame;
    private final android.widget.ImageView penIcon6;
    private final android.support.design.widget.TextInputEditText nameInput;
    private final android.support.design.widget.TextInputEditText descriptionInput;
    private final android.support.v7.widget.AppCompatButton addButton1;
    private final android.support.v7.widget.AppCompatButton addButton2;
    private final android.support.v7.widget.AppCompatButton addButton3;
    private final android.support.v7.widget.AppCompatButton addButton4;
    private final android.widget.FrameLayout descriptionContainer;
    /**
     * Nested binding for the included description layout. It receives the same view model in
     * executeBindings and takes part in invalidateAll and hasPendingBindings.
     */
    private final cz.lansavo.tuddytuddy.databinding.IncludePackageDescriptionBinding includedDescription;
    private final android.widget.ImageView penIcon7;
    private final android.widget.FrameLayout clickableFrameTwo;
    private final android.widget.LinearLayout clickableLayout;
    private final android.widget.TextView clickableText;
    public final android.widget.ImageView optionImage;
    public final android.widget.ImageView penIcon8;
    public final android.widget.LinearLayout partsOfDayView;
    public final android.widget.RadioButton radioCancel12;
    public final android.widget.RadioButton radioCancel24;
    public final android.widget.RadioButton radioCancel48;
    public final android.widget.RadioButton radioCancel72;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.AppCompatButton orangeButton;
    public final android.support.v7.widget.SwitchCompat enabledSwitch;
    public final android.widget.TextView labelA;
    public final android.widget.TextView labelB;
    public final android.widget.TextView labelC;
    public final android.widget.TextView labelD;
    public final android.widget.TextView labelE;
    // listeners
    private OnClickListenerImpl saveTripClickListener;
    /**
     * These listener holders, like saveTripClickListener above, start null. Each is created on the
     * first bind that has a view model and is then reused, so views keep the same listener object
     * when the model is swapped.
     */
    private OnClickListenerImpl1 editDescriptionClickListener;
    private OnClickListenerImpl2 pickToDateClickListener;
    private OnClickListenerImpl3 limitationsClickListener;
    private OnClickListenerImpl4 pickPlaceClickListener;
    private OnClickListenerImpl5 editOtherInfoClickListener;
    private OnClickListenerImpl6 interestsClickListener;
    private OnClickListenerImpl7 editIncludedClickListener;
    private OnClickListenerImpl8 editExcludedClickListener;
    private OnClickListenerImpl9 pickFromDateClickListener;
    private OnClickListenerImpl10 addPhotoClickListener;
    private OnClickListenerImpl11 editTitleClickListener;
    private OnClickListenerImpl12 dayPartsClickListener;
    private OnClickListenerImpl13 languagesClickListener;
    private OnClickListenerImpl14 editPropertiesClickListener;
    /**
     * The model currently bound, or null before setViewModel is called. executeBindings reads it
     * once into a local so the whole pass uses one object.
     */
    private PackageViewModel viewModel;
    /**
     * Bit map: 0x1 photo list or property 73; 0x2 model replaced or all properties; 0x4 to 0x1000
     * one model property each (see onModelChanged); 0x2000 full rebind. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPackageEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed local fields: slot 0 for the photo list and slot 1 for the
        // view model, the same ids later passed to updateRegistration.
        super(bindingComponent, root, 2);
        // Walks the inflated tree and fills an array indexed by slot. Views come from their
        // binding tags or from the sViewsWithIds table, and slot 36 receives the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        // executeBindings reaches mBindingComponent.getOptionBindingAdapter() for button colours
        // and the map image, so the component must provide it. This check fails at construction
        // rather than on the first bind.
        ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        // Views in slots 37 to 45 are only assigned. Only views that carried a binding tag get
        // setTag(null) once mapping has used that tag.
        this.cancelTimeRadioGroup = (android.widget.RadioGroup) bindings[37];
        this.penIcon1 = (android.widget.ImageView) bindings[13];
        this.penIcon1.setTag(null);
        this.penIcon2 = (android.widget.ImageView) bindings[19];
        this.penIcon2.setTag(null);
        this.penIcon3 = (android.widget.ImageView) bindings[4];
        this.penIcon3.setTag(null);
        this.penIcon4 = (android.widget.ImageView) bindings[16];
        this.penIcon4.setTag(null);
        this.interestView = (android.widget.LinearLayout) bindings[43];
        this.languagesLayout = (android.widget.LinearLayout) bindings[42];
        this.limitationView = (android.widget.LinearLayout) bindings[44];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.penIcon5 = (android.widget.ImageView) bindings[11];
        this.penIcon5.setTag(null);
        this.rowOne = (android.widget.RelativeLayout) bindings[12];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.RelativeLayout) bindings[15];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.RelativeLayout) bindings[18];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.RelativeLayout) bindings[2];
        this.rowFour.setTag(null);
        this.rowFive = (android.widget.RelativeLayout) bindings[21];
        this.rowFive.setTag(null);
        this.titleText = (android.widget.TextView) bindings[24];
        this.titleText.setTag(null);
        this.clickableFrame = (android.widget.FrameLayout) bindings[25];
        this.clickableFrame.setTag(null);
        this.penIcon6 = (android.widget.ImageView) bindings[27];
        this.penIcon6.setTag(null);
        this.nameInput = (android.support.design.widget.TextInputEditText) bindings[29];
        this.nameInput.setTag(null);
        this.descriptionInput = (android.support.design.widget.TextInputEditText) bindings[30];
        this.descriptionInput.setTag(null);
        this.addButton1 = (android.support.v7.widget.AppCompatButton) bindings[31];
        this.addButton1.setTag(null);
        this.addButton2 = (android.support.v7.widget.AppCompatButton) bindings[32];
        this.addButton2.setTag(null);
        this.addButton3 = (android.support.v7.widget.AppCompatButton) bindings[33];
        this.addButton3.setTag(null);
        this.addButton4 = (android.support.v7.widget.AppCompatButton) bindings[34];
        this.addButton4.setTag(null);
        this.descriptionContainer = (android.widget.FrameLayout) bindings[5];
        this.descriptionContainer.setTag(null);
        // Slot 36 holds the included layout's binding object, not a view, which is why it is cast
        // to IncludePackageDescriptionBinding.
        this.includedDescription = (cz.lansavo.tuddytuddy.databinding.IncludePackageDescriptionBinding) bindings[36];
        // Registers the included binding as contained in this one, so its rebinds run together
        // with this binding's rebinds.
        setContainedBinding(this.includedDescription);
        this.penIcon7 = (android.widget.ImageView) bindings[6];
        this.penIcon7.setTag(null);
        this.clickableFrameTwo = (android.widget.FrameLayout) bindings[7];
        this.clickableFrameTwo.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[8];
        this.clickableLayout.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[9];
        this.clickableText.setTag(null);
        this.optionImage = (android.widget.ImageView) bindings[26];
        this.optionImage.setTag(null);
        this.penIcon8 = (android.widget.ImageView) bindings[22];
        this.penIcon8.setTag(null);
        this.partsOfDayView = (android.widget.LinearLayout) bindings[45];
        this.radioCancel12 = (android.widget.RadioButton) bindings[38];
        this.radioCancel24 = (android.widget.RadioButton) bindings[39];
        this.radioCancel48 = (android.widget.RadioButton) bindings[40];
        this.radioCancel72 = (android.widget.RadioButton) bindings[41];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.orangeButton = (android.support.v7.widget.AppCompatButton) bindings[35];
        this.orangeButton.setTag(null);
        this.enabledSwitch = (android.support.v7.widget.SwitchCompat) bindings[28];
        this.enabledSwitch.setTag(null);
        this.labelA = (android.widget.TextView) bindings[14];
        this.labelA.setTag(null);
        this.labelB = (android.widget.TextView) bindings[20];
        this.labelB.setTag(null);
        this.labelC = (android.widget.TextView) bindings[17];
        this.labelC.setTag(null);
        this.labelD = (android.widget.TextView) bindings[23];
        this.labelD.setTag(null);
        this.labelE = (android.widget.TextView) bindings[3];
        this.labelE.setTag(null);
        // Marks the root so that bind can later recognise an already-bound view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the static drawables and
        // colours as well as every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
        // contains 0x2000, so bits set earlier would add nothing.
        synchronized(this) {
                // 0x2000 marks a full rebind
                mDirtyFlags = 0x2000L;
        }
        // The included layout is invalidated too, so it redraws fully in the same pass, through
        // executeBindingsOn at the end of executeBindings.
        includedDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reports true while any bit of this binding is set, or while the included
        // binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than 152 so the caller can tell that this layout
        // does not declare that variable.
        boolean variableSet = true;
            switch (variableId) {
                case 152 :
                    setViewModel((PackageViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(PackageViewModel viewModel) {
        // Moves observation in slot 1 from the previous model to the new one. Passing null drops
        // the observation.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is part of every model mask, so a new model refreshes all texts, listeners
            // and the photo adapter. It does not reach the 0x2000-only block with drawables and
            // colours.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 152 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the photo list and 1 for the view model.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // Slot 0 only receives the list registered in executeBindings from getPhotoItems.
                return onListChanged((ObservableList<ItemImageViewModel>) object, fieldId);
            case 1 :
                return onModelChanged((PackageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableList<ItemImageViewModel> ObservableList, int fieldId) {
        switch (fieldId) {
            // List callbacks arrive with fieldId 0, so any change to the list sets 0x1. Through
            // mask 0x200b this re-reads the list and resets the RecyclerView adapter.
            case 0: 
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    // fieldId is the id of the changed view model property, 0 for all of them
    private boolean onModelChanged(PackageViewModel ViewModel, int fieldId) {
        // Each property id maps to its own bit. For example, id 149 sets 0x800, which matches mask
        // 0x2802, so executeBindings calls getValidFrom and writes only nameInput's text.
        switch (fieldId) {
            case 73: {
                // Property 73 shares bit 0x1 with photo-list changes, so it also leads to
                // re-reading the photo item view and list.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 0: {
                // A change notice for the whole model uses the same bit as replacing the model, so
                // every model-driven view is refreshed.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 130: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 113: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 149: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        // Unknown property ids return false, so no bit is set and no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelOtherInfo = null;
        // Taking a local copy means a setViewModel call during this pass cannot mix getters from
        // two different models.
        cz.lansavo.tuddytuddy.viewmodel.PackageViewModel viewModel = this.viewModel;
        ItemView viewModelImageItemView = null;
        java.lang.String viewModelExcluded = null;
        ObservableList<ItemImageViewModel> viewModelImages = null;
        java.lang.String viewModelIncluded = null;
        java.lang.String viewModelDescription = null;
        int viewModelMeetingPointNameViewGONE = 0;
        boolean viewModelEnabled = false;
        java.lang.String viewModelMeetingPointName = null;
        java.lang.String viewModelMeetingPointImageUrl = null;
        java.lang.String viewModelValidFrom = null;
        java.lang.String viewModelValidTo = null;
        OnClickListenerImpl viewModelOnSaveTripClick = null;
        OnClickListenerImpl1 viewModelOnEditDescriptionClick = null;
        OnClickListenerImpl2 viewModelOnPickToDateClick = null;
        OnClickListenerImpl3 viewModelOnLimitationsClick = null;
        OnClickListenerImpl4 viewModelOnPickPlaceClick = null;
        OnClickListenerImpl5 viewModelOnEditOtherInfoClick = null;
        OnClickListenerImpl6 viewModelOnInterestsClick = null;
        OnClickListenerImpl7 viewModelOnEditIncludedClick = null;
        OnClickListenerImpl8 viewModelOnEditExcludedClick = null;
        OnClickListenerImpl9 viewModelOnPickFromDateClick = null;
        OnClickListenerImpl10 viewModelOnAddPhotoClick = null;
        OnClickListenerImpl11 viewModelOnEditTitleClick = null;
        OnClickListenerImpl12 viewModelOnDayPartsClick = null;
        OnClickListenerImpl13 viewModelOnLanguagesClick = null;
        OnClickListenerImpl14 viewModelOnEditPropertiesClick = null;

        // 0x3fff covers bits 0x1 through 0x2000, every bit the setters raise. When none is set, no
        // model getter runs.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x2202 reacts to model replacement (0x2), property 112 (0x200) or a full
            // rebind. Other property bits do not reach this getter.
            if ((dirtyFlags & 0x2202L) != 0) {


                    if (viewModel != null) {
                        viewModelMeetingPointImageUrl = viewModel.getMeetingPointMapUrl();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {


                    if (viewModel != null) {
                        viewModelValidFrom = viewModel.getValidFrom();
                    }
            }
            // Mask 0x200b combines bit 0x1 (list change or property 73), bit 0x2 (model), bit 0x8
            // (property 72) and the full-rebind bit.
            if ((dirtyFlags & 0x200bL) != 0) {

                    if (viewModel != null) {
                        viewModelImageItemView = viewModel.getPhotoItemView();
                        viewModelImages = viewModel.getPhotoItems();
                    }
                    // This runs even when the model is null. In that case the slot is registered
                    // with null and the old list stops triggering, and a new list returned by
                    // getPhotoItems replaces the previous one in slot 0.
                    updateRegistration(0, viewModelImages);
            }
            if ((dirtyFlags & 0x2002L) != 0) {

                    // With a null model every listener local stays null, so the listener block
                    // below removes all click listeners from the views.
                    if (viewModel != null) {
                        // Each holder is created once. Later passes only point it at the current
                        // model through setValue.
                        if (saveTripClickListener == null) {
                            saveTripClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the holder itself for a non-null model; the null model
                        // case is handled by the surrounding check.
                        viewModelOnSaveTripClick = saveTripClickListener.setValue(viewModel);
                        if (editDescriptionClickListener == null) {
                            editDescriptionClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnEditDescriptionClick = editDescriptionClickListener.setValue(viewModel);
                        if (pickToDateClickListener == null) {
                            pickToDateClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnPickToDateClick = pickToDateClickListener.setValue(viewModel);
                        if (limitationsClickListener == null) {
                            limitationsClickListener = new OnClickListenerImpl3();
                        }
                        viewModelOnLimitationsClick = limitationsClickListener.setValue(viewModel);
                        if (pickPlaceClickListener == null) {
                            pickPlaceClickListener = new OnClickListenerImpl4();
                        }
                        viewModelOnPickPlaceClick = pickPlaceClickListener.setValue(viewModel);
                        if (editOtherInfoClickListener == null) {
                            editOtherInfoClickListener = new OnClickListenerImpl5();
                        }
                        viewModelOnEditOtherInfoClick = editOtherInfoClickListener.setValue(viewModel);
                        if (interestsClickListener == null) {
                            interestsClickListener = new OnClickListenerImpl6();
                        }
                        viewModelOnInterestsClick = interestsClickListener.setValue(viewModel);
                        if (editIncludedClickListener == null) {
                            editIncludedClickListener = new OnClickListenerImpl7();
                        }
                        viewModelOnEditIncludedClick = editIncludedClickListener.setValue(viewModel);
                        if (editExcludedClickListener == null) {
                            editExcludedClickListener = new OnClickListenerImpl8();
                        }
                        viewModelOnEditExcludedClick = editExcludedClickListener.setValue(viewModel);
                        if (pickFromDateClickListener == null) {
                            pickFromDateClickListener = new OnClickListenerImpl9();
                        }
                        viewModelOnPickFromDateClick = pickFromDateClickListener.setValue(viewModel);
                        if (addPhotoClickListener == null) {
                            addPhotoClickListener = new OnClickListenerImpl10();
                        }
                        viewModelOnAddPhotoClick = addPhotoClickListener.setValue(viewModel);
                        if (editTitleClickListener == null) {
                            editTitleClickListener = new OnClickListenerImpl11();
                        }
                        viewModelOnEditTitleClick = editTitleClickListener.setValue(viewModel);
                        if (dayPartsClickListener == null) {
                            dayPartsClickListener = new OnClickListenerImpl12();
                        }
                        viewModelOnDayPartsClick = dayPartsClickListener.setValue(viewModel);
                        if (languagesClickListener == null) {
                            languagesClickListener = new OnClickListenerImpl13();
                        }
                        viewModelOnLanguagesClick = languagesClickListener.setValue(viewModel);
                        if (editPropertiesClickListener == null) {
                            editPropertiesClickListener = new OnClickListenerImpl14();
                        }
                        viewModelOnEditPropertiesClick = editPropertiesClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x2012L) != 0) {


                    if (viewModel != null) {
                        // Property 37 (bit 0x10) selects getDescriptionLong, whose text ends up in
                        // labelA.
                        viewModelDescription = viewModel.getDescriptionLong();
                    }
            }
            if ((dirtyFlags & 0x2006L) != 0) {


                    if (viewModel != null) {
                        // Property 130 (bit 0x4) selects getTitle. For example, a change to 130
                        // alone gives dirtyFlags 0x4, which matches only mask 0x2006, so labelE is
                        // the only view updated.
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2082L) != 0) {


                    if (viewModel != null) {
                        viewModelOtherInfo = viewModel.getOtherInformation();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {


                    if (viewModel != null) {
                        viewModelIncluded = viewModel.getIncluded();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (viewModel != null) {
                        viewModelValidTo = viewModel.getValidTo();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {


                    if (viewModel != null) {
                        viewModelExcluded = viewModel.getExcluded();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {


                    if (viewModel != null) {
                        // The value comes from isVisible() and is shown as enabledSwitch's checked
                        // state. Property 153 (bit 0x400) triggers it.
                        viewModelEnabled = viewModel.isVisible();
                    }
            }
            if ((dirtyFlags & 0x2102L) != 0) {


                    if (viewModel != null) {
                        viewModelMeetingPointName = viewModel.getMeetingPointName();
                    }

                // The emptiness test runs on whatever name was read, including null when no model
                // is bound.
                boolean viewModelMeetingPointNameEmpty = StringUtils.isEmpty(viewModelMeetingPointName);
                if ((dirtyFlags & 0x2102L) != 0) {
                    if (viewModelMeetingPointNameEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // An empty meeting point name hides titleText with GONE. Any other name makes it
                // VISIBLE.
                viewModelMeetingPointNameViewGONE = viewModelMeetingPointNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Only the full-rebind bit reaches this block, so drawables, colours and the layout
        // manager are applied once after invalidateAll and not on model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon1, getDrawableFromResource(penIcon1, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon2, getDrawableFromResource(penIcon2, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon3, getDrawableFromResource(penIcon3, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon4, getDrawableFromResource(penIcon4, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon5, getDrawableFromResource(penIcon5, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon6, getDrawableFromResource(penIcon6, R.drawable.ic_pen));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.addButton1, getDrawableFromResource(addButton1, R.drawable.ic_plus));
            // The plus icon is set as both the end and the right drawable of each add button.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.addButton1, getDrawableFromResource(addButton1, R.drawable.ic_plus));
            // Colours are applied through OptionBindingAdapter from the binding component, which
            // is why the constructor requires that component.
            this.mBindingComponent.getOptionBindingAdapter().setColor(this.addButton1, R.color.white);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.addButton2, getDrawableFromResource(addButton2, R.drawable.ic_plus));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.addButton2, getDrawableFromResource(addButton2, R.drawable.ic_plus));
            this.mBindingComponent.getOptionBindingAdapter().setColor(this.addButton2, R.color.white);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.addButton3, getDrawableFromResource(addButton3, R.drawable.ic_plus));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.addButton3, getDrawableFromResource(addButton3, R.drawable.ic_plus));
            this.mBindingComponent.getOptionBindingAdapter().setColor(this.addButton3, R.color.white);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.addButton4, getDrawableFromResource(addButton4, R.drawable.ic_plus));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.addButton4, getDrawableFromResource(addButton4, R.drawable.ic_plus));
            this.mBindingComponent.getOptionBindingAdapter().setColor(this.addButton4, R.color.white);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon7, getDrawableFromResource(penIcon7, R.drawable.ic_pen));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.penIcon8, getDrawableFromResource(penIcon8, R.drawable.ic_pen));
            // Orientation 0 is horizontal in LinearLayoutManager, and false means items are not
            // laid out in reverse, so photos scroll sideways.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, false));
            this.mBindingComponent.getOptionBindingAdapter().setColor(this.orangeButton, R.color.orange);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // Several views share one listener. penIcon5, clickableFrameTwo, clickableLayout,
            // clickableText and recyclerView all route clicks to onAddPhotoClick.
            this.penIcon5.setOnClickListener(viewModelOnAddPhotoClick);
            this.rowOne.setOnClickListener(viewModelOnEditDescriptionClick);
            this.rowTwo.setOnClickListener(viewModelOnEditIncludedClick);
            this.rowThree.setOnClickListener(viewModelOnEditExcludedClick);
            this.rowFour.setOnClickListener(viewModelOnEditTitleClick);
            this.rowFive.setOnClickListener(viewModelOnEditOtherInfoClick);
            // clickableFrame, penIcon6 and optionImage all open the place picker through
            // onPickPlaceClick.
            this.clickableFrame.setOnClickListener(viewModelOnPickPlaceClick);
            this.penIcon6.setOnClickListener(viewModelOnPickPlaceClick);
            // nameInput shows validFrom and opens the from-date picker on click. descriptionInput
            // shows validTo and opens the to-date picker.
            this.nameInput.setOnClickListener(viewModelOnPickFromDateClick);
            this.descriptionInput.setOnClickListener(viewModelOnPickToDateClick);
            this.addButton1.setOnClickListener(viewModelOnLanguagesClick);
            this.addButton2.setOnClickListener(viewModelOnInterestsClick);
            this.addButton3.setOnClickListener(viewModelOnLimitationsClick);
            this.addButton4.setOnClickListener(viewModelOnDayPartsClick);
            this.descriptionContainer.setOnClickListener(viewModelOnEditPropertiesClick);
            // The included description binding gets the same model here, so it is refreshed
            // whenever this binding's model is replaced.
            this.includedDescription.setViewModel(viewModel);
            this.clickableFrameTwo.setOnClickListener(viewModelOnAddPhotoClick);
            this.clickableLayout.setOnClickListener(viewModelOnAddPhotoClick);
            this.clickableText.setOnClickListener(viewModelOnAddPhotoClick);
            this.optionImage.setOnClickListener(viewModelOnPickPlaceClick);
            this.recyclerView.setOnClickListener(viewModelOnAddPhotoClick);
            this.orangeButton.setOnClickListener(viewModelOnSaveTripClick);
            this.labelA.setOnClickListener(viewModelOnEditDescriptionClick);
            this.labelB.setOnClickListener(viewModelOnEditExcludedClick);
            this.labelC.setOnClickListener(viewModelOnEditIncludedClick);
            this.labelD.setOnClickListener(viewModelOnEditOtherInfoClick);
            this.labelE.setOnClickListener(viewModelOnEditTitleClick);
        }
        // titleText's text and visibility both come from the meeting point name read above, so
        // both change in the same pass.
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMeetingPointName);
            this.titleText.setVisibility(viewModelMeetingPointNameViewGONE);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelValidFrom);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelValidTo);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            // The map URL goes through OptionBindingAdapter.setImageUrl, which receives null when
            // no model is bound.
            this.mBindingComponent.getOptionBindingAdapter().setImageUrl(this.optionImage, viewModelMeetingPointImageUrl);
        }
        if ((dirtyFlags & 0x200bL) != 0) {

            // The adapter is rebuilt from the current item view and list, passing no adapter
            // factory and no item-id source. Both list changes and property 72 lead here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelImageItemView), viewModelImages, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            // The switch is only written from the model here. No listener in this class writes its
            // state back.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, viewModelEnabled);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelA, viewModelDescription);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelB, viewModelExcluded);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelC, viewModelIncluded);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelD, viewModelOtherInfo);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelE, viewModelTitle);
        }
        // Runs the included binding's pending work after setViewModel above, so the description
        // layout binds in the same pass.
        executeBindingsOn(includedDescription);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model to call on click. The same holder is re-pointed at a new model on each
         * listener rebind.
         */
        private PackageViewModel value;
        /**
         * Returns null for a null model so the views get no listener instead of one that would
         * call a method on null. The save button, orangeButton, uses this holder.
         */
        public OnClickListenerImpl setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's save handler.
            this.value.onSaveTripClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Used by penIcon5, clickableFrameTwo, clickableLayout, clickableText and recyclerView,
         * which all lead to onAddPhotoClick.
         */
        public OnClickListenerImpl10 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPhotoClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to rowFour and labelE, the row that shows the title.
         */
        public OnClickListenerImpl11 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditTitleClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to addButton4 only.
         */
        public OnClickListenerImpl12 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDayPartsClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to addButton1 only.
         */
        public OnClickListenerImpl13 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLanguagesClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to descriptionContainer, which hosts the included description layout.
         */
        public OnClickListenerImpl14 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditPropertiesClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to rowOne and labelA, the row that shows the long description.
         */
        public OnClickListenerImpl1 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditDescriptionClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to descriptionInput, which displays validTo.
         */
        public OnClickListenerImpl2 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickToDateClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to addButton3 only.
         */
        public OnClickListenerImpl3 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLimitationsClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Shared by clickableFrame, penIcon6 and optionImage.
         */
        public OnClickListenerImpl4 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickPlaceClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to rowFive and labelD, the row that shows the other information.
         */
        public OnClickListenerImpl5 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditOtherInfoClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to addButton2 only.
         */
        public OnClickListenerImpl6 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInterestsClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to rowTwo and labelC, the row that shows the included items.
         */
        public OnClickListenerImpl7 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditIncludedClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to rowThree and labelB, the row that shows the excluded items.
         */
        public OnClickListenerImpl8 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditExcludedClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private PackageViewModel value;
        /**
         * Attached to nameInput, which displays validFrom.
         */
        public OnClickListenerImpl9 setValue(PackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickFromDateClick(arg0) ;
        }
    }
    /**
     * Accepts only a root whose tag names this layout, which is what inflation of
     * fragment_package_edit leaves before the constructor replaces it through setRootTag. Any
     * other tag throws a RuntimeException that names the tag found.
     */
    public static FragmentPackageEditBinding bind(View rootView, android.databinding.DataBindingComponent bindingComponent) {
        final Object tag = rootView.getTag();
        if (!"layout/fragment_package_edit_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentPackageEditBinding(bindingComponent, rootView);
    }
}
