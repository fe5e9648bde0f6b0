// Stand-in for measurement protobuf bytes: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.measurement;

public class u2_2 {
}
