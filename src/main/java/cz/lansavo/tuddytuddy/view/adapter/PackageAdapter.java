/*
 * Lists guide packages in a RecyclerView beneath a header row that shows the found count and a
 * title. Position 0 is always the header (view type 0), and any position p of 1 or more shows
 * packages.get(p - 1) (view type 1). bindHolder dispatches through BaseViewHolder.bind, and each
 * holder casts the value to its own model. The list shows nothing until one of the title setters
 * picks a string resource. setPackages supplies both the packages and the currency map that row
 * holders read.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableMap;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemFoundPackageCountRowBinding;
import cz.lansavo.tuddytuddy.databinding.ItemPackageRowBinding;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.ItemFoundPackagesRowItemViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageRowItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<GuidePackage> packages = new ArrayList<>();
    /**
     * Each row holder copies this reference when it is created, so holders made before a later
     * setPackages keep the earlier map.
     */
    private ImmutableMap<Long, Currency> currencies;
    /**
     * Stays 0 until setPopularPackagesTitle or setSearchResultTitle runs; while it is 0,
     * getItemCount reports no rows, not even the header.
     */
    private int titleRes;
    private BaseFragment fragment;
    /**
     * Shown in the header and may be null; setCount does not notify, so a new value appears the
     * next time the header is bound.
     */
    private Integer count;

    public PackageAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; with 3 packages, positions 1 to 3 are type 1.
        return position == 0 ? 0 : 1;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                ItemFoundPackageCountRowBinding countRowBinding = DataBindingUtil.inflate(inflater, R.layout.item_found_package_count_row, parent, false);
                holder = new ItemFoundPackagesCountViewHolder(countRowBinding.getRoot());
                break;
            case 1:
                ItemPackageRowBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.item_package_row, parent, false);
                holder = new ItemPackageRowViewHolder(rowBinding.getRoot(), currencies, fragment);
                break;
        }

        return holder;
    }

    public void setPackages(List<GuidePackage> packages,
                            ImmutableMap<Long, Currency> currencies) {
        // Copies into the adapter's own list, so later changes to the caller's list do not change
        // what is shown.
        this.packages.clear();
        this.packages.addAll(packages);
        this.currencies = currencies;

        notifyDataSetChanged();
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        if (position == 0) {
            // The header gets a new view model on each bind, and the fragment resolves the title
            // string at that moment.
            holder.bind(new ItemFoundPackagesRowItemViewModel(count, fragment.getString(titleRes)));
        } else {
            // Offset by one for the header: position 1 shows packages.get(0).
            holder.bind(packages.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // With a title set and 4 packages this returns 5, the header plus the rows; with titleRes
        // 0 it returns 0 even when packages are present.
        return titleRes != 0 ? packages.size() + 1 : 0;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPopularPackagesTitle() {
        this.titleRes = R.string.popular_packages_found;
    }

    public void setSearchResultTitle() {
        this.titleRes = R.string.search_result_packages_found;
    }

    private class ItemFoundPackagesCountViewHolder extends BaseViewHolder {
        private final ItemFoundPackageCountRowBinding binding;

        public ItemFoundPackagesCountViewHolder(View itemView) {
            super(itemView);

            binding = (ItemFoundPackageCountRowBinding) DataBindingUtil.bind(itemView);
        }

        public void bindModel(ItemFoundPackagesRowItemViewModel model) {
            binding.setViewModel(model);
        }

        @Override
        public void bind(Object item) {
            // The cast holds because bindHolder gives the header view model only to position 0,
            // and position 0 always gets this holder type.
            bindModel((ItemFoundPackagesRowItemViewModel) item);
        }
    }

    public class ItemPackageRowViewHolder extends BaseViewHolder {

        private ItemPackageRowBinding binding;
        private final ImmutableMap<Long, Currency> currencies;
        private final BaseFragment fragment;

        public ItemPackageRowViewHolder(View itemView, ImmutableMap<Long, Currency> currencies,
                                        BaseFragment fragment) {
            super(itemView);

            binding = (ItemPackageRowBinding) DataBindingUtil.bind(itemView);
            this.currencies = currencies;
            this.fragment = fragment;
        }

        /**
         * Each bind builds a new PackageRowItemViewModel carrying the currency map, with the
         * fragment set on it.
         */
        public PackageRowItemViewModel createRowModel(GuidePackage guidePackage,
                                                      ImmutableMap<Long, Currency> currencies, BaseFragment fragment) {
            PackageRowItemViewModel model = new PackageRowItemViewModel(guidePackage, currencies);
            model.setFragment(fragment);

            return model;
        }

        public void bindPackage(GuidePackage item) {
            binding.setViewModel(createRowModel(item, currencies, fragment));
        }

        @Override
        public void bind(Object item) {
            bindPackage((GuidePackage) item);
        }
    }
}
