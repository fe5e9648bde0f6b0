package app.review;

import app.ipc.BinderBase;

/**
 * Abstract Binder stub for {@link IReviewService}, built on
 * {@link BinderBase}.
 */
public abstract class ReviewServiceStub extends BinderBase implements IReviewService {

    public static final int NONE = 0;

    /**
     * Only subclasses can build it, and they must implement launchReviewFlow.
     */
    protected ReviewServiceStub() {
        super(null, 0);
    }
}
