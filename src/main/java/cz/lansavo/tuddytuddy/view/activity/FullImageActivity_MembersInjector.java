/*
 * Sets FullImageActivity's picasso field from its provider, fetching again on each injectMembers
 * call, and rejects a null activity with a NullPointerException.
 */
package cz.lansavo.tuddytuddy.view.activity;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullImageActivity_MembersInjector implements MembersInjector<FullImageActivity> {
  private final Provider<Picasso> picassoProvider;

  public FullImageActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    // This is checked only when Java assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FullImageActivity> create(Provider<Picasso> picassoProvider) {
    return new FullImageActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(FullImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which works because it is package-private and in the same
    // package.
    instance.picasso = picassoProvider.get();
  }
}
