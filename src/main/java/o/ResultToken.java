package o;

/**
 * One of the tokens a {@link ResultState2} holds.
 */
public interface ResultToken {
}
