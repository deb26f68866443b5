/*
 * Extends the Caldroid calendar fragment so its month grids are built by CaldroidCustomAdapter,
 * which also receives the ActivitySubComponent held here.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.adapter.CaldroidCustomAdapter;

public class CalendarViewFragment extends CaldroidFragment {

    private ActivitySubComponent activitySubComponent;


    @Override public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        // The component is read when each grid is built, so if the setter has not run yet, the
        // adapter gets null.
        return new CaldroidCustomAdapter(getActivity(), month, year, getCaldroidData(), extraData, getActivitySubComponent());
    }

    public ActivitySubComponent getActivitySubComponent() {
        return activitySubComponent;
    }

    public void setActivitySubComponent(ActivitySubComponent activitySubComponent) {
        this.activitySubComponent = activitySubComponent;
    }
}
