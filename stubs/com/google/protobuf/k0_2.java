// Stand-in for a protobuf-javalite schema (library internal named by NotificationWrapper; not served).
package com.google.protobuf;

public interface k0_2 {
    void h(Object message, Object writer) throws java.io.IOException;
}
