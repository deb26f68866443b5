// Stand-in for BottomBar 2.1 (com.roughike:bottom-bar), which is not served at any version: a row
// of tabs read from an XML resource (<tabs><tab id="@+id/.." title=".." icon="@drawable/.."/></tabs>),
// each shown as a TextView with its icon above its title and carrying the tab's id as its view id.
// The selected tab is marked (selected state, full opacity); a tap or a selection by position
// tells the listeners the tab id. Only the members the app calls, named as it calls them.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout implements View.OnClickListener {

    private static final float INACTIVE_TAB_ALPHA = 0.6f;

    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;
    private int currentTabPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        // Attributes are ignored, bb_tabXmlResource too, so tabs come only from setItems; the
        // library builds them from that attribute.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs with those of the XML resource; the first one is selected, no listener is told. */
    public void setItems(int xmlRes) {
        removeAllViews();
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addView(createTab(parser), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Can't read the tabs of resource " + xmlRes, e);
        } finally {
            parser.close();
        }
        currentTabPosition = 0;
        markSelected(currentTabPosition);
    }

    private TextView createTab(XmlResourceParser parser) {
        TextView tab = new TextView(getContext());
        // Only id, title and icon are read; the library's other tab attributes, such as colours,
        // are ignored.
        tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        tab.setText(titleRes != 0 ? getContext().getString(titleRes) : parser.getAttributeValue(null, "title"));
        int iconRes = parser.getAttributeResourceValue(null, "icon", 0);
        if (iconRes != 0) {
            tab.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), iconRes), null, null);
        }
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(this);
        return tab;
    }

    /** setOnTabSelectListener(listener, shouldFireInitially). */
    public void a(OnTabSelectListener listener, boolean shouldFireInitially) {
        onTabSelectListener = listener;
        if (shouldFireInitially && listener != null && getChildCount() > 0) {
            listener.onTabSelected(getChildAt(currentTabPosition).getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        a(listener, true);
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    /** selectTabAtPosition(position, animate); there is no animation here. */
    public void a(int position, boolean animate) {
        if (position < 0 || position >= getChildCount()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position + ". This BottomBar has no items at that position.");
        }
        select(position);
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    @Override
    public void onClick(View tab) {
        select(indexOfChild(tab));
    }

    private void select(int position) {
        markSelected(position);
        int tabId = getChildAt(position).getId();
        if (position != currentTabPosition) {
            currentTabPosition = position;
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(tabId);
            }
        } else if (onTabReselectListener != null) {
            onTabReselectListener.onTabReSelected(tabId);
        }
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : INACTIVE_TAB_ALPHA);
        }
    }
}
