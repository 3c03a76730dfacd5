/*
 * A final class with no members; it holds no state and defines no behaviour.
 */
package o;

public final class EmptyHolder {

}
