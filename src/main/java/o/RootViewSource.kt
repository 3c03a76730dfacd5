package o

import android.view.View

/** Something that supplies a root view (ViewProvider). */
interface RootViewSource {
    fun getRootView(): View
}
