/*
 * Builds a fragment whose whole view is one text view showing a title carried in its arguments
 * bundle, which the system keeps when it recreates the fragment.
 */
package belralio.xxx.xvideo.belralio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the title kept in its arguments.
 */
public class TitleFragment extends Fragment {

    /**
     * Use this rather than the constructor: without arguments, onCreateView fails on a null
     * bundle.
     */
    public static TitleFragment newInstance(String title) {
        TitleFragment fragment = new TitleFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextView title = new TextView(getActivity());
        title.setText(getArguments().getString("title"));
        return title;
    }
}
