// Stand-in for the DLNA library's service action (an action a service offers); the app only passes it around.
package e.c.a.g.t;

public class a_2 {
}
