// Stand-in for BindingCollectionAdapter v1's BindingListViewAdapter
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: an adapter for a
// ListView or Spinner that inflates the item layout (and the drop-down layout, when one is given)
// through DataBindingUtil, sets each item under the binding variable, and refreshes when its
// ObservableList changes.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class BindingListViewAdapter<T> extends BaseAdapter {

    /** The bindings pass only null for this (items have no stable ids), so it has no members. */
    public interface ItemIds<T> {
    }

    /** The bindings pass only null for this (every item is enabled), so it has no members. */
    public interface ItemIsEnabled<T> {
    }

    private final ListChanges listChanges = new ListChanges(this::notifyDataSetChanged);
    private ItemView itemView;
    private ItemView dropDownItemView;
    private List<T> items;

    void setItemView(ItemView itemView) {
        this.itemView = itemView;
    }

    void setDropDownItemView(ItemView dropDownItemView) {
        this.dropDownItemView = dropDownItemView;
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
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(itemView, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(dropDownItemView != null ? dropDownItemView : itemView, position, convertView, parent);
    }

    private View bind(ItemView view, int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), view.layoutRes(), parent, false)
                : DataBindingUtil.getBinding(convertView);
        // The result of setVariable is ignored here, so a layout without this variable stays
        // unbound; the library throws instead.
        binding.setVariable(view.bindingVariable(), items.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
