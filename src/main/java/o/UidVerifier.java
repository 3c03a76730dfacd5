/*
 * Adds no members to Verifier; it only gives Verifier a distinct subtype name.
 */
package o;

public interface UidVerifier extends Verifier {
}
