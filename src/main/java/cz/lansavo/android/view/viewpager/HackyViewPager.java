/*
 * A ViewPager that catches IllegalArgumentException thrown while it decides whether to intercept a
 * touch event.
 */
package cz.lansavo.android.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swallow IllegalArgumentException from the pager's touch handling
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false means the pager does not intercept this event, so it goes on to the
            // child views and the exception does not crash the app.
            return false;
        }
    }
}
