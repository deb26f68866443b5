// Stand-in for BindingCollectionAdapter v1's BindingViewPagerAdapter
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: a PagerAdapter
// whose pages are the item layout inflated through DataBindingUtil with the item set under the
// binding variable; it refreshes when its ObservableList changes.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BindingViewPagerAdapter<T> extends PagerAdapter {

    /** The bindings pass only null for this (pages have no titles), so it has no members. */
    public interface PageTitles<T> {
    }

    private final ListChanges listChanges = new ListChanges(this::notifyDataSetChanged);
    private ItemView itemView;
    private List<T> items;

    void setItemView(ItemView itemView) {
        this.itemView = itemView;
    }

    void setItems(List<T> items) {
        if (this.items != items) {
            listChanges.move(this.items, items);
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), itemView.layoutRes(), container, false);
        // The result of setVariable is ignored, so a layout lacking the variable stays unbound;
        // the library throws.
        binding.setVariable(itemView.bindingVariable(), item);
        binding.executePendingBindings();
        View page = binding.getRoot();
        page.setTag(item);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    /** A page stays where its item now is, and goes when its item has left the list. */
    @Override
    public int getItemPosition(Object page) {
        int position = items == null ? -1 : items.indexOf(((View) page).getTag());
        return position < 0 ? POSITION_NONE : position;
    }
}
