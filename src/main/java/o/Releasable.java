package o;

/**
 * Something that can be released; {@link getApi} lists the ones it holds.
 */
public interface Releasable {
}
