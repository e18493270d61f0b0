/*
 * Builds the launch activity through create, start and resume under Robolectric, runs pending
 * main-thread work, then prints each text view's text in depth-first view-tree order. Nothing is
 * asserted.
 */
package belralio.xxx.xvideo.belralio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and prints the text of each view on the screen. Run with
 * mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without idling, work that the start posted to the main thread would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels are printed too.
        if (view instanceof TextView)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
