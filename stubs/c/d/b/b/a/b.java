// Stand-in for AdMob's ad listener, which is not served here: the one callback that the app uses.
package c.d.b.b.a;

public abstract class b {
    public abstract void onAdClosed();
}
