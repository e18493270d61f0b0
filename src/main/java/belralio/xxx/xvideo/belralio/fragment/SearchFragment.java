/*
 * onCreateView builds the box and the list around one adapter, and each edit, like the first fill,
 * goes through show, which clears that adapter and adds the matching names in SetupService's
 * order. show relies on the adapter field, so it must not run before onCreateView.
 */
package belralio.xxx.xvideo.belralio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.Locale;

import belralio.xxx.xvideo.belralio.service.SetupService;

/**
 * A text box above the videos whose file name contains the typed text, ignoring case.
 */
public class SearchFragment extends Fragment {
    private ArrayAdapter<String> rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rows = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        EditText query = new EditText(getActivity());
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Also fires on setText from code, so the list follows every change.
                show(text.toString());
            }
        });
        ListView list = new ListView(getActivity());
        list.setAdapter(rows);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        // -1 is MATCH_PARENT for both sides, so the list takes the space under the box.
        layout.addView(list, new LinearLayout.LayoutParams(-1, -1));
        // Every name contains the empty text, so the list starts full.
        show("");
        return layout;
    }

    private void show(String text) {
        rows.clear();
        // Both sides use Locale.ROOT so matching does not follow the device language; MP and mp
        // both match b.mp4.
        String typed = text.toLowerCase(Locale.ROOT);
        for (File video : SetupService.getVideos())
            if (video.getName().toLowerCase(Locale.ROOT).contains(typed))
                rows.add(video.getName());
    }
}
