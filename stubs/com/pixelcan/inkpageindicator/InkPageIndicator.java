// Stand-in for InkPageIndicator (com.pixelcan:inkpageindicator), which is not served at any
// version: once given a ViewPager it draws one dot per page of the pager's adapter, the current
// page's dot in full white and the others faded, and redraws as the page or the page count
// changes. No ink animation. Only the members the app calls.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sizes itself to the row of dots, and on each draw reads the pager's current adapter and item.
 * Its listener and observer only ask for a new layout and a redraw.
 */
public class InkPageIndicator extends View {

    private static final int PAGE_COLOR = 0x8AFFFFFF;
    private static final int CURRENT_PAGE_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotGap;
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    private final DataSetObserver pageCountObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private ViewPager viewPager;
    private PagerAdapter adapter;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only View. The dot size, gap and colours are fixed here, while the
     * library reads them from its custom layout attributes.
     */
    public InkPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = 8 * density;
        dotGap = 12 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(pageCountObserver);
        }
        this.viewPager = viewPager;
        adapter = viewPager.getAdapter();
        viewPager.addOnPageChangeListener(pageListener);
        if (adapter != null) {
            adapter.registerDataSetObserver(pageCountObserver);
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        PagerAdapter current = viewPager == null ? null : viewPager.getAdapter();
        return current == null ? 0 : current.getCount();
    }

    private float dotsWidth(int count) {
        return count == 0 ? 0 : count * dotDiameter + (count - 1) * dotGap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(dotsWidth(pageCount())) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotDiameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        float radius = dotDiameter / 2;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + (contentWidth - dotsWidth(count)) / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? CURRENT_PAGE_COLOR : PAGE_COLOR);
            canvas.drawCircle(left + radius + i * (dotDiameter + dotGap), centerY, radius, paint);
        }
    }
}
