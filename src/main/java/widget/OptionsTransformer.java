/*
 * Single-method hook mapping one Options value to another.
 */
package widget;

public interface OptionsTransformer {
    Options apply(Options bounds);
}
