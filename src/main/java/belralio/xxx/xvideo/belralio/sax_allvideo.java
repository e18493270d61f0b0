/*
 * Shows the "All Video" list in the container view of a full-screen window with no title bar.
 * onCreate first sets up the window. It then requests an interstitial ad. When the ad loads, its
 * listener opens a "Showing Ad" overlay and closes it 400 ms later. On the error callback it
 * builds a second interstitial that follows the same overlay pattern. After that, onCreate builds
 * one tab from the parallel title and icon arrays, routes tab selection through showFragment,
 * starts SetupService and shows AllVideoFragment. Back navigation opens MainActivity and finishes
 * this activity.
 */
package belralio.xxx.xvideo.belralio;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.facebook.ads.h;
import com.facebook.ads.k;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.a.b;
import com.google.android.gms.ads.g;
import com.kaopiz.kprogresshud.f;

import java.util.ArrayList;

import belralio.xxx.xvideo.belralio.Model.Constants;
import belralio.xxx.xvideo.belralio.entity.TabEntity;
import belralio.xxx.xvideo.belralio.fragment.AllVideoFragment;
import belralio.xxx.xvideo.belralio.service.SetupService;
import belralio.xxx.xvideo.belralio.util.PreferenceUtil;

public class sax_allvideo extends AppCompatActivity {
    /**
     * Public and static, so it is shared by every instance. It is read only once, near the end of
     * onCreate, so changing it later does not affect a window that already exists.
     */
    public static volatile boolean keepScreenOn = false;
    Fragment currentFragment = null;
    String currentTitle = "";
    CommonTabLayout tabLayout;
    int currentTab;
    int selectedTab;
    Toolbar toolbar;
    h facebookInterstitial;
    f progressHud;
    g adMobInterstitial;
    private Context appContext = this;
    private Context context;
    private Activity activity;
    /**
     * tabTitles, tabIcons and selectedTabIcons are parallel arrays indexed by tab position. The
     * icon arrays must be at least as long as tabTitles, or the loop that builds tabItems throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = new String[]{"All Video"};
    private ArrayList<com.flyco.tablayout.a.a> tabItems = new ArrayList<com.flyco.tablayout.a.a>();
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private int[] tabIcons = new int[]{R.mipmap.allvideo};
    private int[] selectedTabIcons = new int[]{R.mipmap.sallvideo};
    private View decorView;
    private Handler handler = new Handler();

    /**
     * A null fragment is skipped. Otherwise the fragment replaces whatever is in R.id.container.
     * commit() only schedules the transaction, and it throws IllegalStateException after the
     * activity state has been saved.
     */
    protected final void showFragment(Fragment fragment) {
        if(fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * The overlay-permission check runs only for request code 1 on API 23 (M) or later. Every
     * other result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this);
        }
    }

    /**
     * Back always starts MainActivity and finishes this activity, so it does not simply return to
     * the previous entry on the stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature must be requested before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_topdrawer);
        this.context = this;
        this.activity = this;
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("MyPrefs", true);
        this.adMobInterstitial = new g(this);
        this.adMobInterstitial.a(getString(R.string.admob_interstitial));
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a().a();
        this.adMobInterstitial.a(adRequest);
        this.adMobInterstitial.a(new com.google.android.gms.ads.a_2() {
            public final void a() {
                // Show a short progress overlay before the loaded ad is displayed
                progressHud = f.a(sax_allvideo.this).a(f.b.a).a("Showing Ad").a();
                progressHud.b();
                // This Handler is created inside the callback, so the delayed Runnable runs on the
                // looper of whichever thread delivered the callback.
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        progressHud.c();
                        // The overlay is closed first, whether or not this check passes, so it
                        // never stays on screen when no ad is ready.
                        if (adMobInterstitial.a.a()) {
                            adMobInterstitial.a.b();
                        }
                    }
                }, 400);
            }

            public final void a(int errorCode) {
                // AdMob failed, fall back to a Facebook interstitial
                facebookInterstitial = new h(sax_allvideo.this, sax_allvideo.this.getString(R.string.Facebook_Intertial));
                facebookInterstitial.a(new k() {
                    // The error callback is empty. If the fallback also fails, no overlay opens
                    // and nothing is shown.
                    public final void a(com.facebook.ads.b adError) {
                    }

                    public final void a() {
                        progressHud = f.a(sax_allvideo.this).a(f.b.a).a("Showing Ad").a();
                        progressHud.b();
                        new Handler().postDelayed(new Runnable() {
                            public final void run() {
                                progressHud.c();
                                facebookInterstitial.b();
                            }
                        }, 400);
                    }

                    public final void b() {
                    }

                    public final void c() {
                    }

                    public final void e() {
                    }

                    public final void f() {
                    }
                });
                facebookInterstitial.a();
            }
        });
        for (int i = 0; i < this.tabTitles.length; i++) {
            this.fragments.add(TitleFragment.newInstance("Switch ViewPager " + this.tabTitles[i]));
        }
        // Each TabEntity receives the selected icon before the normal icon, both taken from the
        // same index as its title.
        for (int i = 0; i < this.tabTitles.length; i++) {
            this.tabItems.add(new TabEntity(this.tabTitles[i], this.selectedTabIcons[i], this.tabIcons[i]));
        }
        this.decorView = getWindow().getDecorView();
        this.tabLayout = this.decorView.findViewById(R.id.tl_3);
        this.toolbar = this.decorView.findViewById(R.id.toolbar);
        this.tabLayout.setTabData(this.tabItems);
        this.tabLayout.setOnTabSelectListener(new b() {
            public final void a(int position) {
                // The branch tests getCurrentTab() rather than position. With the single tab at
                // index 0 it rebuilds AllVideoFragment. Any other index leaves currentFragment
                // unchanged, and that fragment is shown again.
                if (tabLayout.getCurrentTab() == 0) {
                    selectedTab = position;
                    currentTab = position;
                    currentFragment = new AllVideoFragment();
                    toolbar.setTitle("All Video");
                }
                // The index is stored on every selection, even when it did not change.
                PreferenceUtil.putInt(sax_allvideo.this, Constants.SELECTED_TAB, currentTab);
                Log.i("onClick ", "menu");
                showFragment(currentFragment);
            }
        });
        // The service is started on every onCreate, including a recreation after rotation.
        startService(new Intent(this, SetupService.class));
        // The listener is not run for the initial tab, so the start-up state is set here directly
        // and SELECTED_TAB is not written.
        this.currentTab = 0;
        this.currentFragment = new AllVideoFragment();
        showFragment(this.currentFragment);
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (keepScreenOn) {
            getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // getActionBar() returns the framework action bar, which is hidden only when one exists.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onResume() {
        super.onResume();
    }
}
