package cz.lansavo.tuddytuddy.util;

import com.google.common.base.Joiner;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.model.entity.Language;
import cz.lansavo.tuddytuddy.model.entity.TuddyNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading what the backend sends.
 */
public class BackendUtils {

    /**
     * Reads the data part of a push message. Its keys are TuddyNotification's JSON names and its
     * values strings, which Gson reads as numbers where the field is one.
     */
    public static TuddyNotification parseNotification(RemoteMessage remoteMessage) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(remoteMessage.getData()), TuddyNotification.class);
    }

    /**
     * The names of the languages with the given ids, in the order of the ids, joined by commas.
     * Ids missing from languages are skipped; while either list is not loaded yet the text is
     * empty.
     */
    public static String getLanguageNames(List<Language> languages, List<Long> languageIds) {
        List<String> names = new ArrayList<>();
        if (languages != null && languageIds != null) {
            for (Long languageId : languageIds) {
                for (Language language : languages) {
                    if (language.getId() == languageId) {
                        names.add(language.getName());
                    }
                }
            }
        }
        return Joiner.on(", ").join(names);
    }
}
