// Stand-in for an ads HTTP-log JSON writer interface (library internal named by NotificationWrapper; not served).
package t2;

public interface e_2 {
    void writeJson(android.util.JsonWriter writer) throws java.io.IOException;
}
