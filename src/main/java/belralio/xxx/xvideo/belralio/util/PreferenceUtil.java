/*
 * Writes one int to the default shared preferences; apply() updates memory at once and the disk
 * later.
 */
package belralio.xxx.xvideo.belralio.util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferenceUtil {

    /** Stores the value in the app's default shared preferences. */
    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
