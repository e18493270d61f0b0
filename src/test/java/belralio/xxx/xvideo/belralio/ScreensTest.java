/*
 * Robolectric tests that build each screen through its start and check which activity each home
 * button and Back starts, the permission asked for, which fragment each tab shows and the position
 * stored, and the dialogs shown with a network and without one.
 */
package belralio.xxx.xvideo.belralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import belralio.xxx.xvideo.belralio.Model.Constants;
import belralio.xxx.xvideo.belralio.fragment.FolderFragment;
import belralio.xxx.xvideo.belralio.fragment.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity hands back and removes the oldest recorded start, so successive calls
     * see successive starts; with none left it gives null and this throws.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenBothScreensAndHomeAsksToReadVideos() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.open_main).performClick();
        assertEquals(sax_main.class.getName(), nextScreen(home));
        home.findViewById(R.id.open_allvideo).performClick();
        assertEquals(sax_allvideo.class.getName(), nextScreen(home));
        // requestedPermissions is an array, so both sides become lists; expecting READ_MEDIA_VIDEO
        // holds only when Robolectric runs at Android 13 or later.
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO),
                List.of(shadowOf(home).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void tabsShowTheirFragmentsAndKeepTheChosenTab() {
        sax_main screen = Robolectric.buildActivity(sax_main.class).setup().get();
        CommonTabLayout tabs = screen.findViewById(R.id.tl_3);
        // The layout's children are its tabs in order; idling lets posted work, such as a fragment
        // change, finish before the checks.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FolderFragment);
        // -1 is only the default for a missing key, so a position that was never stored fails
        // instead of passing as 0.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(screen).getInt(Constants.SELECTED_TAB, -1));
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchFragment);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(screen).getInt(Constants.SELECTED_TAB, -1));
    }

    @Test
    public void backFromEitherScreenOpensHomeAndFinishes() {
        for (Class<? extends Activity> screenClass : List.of(sax_main.class, sax_allvideo.class)) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            // Back must start the home screen and finish this one, for both screens.
            screen.onBackPressed();
            assertEquals(MainActivity.class.getName(), nextScreen(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void loadedAdShowsAfterTheOverlay() {
        Robolectric.buildActivity(sax_main.class).setup();
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay instanceof ProgressDialog && overlay.isShowing());
        // Advances the main looper's clock by 400 ms and runs what fell due, including the ad load
        // posted by the stub, which counts as loaded while the network reads connected.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(overlay.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        // ProgressDialog extends AlertDialog, so the second check tells the ad dialog apart from
        // the overlay.
        assertTrue(ad instanceof AlertDialog && !(ad instanceof ProgressDialog) && ad.isShowing());
    }

    @Test
    public void withoutNetworkTheFacebookAdIsAskedForAndNothingShows() {
        // With no active network, both ad stubs fail their load when their posted check runs.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        sax_main screen = Robolectric.buildActivity(sax_main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.facebookInterstitial);
        // Expects that no dialog, not even the overlay, was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
