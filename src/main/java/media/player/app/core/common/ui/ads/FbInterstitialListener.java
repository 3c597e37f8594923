/*
 * Reacts to a Facebook interstitial only when it is dismissed: it opens ThemeSelector and finishes
 * the owning activity. Unlike the AdMob listener, it requests no new ad. The other callbacks have
 * empty bodies.
 */
package media.player.app.core.common.ui.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity.BaseActivity;
import videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity.ThemeSelector;

public class FbInterstitialListener implements InterstitialAdListener {
    private final BaseActivity activity;

    public FbInterstitialListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity, ThemeSelector.class));
        activity.finish();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Empty body, so a load or show error causes no navigation and no retry here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
