// Stand-in for BindingCollectionAdapter v1's BindingCollectionAdapters
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: the binding
// adapters and the conversion the generated *Binding classes call to fill a Spinner or ListView
// and a ViewPager from a list.
package me.tatarka.bindingcollectionadapter;

import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;
import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

public class BindingCollectionAdapters {

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return new ItemViewArg<>(itemView);
    }

    /**
     * Gives the Spinner or ListView a BindingListViewAdapter the first time, and afterwards hands
     * the same adapter the current item views and list. The factory, item ids and enabled flags are
     * always null.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items, BindingAdapterViewFactory factory,
                                      ItemView dropDownItemView, BindingListViewAdapter.ItemIds<T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        // Unlike the library, this ignores factory, itemIds and itemIsEnabled.
        BindingListViewAdapter<T> adapter = (BindingListViewAdapter<T>) adapterView.getAdapter();
        boolean created = adapter == null;
        if (created) {
            adapter = new BindingListViewAdapter<>();
        }
        adapter.setItemView(arg.itemView);
        adapter.setDropDownItemView(dropDownItemView);
        adapter.setItems(items);
        if (created) {
            adapterView.setAdapter(adapter);
        }
    }

    /**
     * Gives the ViewPager a BindingViewPagerAdapter the first time, and afterwards hands the same
     * adapter the current item view and list. The factory and page titles are always null.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager viewPager, ItemViewArg<T> arg, List<T> items,
                                      BindingViewPagerAdapterFactory factory, BindingViewPagerAdapter.PageTitles<T> pageTitles) {
        // Unlike the library, this ignores factory and pageTitles.
        BindingViewPagerAdapter<T> adapter = (BindingViewPagerAdapter<T>) viewPager.getAdapter();
        boolean created = adapter == null;
        if (created) {
            adapter = new BindingViewPagerAdapter<>();
        }
        adapter.setItemView(arg.itemView);
        adapter.setItems(items);
        if (created) {
            viewPager.setAdapter(adapter);
        }
    }
}
