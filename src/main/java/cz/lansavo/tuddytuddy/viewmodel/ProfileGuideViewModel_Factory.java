/*
 * Provides ProfileGuideViewModel instances. get delegates to createInstance, which builds a view
 * model with its no-argument constructor and passes it, along with the stored MembersInjector, to
 * MembersInjectors.injectMembers so that its fields are filled before it is returned.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileGuideViewModel_Factory implements Factory<ProfileGuideViewModel> {
    private final MembersInjector<ProfileGuideViewModel> membersInjector;

    public ProfileGuideViewModel_Factory(MembersInjector<ProfileGuideViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override // javax.inject.Provider
    public ProfileGuideViewModel get() {
        return createInstance();
    }

    public ProfileGuideViewModel createInstance() {
        return MembersInjectors.injectMembers(this.membersInjector, new ProfileGuideViewModel());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<ProfileGuideViewModel> create(MembersInjector<ProfileGuideViewModel> membersInjector) {
        return new ProfileGuideViewModel_Factory(membersInjector);
    }
}
