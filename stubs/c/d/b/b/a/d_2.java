// Stand-in for AdMob's ad request and its builder, which are not served here: only the members that
// BaseActivity calls. Without an ad server a test device changes nothing.
package c.d.b.b.a;

public class d_2 {
    public final d_2 a = this;

    public static class a {
        public final a a = this;

        public void zzcg(String testDeviceId) {
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
