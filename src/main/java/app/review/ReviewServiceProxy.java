package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.reviewclient.ReviewFlowCallback;

/**
 * Client-side proxy for the in-app review service ({@link IReviewService}).
 *
 * <p>Each call marshals a one-way Binder transaction over {@link #binder}
 * using the
 * {@code com.google.android.play.core.inappreview.protocol.IInAppReviewService}
 * interface descriptor.</p>
 */
public final class ReviewServiceProxy implements IReviewService, IInterface {

    /** The raw Binder of the review service. */
    public final IBinder binder;

    public ReviewServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void launchReviewFlow(String packageName, Bundle bundle, ReviewFlowCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // The service checks this token before reading arguments, so it must match its interface
        // descriptor.
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(packageName);
        int flags = ParcelHelper.flags;
        // The 1 marks a non-null Bundle ahead of its contents; bundle must not be null.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);

        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and results arrive only
            // through callback.
            binder.transact(2, parcel, null, 1);
        } finally {
            // The parcel is recycled even if transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
