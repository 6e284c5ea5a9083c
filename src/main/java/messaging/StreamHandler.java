/*
 * Event stream hooks: the first method attaches an EventSink along with arguments, and onCancel
 * detaches it.
 */
package messaging;

public interface StreamHandler {
    void setMethodResultHandler(Object arguments, EventSink sink);

    void onCancel();
}
