// Stand-in for the DLNA library's local device: a device this phone offers on the network (its media server).
package e.c.a.g.t;

public class g extends c_2<Object, g, Object> {
    public g(String friendlyName, String modelName, String type, String id) {
        super(friendlyName, modelName, type, id);
    }
}
