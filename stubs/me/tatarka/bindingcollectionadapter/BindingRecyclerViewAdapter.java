// Stand-in for BindingCollectionAdapter v1's BindingRecyclerViewAdapter
// (me.tatarka.bindingcollectionadapter 1.2), which is not served at any version: a RecyclerView
// adapter that inflates the item layout through DataBindingUtil, sets each item under the binding
// variable, and refreshes when its ObservableList changes.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder> {

    /** The bindings pass only null for this (items have no stable ids), so it has no members. */
    public interface ItemIds<T> {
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
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemView.layoutRes();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The result of setVariable is ignored, so a layout lacking the variable stays unbound;
        // the library throws.
        holder.binding.setVariable(itemView.bindingVariable(), items.get(position));
        holder.binding.executePendingBindings();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
