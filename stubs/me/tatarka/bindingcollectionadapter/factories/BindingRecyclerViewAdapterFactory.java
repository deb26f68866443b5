// Stand-in for BindingCollectionAdapter v1's BindingRecyclerViewAdapterFactory
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: the factory of
// a RecyclerView adapter. The bindings pass only null for it, so BindingRecyclerViewAdapter is always
// used and this has no members.
package me.tatarka.bindingcollectionadapter.factories;

public interface BindingRecyclerViewAdapterFactory {
}
