/*
 * Backs one image tile from either a local Drawable or a remote Image, chosen by which constructor
 * is used. The getter for the other source still works: with a Drawable, image stays a placeholder
 * Image, and with an Image, drawable stays null.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.Image;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ItemImageViewModel extends BaseViewModel {

    private BaseFragment fragment;
    /**
     * Starts as a placeholder so getThumbnailUrl has an object to call when the Drawable
     * constructor is used.
     */
    private Image image = new Image("", "");
    private Drawable drawable;

    private final FirebaseAnalyticsManager analyticsManager;

    public ItemImageViewModel(Drawable drawable, BaseFragment fragment, FirebaseAnalyticsManager analyticsManager) {
        this.drawable = drawable;
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
    }

    public ItemImageViewModel(Image image, BaseFragment fragment, FirebaseAnalyticsManager analyticsManager) {
        this.image = image;
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
    }

    @Bindable
    public String getThumbnailUrl() {
        return image.getThumbnailUrl();
    }

    @Bindable
    public Drawable getDrawable() {
        return drawable;
    }
}
