// Stand-in for protobuf-javalite bytes (library internal named by NotificationWrapper; not served).
package com.google.protobuf;

public class i_2 {
}
