/*
 * The base of the store states; version is fixed at construction.
 */
package store;

/** A store state; version orders ValueStates. */
public abstract class State {
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
