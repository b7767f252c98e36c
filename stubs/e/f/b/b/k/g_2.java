// Stand-in for Play services' Task: an already finished task with its result or its exception.
package e.f.b.b.k;

public class g_2<T> {
    public final T result;
    public final Exception exception;

    public g_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** isSuccessful. */
    public boolean d() {
        return exception == null;
    }

    /** getException. */
    public Exception a() {
        return exception;
    }

    /** getResult. */
    public T b() {
        return result;
    }

    /** addOnCompleteListener: the task is finished, so the listener runs at once. */
    public g_2<T> a(c_2<T> listener) {
        listener.a(this);
        return this;
    }
}
