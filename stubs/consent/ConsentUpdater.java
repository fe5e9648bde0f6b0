// Stand-in for UMP's consent-info updater (not served on Maven): a direct executor and its state.
package consent;

import java.util.concurrent.Executor;

import consentcore.ConsentState;

public final class ConsentUpdater {
    public final Executor executor = Runnable::run;
    public final ConsentState state;

    public ConsentUpdater(ConsentState state) {
        this.state = state;
    }
}
