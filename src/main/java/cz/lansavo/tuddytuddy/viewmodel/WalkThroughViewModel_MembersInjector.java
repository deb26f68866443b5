/*
 * Injects a WalkThroughViewModel from a bus provider and a single page provider. injectMembers
 * calls the page provider three times, once each for firstPage, secondPage and thirdPage, so each
 * field holds the result of its own get call; setupPages later gives each page its own position.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkThroughViewModel_MembersInjector
        implements MembersInjector<WalkThroughViewModel> {
    private final Provider<Bus> busProvider;
    private final Provider<WalkThroughPageViewModel> pageProvider;

    public WalkThroughViewModel_MembersInjector(
            final Provider<Bus> busProvider,
            final Provider<WalkThroughPageViewModel> pageProvider
    ) {
        assert busProvider != null;
        this.busProvider = busProvider;
        assert pageProvider != null;
        this.pageProvider = pageProvider;
    }

    public static MembersInjector<WalkThroughViewModel> create(
            final Provider<Bus> busProvider,
            final Provider<WalkThroughPageViewModel> pageProvider
    ) {
        return new WalkThroughViewModel_MembersInjector(
                busProvider,
                pageProvider
        );
    }

    @Override public void injectMembers(final WalkThroughViewModel instance) {
        if (instance == null) {
            // Fails fast on a null target before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bus = busProvider.get();
        instance.firstPage = pageProvider.get();
        instance.secondPage = pageProvider.get();
        instance.thirdPage = pageProvider.get();
    }
}
