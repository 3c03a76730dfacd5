/*
 * Declares a single query, isReady, through which implementers report readiness.
 */
package o;

public interface Activatable {

    public abstract boolean isReady();
}
