// Stand-in for BottomBar 2.1's OnTabSelectListener (com.roughike:bottom-bar), which is not served
// at any version: told the id of the tab the user (or selectTabAtPosition) selected.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
