// Stand-in for the DLNA library's validation error, thrown when a service is built without its type or id.
package e.c.a.g;

public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
