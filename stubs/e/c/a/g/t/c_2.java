// Stand-in for the DLNA library's device model (a device on the network): friendly name, model name,
// device type and unique id, as read by the app; two devices are equal when their ids are.
package e.c.a.g.t;

public abstract class c_2<I, D, S> {
    private final String friendlyName, modelName, type, id;

    protected c_2(String friendlyName, String modelName, String type, String id) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.type = type;
        this.id = id;
    }

    public Details m() {
        return new Details();
    }

    public Type v() {
        return new Type();
    }

    public Identity r() {
        return new Identity();
    }

    public String o() {
        return modelName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && id.equals(((c_2<?, ?, ?>) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public class Details {
        public String d() {
            return friendlyName;
        }

        public Model f() {
            return new Model();
        }
    }

    public class Model {
        public String b() {
            return modelName;
        }
    }

    public class Type {
        public String b() {
            return type;
        }
    }

    public class Identity {
        public Udn b() {
            return new Udn();
        }
    }

    public class Udn {
        public String a() {
            return id;
        }
    }
}
