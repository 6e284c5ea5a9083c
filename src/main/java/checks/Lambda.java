package checks;

/** Marks a callback object; functions.Action extends it, so any Action can be held as a Lambda. */
public interface Lambda {
}
