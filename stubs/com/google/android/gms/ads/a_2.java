// Stand-in for AdMob's ad listener (obfuscated as a_2): a() when the ad is loaded, a(errorCode)
// when it failed.
package com.google.android.gms.ads;

public interface a_2 {
    void a();

    void a(int errorCode);
}
