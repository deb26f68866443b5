/*
 * Fills OptionBindingAdapter.picasso from a Provider<Picasso>: create() builds the injector, and
 * each injectMembers call rejects a null target and otherwise assigns the provider's current
 * Picasso.
 */
package cz.lansavo.tuddytuddy.binding.adapter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionBindingAdapter_MembersInjector implements MembersInjector<OptionBindingAdapter> {
  private final Provider<Picasso> picassoProvider;

  public OptionBindingAdapter_MembersInjector(Provider<Picasso> picassoProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is kept and
    // fails at the first injection.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OptionBindingAdapter> create(Provider<Picasso> picassoProvider) {  
      return new OptionBindingAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(OptionBindingAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.picasso = picassoProvider.get();
  }

}
