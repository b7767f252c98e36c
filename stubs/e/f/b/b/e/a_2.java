// Stand-in for Play services' IObjectWrapper: a binder interface.
package e.f.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    class a_3 {
        /** asInterface: the local interface of the binder, else a proxy over it; null for null. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("e.f.b.b.e.a_2");
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
