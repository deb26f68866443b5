package cz.lansavo.tuddytuddy.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide objects: the context, storage, analytics, the event bus and the image loader.
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides @Singleton public App provideApp() {
        return app;
    }

    /**
     * The application object serves as the Context, so singletons that hold it never keep an
     * activity alive.
     */
    @Provides @Singleton public Context provideContext() {
        return app;
    }

    /**
     * This is the default preferences file, shared with anything else that uses
     * PreferenceManager's defaults.
     */
    @Provides @Singleton public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides @Singleton public SharePreferenceStorage provideSharePreferenceStorage(SharedPreferences preferences) {
        return new SharePreferenceStorage(preferences);
    }

    @Provides @Singleton public FirebaseAnalyticsManager provideFirebaseAnalyticsManager(Context context, SharePreferenceStorage storage) {
        return new FirebaseAnalyticsManager(context, storage);
    }

    /** One bus for the whole app: services post to it, and every activity's view models subscribe. */
    @Provides @Singleton public Bus provideBus() {
        return new Bus();
    }

    /**
     * Built once, so every screen shares the same image memory cache.
     */
    @Provides @Singleton public Picasso providePicasso(Context context) {
        return new Picasso.Builder(context).build();
    }

    /** Unscoped: screens close their storage when they stop. */
    @Provides public RealmStorage provideRealmStorage(Gson gson) {
        // Each injection gets a new instance, so each screen has its own storage to close.
        return new RealmStorage(gson);
    }
}
