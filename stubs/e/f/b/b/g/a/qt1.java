// Stand-in for an ads library value type; callers only need the type.
package e.f.b.b.g.a;

public class qt1 {
}
