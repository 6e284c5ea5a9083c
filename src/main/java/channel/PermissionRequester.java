/*
 * Result sink for a permission request: a success value, or an error code, message and details.
 */
package channel;

/** The caller's result for a permission request. */
public interface PermissionRequester {
    void success(Object result);

    void error(String code, String message, Object details);
}
