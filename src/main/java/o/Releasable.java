package o;

/**
 * Something that can be released; {@link ReleasableHolder} lists the ones it holds.
 */
public interface Releasable {
}
