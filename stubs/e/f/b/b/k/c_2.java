// Stand-in for Play services' OnCompleteListener.
package e.f.b.b.k;

public interface c_2<T> {
    void a(g_2<T> task);
}
