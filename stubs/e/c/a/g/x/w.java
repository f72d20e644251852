// Stand-in for the DLNA library's service id (e.g. "urn:upnp-org:serviceId:AVTransport").
package e.c.a.g.x;

public class w {
    private final String value;

    public w(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
