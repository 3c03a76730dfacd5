/*
 * Wraps a fragment binder in a property whose binding follows the fragment's view lifecycle.
 */
package o

import androidx.fragment.app.Fragment

fun <F : Fragment, T : Binding> bindFragment(
    fragment: Fragment,
    viewBinder: (F) -> T
): BindingProperty<F, T> {
    val factory: BindingProperty<Fragment, T> = FragmentViewLifecycleProperty(
        viewBinder as Function1<Fragment, T>
    )

    return factory
}
