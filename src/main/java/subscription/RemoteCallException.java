/*
 * Wraps a RemoteException as an unchecked exception, keeping it as the cause.
 */
package subscription;

import android.os.RemoteException;

/** Carries a binder failure out of callers that declare no checked exceptions. */
public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
