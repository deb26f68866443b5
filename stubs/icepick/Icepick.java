/*
 * Stand-in for Icepick (icepick.Icepick), which saves and restores a class's @State fields through
 * the helper its annotation processor writes. Not served. The app has no @State fields, so there is
 * nothing for these to carry, as with the real library.
 */
package icepick;

import android.os.Bundle;

public class Icepick {

    public static <T> void saveInstanceState(T target, Bundle state) {
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
    }
}
