/*
 * Dagger module that gives any binding in this activity's graph which asks for a MainActivity the
 * one instance the module was constructed with.
 */
package cz.lansavo.tuddytuddy.di.module;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.Module;
import dagger.Provides;

/**
 * The activity that the activity's sub graph serves.
 */
@Module
public class ActivityModule {

    private final MainActivity activity;

    public ActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    @Provides public MainActivity provideMainActivity() {
        return activity;
    }
}
