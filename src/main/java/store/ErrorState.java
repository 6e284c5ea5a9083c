/*
 * A State that carries a failure Throwable; in the tests, a following ValueState replaces it.
 */
package store;

public final class ErrorState extends State {
    public final Throwable error;

    public ErrorState(int version, Throwable error) {
        super(version);
        this.error = error;
    }
}
