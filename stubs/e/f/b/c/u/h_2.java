// Stand-in for Material's SnackbarManager: shows a snackbar at once.
package e.f.b.c.u;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();

    public interface Callback {
        void show(int duration);
    }

    public static h_2 b() {
        return INSTANCE;
    }

    /** show. */
    public void a(int duration, Callback callback) {
        callback.show(duration);
    }
}
