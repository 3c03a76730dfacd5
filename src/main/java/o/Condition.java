package o;

/**
 * A check that is met or not, as o/CachedSessionCheck.java implements it.
 */
abstract class Condition {
    public abstract boolean isMet();
}
