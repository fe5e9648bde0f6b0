// Stand-in for a measurement protobuf message: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.measurement;

public interface Y2_2 {
}
