// Stand-in for Google Mobile Ads' executors (not served on Maven): direct, no threads of their own.
package adsutil;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor backgroundExecutor = Runnable::run;
    public static final Executor secondaryExecutor = Runnable::run;
}
