/*
 * Kotlin read-only property delegate yielding a ViewBinding of type T for an owner of type R.
 */
package o;

import androidx.viewbinding.ViewBinding;
import kotlin.properties.ReadOnlyProperty;

public interface ReadOnlyViewBinding<R, T extends ViewBinding> extends ReadOnlyProperty<R, T> {
}
