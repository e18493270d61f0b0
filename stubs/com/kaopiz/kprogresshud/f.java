// Stand-in for the progress overlay library (obfuscated as f): the platform's ProgressDialog does
// the work. a(Context) creates it, a(b) sets its style, a(String) its label, a() finishes it,
// b() shows it and c() dismisses it.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class f {
    public enum b {
        a
    }

    private final ProgressDialog dialog;

    private f(Context context) {
        dialog = new ProgressDialog(context);
    }

    public static f a(Context context) {
        return new f(context);
    }

    public f a(b style) {
        dialog.setIndeterminate(style == b.a);
        return this;
    }

    public f a(String label) {
        dialog.setMessage(label);
        return this;
    }

    public f a() {
        dialog.setCancelable(false);
        return this;
    }

    public void b() {
        dialog.show();
    }

    public void c() {
        dialog.dismiss();
    }
}
