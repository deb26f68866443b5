/*
 * Displays news items in a RecyclerView, starting empty, growing through addItems and emptied by
 * clearItems. Each bind builds a new NewsItemViewModel from the item's title, text, user and
 * creation time. The ViewHolder detaches the previous view model from the binding before attaching
 * the new one, so each row's binding is held by one view model at a time.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemNewsBinding;
import cz.lansavo.tuddytuddy.model.entity.NewsItem;
import cz.lansavo.tuddytuddy.viewmodel.NewsItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Owned by the adapter: addItems copies elements in rather than keeping the caller's list, so
     * clearItems empties only this list.
     */
    private List<NewsItem> items = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemNewsBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_news, parent, false);

        return new ViewHolder(viewDataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        NewsItem item = items.get(position);

        // A fresh view model per bind means a recycled row never reuses state from another item.
        holder.bind(new NewsItemViewModel(item.getTitle(), item.getText(), item.getUser(), item.getCreated()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<NewsItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemNewsBinding binding;
        /**
         * The last view model given this row's binding, kept so bind can detach it before
         * attaching the next one.
         */
        private NewsItemViewModel viewModel;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = (ItemNewsBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(NewsItemViewModel viewModel) {
            // The row's previous view model lets go of it, which removes its layout listener.
            if (this.viewModel != null) {
                this.viewModel.setBinding(null);
            }
            this.viewModel = viewModel;
            viewModel.setBinding(binding);
            binding.setViewModel(viewModel);
        }
    }
}
