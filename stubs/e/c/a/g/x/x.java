// Stand-in for the DLNA library's service type (e.g. "urn:schemas-upnp-org:service:AVTransport:1").
package e.c.a.g.x;

public class x {
    private final String value;

    public x(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
