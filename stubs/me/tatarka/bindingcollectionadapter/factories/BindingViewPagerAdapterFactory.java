// Stand-in for BindingCollectionAdapter v1's BindingViewPagerAdapterFactory
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: the factory of
// a ViewPager adapter. The bindings pass only null for it, so BindingViewPagerAdapter is always
// used and this has no members.
package me.tatarka.bindingcollectionadapter.factories;

public interface BindingViewPagerAdapterFactory {
}
