/*
 * Copies the ad type and the Facebook interstitial id from string resources into a one-entry
 * static list. It then hands straight over to BaseActivity and finishes without drawing any UI.
 */
package videoplayer.fastplayer.video.player.latestvideoplayer.localad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import videoplayer.fastplayer.video.player.latestvideoplayer.R;
import videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity.BaseActivity;

/** The app's start: reads the local ad settings, then opens the main screen. */
public class Splace_Activity extends Activity {
    /**
     * Public and static, so other classes read it. It is null until this activity's onCreate runs,
     * and each launch replaces it with a new list, so edits last only until the next launch.
     */
    public static ArrayList<AdData> adDataList;

    /**
     * Its fields are public and not final, so readers can change them after creation, as the tests
     * do.
     */
    public static class AdData {
        public String adType;
        public String fbInterstitialId;

        AdData(String adType, String fbInterstitialId) {
            this.adType = adType;
            this.fbInterstitialId = fbInterstitialId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDataList = new ArrayList<>();
        adDataList.add(new AdData(getString(R.string.ad_type), getString(R.string.fb_interstitial_id)));
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
