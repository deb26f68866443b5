/*
 * Binds a popular trip card (guide avatar, name, age and rating; trip photo, title, duration,
 * group size, price and package rating) to a PopularTripViewModel. Each observed view model
 * property has its own dirty bit, bit 1 covers a new view model and bit 16384 a full invalidate.
 * executeBindings copies the bits and rebuilds only the views whose masks match. Texts are
 * formatted from string resources with the model's values, images load through the component's
 * OptionBindingAdapter, and the price view picks between a per-person and a whole-package price.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.view.widget.RatingBarVectorFix;
import cz.lansavo.tuddytuddy.viewmodel.PopularTripViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPopularPackageBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // ll_guide_info carries no binding expression, so it is found by id and put in slot 11
        // rather than found through a binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_guide_info, 11);
    }

    public final CardView cardView;
    public final RatingBarVectorFix ratingBarPrimary;
    public final RatingBarVectorFix ratingBarSecondary;
    /**
     * Bits 1 to 8192 are view model changes and 16384 is a full invalidate. Bits 32768 to 262144
     * are set only on the local copy in executeBindings, to record which age and price branch was
     * taken.
     */
    private long dirtyFlags = -1L;
    public final CircleImageView avatarImage;
    public final LinearLayout guideInfoLayout;
    private final ImageView badgeImage;
    private final TextView titleText;
    private final TextView durationText;
    private final TextView priceText;
    public final TextView personCountText;
    public final TextView ageText;
    public final TextView nameText;
    private PopularTripViewModel viewModel;
    private OnClickListenerImpl clickListener;

    public ItemPopularPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Twelve slots, 0 to 11. Slot 11 is filled from viewsWithIds, which is why guideInfoLayout
        // is the one view whose tag is not cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        // Fails early without a binding component, which executeBindings needs for loadAvatar and
        // loadImage.
        this.ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.ratingBarPrimary = (RatingBarVectorFix) bindings[9];
        this.ratingBarPrimary.setTag(null);
        this.ratingBarSecondary = (RatingBarVectorFix) bindings[2];
        this.ratingBarSecondary.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.guideInfoLayout = (LinearLayout) bindings[11];
        this.badgeImage = (ImageView) bindings[10];
        this.badgeImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.durationText = (TextView) bindings[6];
        this.durationText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.personCountText = (TextView) bindings[7];
        this.personCountText.setTag(null);
        this.ageText = (TextView) bindings[4];
        this.ageText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemPopularPackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws.
        if (!"layout/item_popular_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemPopularPackageBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 16384, so this bit alone refreshes every
            // view. It is also the only bit that applies the default avatar drawable.
            this.dirtyFlags = 16384L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 152:
                this.setViewModel((PopularTripViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PopularTripViewModel ViewModel) {
        // Registers the model as local field 0 so its property notifications reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = this.setFieldDirty((PopularTripViewModel) object, fieldId);
            default:
                return variableSet;
        }
    }

    private boolean setFieldDirty(PopularTripViewModel ViewModel, int fieldId) {
        boolean variableSet = true;
        // Property id to bit, with the view each bit feeds: 134 to 2 (avatar URL), 56 to 4
        // (package rating), 63 to 8 (name), 58 to 16 (age), 140 to 32 (title), 139 to 64
        // (duration), 133 and 132 to 128 and 256 (group size), 138, 131 and 137 to 512, 1024 and
        // 2048 (price), 117 to 4096 (guide rating) and 135 to 8192 (photo). Unknown ids return
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            case 56:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            case 58:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                break;
            case 63:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                break;
            case 117:
                synchronized (this) {
                    this.dirtyFlags |= 4096L;
                }
                break;
            case 131:
                synchronized (this) {
                    this.dirtyFlags |= 1024L;
                }
                break;
            case 132:
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }
                break;
            case 133:
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                break;
            case 134:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            case 135:
                synchronized (this) {
                    this.dirtyFlags |= 8192L;
                }
                break;
            case 137:
                synchronized (this) {
                    this.dirtyFlags |= 2048L;
                }
                break;
            case 138:
                synchronized (this) {
                    this.dirtyFlags |= 512L;
                }
                break;
            case 139:
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                break;
            case 140:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes made during this pass schedule
            // another one instead of being lost.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        byte ageTextVisibility = 0;
        String nameValue = null;
        int maxPersons = 0;
        String ageValue = null;
        boolean hasPersonPrice = false;
        String titleValue = null;
        ItemPopularPackageBinding.OnClickListenerImpl viewModelOnOpenPackageAndroidViewViewOnClickListener = null;
        String imageUrl = null;
        float rating = 0.0F;
        int minPersons = 0;
        String personCountValue = null;
        String avatarUrl = null;
        double personPrice = 0.0D;
        float guideRating = 0.0F;
        PopularTripViewModel ViewModel = this.viewModel;
        String durationValue;
        // 32767 covers every bit from 1 to 16384. Example: a change to property 63 alone gives a
        // copy of 8, and of the masks below only 16393 matches, so only the name text is rebuilt
        // and set.
        if ((32767L & dirtyFlagsCopy) != 0L) {
            if ((16393L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                nameValue = ViewModel.getGuideFirstName();
            }

            if ((16769L & dirtyFlagsCopy) != 0L) {
                if (ViewModel != null) {
                    maxPersons = ViewModel.getGroupSizeMax();
                    minPersons = ViewModel.getGroupSizeMin();
                }
                // Formatted with min first, then max. With no view model both are 0 and the string
                // is still built and shown.
                personCountValue = this.personCountText.getResources()
                        .getString(R.string.package_person_count_content, minPersons, maxPersons);
            }

            if ((16401L & dirtyFlagsCopy) != 0L) {
                int age = 0;
                if (ViewModel != null) {
                    age = ViewModel.getGuideAge();
                }
                // The age string is always formatted but shown only for a positive age: 34 gives
                // VISIBLE, while 0 or less gives GONE.
                boolean hasAge = age > 0;
                ageValue = this.ageText.getResources().getString(R.string.age_content, age);
                if ((16401L & dirtyFlagsCopy) != 0L) {
                    if (hasAge) {
                        dirtyFlagsCopy |= 65536L;
                    } else {
                        dirtyFlagsCopy |= 32768L;
                    }
                }
                ageTextVisibility = hasAge ? (byte) View.VISIBLE : (byte) View.GONE;
            }

            if ((16417L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                titleValue = ViewModel.getTitle();
            }

            if ((16385L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                ItemPopularPackageBinding.OnClickListenerImpl listener;
                // One listener object is created lazily and reused; without a view model the local
                // stays null and the card's listener is cleared below.
                if (clickListener == null) {
                    listener = new OnClickListenerImpl();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                viewModelOnOpenPackageAndroidViewViewOnClickListener = listener.setViewModel(ViewModel);
            }

            if ((24577L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                imageUrl = ViewModel.getFirstPhotoUrl();
            }

            if ((16389L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                rating = ViewModel.getPackageRating();
            }

            if ((16387L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                avatarUrl = ViewModel.getGuidePhotoUrl();
            }

            // With no view model personPrice stays 0.0 and the package-price branch is chosen.
            // Example: a per-person price of 25.0 sets bit 262144 and later formats the per-person
            // string; 0.0 sets bit 131072 and formats getPrice instead.
            if ((19969L & dirtyFlagsCopy) != 0L) {
                if (ViewModel != null) {
                    personPrice = ViewModel.getPricePerPerson();
                }

                hasPersonPrice = personPrice > 0.0D;

                if ((19969L & dirtyFlagsCopy) != 0L) {
                    if (hasPersonPrice) {
                        dirtyFlagsCopy |= 262144L;
                    } else {
                        dirtyFlagsCopy |= 131072L;
                    }
                }
            }

            if ((20481L & dirtyFlagsCopy) != 0L && ViewModel != null) {
                guideRating = ViewModel.getGuideRating();
            }

            if ((16449L & dirtyFlagsCopy) != 0L) {
                double tripDuration = ViewModel != null ? ViewModel.getTimeInHour() : 0.0D;
                durationValue = this.durationText.getResources()
                        .getString(R.string.package_trip_time_in_hour, tripDuration);
            } else {
                durationValue = null;
            }
        } else {
            durationValue = null;
        }

        String personPriceValue;
        String currency;
        // Both choice bits are set only in the price block above, so the currency is read only
        // when a price property, the view model or a full invalidate was pending, and then only
        // once for whichever string is built.
        if ((393216L & dirtyFlagsCopy) != 0L) {
            if (ViewModel != null) {
                currency = ViewModel.getCurrencyCode();
            } else {
                currency = null;
            }
            if ((262144L & dirtyFlagsCopy) != 0L) {
                personPriceValue = this.priceText.getResources()
                        .getString(R.string.person_price_content, personPrice, currency);
            } else {
                personPriceValue = null;
            }
        } else {
            personPriceValue = null;
            currency = null;
        }

        String priceValue;
        if ((131072L & dirtyFlagsCopy) != 0L) {
            double packagePrice = ViewModel != null ? ViewModel.getPrice() : 0.0D;
            priceValue = this.priceText.getResources()
                    .getString(R.string.package_price_content, packagePrice, currency);
        } else {
            priceValue = null;
        }

        // a per-person price, when set, is shown instead of the package price
        if ((19969L & dirtyFlagsCopy) != 0L) {
            if (hasPersonPrice) {
                priceValue = personPriceValue;
            }
        } else {
            // No price input pending, so priceText is left untouched, since its setter below tests
            // the same mask.
            priceValue = null;
        }

        if ((16385L & dirtyFlagsCopy) != 0L) {
            cardView.setOnClickListener(viewModelOnOpenPackageAndroidViewViewOnClickListener);
        }

        if ((20481L & dirtyFlagsCopy) != 0L) {
            // ratingBarPrimary shows the guide rating and ratingBarSecondary the package rating.
            RatingBarBindingAdapter.setRating(this.ratingBarPrimary, guideRating);
        }

        if ((16389L & dirtyFlagsCopy) != 0L) {
            RatingBarBindingAdapter.setRating(this.ratingBarSecondary, rating);
        }

        if ((16384L & dirtyFlagsCopy) != 0L) {
            // On a full invalidate, the default drawable is applied before loadAvatar runs in the
            // same pass, because the mask 16387 also includes 16384.
            ImageViewBindingAdapter.setImageDrawable(avatarImage, getDrawableFromResource(avatarImage, R.drawable.avatar_profil));
        }

        if ((16387L & dirtyFlagsCopy) != 0L) {
            // avatarUrl and, below, imageUrl stay null when there is no view model and are passed
            // on as null.
            this.mBindingComponent.getOptionBindingAdapter().loadAvatar(this.avatarImage, avatarUrl);
        }

        if ((24577L & dirtyFlagsCopy) != 0L) {
            this.mBindingComponent.getOptionBindingAdapter().loadImage(badgeImage, imageUrl);
        }

        if ((16417L & dirtyFlagsCopy) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }

        if ((16449L & dirtyFlagsCopy) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, durationValue);
        }

        if ((19969L & dirtyFlagsCopy) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }

        if ((16769L & dirtyFlagsCopy) != 0L) {
            TextViewBindingAdapter.setText(this.personCountText, personCountValue);
        }

        if ((16401L & dirtyFlagsCopy) != 0L) {
            TextViewBindingAdapter.setText(this.ageText, ageValue);
            this.ageText.setVisibility(ageTextVisibility);
        }

        if ((16393L & dirtyFlagsCopy) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }

    }

    /**
     * Forwards card clicks to the view model's openPackage. setViewModel returns null for a null
     * model, so no listener is installed then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PopularTripViewModel viewModel;

        public ItemPopularPackageBinding.OnClickListenerImpl setViewModel(PopularTripViewModel _viewModel) {
            this.viewModel = _viewModel;
            return this.viewModel == null ? null : this;
        }

        public void onClick(View arg0) {
            this.viewModel.openPackage(arg0);
        }
    }
}
