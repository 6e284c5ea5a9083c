/*
 * Reads the JSON text in the first argument into an ObjectHolder through a JsonObjectReader, then
 * prints the value of its last entry, or null when it holds none.
 */
import app.wrapper.ObjectHolder;
import io.sentry.JsonObjectReader;

import java.io.StringReader;

/** Reads the JSON text given as the first argument into a tree of Maps and Lists and prints it. */
public class ParseJson {
    public static void main(String[] args) {
        ObjectHolder stack = new ObjectHolder(23);
        stack.readJsonValue(new JsonObjectReader(new StringReader(args[0])));
        // A bare null leaves the stack empty.
        System.out.println(stack.peekLast() == null ? null : stack.peekLast().getValue());
    }
}
