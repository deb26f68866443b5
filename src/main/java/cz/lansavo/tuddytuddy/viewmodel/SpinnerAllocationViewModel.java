package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cz.lansavo.tuddytuddy.model.entity.Allocation;

/**
 * getTitle throws if allocation is still null, because the field is never assigned in this class.
 */
public class SpinnerAllocationViewModel extends BaseObservable {
    private Allocation allocation;

    @Bindable
    public String getTitle() {
        return allocation.getTitle();
    }
}
