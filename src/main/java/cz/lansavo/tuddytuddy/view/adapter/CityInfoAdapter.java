/*
 * Shows city information sections in a RecyclerView, each row with a title and an icon. setItems
 * replaces the list and redraws. bindItem sets the name and resolves the icon drawable through
 * CityInfoUtils from the stored Resources and the item's icon name. It also attaches a click
 * handler that forwards the row's item to the registered OnInfoItemClickListener.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemCityInfoBinding;
import cz.lansavo.tuddytuddy.model.entity.CitySectionItem;
import cz.lansavo.tuddytuddy.util.CityInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class CityInfoAdapter extends RecyclerView.Adapter<CityInfoAdapter.CityInfoHolder> {

    private List<CitySectionItem> items;
    /**
     * Optional; while it is null, row clicks are ignored.
     */
    OnInfoItemClickListener listener;
    private Resources resources;

    public CityInfoAdapter(Resources resources) {
        this.items = new ArrayList<>();
        this.resources = resources;
    }

    @Override
    public CityInfoHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CityInfoHolder createHolder(final ViewGroup parent, int viewType) {
        ItemCityInfoBinding binding = (ItemCityInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_city_info, parent, false);

        return new CityInfoHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CityInfoHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(CityInfoHolder holder, int position) {
        final CitySectionItem item = items.get(position);

        holder.getBinding().titleText.setText(item.getName());
        // The lambda captures the item bound at this position, so a click reports that section.
        // The listener field is read only when the click happens, so a listener set after binding
        // still receives it.
        holder.itemView.setOnClickListener(v -> {
            if(listener != null) {
                listener.onItemClick(item);
            }
        });

        holder.getBinding().icon.setImageDrawable(CityInfoUtils.getIconDrawable(resources, item.getIcoName()));
    }

    public void setOnInfoItemClickListener(OnInfoItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<CitySectionItem> items) {
        // The list is replaced by reference, not copied, and notifyDataSetChanged makes every
        // visible row rebind against it.
        this.items = items;

        notifyDataSetChanged();
    }

    public static class CityInfoHolder extends RecyclerView.ViewHolder {

        ItemCityInfoBinding binding;

        public CityInfoHolder(View itemView) {
            super(itemView);

            binding = (ItemCityInfoBinding) DataBindingUtil.bind(itemView);
        }

        public ItemCityInfoBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the CitySectionItem of the row that was tapped.
     */
    public interface OnInfoItemClickListener {
        void onItemClick(CitySectionItem sectionItem);
    }
}
