/*
 * Global, mutable ad settings that the app reads and tests change.
 */
package media.player.app.core.common.data;

public class AdConfig {
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static boolean showAds = true;
}
