package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.R;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * Same list as its parent, but each item is drawn with the editable package layout.
 */
public class GuideTripsEditViewModel extends GuideTripsViewModel {

    /**
     * Called from the parent's field initializer, before this subclass's own fields are set, so it
     * must not use them.
     */
    @Override
    protected ItemView createItemView() {
        // 152 is the data binding variable id of the item
        return ItemView.of(152, R.layout.item_package_edit);
    }
}
