/*
 * Checks RealmStorage's search history on the Realm the application configures. Saved searches get
 * ids counting from 1 and are still there after the store is closed and reopened. Deleting them
 * all empties the list, and the next save starts again at id 1.
 */
package cz.lansavo.tuddytuddy.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history store, on the Realm that App.onCreate configures. */
@RunWith(RobolectricTestRunner.class)
public class RealmStorageTest {

    @Test
    public void savesFindsListsAndDeletesSearches() {
        RealmStorage storage = new RealmStorage(new Gson());
        long first = storage.saveSearchItem(new SearchItem("Prague", "2030-05-01", "2030-05-03"));
        long second = storage.saveSearchItem(new SearchItem("Brno", "2030-06-01", "2030-06-02"));
        assertEquals(1, first);
        assertEquals(2, second);

        // Closing and reopening shows the searches were written to the Realm, not just held in
        // memory.
        storage.close();
        storage.reopen();
        assertEquals("Brno", storage.findSearchItemById(second).getLocationName());
        assertEquals(2, storage.findAllSearchItems().size());

        storage.deleteAllSearchItems();
        assertTrue(storage.findAllSearchItems().isEmpty());
        // After the delete, the id sequence restarts at 1.
        assertEquals(1, storage.saveSearchItem(new SearchItem("Prague", "2030-05-01", "2030-05-03")));
    }
}
