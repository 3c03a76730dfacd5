/*
 * Makes a fragment's binding follow the lifecycle of its view rather than the fragment itself.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jaldara.emea.utils.view_binding.LifecycleViewBindingProperty

internal class FragmentViewLifecycleProperty<F : Fragment, T : Binding>(
    viewBinder: (F) -> T
) : LifecycleViewBindingProperty<F, T>(viewBinder) {

    /**
     * Reading viewLifecycleOwner while the fragment has no view throws IllegalStateException.
     */
    override fun getLifecycleOwner(fragment: F): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }
}
