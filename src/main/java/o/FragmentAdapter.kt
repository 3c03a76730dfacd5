/*
 * Serves pages built by fragmentSource's providers and caches each fragment by position once it
 * becomes the primary page. The cache lets findFragment look fragments up, and entries are dropped
 * when their page is destroyed. The 1 passed to FragmentPagerAdapter is its
 * resume-only-current-fragment behaviour.
 */
package o

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fragmentManager: FragmentManager, private val fragmentSource: FragmentPageSource) : FragmentPagerAdapter(fragmentManager, 1) {
    private val fragments = HashMap<Int, Fragment>()

    override fun getCount(): Int {
        return fragmentSource.providers().size
    }

    override fun getItem(position: Int): Fragment {
        // Calls the provider, which may build a new fragment on each call.
        return fragmentSource.providers().get(position).fragmentProvider.invoke()
    }

    private var currentPosition = -1
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Records only on a change of position, so repeated calls for the same page skip the cache
        // write.
        if (position != currentPosition) {
            (`object` as? Fragment)?.apply {
                fragments.put(position, this)
            }
            currentPosition = position
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }

    /**
     * Returns null for positions never made primary or since destroyed.
     */
    fun findFragment(position: Int): Fragment? {
        return fragments[position]
    }
}
