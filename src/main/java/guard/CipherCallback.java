package guard;

/**
 * One of the callbacks a {@link CipherState} holds.
 */
public interface CipherCallback {
}
