/*
 * A State holding one value; in the tests, only a ValueState with a higher version replaces it.
 */
package store;

public final class ValueState extends State {
    public final Object value;

    public ValueState(int version, Object value) {
        super(version);
        this.value = value;
    }
}
