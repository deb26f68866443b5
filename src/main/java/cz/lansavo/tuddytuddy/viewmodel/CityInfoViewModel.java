/*
 * Shows the list of city-info sections and opens a section's detail screen on tap. registerBus
 * wires a LinearLayoutManager and a CityInfoAdapter into binding.cityInfoList, then attaches a
 * ValueEventListener to a query built from "sections" and "order". Each onDataChange maps every
 * child to a CitySectionItem and hands the full list to the adapter. The activity's loading
 * indicator is shown before the listener is attached and hidden on data or cancellation. destroy
 * detaches the stored listener.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cz.lansavo.tuddytuddy.databinding.FragmentCityInfoBinding;
import cz.lansavo.tuddytuddy.model.entity.CitySectionItem;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.CityInfoAdapter;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityInfoViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;
    @Inject
    MainActivity activity;

    BaseFragment fragment;

    private CityInfoAdapter adapter;

    private FragmentCityInfoBinding binding;

    /**
     * Kept with listener so destroy can remove exactly this registration; it stays null until
     * registerBus runs.
     */
    private Query query;
    private ValueEventListener listener;

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setBinding(FragmentCityInfoBinding binding) {
        this.binding = binding;
    }

    /**
     * Needs binding and fragment set beforehand; calling it again creates a new adapter and adds
     * another listener, so destroy removes the listener.
     */
    public void registerBus() {
        binding.cityInfoList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets its resources through the fragment, so setFragment has to run before
        // this call.
        adapter = new CityInfoAdapter(getFragment().getResources());
        binding.cityInfoList.setAdapter(adapter);
        adapter.setOnInfoItemClickListener(new CityInfoAdapter.OnInfoItemClickListener() {
            @Override
            public void onItemClick(CitySectionItem item) {
                Bundle bundle = new Bundle();
                // These keys form the contract with whatever reads the Bundle for
                // CITY_INFO_DETAIL_FRAGMENT. The id is the value the detail screen needs for its
                // content path.
                bundle.putLong("arg_info_id", item.getId());
                bundle.putString("arg_info_name", item.getName());
                fragment.showFragmentWithArgs(FragmentType.CITY_INFO_DETAIL_FRAGMENT, bundle);
            }
        });

        query = FirebaseDatabase.getInstance().a("sections").b("order");
        // Shown once before attaching, while hideLoading runs on every data change and on
        // cancellation, so later updates hide an indicator that is already hidden.
        activity.showLoading();
        listener = query.a(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A new list per snapshot means the adapter always receives the complete current
                // set, not just a delta.
                List<CitySectionItem> items = new ArrayList<>();
                for (DataSnapshot data : snapshot.getChildren()) {
                    CitySectionItem item = data.getValue(CitySectionItem.class);
                    items.add(item);
                }
                adapter.setItems(items);
                activity.hideLoading();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                activity.hideLoading();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Guards a destroy call that arrives before registerBus has created the query.
        if (query != null) {
            query.removeEventListener(listener);
        }
    }
}
