/*
 * Maps a Currency to its id for Guava, so a currency collection can be turned into ids.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.google.common.base.Function;

import cz.lansavo.tuddytuddy.model.entity.Currency;

final class PackageViewModel$$Lambda$34 implements Function {
    /**
     * The class holds no state, so this single shared instance serves every caller.
     */
    private static final PackageViewModel$$Lambda$34 instance = new PackageViewModel$$Lambda$34();

    private PackageViewModel$$Lambda$34() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // An input that is not a Currency throws ClassCastException.
        return ((Currency) obj).getId();
    }
}
