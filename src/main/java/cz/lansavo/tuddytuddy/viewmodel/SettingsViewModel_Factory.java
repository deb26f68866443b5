/*
 * Supplies SettingsViewModel instances: get delegates to newInstance, which constructs a new view
 * model and hands it to MembersInjectors.injectMembers with the stored injector. Each call
 * therefore returns a fresh object with its fields already injected.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsViewModel_Factory
        implements Factory<SettingsViewModel> {
    private final MembersInjector<SettingsViewModel> membersInjector;

    @Override
    public SettingsViewModel get() {
        return newInstance();
    }

    public SettingsViewModel_Factory(final MembersInjector<SettingsViewModel> membersInjector) {
        // The assert runs only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public SettingsViewModel newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingsViewModel()
        );
    }

    public static Factory<SettingsViewModel> create(final MembersInjector<SettingsViewModel> membersInjector) {
        return new SettingsViewModel_Factory(membersInjector);
    }
}
