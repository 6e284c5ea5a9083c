/*
 * A mutable slot for one callback object, null until it is set.
 */
package refs;

public class CallbackHolder {

    public Object callback;
}
