package o

import android.view.View
import androidx.viewbinding.ViewBinding

/** The identity view of the store card layout, taken as it is found. */
class ViewIdentity private constructor(private val root: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun of(view: View): ViewIdentity = ViewIdentity(view)
    }
}
