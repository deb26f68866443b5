package cz.lansavo.tuddytuddy.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import cz.lansavo.tuddytuddy.R;

/**
 * Helpers for the city info sections.
 */
public class CityInfoUtils {

    /**
     * The app's drawable named icoName, or null (no icon) when there is none of that name.
     */
    public static Drawable getIconDrawable(Resources resources, String icoName) {
        int resId = resources.getIdentifier(icoName, "drawable", R.class.getPackage().getName());
        if (resId == 0) {
            return null;
        }
        return ResourcesCompat.getDrawable(resources, resId, null);
    }
}
