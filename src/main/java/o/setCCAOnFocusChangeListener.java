/*
 * Declares no members; it only extends getCornerRadius under this name.
 */
package o;

public abstract interface setCCAOnFocusChangeListener extends getCornerRadius {
}
