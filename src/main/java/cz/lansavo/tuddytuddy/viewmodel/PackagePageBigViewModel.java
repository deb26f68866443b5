/*
 * Adds no state or behaviour to its base view model.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class PackagePageBigViewModel extends BaseViewModel {

    PackagePageBigViewModel() {
        super();
    }
}
