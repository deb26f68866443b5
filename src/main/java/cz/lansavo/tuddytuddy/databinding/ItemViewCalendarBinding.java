/*
 * Binds one calendar row to an ItemCalendarViewModel. Four dot views turn green or red for night,
 * morning, evening and afternoon, and the checked state both shows rowLayout and lets clicks on
 * clickableRow call showPartDialog. setViewModel and the view model's change callbacks set bits in
 * mDirtyFlags: 0x1 for the whole model, 0x2 for checked, 0x4 for morning, 0x8 for afternoon, 0x10
 * for evening, 0x20 for night and 0x40 for a full refresh. executeBindings recomputes only the
 * views those bits cover. A click listener is built only in a pass that reads checked as true,
 * marked by the local bit 0x100.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class ItemViewCalendarBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dayText has no binding expression; it is found by R.id.date and stored at slot 6, so its
        // tag is never cleared.
        sViewsWithIds.put(R.id.date, 6);
    }
    // views
    private final android.widget.LinearLayout clickableRow;
    public final android.widget.TextView dayText;
    public final android.widget.LinearLayout rowLayout;
    public final android.view.View firstDot;
    public final android.view.View secondDot;
    public final android.view.View thirdDot;
    public final android.view.View fourthDot;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel viewModel;
    /**
     * Created on first use and then retargeted with setValue on later passes.
     */
    private OnClickListenerImpl onClickListener;

    public ItemViewCalendarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: six tagged views at 0 to 5 plus dayText found by id at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dayText = (android.widget.TextView) bindings[6];
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.clickableRow = (android.widget.LinearLayout) bindings[0];
        this.clickableRow.setTag(null);
        this.firstDot = (android.view.View) bindings[5];
        this.firstDot.setTag(null);
        this.secondDot = (android.view.View) bindings[2];
        this.secondDot.setTag(null);
        this.thirdDot = (android.view.View) bindings[4];
        this.thirdDot.setTag(null);
        this.fourthDot = (android.view.View) bindings[3];
        this.fourthDot.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every dot, the row visibility and the listener are set on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, so it alone updates every view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 152 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel viewModel) {
        // Registers the new view model in slot 0 so that its property changes reach
        // onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Returns the view model last given to setViewModel, or null if none has been set.
     */
    public cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel viewModel, int fieldId) {
        // Each field id sets the one bit that selects its view. For example, field 98 sets 0x4,
        // which only the 0x45 test includes, so only secondDot is redrawn. Unknown ids return
        // false.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // afternoon
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // checked
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // evening
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // morning
            case 98: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // night
            case 102: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copies and clears the flags under the lock, so changes that arrive mid-pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        boolean viewModelNight = false;
        boolean viewModelAfternoon = false;
        android.graphics.drawable.Drawable viewModelNightThisFirstDotJavaLangObjectThisFirstDotDrawableFromResourceThisFirstDotDrawableGreenThisFirstDotDrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelEveningThisThirdDotJavaLangObjectThisThirdDotDrawableFromResourceThisThirdDotDrawableGreenThisThirdDotDrawableDrawable = null;
        android.view.View.OnClickListener viewModelCheckedClickableRowViewModel = null;
        boolean viewModelEvening = false;
        android.graphics.drawable.Drawable viewModelMorningThisSecondDotJavaLangObjectThisSecondDotDrawableFromResourceThisSecondDotDrawableGreenThisSecondDotDrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelAfternoonThisFourthDotJavaLangObjectThisFourthDotDrawableFromResourceThisFourthDotDrawableGreenThisFourthDotDrawableDrawable = null;
        int viewModelCheckedAndroidViewVISIBLEViewGONE = 0;
        boolean viewModelMorning = false;
        cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel viewModel = this.viewModel;

        // With a null view model every flag stays false, so all four dots turn red, rowLayout is
        // GONE and the row gets no listener.
        if ((dirtyFlags & 0x7fL) != 0) {
            // night sets firstDot's background: point_green when true and point_red when false,
            // resolved from firstDot's resources on each dirty pass.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.night
                    viewModelNight = viewModel.isNight();
                }
                {
                    if (viewModelNight) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.night ? @drawable/point_green : @drawable/point_red
                    viewModelNightThisFirstDotJavaLangObjectThisFirstDotDrawableFromResourceThisFirstDotDrawableGreenThisFirstDotDrawableDrawable = (viewModelNight) ? getDrawableFromResource(firstDot, R.drawable.point_green) : getDrawableFromResource(firstDot, R.drawable.point_red);
            }
            // morning sets secondDot's background, with the same green-or-red choice.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.morning
                    viewModelMorning = viewModel.isMorning();
                }
                {
                    if (viewModelMorning) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.morning ? @drawable/point_green : @drawable/point_red
                    viewModelMorningThisSecondDotJavaLangObjectThisSecondDotDrawableFromResourceThisSecondDotDrawableGreenThisSecondDotDrawableDrawable = (viewModelMorning) ? getDrawableFromResource(secondDot, R.drawable.point_green) : getDrawableFromResource(secondDot, R.drawable.point_red);
            }
            // evening sets thirdDot's background, with the same green-or-red choice.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.evening
                    viewModelEvening = viewModel.isEvening();
                }
                {
                    if (viewModelEvening) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.evening ? @drawable/point_green : @drawable/point_red
                    viewModelEveningThisThirdDotJavaLangObjectThisThirdDotDrawableFromResourceThisThirdDotDrawableGreenThisThirdDotDrawableDrawable = (viewModelEvening) ? getDrawableFromResource(thirdDot, R.drawable.point_green) : getDrawableFromResource(thirdDot, R.drawable.point_red);
            }
            // Besides the visibility, a true checked value sets the local bit 0x100, which the
            // listener step below tests.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                }
                {
                    if (viewModelChecked) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.checked ? View.VISIBLE : View.GONE
                    viewModelCheckedAndroidViewVISIBLEViewGONE = ((viewModelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // afternoon sets fourthDot's background, with the same green-or-red choice.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.afternoon
                    viewModelAfternoon = viewModel.isAfternoon();
                }
                {
                    if (viewModelAfternoon) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.afternoon ? @drawable/point_green : @drawable/point_red
                    viewModelAfternoonThisFourthDotJavaLangObjectThisFourthDotDrawableFromResourceThisFourthDotDrawableGreenThisFourthDotDrawableDrawable = (viewModelAfternoon) ? getDrawableFromResource(fourthDot, R.drawable.point_green) : getDrawableFromResource(fourthDot, R.drawable.point_red);
            }
        }
        // 0x100 never comes from mDirtyFlags; it is set earlier in this pass only when checked was
        // read as true. A false checked value, or a pass that did not read checked, therefore
        // builds no listener.
        if ((dirtyFlags & 0x100L) != 0 && viewModel != null) {
            // read viewModel::showPartDialog
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            viewModelCheckedClickableRowViewModel = onClickListener.setValue(viewModel);
        }
        // the row only reacts to clicks while it is checked
        if ((dirtyFlags & 0x43L) != 0) {
            if (!viewModelChecked) {
                viewModelCheckedClickableRowViewModel = null;
            }
        } else {
            viewModelCheckedClickableRowViewModel = null;
        }
        // Checked shows rowLayout and lets clicks on clickableRow call showPartDialog; unchecked
        // hides rowLayout and removes the click handler.
        if ((dirtyFlags & 0x43L) != 0) {

            this.rowLayout.setVisibility(viewModelCheckedAndroidViewVISIBLEViewGONE);
            this.clickableRow.setOnClickListener(viewModelCheckedClickableRowViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDot, viewModelNightThisFirstDotJavaLangObjectThisFirstDotDrawableFromResourceThisFirstDotDrawableGreenThisFirstDotDrawableDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.secondDot, viewModelMorningThisSecondDotJavaLangObjectThisSecondDotDrawableFromResourceThisSecondDotDrawableGreenThisSecondDotDrawableDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdDot, viewModelEveningThisThirdDotJavaLangObjectThisThirdDotDrawableFromResourceThisThirdDotDrawableGreenThisThirdDotDrawableDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.fourthDot, viewModelAfternoonThisFourthDotJavaLangObjectThisFourthDotDrawableFromResourceThisFourthDotDrawableGreenThisFourthDotDrawableDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel value;
        /**
         * Returns null for a null target, so the row gets no listener. onClick forwards the tapped
         * view to showPartDialog.
         */
        public OnClickListenerImpl setValue(cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPartDialog(arg0);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1;
    public static ItemViewCalendarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/item_view_calendar_0" is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/item_view_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewCalendarBinding(bindingComponent, view);
    }

}
