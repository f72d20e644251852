// Stand-in for the DLNA library's device registry, as handed to registry listeners.
package e.c.a.i;

public interface d_2 {
}
