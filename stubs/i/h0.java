// Stand-in for okhttp's Route, over okhttp3.Route.
package i;

public class h0 {
    public final okhttp3.Route route;

    public h0(okhttp3.Route route) {
        this.route = route;
    }
}
