// Stand-in for AdMob's interstitial ad, which is not served here: only the members that BaseActivity
// calls. A load fills the ad at once; show() opens it and closes it again through the listener.
package c.d.b.b.a;

import android.content.Context;

public class i {
    public final i a = this;
    private b listener;
    private boolean loaded;

    public i(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void zza(d_2 request) {
        loaded = true;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
