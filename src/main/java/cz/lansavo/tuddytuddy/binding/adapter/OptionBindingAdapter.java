/*
 * Custom data binding adapters, written as instance methods so layouts reach them through a
 * DataBindingComponent's getOptionBindingAdapter(). The constructor has AppComponent inject the
 * picasso field, which every image method dereferences, so injection must happen before any image
 * binding runs. Image attributes load through Picasso with a Config565Transformation; the others
 * set listeners, a CoordinatorLayout behavior, backgrounds and colour tints. Several attribute
 * names are aliases that forward unchanged to a few core methods, so a change to a core method
 * reaches each of its aliases.
 */
package cz.lansavo.tuddytuddy.binding.adapter;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.di.component.AppComponent;
import cz.lansavo.tuddytuddy.picasso.Config565Transformation;

public class OptionBindingAdapter {

    /**
     * Package-private so OptionBindingAdapter_MembersInjector in the same package can assign it;
     * null until the constructor's inject call has run.
     */
    Picasso picasso;

    public OptionBindingAdapter(AppComponent appComponent) {
        // inject is what fills picasso, so it has to run here, before any adapter method is
        // called.
        appComponent.inject(this);
    }

    @BindingAdapter("imgUrl")
    public void loadImage(ImageView view, String url) {
        // When Strings.isNullOrEmpty(url) is true, no request is made and the view keeps whatever
        // it showed before.
        if (!Strings.isNullOrEmpty(url)) {
            // fit() sizes the decode to the view's measured bounds, so Picasso waits for layout;
            // centerCrop() then fills those bounds and crops the overflow, and the placeholder
            // shows until the image arrives.
            picasso.with(view.getContext())
                    .load(url)
                    .placeholder(R.drawable.gallery_placeholder)
                    .transform(new Config565Transformation())
                    .fit()
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter("avatarUrl")
    public void loadAvatar(ImageView view, String url) {
        // Both branches end at avatar_profil: it is loaded directly when Strings.isNullOrEmpty(url)
        // holds, and otherwise passed to placeholder(...) with the url.
        if (Strings.isNullOrEmpty(url)) {
            picasso
                    .load(R.drawable.avatar_profil)
                    .transform(new Config565Transformation())
                    .fit()
                    .centerCrop()
                    .into(view);
        } else {
            picasso
                    .load(url)
                    .placeholder(R.drawable.avatar_profil)
                    .transform(new Config565Transformation())
                    .fit()
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter(value = {"onItemSelectedListener"})
    public void setSpinnerItemSelectedListener(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        // A null listener clears the one set before; the checked-change and seek-bar setters below
        // behave the same way.
        spinner.setOnItemSelectedListener(listener);
    }

    @BindingAdapter(value = {"onCheckedChangeListener"})
    public void setCheckedChangeListener(CompoundButton compoundButton, CompoundButton.OnCheckedChangeListener listener) {
        compoundButton.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter(value = {"onSeekBarChangeListener"})
    public void setSeekBarChangeListener(AppCompatSeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    @BindingAdapter(value = {"layoutBehaviorSpecial"})
    public void setLayoutBehavior(View view, boolean show) {
        // The cast requires the view's parent to be a CoordinatorLayout; any other parent throws
        // ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        // ScrollingViewBehavior lays the view out below a sibling AppBarLayout, while null removes
        // any behavior; ActivityMainBinding passes !fullscreen here.
        layoutParams.setBehavior(show ? new AppBarLayout.ScrollingViewBehavior() : null);
        // Changing layout params in place does not trigger a layout on its own.
        view.requestLayout();
    }

    @BindingAdapter(value = {"backgroundResource"})
    public void setBackgroundResource(View view, int backgroundResource) {
        // A resource id of 0 removes the background, which is what ActivityMainBinding passes
        // while no FragmentType is known.
        view.setBackgroundResource(backgroundResource);
    }

    @BindingAdapter(value = {"srcResource"})
    public void loadSrcResource(ImageView view, int srcResource) {
        // Resource images also go through Picasso with the 565 transform, but without a
        // placeholder or fit()/centerCrop().
        picasso.load(srcResource)
                .transform(new Config565Transformation())
                .into(view);
    }

    @BindingAdapter(value = {"backgroundTintHack"})
    public void setBackgroundTint(AppCompatButton button, int colorResId) {
        // colorResId must be a colour resource id, e.g. R.color.orange from ActivityMainBinding,
        // which is resolved here to an ARGB int; a raw colour value would fail the lookup.
        int color = button.getResources().getColor(colorResId);
        // single color applied to every state
        ColorStateList tint = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[]{
                        color
                }
        );
        button.setSupportBackgroundTintList(tint);
    }

    /**
     * buttonColor, color, tintColor and applyColor are extra attribute names for the same tint;
     * each forwards to setBackgroundTint.
     */
    @BindingAdapter(value = {"buttonColor"})
    public void setButtonColor(AppCompatButton button, int colorResId) {
        setBackgroundTint(button, colorResId);
    }

    @BindingAdapter(value = {"color"})
    public void setColor(AppCompatButton button, int colorResId) {
        setBackgroundTint(button, colorResId);
    }

    @BindingAdapter(value = {"tintColor"})
    public void setTintColor(AppCompatButton button, int colorResId) {
        setBackgroundTint(button, colorResId);
    }

    @BindingAdapter(value = {"applyColor"})
    public void applyColor(AppCompatButton button, int colorResId) {
        setBackgroundTint(button, colorResId);
    }

    @BindingAdapter(value = {"drawableTintHack"})
    public void setDrawableTint(AppCompatButton button, int colorResId) {
        // Tints the compound drawables (e.g. the plus icon), not the button background.
        int color = button.getResources().getColor(colorResId);
        // Both the absolute and the relative drawable arrays are walked, so icons set either way
        // get tinted; a drawable present in both is filtered twice with the same colour.
        for (Drawable drawable : button.getCompoundDrawables()) {
            // Sides with no drawable are null in these arrays.
            if (drawable != null) {
                // mutate() gives this button its own drawable state, so the filter does not spread
                // to other views sharing the resource; SRC_IN keeps the icon's alpha and replaces
                // its colour.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        for (Drawable drawable : button.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * profileImageUrl and profilePictureUrl (below) behave exactly like avatarUrl.
     */
    @BindingAdapter("profileImageUrl")
    public void loadProfileImage(ImageView view, String url) {
        loadAvatar(view, url);
    }

    @BindingAdapter("profilePictureUrl")
    public void bindProfilePicture(ImageView view, String url) {
        loadAvatar(view, url);
    }

    /**
     * imageUrl behaves like imgUrl, including skipping null or empty urls.
     */
    @BindingAdapter("imageUrl")
    public void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /**
     * imageResource behaves like srcResource.
     */
    @BindingAdapter(value = {"imageResource"})
    public void setImageResource(ImageView view, int imageResource) {
        loadSrcResource(view, imageResource);
    }

    /**
     * onItemSelected and onSeekBarChange (below) are aliases of onItemSelectedListener and
     * onSeekBarChangeListener.
     */
    @BindingAdapter(value = {"onItemSelected"})
    public void setOnItemSelectedListener(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        setSpinnerItemSelectedListener(spinner, listener);
    }

    @BindingAdapter(value = {"onSeekBarChange"})
    public void setOnSeekBarChangeListener(AppCompatSeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        setSeekBarChangeListener(seekBar, listener);
    }
}
