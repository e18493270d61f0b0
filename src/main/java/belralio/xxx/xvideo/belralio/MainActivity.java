/*
 * Shows the launch screen, starts one of the two other screens from each button, and on Android 6
 * or later asks at start to read shared videos: READ_MEDIA_VIDEO from Android 13 on,
 * READ_EXTERNAL_STORAGE before that.
 */
package belralio.xxx.xvideo.belralio;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher, and the screen that Back leads to from sax_main and sax_allvideo: one button opens
 * each of them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.open_main).setOnClickListener(view -> startActivity(new Intent(this, sax_main.class)));
        findViewById(R.id.open_allvideo).setOnClickListener(view -> startActivity(new Intent(this, sax_allvideo.class)));
        // Shared videos stay hidden until the app may read them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1; the answer to the request is not handled in this class.
            requestPermissions(new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
}
