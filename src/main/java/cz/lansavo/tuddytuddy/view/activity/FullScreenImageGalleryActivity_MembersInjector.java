/*
 * Sets FullScreenImageGalleryActivity's package-private picasso field from its provider on each
 * injectMembers call, and throws a NullPointerException for a null activity.
 */
package cz.lansavo.tuddytuddy.view.activity;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenImageGalleryActivity_MembersInjector
    implements MembersInjector<FullScreenImageGalleryActivity> {
  private final Provider<Picasso> picassoProvider;

  public FullScreenImageGalleryActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    // The assert works only when Java assertions are enabled; otherwise a null provider is caught
    // later, when injectMembers calls get.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FullScreenImageGalleryActivity> create(
      Provider<Picasso> picassoProvider) {
    return new FullScreenImageGalleryActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(FullScreenImageGalleryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
