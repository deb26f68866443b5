/*
 * Dagger factory for AddNewsViewModel: get builds a new view model on each call and returns it
 * only after the members injector has set its injected fields.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddNewsViewModel_Factory implements Factory<AddNewsViewModel> {
    private final MembersInjector<AddNewsViewModel> membersInjector;

    public AddNewsViewModel_Factory(MembersInjector<AddNewsViewModel> membersInjector) {
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AddNewsViewModel get() {
        return MembersInjectors.injectMembers(membersInjector, new AddNewsViewModel());
    }

    public static Factory<AddNewsViewModel> create(MembersInjector<AddNewsViewModel> membersInjector) {
        return new AddNewsViewModel_Factory(membersInjector);
    }
}
