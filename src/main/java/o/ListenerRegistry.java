/*
 * Two-method contract over AnimationListener objects: addAll accepts them as any Iterable, and
 * clear takes no arguments.
 */
package o;

public interface ListenerRegistry {
    void addAll(Iterable<AnimationListener> iterable);

    void clear();
}
