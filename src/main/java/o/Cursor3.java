package o;

/**
 * What {@link DatabaseAccess#queryAll()} returns.
 */
public interface Cursor3 {
}
