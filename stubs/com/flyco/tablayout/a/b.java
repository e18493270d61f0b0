// Stand-in for the tab layout library's listener (obfuscated as b): a(position) when a tab is chosen.
package com.flyco.tablayout.a;

public interface b {
    void a(int position);
}
