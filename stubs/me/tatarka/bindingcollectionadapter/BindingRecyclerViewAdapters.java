// Stand-in for BindingCollectionAdapter v1's BindingRecyclerViewAdapters
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: the binding
// adapters the generated *Binding classes call to fill a RecyclerView from a list.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class BindingRecyclerViewAdapters {

    /**
     * Gives the RecyclerView a BindingRecyclerViewAdapter the first time, and afterwards hands the
     * same adapter the current item view and list. The factory and item ids are always null.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory, BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        // Unlike the library, this ignores factory and itemIds.
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        boolean created = adapter == null;
        if (created) {
            adapter = new BindingRecyclerViewAdapter<>();
        }
        adapter.setItemView(arg.itemView);
        adapter.setItems(items);
        if (created) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
