/*
 * A RatingBar whose constructors all chain to the three-argument one, which builds it with
 * R.attr.ratingBarStyle as the default style and then hands the resulting progress drawable back
 * to setProgressDrawable.
 */
package cz.lansavo.tuddytuddy.view.widget;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RatingBar;

import cz.lansavo.tuddytuddy.R;

public class RatingBarVectorFix extends RatingBar {

    public RatingBarVectorFix(Context context) {
        this(context, null);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixProgressDrawable();
    }

    private void fixProgressDrawable() {
        // Throws ClassCastException if the styled progress drawable is not a LayerDrawable.
        setProgressDrawable((LayerDrawable) getProgressDrawable());
    }
}
