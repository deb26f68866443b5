// Stand-in for BindingCollectionAdapter v1's BindingAdapterViewFactory
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: the factory of
// a ListView or Spinner adapter. The bindings pass only null for it, so BindingListViewAdapter is always
// used and this has no members.
package me.tatarka.bindingcollectionadapter.factories;

public interface BindingAdapterViewFactory {
}
