/*
 * Exposes a readiness flag and a ProtoMessage request result.
 */
package o;

public interface toArray {
    ProtoMessage getRequestResult();

    boolean isReady();
}
