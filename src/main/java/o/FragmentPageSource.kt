package o

import androidx.fragment.app.Fragment

/** The pages a FragmentAdapter shows, in order. */
interface FragmentPageSource {
    fun providers(): List<FragmentPage>
}

/** One page: builds its fragment on each call. */
class FragmentPage(val fragmentProvider: () -> Fragment)
