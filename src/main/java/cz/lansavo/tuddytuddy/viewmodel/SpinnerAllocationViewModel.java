/*
 * Wraps an Allocation so that a spinner item can bind to its title; getTitle reads the wrapped
 * allocation on every call and caches nothing.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cz.lansavo.tuddytuddy.model.entity.Allocation;

/**
 * One allocation in a spinner.
 */
public class SpinnerAllocationViewModel extends BaseObservable {
    private Allocation allocation;

    public SpinnerAllocationViewModel(Allocation allocation) {
        this.allocation = allocation;
    }

    @Bindable
    public String getTitle() {
        return allocation.getTitle();
    }
}
