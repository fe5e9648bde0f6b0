// Stand-in for a protobuf-javalite message (library internal named by NotificationWrapper; not served).
package com.google.protobuf;

public class b_2 {
}
