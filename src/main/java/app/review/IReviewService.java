package app.review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.reviewclient.ReviewFlowCallback;

/**
 * Binder contract of the in-app review service.
 */
public interface IReviewService extends IInterface {

    /**
     * Asks the review service to launch the in-app review flow.
     *
     * @param packageName the requesting package
     * @param bundle      launch parameters
     * @param callback    the callback notified of the flow result
     * @throws RemoteException if the Binder transaction fails
     */
    void launchReviewFlow(String packageName, Bundle bundle, ReviewFlowCallback callback) throws RemoteException;
}
