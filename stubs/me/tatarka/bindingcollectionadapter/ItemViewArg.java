// Stand-in for BindingCollectionAdapter v1's ItemViewArg (me.tatarka.bindingcollectionadapter 1.2),
// which is not served at any version: the item view handed from the bindings to the adapters.
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {

    final ItemView itemView;

    ItemViewArg(ItemView itemView) {
        this.itemView = itemView;
    }
}
