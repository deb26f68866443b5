// Stand-in for BottomBar 2.1's OnTabReselectListener (com.roughike:bottom-bar), which is not
// served at any version: told the id of the already selected tab when it is tapped again.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
