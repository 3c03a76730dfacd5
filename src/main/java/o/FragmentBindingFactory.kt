package o

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/** A fragment's view binding, made by [binder] from the fragment once its view exists and dropped with it. */
object FragmentBindingFactory {
    fun <F : Fragment, T : ViewBinding> create(fragment: F, binder: (F) -> T): ViewBindingProperty<F, T> =
        fragment.viewBinding(binder)
}
