/*
 * Holds an icon resource id and a title for one row, both set only by the constructor.
 */
package cz.lansavo.tuddytuddy.viewmodel;

public class ItemFoundPackagesRowItemViewModel {

    int iconResId;
    String title;

    public ItemFoundPackagesRowItemViewModel(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
