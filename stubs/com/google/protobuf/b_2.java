// Stand-in for a protobuf-javalite message: a library internal that NotificationWrapper names and no served library has.
package com.google.protobuf;

public class b_2 {
}
