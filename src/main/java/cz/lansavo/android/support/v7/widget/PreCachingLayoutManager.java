package cz.lansavo.android.support.v7.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A vertical list that lays out one screen height beyond the visible area, so rows just off screen
 * are bound and their images requested before the user scrolls to them.
 */
public class PreCachingLayoutManager extends LinearLayoutManager {

    private final int extraLayoutSpace;

    public PreCachingLayoutManager(Context context) {
        super(context);
        // Read once here, so layout always extends one full screen height past the visible area,
        // e.g. 1920 px on a 1920-pixel-tall display.
        extraLayoutSpace = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }
}
