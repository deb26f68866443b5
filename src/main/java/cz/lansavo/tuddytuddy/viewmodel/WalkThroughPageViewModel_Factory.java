/*
 * Produces WalkThroughPageViewModel instances: get calls newInstance, which builds a new page with
 * its package-visible constructor and injects its fields through the stored MembersInjector.
 * Because newInstance always constructs, two calls never return the same page.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalkThroughPageViewModel_Factory
        implements Factory<WalkThroughPageViewModel> {
    private final MembersInjector<WalkThroughPageViewModel> membersInjector;

    @Override
    public WalkThroughPageViewModel get() {
        return newInstance();
    }

    public WalkThroughPageViewModel_Factory(final MembersInjector<WalkThroughPageViewModel> membersInjector) {
        // Checked only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public WalkThroughPageViewModel newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new WalkThroughPageViewModel()
        );
    }

    public static Factory<WalkThroughPageViewModel> create(final MembersInjector<WalkThroughPageViewModel> membersInjector) {
        return new WalkThroughPageViewModel_Factory(membersInjector);
    }
}
