/*
 * Reads and writes app settings in one SharedPreferences file under fixed string keys: the login
 * token with its validity and user, a guide-mode flag, a push notification token and a first-visit
 * flag. Writes go through apply(), which updates memory at once and saves to disk in the
 * background. clearPreferences wipes every key, so afterwards hasCredentials is false and
 * isFirstVisit is true again.
 */
package cz.lansavo.tuddytuddy.model.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.model.entity.Credentials;

public class SharePreferenceStorage {

    private final SharedPreferences preferences;

    public SharePreferenceStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /* Credentials */

    public void saveCredentials(Credentials credentials) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("key_credential_token", credentials.getToken());
        editor.putLong("key_credential_token_validity", credentials.getValidity());
        // The user is stored as Gson JSON, and loadCredentials passes that JSON string to the
        // Credentials constructor.
        editor.putString("key_credential_user", new Gson().toJson(credentials.getUser()));
        editor.apply();
    }

    public Credentials loadCredentials() {
        // Missing keys yield an empty token, validity 0 and an empty user, so call hasCredentials
        // first to tell stored data from these defaults.
        String token = preferences.getString("key_credential_token", "");
        long tokenValidity = preferences.getLong("key_credential_token_validity", 0);
        String user = preferences.getString("key_credential_user", "");

        return new Credentials(token, tokenValidity, user);
    }

    public boolean hasCredentials() {
        // All three keys must exist; a partial set counts as no credentials.
        return preferences.contains("key_credential_token") &&
                preferences.contains("key_credential_token_validity") &&
                preferences.contains("key_credential_user") ;
    }

    public boolean isAppGuideActive() {
        return preferences.getBoolean("key_credential_is_app_guide_active", false);
    }

    public void setAppGuideActive(boolean appGuideActive) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("key_credential_is_app_guide_active", appGuideActive);
        editor.apply();
    }

    /* Push Notification token */

    public void savePushNotificationToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("key_pushnotification_token", token);
        editor.apply();
    }

    /* First visit */

    public boolean isFirstVisit() {
        // Defaults to true until setFirstVisit writes a value.
        return preferences.getBoolean("key_is_first_visit", true);
    }

    public void setFirstVisit(boolean firstVisit) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("key_is_first_visit", firstVisit);
        editor.apply();
    }

    public void clearPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
