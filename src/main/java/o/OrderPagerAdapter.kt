/*
 * Supplies a pager with one OrderMenuOverviewFragment per item, passing each the shared expanded
 * flag. Titles and ids come from the parallel titles list, indexed by the same position as items.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldara.emea.order.OrderMenuOverviewFragment

class OrderPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<getCreditCardExpirationDate>,
    private val titles: List<Pair<String, Int>>,
    private val expanded: Boolean,
) : dismissAllowingStateLoss(fragmentManager, 1) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        return OrderMenuOverviewFragment.newInstance(
            items[position],
            expanded
        )
    }

    fun getItemOrNull(position: Int): getCreditCardExpirationDate? {
        return items.getOrNull(position)
    }

    override fun getPageTitle(index: Int): CharSequence {
        // A position with no title pair shows an empty title.
        return titles.getOrNull(index)?.first ?: ""
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the Int of the title pair, not from the item.
        return NullDefaults.orZero(titles.getOrNull(position)?.second).toLong()
    }
}
