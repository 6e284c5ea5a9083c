/*
 * Handles a decoded message and answers through an io.sentry.internal.debugmeta.c_2 object.
 */
package messaging;

public interface MessageHandler {
    void onMessage(Object message, io.sentry.internal.debugmeta.c_2 reply);
}
