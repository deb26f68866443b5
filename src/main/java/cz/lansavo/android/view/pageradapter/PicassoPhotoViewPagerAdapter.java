/*
 * Supplies a ViewPager with one zoomable PhotoView per URL in the list, loading each image through
 * the given Picasso instance. When the pager asks for a page, instantiateItem builds the view,
 * starts the asynchronous load, adds the view to the container and returns the view itself as the
 * page key. destroyItem removes that view, and isViewFromObject matches pages by identity. The URL
 * list is stored, not copied, so the page count follows its current size.
 */
package cz.lansavo.android.view.pageradapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PicassoPhotoViewPagerAdapter extends PagerAdapter {
  private final ArrayList<String> photoUrls;
  private final Picasso picasso;

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return createPhotoView(container, position);
  }

  public PicassoPhotoViewPagerAdapter(Picasso picasso,
      ArrayList<String> photoUrls) {
    this.photoUrls = photoUrls;
    this.picasso = picasso;
  }

  @Override
  public int getCount() {
    return photoUrls.size();
  }

  /**
   * Fails with IndexOutOfBoundsException if position is outside the URL list. The view is added
   * with MATCH_PARENT so it takes the pager's full size, which fit() waits for before scaling the
   * image to it. A failed load leaves the page blank, because onError does nothing.
   */
  public View createPhotoView(ViewGroup container, int position) {
    PhotoView photoView = new PhotoView(container.getContext());
    final PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
    picasso.load(photoUrls.get(position))
        .fit()
        .centerInside()
        .into(photoView, new Callback() {
          @Override public void onSuccess() {
            // Refresh the zoom state once the image has been loaded
            attacher.update();
          }

          @Override public void onError() {

          }
        });
    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    return photoView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Each page is keyed by the very view that createPhotoView returned, so an identity comparison
    // is enough.
    return view == object;
  }
}
