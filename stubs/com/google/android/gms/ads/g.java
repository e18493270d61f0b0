// Stand-in for AdMob's interstitial ad (obfuscated as g), with no ad server: a load is answered
// later on the main thread, loaded when the device reports a connected network and failed with a
// network error when it does not. Showing the loaded ad opens a dialog that says it is a placeholder.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class g {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public final Ad a = new Ad();
    private final Context context;
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
        this.context = context;
    }

    // The ad unit id names no server here, so it is not kept.
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * This stub loads without an ad unit id; the library's interstitial throws
     * IllegalStateException when none was set.
     */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            if (listener == null)
                return;
            if (loaded)
                listener.a();
            else
                listener.a(ERROR_CODE_NETWORK_ERROR);
        });
    }

    public final class Ad {
        public boolean a() {
            return loaded;
        }

        public void b() {
            if (loaded) {
                loaded = false;
                new AlertDialog.Builder(context).setMessage("Ad placeholder").show();
            }
        }
    }
}
