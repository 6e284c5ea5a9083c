/*
 * The terminal State; in the tests, a later ValueState never replaces it.
 */
package store;

public final class ClosedState extends State {
    public ClosedState(int version) {
        super(version);
    }
}
