/*
 * Hosts a three-tab screen (All Video, Folder, Search) and swaps the matching fragment into the
 * container view of a full-screen window with no title bar. setupInterstitialAd requests an
 * interstitial ad. When it loads, a "Showing Ad" overlay opens and closes 400 ms later. On the
 * error callback a second interstitial is built with the same overlay pattern. onCreate calls
 * setupInterstitialAd once, and the tab listener calls it again on every selection, so each tab
 * change starts a new ad request. It also saves the selected index in preferences before showing
 * the chosen fragment. Back navigation opens MainActivity and finishes this activity.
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
import belralio.xxx.xvideo.belralio.fragment.FolderFragment;
import belralio.xxx.xvideo.belralio.fragment.SearchFragment;
import belralio.xxx.xvideo.belralio.service.SetupService;
import belralio.xxx.xvideo.belralio.util.PreferenceUtil;

public class sax_main extends AppCompatActivity {
    /**
     * Public and static, so it is shared by every instance. It is checked only once, near the end
     * of onCreate.
     */
    public static volatile boolean keepScreenOn = false;
    Fragment currentFragment = null;
    String currentTitle = "";
    CommonTabLayout tabLayout;
    int currentTab;
    int selectedTab;
    h facebookInterstitial;
    f progressHud;
    private Context appContext = this;
    private Context context;
    private Activity activity;
    /**
     * Index 0 is All Video, 1 is Folder and 2 is SEARCH. These positions must match the branches
     * in the tab listener, and both icon arrays must be at least as long as this one.
     */
    private String[] tabTitles = new String[]{"All Video", "Folder", "SEARCH"};
    private ArrayList<com.flyco.tablayout.a.a> tabItems = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int[] tabIcons = new int[]{R.mipmap.allvideo, R.mipmap.allfolder, R.mipmap.search};
    private int[] selectedTabIcons = new int[]{R.mipmap.sallvideo, R.mipmap.sallfolder, R.mipmap.ssearch};
    private View decorView;
    private Handler handler = new Handler();
    private g adMobInterstitial;

    /**
     * A null fragment is skipped. Otherwise the fragment replaces the contents of R.id.container.
     * commit() throws IllegalStateException after the activity state has been saved.
     */
    protected final void showFragment(Fragment fragment) {
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Each call replaces adMobInterstitial with a new object and issues a new request. The delayed
     * Runnable reads the field when it runs, so a late callback from an earlier request checks
     * whichever object is current at that moment.
     */
    final void setupInterstitialAd() {
        adMobInterstitial = new g(this);
        adMobInterstitial.a(getString(R.string.admob_interstitial));
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a().a();
        adMobInterstitial.a(adRequest);
        adMobInterstitial.a(new com.google.android.gms.ads.a_2() {
            @Override
            public final void a() {
                // Show a short progress overlay before the loaded ad is displayed
                progressHud = f.a(sax_main.this).a(f.b.a).a("Showing Ad").a();
                progressHud.b();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        progressHud.c();
                        // The overlay is always closed first, and the ad is shown only if this
                        // check passes.
                        if (adMobInterstitial.a.a()) {
                            adMobInterstitial.a.b();
                        }
                    }
                }, 400);
            }

            @Override
            public final void a(int errorCode) {
                // AdMob failed, fall back to a Facebook interstitial
                facebookInterstitial = new h(sax_main.this, sax_main.this.getString(R.string.Facebook_Intertial));
                facebookInterstitial.a(new k() {
                    @Override
                    public final void a(com.facebook.ads.b adError) {
                    }

                    @Override
                    public final void a() {
                        progressHud = f.a(sax_main.this).a(f.b.a).a("Showing Ad").a();
                        progressHud.b();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                progressHud.c();
                                facebookInterstitial.b();
                            }
                        }, 400);
                    }

                    @Override
                    public final void b() {
                    }

                    @Override
                    public final void c() {
                    }

                    @Override
                    public final void e() {
                    }

                    @Override
                    public final void f() {
                    }
                });
                facebookInterstitial.a();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The overlay-permission check runs only for request code 1 on API 23 (M) or later. Every
        // other result is ignored.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this);
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature must be requested before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mainactivity);
        // The ad request starts before the tabs are built. Its callbacks need only the activity,
        // for the overlay and the fallback.
        setupInterstitialAd();
        this.context = this;
        this.activity = this;
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("MyPrefs", true);
        for (int i = 0; i < this.tabTitles.length; i++) {
            this.fragments.add(TitleFragment.newInstance("Switch ViewPager " + this.tabTitles[i]));
        }
        for (int i = 0; i < this.tabTitles.length; i++) {
            // Each TabEntity receives the selected icon before the normal icon, both from the same
            // index as its title.
            this.tabItems.add(new TabEntity(this.tabTitles[i], this.selectedTabIcons[i], this.tabIcons[i]));
        }
        this.decorView = getWindow().getDecorView();
        this.tabLayout = this.decorView.findViewById(R.id.tl_3);
        this.tabLayout.setTabData(this.tabItems);
        this.tabLayout.setOnTabSelectListener(new b() {

            @Override
            public final void a(int position) {
                // The branches test getCurrentTab(), not position. For example, tapping Folder
                // gives index 1, which starts a new ad request, stores 1 in currentTab and creates
                // FolderFragment. An index outside 0–2 leaves currentTab and currentFragment
                // unchanged, and that fragment is shown again.
                if (tabLayout.getCurrentTab() == 0) {
                    selectedTab = position;
                    currentTab = position;
                    currentFragment = new AllVideoFragment();
                    setupInterstitialAd();
                } else if (tabLayout.getCurrentTab() == 1) {
                    selectedTab = position;
                    setupInterstitialAd();
                    currentTab = position;
                    currentFragment = new FolderFragment();

                } else if (tabLayout.getCurrentTab() == 2) {
                    selectedTab = position;
                    setupInterstitialAd();
                    currentTab = position;
                    currentFragment = new SearchFragment();

                }


                // The index is saved on every selection before the fragment transaction, so it is
                // written even when the same tab is chosen again.
                PreferenceUtil.putInt(sax_main.this, Constants.SELECTED_TAB, currentTab);
                Log.i("onClick ", "menu");

                showFragment(currentFragment);
            }
        });
        // The service is started on every onCreate, including a recreation after rotation.
        startService(new Intent(this, SetupService.class));
        // The listener is not run for the initial tab, so index 0 and AllVideoFragment are set
        // here directly and SELECTED_TAB is not written at start-up.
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


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
