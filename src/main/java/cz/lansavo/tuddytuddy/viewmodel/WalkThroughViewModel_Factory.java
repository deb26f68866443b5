/*
 * Creates WalkThroughViewModel objects: get delegates to newInstance, which constructs the view
 * model and passes it through the stored MembersInjector. Its bus and its three page fields are
 * therefore filled before it is returned.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalkThroughViewModel_Factory
        implements Factory<WalkThroughViewModel> {
    private final MembersInjector<WalkThroughViewModel> membersInjector;

    @Override
    public WalkThroughViewModel get() {
        return newInstance();
    }

    public WalkThroughViewModel_Factory(final MembersInjector<WalkThroughViewModel> membersInjector) {
        // Enforced only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public WalkThroughViewModel newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new WalkThroughViewModel()
        );
    }

    public static Factory<WalkThroughViewModel> create(final MembersInjector<WalkThroughViewModel> membersInjector) {
        return new WalkThroughViewModel_Factory(membersInjector);
    }
}
