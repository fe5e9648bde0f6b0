// Stand-in for an HTTP headers builder (name/value list) (library internal named by NotificationWrapper; not served).
package i0;

public class d_2 {
    public java.util.ArrayList a = new java.util.ArrayList();
}
