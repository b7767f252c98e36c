// Stand-in for Firebase's InstanceIdResult implementation: field b is the token.
package e.f.c.l;

public class d_2 implements a_2 {
    public final String b;

    public d_2(String token) {
        this.b = token;
    }
}
