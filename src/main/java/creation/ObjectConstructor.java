/*
 * Produces one object per call to construct, such as an empty enum collection.
 */
package creation;

public interface ObjectConstructor {
    Object construct();
}
