package errors;

/** A State of a kind the store has no rule for. */
public class UnknownStateException extends IllegalStateException {
}
