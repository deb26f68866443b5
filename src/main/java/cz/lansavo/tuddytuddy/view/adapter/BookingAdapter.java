/*
 * Shows a list of booking view models in a RecyclerView, one item_booking row per entry. The list
 * given to the constructor is kept by reference and read at bind time. createHolder inflates a
 * row, ViewHolder binds to its root, and bindItem hands that binding the view model at the
 * requested position.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemBookingBinding;
import cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel;

import java.util.List;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and bindItem see whatever the caller's list
     * holds when the RecyclerView asks.
     */
    private List<ItemBookingViewModel> items;

    public BookingAdapter(List<ItemBookingViewModel> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemBookingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking, parent, false);

        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        // The RecyclerView supplies a position in 0..size-1, so this lookup stays inside the list.
        ItemBookingViewModel item = items.get(position);
        holder.getBinding().setViewModel(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemBookingBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = (ItemBookingBinding) DataBindingUtil.bind(itemView);
        }

        public ItemBookingBinding getBinding() {
            return binding;
        }
    }
}
