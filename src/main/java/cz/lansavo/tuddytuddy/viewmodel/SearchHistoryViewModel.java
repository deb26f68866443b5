/*
 * Shows stored search history as a bindable list of item view models. registerBus reopens the
 * storage and then rebuilds the list from every stored search item. clearHistory closes the
 * storage, and the next registerBus opens it again. The fragment is kept in its own field here and
 * passed to each item.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentSearchHistoryBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class SearchHistoryViewModel extends BaseViewModel {

	RealmStorage realmStorage;
	FirebaseAnalyticsManager analyticsManager;

	@Override
	public BaseFragment getFragment() {
		return fragment;
	}

	@Override
	public void setFragment(BaseFragment fragment) {
		this.fragment = fragment;
	}

	private BaseFragment fragment;
	private FragmentSearchHistoryBinding binding;


	public final ObservableList<ItemSearchHistoryViewModel> items = new ObservableArrayList<>();
	public final ItemView itemView = ItemView.of(152, R.layout.item_search_history);

	public void setBinding(FragmentSearchHistoryBinding binding) {
		this.binding = binding;
	}

	/**
	 * Clears first, so repeated calls rebuild the list instead of adding duplicates.
	 */
	private void loadItems() {
		List<SearchItem> searchItems = realmStorage.findAllSearchItems();

		items.clear();
		for (SearchItem searchItem : searchItems) {
			ItemSearchHistoryViewModel item = new ItemSearchHistoryViewModel(searchItem, fragment, analyticsManager);
			// Items are built directly rather than injected, so the bus is copied onto each one by
			// hand.
			item.bus = bus;
			items.add(item);
		}
	}

	public void registerBus() {

		// The storage must be open before loadItems reads from it.
		realmStorage.reopen();

		loadItems();
	}

	public void clearHistory() {
		realmStorage.close();
	}
}
