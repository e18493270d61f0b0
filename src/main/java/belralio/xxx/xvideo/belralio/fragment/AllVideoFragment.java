/*
 * Fills a plain list, once per view creation, with the file name of each video SetupService holds,
 * in its order sorted by name.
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

import belralio.xxx.xvideo.belralio.service.SetupService;

/**
 * One row per video: its file name.
 */
public class AllVideoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ArrayAdapter<String> rows = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        // The first call may scan all of storage on this thread; same-named files in different
        // folders give equal rows.
        for (File video : SetupService.getVideos())
            rows.add(video.getName());
        ListView list = new ListView(getActivity());
        list.setAdapter(rows);
        return list;
    }
}
