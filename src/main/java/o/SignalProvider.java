/*
 * Hands out a ProvidedSignal each time provide is called.
 */
package o;

public interface SignalProvider {
    ProvidedSignal provide();
}
