package o;

/**
 * Dispatches results to the {@link Listener} a {@link ResultHandler} holds.
 */
public final class ResultDispatcher {

    private ResultDispatcher() {
    }

    /**
     * Set and read through {@link ResultHandler}.
     */
    public interface Listener {
    }
}
