package o;

import kotlin.properties.ReadOnlyProperty;

/**
 * Kotlin read-only property delegate that yields a T for an owner of type R.
 */
public interface ReadOnlyViewBinding<R, T extends dispatchFinishedWhenDone> extends ReadOnlyProperty<R, T> {
}
