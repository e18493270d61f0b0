// Stand-in for the support library's Toolbar: the platform's android.widget.Toolbar does the work.
package android.support.v7.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
