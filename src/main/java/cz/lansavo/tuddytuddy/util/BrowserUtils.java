package cz.lansavo.tuddytuddy.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opening web pages outside the app.
 */
public class BrowserUtils {

    /**
     * Opens the URL in the user's browser.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
