/*
 * Logs Firebase Analytics events for screens, dialogs and view taps. Every event built here adds a
 * param_is_guide boolean read from SharePreferenceStorage at the moment of logging, so it reflects
 * the current guide setting. Screen and dialog events identify the enum constant by ordinal and
 * name. Tap events use the view id plus a name taken from a button's label, optionally with a trip
 * id or a string value. logEvent forwards a caller-built bundle unchanged, without the guide flag.
 */
package cz.lansavo.tuddytuddy.manager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;

public class FirebaseAnalyticsManager {

    private final FirebaseAnalytics analytics;

    private final SharePreferenceStorage storage;


    public FirebaseAnalyticsManager(Context context, SharePreferenceStorage storage) {
        // FirebaseAnalytics.getInstance returns the app-wide analytics instance for this context.
        analytics = FirebaseAnalytics.getInstance(context);
        this.storage = storage;
    }


    public void logScreenShow(FragmentType fragmentType) {
        Bundle bundle = new Bundle();
        // The ordinal depends on declaration order, so reordering FragmentType constants changes
        // the ITEM_ID logged for the same screen.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, fragmentType.ordinal());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, fragmentType.name());
        bundle.putBoolean("param_is_guide", storage.isAppGuideActive());
        analytics.logEvent("event_screen_show", bundle);
    }

    public void logDialogShow(FragmentDialogType dialogType) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, dialogType.ordinal());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dialogType.name());
        bundle.putBoolean("param_is_guide", storage.isAppGuideActive());
        analytics.logEvent("event_dialog_show", bundle);
    }

    public void logContentSelected(View view) {
        Bundle bundle = new Bundle();
        // A view without an id reports View.NO_ID, which is -1.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, view.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getViewName(view));
        bundle.putBoolean("param_is_guide", storage.isAppGuideActive());
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logContentSelectedWithTrip(View view, long tripId) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, view.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getViewName(view));
        bundle.putLong("param_trip_id", tripId);
        bundle.putBoolean("param_is_guide", storage.isAppGuideActive());
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logContentSelectedWithValue(View view, String value) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, view.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getViewName(view));
        bundle.putString(FirebaseAnalytics.Param.VALUE, value);
        bundle.putBoolean("param_is_guide", storage.isAppGuideActive());
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Only Button labels give a name: the text is lowercased and spaces become underscores, so
     * "Book Now" becomes "book_now". Other views, or any exception while reading the text, give an
     * empty string.
     */
    private String getViewName(View view) {
        try {
            if (view instanceof Button) {
                return ((Button) view).getText().toString().toLowerCase().replace(" ", "_");
            }
        } catch (Exception e) {

        }
        return "";
    }

    /* Allow to send a custom event */
    public void logEvent(String name, Bundle bundle) {
        analytics.logEvent(name, bundle);
    }

}
