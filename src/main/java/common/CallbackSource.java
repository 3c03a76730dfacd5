package common;

/**
 * The source a {@link BooleanCallback} result comes from.
 */
public interface CallbackSource {
}
