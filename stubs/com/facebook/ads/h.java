// Stand-in for Facebook's interstitial ad (obfuscated as h), with no ad server: a() loads, answered
// later on the main thread, loaded when the device reports a connected network and failed with a
// network error when it does not; b() shows the loaded ad as a dialog that says it is a placeholder.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class h {
    private final Context context;
    private k listener;
    private boolean loaded;

    // The placement id names no server here, so it is not kept.
    public h(Context context, String placementId) {
        this.context = context;
    }

    public void a(k listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            if (listener == null)
                return;
            if (loaded)
                listener.a();
            else
                listener.a(new b("Network error"));
        });
    }

    public void b() {
        if (loaded) {
            loaded = false;
            new AlertDialog.Builder(context).setMessage("Ad placeholder").show();
        }
    }
}
