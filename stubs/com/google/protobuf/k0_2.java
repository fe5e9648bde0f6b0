// Stand-in for a protobuf-javalite schema: a library internal that NotificationWrapper names and no served library has.
package com.google.protobuf;

public interface k0_2 {
    void h(Object message, Object writer) throws java.io.IOException;
}
