/*
 * Holds the delegate object that text input calls are sent to.
 */
package input;

/** The text input channel's host; delegate handles its calls. */
public class TextInputHost {
    public Object delegate;
}
