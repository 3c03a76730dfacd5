/*
 * Initializer that also exposes a SharedInstance and ResponseHeaders.
 */
package o;

public interface SharedInstanceInitializer extends Initializer {
    SharedInstance getSharedInstance();

    ResponseHeaders getResponseHeaders();
}
