package o;

/**
 * An object that ObjectPool can hold for reuse.
 */
interface Poolable {
}
