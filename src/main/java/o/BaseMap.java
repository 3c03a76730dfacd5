package o;

/**
 * The base of the keyed entry maps (o/EntryMap.java); it holds nothing itself.
 */
public abstract class BaseMap {
}
