/*
 * Binds a popular-trip card layout to a PopularTripViewModel. The constructor finds the card's
 * views and queues a first bind. setViewModel registers the model so that its property changes
 * arrive through onFieldChange, and each change sets a bit in dirtyFlags. executeBindings takes
 * and clears those bits under the object's lock, then updates only the views whose inputs changed:
 * title, guide email, click listener and fixed drawables. bind checks the root view's tag before
 * it builds the object.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix;
import cz.lansavo.tuddytuddy.viewmodel.PopularTripViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewCardPopularTripBinding extends ViewDataBinding {
    private PopularTripViewModel viewModel;
    private OnClickListenerImpl clickListener;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have an id but no binding tag to slots 9 to 13 of the array that mapBindings
     * fills; slots 0 to 8 hold the tagged views.
     */
    private static final SparseIntArray viewsWithIds = createViewsWithIds();
    public final Button tripButton;
    public final FrameLayout ratingFrame;
    public final LinearLayout guideInfo;
    public final ImageView profileImage;
    public final CircleImageView avatarImage;
    public final RatingBarVectorFix ratingBar;
    public final RelativeLayout topContent;
    public final TextView priceText;
    public final TextView infoText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView ageText;
    public final TextView personText;
    private final CardView cardView;
    /**
     * Pending work as bits: 0x1 is a model swap or field 0, 0x2 is field 140, 0x4 is field 61 and
     * 0x8 is a full refresh. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8 before any bind runs.
     */
    private long dirtyFlags = -1;
    private static SparseIntArray createViewsWithIds() {
        SparseIntArray viewWithIds = new SparseIntArray();
        viewWithIds.put(R.id.rl_package_top_content, 9);
        viewWithIds.put(R.id.ll_guide_info, 10);
        viewWithIds.put(R.id.tv_age, 11);
        viewWithIds.put(R.id.fl_rating, 12);
        viewWithIds.put(R.id.rb_avg_rating, 13);
        return viewWithIds;
    }

    public void setViewModel(PopularTripViewModel viewModel) {
        // Registering the model under local id 0 is what sends its change notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // 152 is the same id that setVariable accepts, so listeners on this binding see the model
        // swap.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered, so any other id reports no change and schedules
                // no rebind.
                return updateDirtyFlags((PopularTripViewModel) object, fieldId);
            default :
                return false;
        }
    }

    // field ids come from the generated BR class
    private boolean updateDirtyFlags(PopularTripViewModel object, int fieldId) {
        // Returning true asks for a rebind, while any property id other than 0, 140 or 61 returns
        // false. For example, a change to field 140 sets only 0x2, which falls only inside mask
        // 0xb in executeBindings, so only nameText is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
            case 140: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                    return true;
                }
            }
            case 61: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means that a change arriving while binding runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelRegisterBus = null;
        cz.lansavo.tuddytuddy.viewmodel.PopularTripViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOpenPackageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1, 0x2 and 0x8 combined, so the title is read again on a model swap, a
            // field 140 change or a full refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null model the listener variable stays null and the button's listener
                    // is removed. Otherwise the one cached OnClickListenerImpl is pointed at the
                    // current model.
                    if (viewModel != null) {
                        // read (viewModel::openPackage)
                        viewModelOpenPackageAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                    }
            }
            // 0xd is 0x1|0x4|0x8, so getGuideEmail() is called again when field 61 changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guideEmail
                        javaLangStringViewModelRegisterBus = viewModel.getGuideEmail();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tripButton.setOnClickListener(viewModelOpenPackageAndroidViewViewOnClickListener);
        }
        // Only a full refresh reloads the profile and icon drawables, because no model value feeds
        // them.
        if ((dirtyFlags & 0x8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.profileImage, getDrawableFromResource(this.profileImage, R.drawable.profile));
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, getDrawableFromResource(this.avatarImage, R.drawable.profile));
            TextViewBindingAdapter.setDrawableLeft(this.priceText, getDrawableFromResource(this.priceText, R.drawable.ic_money));
            TextViewBindingAdapter.setDrawableLeft(this.timeText, getDrawableFromResource(this.timeText, R.drawable.ic_clock));
            TextViewBindingAdapter.setDrawableLeft(this.personText, getDrawableFromResource(this.personText, R.drawable.ic_user));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.infoText, javaLangStringViewModelRegisterBus);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PopularTripViewModel value;
        /**
         * Returns null for a null model, so the caller clears the button's listener instead of
         * installing one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(PopularTripViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is read at click time, so a later setValue redirects clicks without
            // reinstalling the listener.
            this.value.openPackage(arg0);
        }
    }
    public static ViewCardPopularTripBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or no tag, causes a
        // RuntimeException.
        if (!"layout/view_card_popular_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCardPopularTripBinding(bindingComponent, view);
    }
    public ViewCardPopularTripBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here only the model.
        super(bindingComponent, root, 1);
        // 14 slots: the tagged views fill 0 to 8 and the ids from viewsWithIds fill 9 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.tripButton = (Button) bindings[8];
        // Bound views have their lookup tag cleared once they are found; views that were mapped
        // only by id keep their tags.
        this.tripButton.setTag(null);
        this.ratingFrame = (FrameLayout) bindings[12];
        this.guideInfo = (LinearLayout) bindings[10];
        this.profileImage = (ImageView) bindings[7];
        this.profileImage.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.ratingBar = (RatingBarVectorFix) bindings[13];
        this.topContent = (RelativeLayout) bindings[9];
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.infoText = (TextView) bindings[3];
        this.infoText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.ageText = (TextView) bindings[11];
        this.personText = (TextView) bindings[5];
        this.personText.setTag(null);
        setRootTag(root);
        // The first bind runs with only 0x8 set, and 0x8 lies inside every mask. The model is
        // still null at that point, so both texts are set to null, no click listener is installed
        // and the drawables are loaded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and because 0x8 lies inside every mask, a full
                // refresh recomputes every view.
                dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change that has been recorded but not yet
            // bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 152 :
                setViewModel((PopularTripViewModel) variable);
                return true;
        }
        // Variable ids other than 152 are not handled here.
        return false;
    }
}
