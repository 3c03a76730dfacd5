package o

import android.view.View
import androidx.viewbinding.ViewBinding

/** The map view of the authorization item layout, taken as it is found. */
class MapIdHolder private constructor(private val root: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): MapIdHolder = MapIdHolder(view)
    }
}
