// Stand-in for Facebook's ad error (obfuscated as b): why a load failed.
package com.facebook.ads;

public class b {
    public final String message;

    public b(String message) {
        this.message = message;
    }
}
