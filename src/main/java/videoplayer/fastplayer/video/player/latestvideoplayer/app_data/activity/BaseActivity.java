/*
 * Provides a navigation-drawer screen with a theme switch and a themes entry that may show an
 * interstitial ad. onCreate applies a style chosen from stored ThemeSettings, inflates the drawer
 * layout, starts loading an ad, and wires the toolbar, drawer toggle and dark-theme switch. The ad
 * network comes from the first entry of the static Splace_Activity.adDataList. loadAdLocal fills
 * the matching ad field, and onNavigationItemSelected reads that same field to decide between
 * showing the ad and opening ThemeSelector directly. Each theme change writes to ThemeSettings and
 * then calls recreate(), so onCreate runs again and applies the new style.
 */
package videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import media.player.app.core.common.data.AdConfig;
import media.player.app.core.common.ui.ads.AdmobInterstitialListener;
import media.player.app.core.common.ui.ads.FbInterstitialListener;
import media.player.app.core.common.ui.prefs.ThemeSettings;

import videoplayer.fastplayer.video.player.latestvideoplayer.R;
import videoplayer.fastplayer.video.player.latestvideoplayer.localad.Splace_Activity;

/**
 * The activity listens to its own NavigationView, and the public fields set in onCreate are open
 * to subclasses and other classes.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public ThemeSettings themeSettings;

    public SwitchCompat themeSwitch;

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;

    public com.facebook.ads.InterstitialAd fbInterstitialAd ;
    /**
     * Stays null unless the first ad entry is "admob", and is also left null if its construction
     * throws inside the try below.
     */
    public InterstitialAd admobInterstitial = null ;
    /**
     * Only entry 0 of adDataList picks the network. A null or empty list, or any other adType,
     * leaves both ad fields null.
     */
    void loadAdLocal()
    {
        if (Splace_Activity.adDataList != null && Splace_Activity.adDataList.size() > 0)
        {
            if (Splace_Activity.adDataList.get(0).adType.equals("admob"))
            {
                try {

                    admobInterstitial = new InterstitialAd(getApplicationContext());
                    admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                    // The listener is given this activity, so ad events can call back into it, for
                    // example through requestAdmobAd.
                    admobInterstitial.setAdListener(new AdmobInterstitialListener(this));
                    loadAdmobRequest();

                } catch (Exception ignored) {
                    // the activity simply runs without an interstitial
                }
            }
            else if (Splace_Activity.adDataList.get(0).adType.equals("fb"))
            {
                // The Facebook ad is constructed before the try, so only failures in setAdListener
                // or loadAd are swallowed here.
                fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, Splace_Activity.adDataList.get(0).fbInterstitialId);

                try {
                    fbInterstitialAd.setAdListener(new FbInterstitialListener(this));
                    fbInterstitialAd.loadAd();
                } catch (Exception ignored) {
                    // the activity simply runs without an interstitial
                }
            }
        }
    }

    /**
     * Static entry point that loads a new AdMob ad for the given activity using the same request
     * as loadAdmobRequest.
     */
    public static void requestAdmobAd(BaseActivity activity) {
        activity.loadAdmobRequest();
    }

    /**
     * Expects admobInterstitial to be non-null, and reloads into that existing ad object with a
     * request that registers one test device.
     */
    public final void loadAdmobRequest() {
        AdRequest request = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        admobInterstitial.loadAd(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so inflated views use the chosen
        // style. Dark theme overrides the numbered theme, and any number outside 1 to 7 falls to
        // theme 8; for example, dark off with number 3 gives GalleyTheme3, while number 0 gives
        // GalleyTheme8.
        themeSettings = new ThemeSettings(this);
        if (themeSettings.isDarkTheme()) {
            setTheme(R.style.DarkGalleryTheme_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 1) {
            setTheme(R.style.GalleyTheme1_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 2) {
            setTheme(R.style.GalleyTheme2_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 3) {
            setTheme(R.style.GalleyTheme3_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 4) {
            setTheme(R.style.GalleyTheme4_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 5) {
            setTheme(R.style.GalleyTheme5_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 6) {
            setTheme(R.style.GalleyTheme6_NoActionBar);
        } else if (themeSettings.getThemeNumber() == 7) {
            setTheme(R.style.GalleyTheme7_NoActionBar);
        } else {
            setTheme(R.style.GalleyTheme8_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_activity_main);
        // Loading starts right after the layout is set, so an ad can be ready by the time the user
        // opens the drawer.
        loadAdLocal();

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        // Passing 0 for both description resources gives this toggle no accessibility text.
        // editDrawerIconColor later registers a second toggle on the same drawer.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, 0, 0);
        this.drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        this.navigationView = findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        editDrawerIconColor(this, this.drawerLayout, this.toolbar, Color.WHITE);
        // The switch is found inside the action view of the nav_switch menu item, so that item
        // must carry an action layout holding R.id.switcher.
        this.themeSwitch = this.navigationView.getMenu().findItem(R.id.nav_switch).getActionView().findViewById(R.id.switcher);
        if (this.themeSettings.isDarkTheme()) {
            this.themeSwitch.setChecked(true);
        } else {
            this.themeSwitch.setChecked(false);
        }
        // When onClick runs the switch has already toggled, so its checked state is the new
        // choice. That choice is saved before recreate() rebuilds the activity with the new theme.
        this.themeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.drawerLayout.closeDrawer(GravityCompat.START);
                if (BaseActivity.this.themeSwitch.isChecked()) {
                    BaseActivity.this.themeSettings.setDarkTheme(true);
                    BaseActivity.this.recreate();
                    return;
                }
                BaseActivity.this.themeSettings.setDarkTheme(false);
                BaseActivity.this.recreate();
            }
        });
    }

    public void editDrawerIconColor(Activity activity, DrawerLayout drawer, Toolbar bar, int color) {
        // Builds a separate toggle that uses app_name for both the open and close descriptions,
        // just to reach its arrow drawable and set the colour.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(activity, drawer, bar, R.string.app_name, R.string.app_name);
        DrawerArrowDrawable arrowDrawable = actionBarDrawerToggle.getDrawerArrowDrawable();
        // repaint the drawer arrow only when its colour differs
        if (color != arrowDrawable.getColor()) {
            arrowDrawable.setColor(color);
            arrowDrawable.invalidateSelf();
        }
        // This toggle is added as an extra listener, and syncState makes the arrow match the
        // drawer's current open state.
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // nav_gallery and any unlisted id skip straight to closing the drawer.
        if (id != R.id.nav_gallery) {
            if (id == R.id.nav_switch) {
                // Tapping the row itself, rather than the switch, flips the switch by hand, then
                // saves and recreates just like the click handler.
                this.themeSwitch.setChecked(!this.themeSwitch.isChecked());
                if (this.themeSwitch.isChecked()) {
                    this.themeSettings.setDarkTheme(true);
                    recreate();
                } else {
                    this.themeSettings.setDarkTheme(false);
                    recreate();
                }
            } else if (id == R.id.nav_themes) {

                // Every path that skips the ad starts ThemeSelector, finishes this activity and
                // plays the enter animation. When an ad is shown, this method starts nothing
                // itself.
                if (Splace_Activity.adDataList != null && Splace_Activity.adDataList.size() > 0) {

                    if (Splace_Activity.adDataList.get(0).adType.equals("admob"))
                    {

                        // showAds gates only the AdMob branch; the Facebook branch shows a loaded
                        // ad regardless of it.
                        if (AdConfig.showAds)
                        {

                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();

                            } else {
                                Intent intent = new Intent(getApplicationContext(), ThemeSelector.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.enter_animation_start, R.anim.enter_animation_end);

                            }
                        }
                        else
                        {
                            Intent intent = new Intent(getApplicationContext(), ThemeSelector.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.enter_animation_start, R.anim.enter_animation_end);

                        }
                    }
                    else if (Splace_Activity.adDataList.get(0).adType.equals("fb"))
                    {

                        // The null check covers the cases where loadAdLocal never built a Facebook
                        // ad.
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();

                        } else {
                            Intent intent = new Intent(getApplicationContext(), ThemeSelector.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.enter_animation_start, R.anim.enter_animation_end);
                        }
                    }
                    else {
                        startActivity(new Intent(getApplicationContext(), ThemeSelector.class));
                        finish();
                        overridePendingTransition(R.anim.enter_animation_start, R.anim.enter_animation_end);
                    }
                }
                else {
                    Intent intent = new Intent(getApplicationContext(), ThemeSelector.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.enter_animation_start, R.anim.enter_animation_end);
                }
            }
        }
        // Every id closes the drawer, and returning true marks the item as handled so it shows as
        // selected.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
