/*
 * When an AdMob interstitial closes, this listener asks BaseActivity to request the next ad for
 * the same activity. It then starts ThemeSelector and finishes that activity, so Back does not
 * return to it.
 */
package media.player.app.core.common.ui.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity.BaseActivity;
import videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity.ThemeSelector;

public class AdmobInterstitialListener extends AdListener {
    private final BaseActivity activity;

    public AdmobInterstitialListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        BaseActivity.requestAdmobAd(activity);
        activity.startActivity(new Intent(activity, ThemeSelector.class));
        activity.finish();
    }
}
