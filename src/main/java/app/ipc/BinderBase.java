package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A local Binder that is its own interface; attached under the descriptor when one is given. */
public class BinderBase extends Binder implements IInterface {
    public BinderBase(String descriptor, int unused) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
