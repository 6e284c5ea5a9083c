/*
 * Holds the IBinder that a compat messenger sends through, fixed once at construction.
 */
package ipc;

import android.os.IBinder;

/** Sends messages through a binder that speaks the compat messenger interface. */
public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
