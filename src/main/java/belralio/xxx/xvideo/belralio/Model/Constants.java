/*
 * Holds the key under which the chosen tab's position is kept in the default shared preferences.
 */
package belralio.xxx.xvideo.belralio.Model;

public final class Constants {
    /** Preference key under which the chosen tab is kept. */
    public static final String SELECTED_TAB = "selected_tab";
}
