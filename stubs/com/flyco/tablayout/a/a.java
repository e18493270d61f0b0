// Stand-in for the tab layout library's tab data (obfuscated as a): one tab's title and icons.
package com.flyco.tablayout.a;

public interface a {
    String title();

    int selectedIcon();

    int unselectedIcon();
}
