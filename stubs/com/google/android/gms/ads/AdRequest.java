// Stand-in for AdMob's ad request and its builder, which are not served here: only the members that
// BaseActivity calls. Without an ad server a test device changes nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignores the id, which the SDK's builder records.
         */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
