/*
 * Groups the scanned videos by parent folder and lists one row per folder with its name and video
 * count, e.g. Movies (2).
 */
package belralio.xxx.xvideo.belralio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import belralio.xxx.xvideo.belralio.service.SetupService;

/**
 * One row per folder that holds videos: its name and how many videos it holds.
 */
public class FolderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // TreeMap orders by full path, so Camera comes before Camera/2024, and two folders with
        // the same name in different places stay separate rows.
        Map<File, Integer> counts = new TreeMap<>();
        for (File video : SetupService.getVideos())
            counts.merge(video.getParentFile(), 1, Integer::sum);
        ArrayAdapter<String> rows = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        counts.forEach((folder, count) -> rows.add(folder.getName() + " (" + count + ")"));
        ListView list = new ListView(getActivity());
        list.setAdapter(rows);
        return list;
    }
}
