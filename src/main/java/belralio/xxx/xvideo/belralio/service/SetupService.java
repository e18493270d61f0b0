/*
 * Keeps one static video list for the process, built by a recursive walk of shared storage: each
 * service start rebuilds it, and getVideos builds it on first use. Both hold the class lock, so
 * scans never overlap.
 */
package belralio.xxx.xvideo.belralio.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Finds the video files in every folder of the shared storage each time it is started, keeps the
 * list sorted by file name for the tabs, and stops itself.
 */
public class SetupService extends Service {
    /**
     * Replaced whole by each scan, so a list already handed out keeps the old files.
     */
    private static List<File> videos;

    /** The videos of the last scan, scanning first when none has run yet. */
    public static synchronized List<File> getVideos() {
        if (videos == null)
            scan();
        return videos;
    }

    private static synchronized void scan() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        // Names compare by character code, so A.MKV comes before b.mp4.
        found.sort(Comparator.comparing(File::getName));
        videos = found;
    }

    private static void collect(File folder, List<File> found) {
        File[] files = folder.listFiles();
        // Null for a folder that cannot be read, which is then skipped.
        if (files == null)
            return;
        for (File file : files) {
            if (file.isDirectory())
                collect(file, found);
            else if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(mp4|mkv|3gp|webm|avi|mov)"))
                found.add(file);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scan();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
