package o

import androidx.lifecycle.LifecycleOwner
import com.jaldara.emea.utils.view_binding.LifecycleViewBindingProperty

// The owner itself serves as the lifecycle owner of the binding.
internal class GenericViewBindingProperty<A : LifecycleOwner, T : Binding>(viewBinder: (A) -> T) : LifecycleViewBindingProperty<A, T>(viewBinder) {
    /**
     * The binding lives as long as the owner, unlike fragments.
     */
    override fun getLifecycleOwner(owner: A): A = owner
}
