/*
 * Supplies the OptionBindingAdapter that bindings use to set spinner selection listeners.
 */
package android.databinding;

public interface DataBindingComponent {
    cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter getOptionBindingAdapter();
}
