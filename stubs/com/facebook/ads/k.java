// Stand-in for Facebook's interstitial ad listener (obfuscated as k): a(error) when the load
// failed, a() when the ad is loaded; b(), c(), e() and f() are the ad's other events, which this
// stand-in, having no ad server, never sends.
package com.facebook.ads;

public interface k {
    void a(b error);

    void a();

    void b();

    void c();

    void e();

    void f();
}
