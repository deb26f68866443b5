/*
 * A ViewPager that reports single taps as clicks without breaking swiping. Both constructors
 * install a touch listener that passes every event to a GestureDetector and returns false, so the
 * pager's own drag handling still runs. When the detector confirms a single tap, it first calls
 * the item click listener with the current page index and then the plain click listener, each only
 * if it is set.
 */
package cz.lansavo.android.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ClickableViewPager extends ViewPager {
  private OnItemClickListener onItemClickListener;
  private OnClickListener clickListener;

  public ClickableViewPager(Context context) {
    super(context);
    setupGestureDetector();
  }

  public ClickableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupGestureDetector();
  }

  private void setupGestureDetector() {
    final GestureDetector gestureDetector =
        new GestureDetector(getContext(), new TapGestureListener());
    setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Feed the detector without consuming the event, so paging keeps working
        gestureDetector.onTouchEvent(event);
        return false;
      }
    });
  }

  /**
   * The listener is kept in a field so that taps confirmed by the detector can call it with this
   * pager as the clicked view.
   */
  @Override public void setOnClickListener(OnClickListener listener) {
    clickListener = listener;
    super.setOnClickListener(clickListener);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(getCurrentItem());
      }
      if (clickListener != null) {
        clickListener.onClick(ClickableViewPager.this);
      }

      return true;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
