package symbols;

/** A marker value that only matches itself. */
public final class Placeholder {
}
