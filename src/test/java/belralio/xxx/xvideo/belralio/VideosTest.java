/*
 * Makes a fixed set of empty files under Robolectric's external storage before each test, rescans
 * through the service, and checks the scan and three video lists: all videos, the folder tab and
 * the search tab. Expected rows follow the scan's name sort and suffix rule.
 */
package belralio.xxx.xvideo.belralio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import belralio.xxx.xvideo.belralio.service.SetupService;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private final File storage = Environment.getExternalStorageDirectory();

    /**
     * Makes each file with its folders, then runs one service start so the static list is rebuilt
     * from the files made so far.
     */
    private void put(String... paths) throws IOException {
        for (String path : paths) {
            File file = new File(storage, path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        Robolectric.buildService(SetupService.class).create().startCommand(0, 1);
    }

    @Before
    public void putVideosAndOtherFiles() throws IOException {
        // Eight files, five videos: notes.txt, b.mp4.part and the file named mp4 lack an accepted
        // suffix.
        put("e.mov", "notes.txt", "Movies/b.mp4", "Movies/A.MKV", "Movies/b.mp4.part",
                "Camera/d.webm", "Camera/2024/c.3gp", "Camera/2024/mp4");
    }

    private static View shown(AppCompatActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static List<String> rows(View list) {
        List<String> rows = new ArrayList<>();
        // Reads rows from the list's adapter, so no layout pass is needed.
        for (int i = 0; i < ((ListView) list).getCount(); i++)
            rows.add((String) ((ListView) list).getItemAtPosition(i));
        return rows;
    }

    private static View tab(int position) {
        sax_main screen = Robolectric.buildActivity(sax_main.class).setup().get();
        ((CommonTabLayout) screen.findViewById(R.id.tl_3)).getChildAt(position).performClick();
        return shown(screen);
    }

    @Test
    public void bothScreensListExactlyTheVideosByName() {
        // Upper case sorts first, so A.MKV leads; sax_main is expected to show the same five on
        // its first tab.
        List<String> videos = List.of("A.MKV", "b.mp4", "c.3gp", "d.webm", "e.mov");
        assertEquals(videos, rows(shown(Robolectric.buildActivity(sax_allvideo.class).setup().get())));
        assertEquals(videos, rows(shown(Robolectric.buildActivity(sax_main.class).setup().get())));
    }

    @Test
    public void eachStartScansAgain() throws IOException {
        // A sixth video plus one rescan gives 5 + 1 = 6.
        put("Movies/f.avi");
        assertEquals(6, SetupService.getVideos().size());
    }

    @Test
    public void folderTabCountsEachFolder() {
        // Folders come in full-path order: the storage root holding e.mov, then Camera before
        // Camera/2024 since a prefix sorts first, then Movies holding b.mp4 and A.MKV.
        assertEquals(List.of(storage.getName() + " (1)", "Camera (1)", "2024 (1)", "Movies (2)"), rows(tab(1)));
    }

    @Test
    public void searchFollowsTheTypedText() {
        ViewGroup search = (ViewGroup) tab(2);
        EditText query = (EditText) search.getChildAt(0);
        // setText fires afterTextChanged at once; of the five names, only b.mp4 contains mp.
        query.setText("MP");
        assertEquals(List.of("b.mp4"), rows(search.getChildAt(1)));
        query.setText("zzz");
        assertEquals(List.of(), rows(search.getChildAt(1)));
    }
}
