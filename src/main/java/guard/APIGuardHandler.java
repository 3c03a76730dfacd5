package guard;

/**
 * The handler a {@link CipherState} belongs to.
 */
public interface APIGuardHandler {
}
