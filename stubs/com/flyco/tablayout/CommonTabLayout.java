// Stand-in for the tab layout library's CommonTabLayout: a row of tabs, each a title under its
// icon; tapping a tab that is not current makes it current and tells the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.a.a;
import com.flyco.tablayout.a.b;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private ArrayList<a> tabs = new ArrayList<>();
    private int currentTab;
    private b listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list fails on size() and an empty one makes no tabs; the library throws
     * IllegalStateException for both.
     */
    public void setTabData(ArrayList<a> tabData) {
        tabs = tabData;
        currentTab = 0;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).title());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(view -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showIcons();
    }

    public void setOnTabSelectListener(b listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void select(int position) {
        // Repeat taps on the current tab are ignored here; the library reports them to its
        // listener.
        if (position == currentTab)
            return;
        currentTab = position;
        showIcons();
        if (listener != null)
            listener.a(position);
    }

    private void showIcons() {
        for (int i = 0; i < tabs.size(); i++) {
            a tab = tabs.get(i);
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0,
                    i == currentTab ? tab.selectedIcon() : tab.unselectedIcon(), 0, 0);
        }
    }
}
