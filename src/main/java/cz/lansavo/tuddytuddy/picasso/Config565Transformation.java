package cz.lansavo.tuddytuddy.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Re-encodes loaded images as RGB_565, which takes half the memory of ARGB_8888 and drops
 * transparency.
 */
public class Config565Transformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getConfig() == Bitmap.Config.RGB_565) {
            return source;
        }
        Bitmap result = source.copy(Bitmap.Config.RGB_565, false);
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "config565";
    }
}
