/*
 * Binds the compact guide-profile card layout by turning the inflated view tree into typed fields
 * and running one bind pass that gives the three small avatar images and the profile avatar fixed
 * drawables. No variables or observables are accepted, so after the first pass only invalidateAll
 * can make it run again. Instances come from bind, which checks the root view's layout tag before
 * any field is read. After requestRebind, the data binding runtime decides when executeBindings
 * runs.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfileGuideMiniBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 5 to 21 for views found by id. Slots 0 to 4 hold
     * views the layout tags for binding, so only those have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 1. Bit 1 is the only bit executeBindings tests.
     */
    private long dirtyFlags = -1;
    public final ImageView userAvatarOne;
    public final ImageView userAvatarTwo;
    public final ImageView userAvatarThree;
    public final CircleImageView profileAvatar;
    public final LinearLayout availabilityLayout;
    public final LinearLayout guideInfoLayout;
    public final LinearLayout languageLayout;
    public final LinearLayout ratingLayout;
    private final CardView rootCard;
    public final RatingBarVectorFix avgRatingBar;
    public final RelativeLayout avgRatingLayout;
    public final RelativeLayout cardContentLayout;
    public final TextView ageText;
    public final TextView availabilityText;
    public final TextView availabilityTitle;
    public final TextView countRatingsText;
    public final TextView languageText;
    public final TextView languageTitle;
    public final TextView nameText;
    public final TextView packageTitleText;
    public final TextView ratingText;
    public final TextView ratingTitle;

    static {
        sViewsWithIds.put(R.id.rl_card_content, 5);
        sViewsWithIds.put(R.id.tv_package_title, 6);
        sViewsWithIds.put(R.id.ll_guide_info, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.rl_avg_rating, 10);
        sViewsWithIds.put(R.id.rb_avg_rating, 11);
        sViewsWithIds.put(R.id.tv_count_ratings, 12);
        sViewsWithIds.put(R.id.ll_availability, 13);
        sViewsWithIds.put(R.id.tv_availability_title, 14);
        sViewsWithIds.put(R.id.tv_availability_text, 15);
        sViewsWithIds.put(R.id.ll_language, 16);
        sViewsWithIds.put(R.id.tv_language_title, 17);
        sViewsWithIds.put(R.id.tv_language_text, 18);
        sViewsWithIds.put(R.id.ll_rating, 19);
        sViewsWithIds.put(R.id.tv_rating_title, 20);
        sViewsWithIds.put(R.id.tv_rating_text, 21);
    }

    public FragmentProfileGuideMiniBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Walks the tree once and fills a 22-slot array. Each cast below must match the view type
        // at that slot in the layout, or construction fails with ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds);
        this.userAvatarOne = ((ImageView) bindings[2]);
        // The binding tag is only needed while mapBindings locates the view, so it is cleared once
        // the field holds the reference.
        this.userAvatarOne.setTag(null);
        this.userAvatarTwo = ((ImageView) bindings[3]);
        this.userAvatarTwo.setTag(null);
        this.userAvatarThree = ((ImageView) bindings[4]);
        this.userAvatarThree.setTag(null);
        this.profileAvatar = ((CircleImageView) bindings[1]);
        this.profileAvatar.setTag(null);
        this.availabilityLayout = ((LinearLayout) bindings[13]);
        this.guideInfoLayout = ((LinearLayout) bindings[7]);
        this.languageLayout = ((LinearLayout) bindings[16]);
        this.ratingLayout = ((LinearLayout) bindings[19]);
        this.rootCard = ((CardView) bindings[0]);
        this.rootCard.setTag(null);
        this.avgRatingBar = ((RatingBarVectorFix) bindings[11]);
        this.avgRatingLayout = ((RelativeLayout) bindings[10]);
        this.cardContentLayout = ((RelativeLayout) bindings[5]);
        this.ageText = ((TextView) bindings[9]);
        this.availabilityText = ((TextView) bindings[15]);
        this.availabilityTitle = ((TextView) bindings[14]);
        this.countRatingsText = ((TextView) bindings[12]);
        this.languageText = ((TextView) bindings[18]);
        this.languageTitle = ((TextView) bindings[17]);
        this.nameText = ((TextView) bindings[8]);
        this.packageTitleText = ((TextView) bindings[6]);
        this.ratingText = ((TextView) bindings[21]);
        this.ratingTitle = ((TextView) bindings[20]);
        setRootTag(view);
        // Queues the first bind pass, which sets the four avatar drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 1 is the only bit this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that guards every write to dirtyFlags, so a pass that
            // executeBindings has just claimed is not reported as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        // Takes and clears the flags in one locked step. An invalidation that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so the drawables are applied on the first pass and after
        // each explicit invalidation, and are skipped otherwise.
        if ((flags & 1) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userAvatarOne, getDrawableFromResource(this.userAvatarOne, R.drawable.ic_user));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userAvatarTwo, getDrawableFromResource(this.userAvatarTwo, R.drawable.ic_user));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userAvatarThree, getDrawableFromResource(this.userAvatarThree, R.drawable.ic_user));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profileAvatar, getDrawableFromResource(this.profileAvatar, R.drawable.profile));
        }
    }

    public static FragmentProfileGuideMiniBinding bind(View view, DataBindingComponent component) {
        // The root must carry this layout's binding tag. Any other tag, or none, throws, so views
        // from another layout are never cast into these fields.
        if ("layout/fragment_profile_guide_mini_0".equals(view.getTag())) {
            return new FragmentProfileGuideMiniBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
