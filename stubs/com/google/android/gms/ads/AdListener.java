// Stand-in for AdMob's ad listener, which is not served here: the one callback that the app uses.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here; in the SDK it is an empty, optional override.
     */
    public abstract void onAdClosed();
}
