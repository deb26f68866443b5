/*
 * Supplies PackageViewModel instances for dependency injection. Each get builds a new view model
 * with its no-argument constructor and then fills its fields through the MembersInjector passed at
 * construction.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
    private final MembersInjector<PackageViewModel> membersInjector;

    public PackageViewModel_Factory(MembersInjector<PackageViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override // javax.inject.Provider
    public PackageViewModel get() {
        return createInstance();
    }

    public PackageViewModel createInstance() {
        // Nothing is cached, so every call yields a separate, fully injected view model.
        return MembersInjectors.injectMembers(this.membersInjector, new PackageViewModel());
    }

    public static Factory<PackageViewModel> create(MembersInjector<PackageViewModel> membersInjector) {
        return new PackageViewModel_Factory(membersInjector);
    }
}
