// Stand-in for an HTTP headers builder (name/value list): a library internal that NotificationWrapper names and no served library has.
package i0;

public class d_2 {
    public java.util.ArrayList a = new java.util.ArrayList();
}
