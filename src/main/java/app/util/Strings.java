/*
 * Static helpers with no shared state. They do int arithmetic, build strings through StringBuilder
 * with a caller-chosen starting capacity, and append diagnostic text from a RecyclerView or an
 * XmlPullParser. Some helpers also hand their arguments to f_2.c before returning, and one reads a
 * binder from a Parcel and recycles it.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import e.f.b.b.d.q.f_2;
import e.f.b.b.g.a.qt1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class Strings {
    /**
     * Multiplies before dividing, in int arithmetic. For example, value 7, multiplier 3, divisor 2
     * and offset 1 give 21 / 2 = 10, plus 1 = 11. A large product can overflow before the
     * division, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier / divisor) + offset;
    }

    /**
     * String.valueOf turns null into "null", so a null value counts as length 4; for example, null
     * with offset 2 returns 6.
     */
    public static int lengthWithOffset(String value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Passes the message and cause to f_2.c, then returns a new RemoteException that carries
     * neither of them. The caller decides whether to throw it.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        f_2.c(message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not touch it
     * again.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper binderInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binderInterface;
    }

    /**
     * Capacity only sizes the builder's initial buffer and does not change the text, though a
     * negative value throws NegativeArraySizeException. For example, prefix "id=" with value 5
     * gives "id=5".
     */
    public static String buildWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildWithIntAndString(int capacity, String prefix, int value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    public static String buildWithIntsAndStrings(int capacity, String prefix, int value, String middle, int value2) {
        return new StringBuilder(capacity).append(prefix).append(value).append(middle).append(value2).toString();
    }

    public static String buildWithTwoStrings(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String buildWithThreeStrings(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * Appends RecyclerView.exceptionLabel() to the caller's builder, which keeps the added text,
     * and returns the builder's whole contents.
     */
    public static String appendLayoutName(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    /**
     * The fragment contributes its toString() text, and a null fragment or string appears as
     * "null".
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The caller's builder is modified in place and keeps both appended strings; the return value
     * is its complete text.
     */
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Adds the parser's current position description, followed by value, to the existing builder
     * contents.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String value) {
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    /**
     * Unlike most builders here, this one uses the default capacity and returns the builder rather
     * than a String, so more text can be appended.
     */
    public static StringBuilder newBuilder(String initialValue) {
        return new StringBuilder().append(initialValue);
    }

    /**
     * Calls f_2.c twice, then puts mapKey → mapValue into the raw-typed map. An existing key has
     * its value replaced but keeps its original insertion position, as LinkedHashMap does.
     */
    public static void putEntry(String fieldName, String description, qt1 key, String value, LinkedHashMap map, String mapKey, qt1 mapValue) {
        f_2.c(fieldName, description);
        f_2.c(key, value);
        map.put(mapKey, mapValue);
    }

    public static String buildWithFourStrings(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Uses Java string concatenation, so prefix "n=" with value -3 gives "n=-3".
     */
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
