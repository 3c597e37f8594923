/*
 * Robolectric tests that start the app at Splace_Activity, follow the intent it fires into
 * BaseActivity, and then drive the drawer, the dark-mode switch, theme picking and the ad paths.
 * They check the toolbar colour, the switch state, which activity starts next and its enter
 * animation. The static AdConfig.showAds and Splace_Activity.adDataList carry state between steps,
 * so the order of calls inside each test matters.
 */
package videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;

import java.time.Duration;

import media.player.app.core.common.data.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import videoplayer.fastplayer.video.player.latestvideoplayer.R;
import videoplayer.fastplayer.video.player.latestvideoplayer.localad.Splace_Activity;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Expected toolbar colours: DARK whenever dark mode is on, and THEME_3 or THEME_8 for those
     * theme numbers in light mode.
     */
    private static final int DARK = 0xFF212121, THEME_3 = 0xFF7B1FA2, THEME_8 = 0xFFE64A19;

    /**
     * showAds is static and outlives a test, so every test restores the default of true.
     */
    @After
    public void showAdsAgain() {
        AdConfig.showAds = true;
    }

    /** Starts the app from its launcher; returns the intent that opens the main screen. */
    private static Intent launch() {
        // setup() runs the splash through create, start and resume; because onCreate calls finish,
        // it must already be finishing.
        Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class).setup().get();
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    private static ActivityController<BaseActivity> main(Intent intent) {
        return Robolectric.buildActivity(BaseActivity.class, intent).setup();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the colour from the toolbar background, which is assumed to be a plain ColorDrawable.
     */
    private static int colour(ActivityController<BaseActivity> controller) {
        return ((ColorDrawable) controller.get().toolbar.getBackground()).getColor();
    }

    /**
     * Triggers the drawer item's handler, then runs whatever it posted to the main looper.
     */
    private static void tap(BaseActivity activity, int item) {
        activity.navigationView.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void flip(ActivityController<BaseActivity> controller) {
        controller.get().themeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Themes; ThemeSelector must open and the main screen close. Returns the enter animation. */
    private static int openThemes(BaseActivity activity) {
        tap(activity, R.id.nav_themes);
        assertEquals(ThemeSelector.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Gives -1 when no transition was recorded, as in the AdMob path, where the listener
        // starts ThemeSelector itself.
        return shadowOf(activity).getPendingTransitionEnterAnimationResourceId();
    }

    @Test
    public void launcherOpensMainScreen() {
        ActivityController<BaseActivity> controller = main(launch());
        BaseActivity activity = controller.get();
        assertEquals(activity.getTitle(), activity.toolbar.getTitle());
        // With nothing saved, ThemeSettings falls back to theme 8 in light mode.
        assertEquals(THEME_8, colour(controller));
        assertEquals(Color.WHITE, ((DrawerArrowDrawable) activity.toolbar.getNavigationIcon()).getColor());
        assertFalse(activity.themeSwitch.isChecked());
        // The stub loads an ad as soon as it is requested, so the ad is ready after setup.
        assertTrue(activity.admobInterstitial.isLoaded());
    }

    @Test
    public void drawerSwitchRebuildsInDarkModeAndBack() {
        ActivityController<BaseActivity> controller = main(launch());
        flip(controller);
        assertTrue(controller.get().themeSwitch.isChecked());
        assertEquals(DARK, colour(controller));
        flip(controller);
        assertEquals(THEME_8, colour(controller));
    }

    @Test
    public void switchRowFlipsTheSwitch() {
        ActivityController<BaseActivity> controller = main(launch());
        // The drawer's switch row toggles the same switch as clicking it, including the rebuild
        // into dark mode.
        tap(controller.get(), R.id.nav_switch);
        assertEquals(DARK, colour(controller));
        tap(controller.get(), R.id.nav_switch);
        assertFalse(controller.get().themeSwitch.isChecked());
        assertEquals(THEME_8, colour(controller));
    }

    @Test
    public void pickedThemeReopensMainScreenWhereDarkModeStillWins() {
        // With ads off, the Themes tap skips the interstitial. That gives the
        // enter_animation_start transition and leaves the ad loaded, because show() was never
        // called to clear it.
        AdConfig.showAds = false;
        BaseActivity activity = main(launch()).get();
        assertEquals(R.anim.enter_animation_start, openThemes(activity));
        assertTrue(activity.admobInterstitial.isLoaded());
        ThemeSelector selector = Robolectric.buildActivity(ThemeSelector.class, next(activity)).setup().get();
        ListView list = (ListView) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, list.getCount());
        // Position 2 makes ThemeSelector store theme 3, which the reopened main screen reads.
        list.performItemClick(null, 2, 2);
        assertTrue(selector.isFinishing());
        ActivityController<BaseActivity> controller = main(next(selector));
        assertEquals(THEME_3, colour(controller));
        // Dark mode overrides the saved theme, so theme 3 still shows DARK.
        flip(controller);
        assertEquals(DARK, colour(controller));
    }

    @Test
    public void galleryOnlyClosesTheDrawer() {
        BaseActivity activity = main(launch()).get();
        // Opening without animation leaves the drawer fully open before the tap.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        tap(activity, R.id.nav_gallery);
        // Lets the closing animation run; computeScroll then settles the drawer at its final
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(next(activity));
    }

    @Test
    public void admobInterstitialIsShownAndClosedThenThemesOpen() {
        BaseActivity activity = main(launch()).get();
        // With ads on, show() in the stub calls onAdClosed at once. The listener then requests a
        // new ad and opens ThemeSelector with no transition, so the test expects the ad to be
        // loaded again afterwards.
        assertEquals(-1, openThemes(activity));
        assertTrue(activity.admobInterstitial.isLoaded());
    }

    @Test
    public void facebookOrNoInterstitialLetsThemesOpenAtOnce() {
        Intent intent = launch();
        // The edit must come after launch(), which rebuilds adDataList, and before BaseActivity is
        // built, which is when the ad type is read. With "fb", no AdMob ad exists and the Facebook
        // ad is not loaded, so themes open straight away.
        Splace_Activity.adDataList.get(0).adType = "fb";
        BaseActivity fb = main(intent).get();
        assertNull(fb.admobInterstitial);
        assertFalse(fb.fbInterstitialAd.isAdLoaded());
        assertEquals(R.anim.enter_animation_start, openThemes(fb));

        intent = launch();
        // An empty list means neither ad is created.
        Splace_Activity.adDataList.clear();
        BaseActivity none = main(intent).get();
        assertNull(none.admobInterstitial);
        assertNull(none.fbInterstitialAd);
        assertEquals(R.anim.enter_animation_start, openThemes(none));

        intent = launch();
        // An unknown ad type takes the same no-ad path.
        Splace_Activity.adDataList.get(0).adType = "other";
        assertEquals(R.anim.enter_animation_start, openThemes(main(intent).get()));
    }
}
