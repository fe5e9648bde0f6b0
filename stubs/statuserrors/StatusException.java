// Stand-in for the Play review client's status exception (inlined library internals): an
// ApiException (play-services-basement) carrying the failure's Status.
package statuserrors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
