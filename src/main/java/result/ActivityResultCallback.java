/*
 * Receives a result object untyped, so receivers must cast it.
 */
package result;

public interface ActivityResultCallback {
    void onFragmentResult(Object result);
}
