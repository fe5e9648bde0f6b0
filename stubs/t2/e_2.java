// Stand-in for an ads HTTP-log JSON writer interface: a library internal that NotificationWrapper names and no served library has.
package t2;

public interface e_2 {
    void writeJson(android.util.JsonWriter writer) throws java.io.IOException;
}
