/*
 * A contract for objects that expose a status callback, accept a timed result with a status and
 * message, and can be reset.
 */
package o;

public interface FeatureResolver {
    IStatusCallback getStatusCallback();

    void onResult(long value, ResolveResult.Status status, String message);

    void reset();
}
