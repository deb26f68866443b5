/*
 * Supplies the DataBindingComponent through which binding classes reach OptionBindingAdapter's
 * instance adapters.
 */
package cz.lansavo.tuddytuddy.binding.component;

import android.databinding.DataBindingComponent;

import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.di.component.AppComponent;

public class AppBindingComponent implements DataBindingComponent {
    private final AppComponent appComponent;

    public AppBindingComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public OptionBindingAdapter getOptionBindingAdapter() {
        // Each call builds a new adapter, which injects itself again from appComponent.
        return new OptionBindingAdapter(appComponent);
    }
}
