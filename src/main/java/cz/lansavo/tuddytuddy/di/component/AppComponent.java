/*
 * Declares the root graph, in singleton scope, built from AppModule and NetworkModule. It offers
 * members injection for the application, the base activity, two messaging services, the option
 * binding adapter and two image activities. Through plus it also opens a subgraph per activity
 * module.
 */
package cz.lansavo.tuddytuddy.di.component;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.TuddyFirebaseInstanceIDService;
import cz.lansavo.tuddytuddy.TuddyFirebaseMessagingService;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.di.module.ActivityModule;
import cz.lansavo.tuddytuddy.di.module.AppModule;
import cz.lansavo.tuddytuddy.di.module.NetworkModule;
import cz.lansavo.tuddytuddy.view.activity.BaseActivity;
import cz.lansavo.tuddytuddy.view.activity.FullImageActivity;
import cz.lansavo.tuddytuddy.view.activity.FullScreenImageGalleryActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application's graph.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    void inject(App app);

    void inject(BaseActivity activity);

    void inject(TuddyFirebaseInstanceIDService service);

    void inject(TuddyFirebaseMessagingService service);

    void inject(OptionBindingAdapter adapter);

    void inject(FullImageActivity activity);

    void inject(FullScreenImageGalleryActivity activity);

    // Each call returns a new activity subgraph, while objects scoped to this graph stay shared
    // between all subgraphs.
    ActivitySubComponent plus(ActivityModule module);
}
