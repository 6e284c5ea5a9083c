package spans;

/** Only its presence is checked before each span is made. */
public class SpanFactory {
}
