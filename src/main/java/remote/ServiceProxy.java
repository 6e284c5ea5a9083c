/*
 * Binds BaseProxy to the remote.IListenerService descriptor that is written into every request.
 */
package remote;

import android.os.IBinder;

public class ServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "remote.IListenerService";

    public ServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
