// Part of the stand-in for BindingCollectionAdapter v1 (me.tatarka.bindingcollectionadapter 1.2),
// which is not served at any version: follows the ObservableList an adapter shows and runs the
// adapter's refresh on every change of it.
package me.tatarka.bindingcollectionadapter;

import android.databinding.ObservableList;

import java.util.List;

final class ListChanges extends ObservableList.OnListChangedCallback<ObservableList> {

    private final Runnable refresh;

    ListChanges(Runnable refresh) {
        this.refresh = refresh;
    }

    /** Stops following the old list and follows the new one; either may be a plain list or null. */
    void move(List<?> from, List<?> to) {
        if (from instanceof ObservableList) {
            ((ObservableList) from).removeOnListChangedCallback(this);
        }
        if (to instanceof ObservableList) {
            ((ObservableList) to).addOnListChangedCallback(this);
        }
    }

    @Override
    public void onChanged(ObservableList sender) {
        refresh.run();
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        refresh.run();
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        refresh.run();
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        refresh.run();
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        refresh.run();
    }
}
