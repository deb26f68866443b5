/*
 * Captures the views of the package header card and, on a full invalidation, sets both the package
 * image and the round avatar to the same local profile drawable. The dirty-flag word uses bit 2
 * for invalidateAll and bit 1 for view-model notifications handled in onChangeViewModel.
 * executeBindings acts only on bit 2. The view model reference is stored, but no value from it is
 * read during binding. The text views, rating bar and layout containers are only captured and
 * exposed as fields.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix;
import cz.lansavo.tuddytuddy.viewmodel.PackagePageBigViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentPackageTopBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ten ids fill slots 3 through 12; slots 0 to 2 are the card root, avatar and
        // package image, found through binding tags that the constructor then clears.
        viewIds.put(R.id.rl_package_top_content, 3);
        viewIds.put(R.id.tv_package_title, 4);
        viewIds.put(R.id.ll_guide_info, 5);
        viewIds.put(R.id.tv_name, 6);
        viewIds.put(R.id.tv_age, 7);
        viewIds.put(R.id.fl_rating, 8);
        viewIds.put(R.id.rb_avg_rating, 9);
        viewIds.put(R.id.tv_availability, 10);
        viewIds.put(R.id.tv_count_person, 11);
        viewIds.put(R.id.tv_price, 12);
    }

    public final android.widget.FrameLayout flRating;
    public final ImageView packageImage;
    public final CircleImageView avatarImage;
    public final LinearLayout llGuideInfo;
    public final RatingBarVectorFix ratingBar;
    public final RelativeLayout rlPackageTopContent;
    public final TextView tvAge;
    public final TextView tvAvailability;
    public final TextView tvCountPerson;
    public final TextView tvName;
    public final TextView tvPackageTitle;
    public final TextView tvPrice;
    private final CardView cardRoot;
    private PackagePageBigViewModel viewModel;
    /**
     * Replaced with 2 by invalidateAll in the constructor, so the first pass loads both drawables.
     */
    private long dirtyFlags = -1L;

    public FragmentPackageTopBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, numbered 0, which onFieldChange matches.
        super(bindingComponent, root, 1);
        // Thirteen slots, indices 0 to 12: the highest index in viewIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIds);
        this.flRating = (android.widget.FrameLayout) bindings[8];
        this.packageImage = (ImageView) bindings[2];
        this.packageImage.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.llGuideInfo = (LinearLayout) bindings[5];
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.ratingBar = (RatingBarVectorFix) bindings[9];
        this.rlPackageTopContent = (RelativeLayout) bindings[3];
        this.tvAge = (TextView) bindings[7];
        this.tvAvailability = (TextView) bindings[10];
        this.tvCountPerson = (TextView) bindings[11];
        this.tvName = (TextView) bindings[6];
        this.tvPackageTitle = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 152 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            // viewModel variable id
            case 152:
                setViewModel((PackagePageBigViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PackagePageBigViewModel packagePageBigViewModel) {
        // Only stores the reference: it sets no flag and requests no rebind, and executeBindings
        // reads nothing from it.
        this.viewModel = packagePageBigViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PackagePageBigViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PackagePageBigViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class the change mattered, so it schedules a rebind;
            // any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the drawables are applied on the first pass and
        // after each later full invalidation, never on a view-model notification (bit 1 alone: 1 &
        // 2 = 0).
        if ((dirtyFlags & 2) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.packageImage, getDrawableFromResource(packageImage, R.drawable.profile));
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, getDrawableFromResource(avatarImage, R.drawable.profile));
        }
    }

    public static FragmentPackageTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag or construction is refused with an exception
        // naming the tag found.
        if (!"layout/fragment_package_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPackageTopBinding(bindingComponent, view);
    }
}
