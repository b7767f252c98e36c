// Stand-in for Firebase's InstanceIdResult.
package e.f.c.l;

public interface a_2 {
}
