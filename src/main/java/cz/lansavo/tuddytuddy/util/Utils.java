package cz.lansavo.tuddytuddy.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The identifier of this installation.
 */
public class Utils {

    private static final String PREFERENCES_NAME = "device";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * A random UUID made on first use and kept in a preferences file of its own, so logging out
     * (which clears the app's other preferences) keeps it.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).commit();
        }
        return deviceId;
    }

    /**
     * The same id as getDeviceId: a promo code registered under the device id is redeemed by a
     * booking that carries this uuid.
     */
    public static String getUuid(Context context) {
        return getDeviceId(context);
    }
}
