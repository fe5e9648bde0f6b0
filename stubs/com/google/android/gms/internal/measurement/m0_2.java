// Stand-in for the measurement SDK client (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public class m0_2 {
    public final java.util.List e = new java.util.ArrayList();

    public String a;
    public Service i;

    public void f(n0_2 task) {}

    public interface Service {
        void registerOnMeasurementEventListener(k0_2 listener) throws android.os.RemoteException;
    }
}
