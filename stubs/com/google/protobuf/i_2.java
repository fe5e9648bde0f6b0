// Stand-in for protobuf-javalite bytes: a library internal that NotificationWrapper names and no served library has.
package com.google.protobuf;

public class i_2 {
}
