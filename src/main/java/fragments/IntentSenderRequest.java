/*
 * Immutable record of a launched request: the fragment's who key and the request code its result
 * carries.
 */
package fragments;

/** A request a fragment launched: its result goes back to the fragment named by who. */
public class IntentSenderRequest {
    public final String who;
    public final int requestCode;

    public IntentSenderRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
