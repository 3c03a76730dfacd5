/*
 * A marker interface with no members of its own.
 */
package o;

public interface setCCAOnCheckedChangeListener {
}
