/*
 * Builds one pager page per entry in the given list of card modes, in list order: each position
 * maps to a new fragment and a title chosen by its mode. It can also map a mode back to its
 * position or compare a list against its own.
 */
package o

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jaldara.emea.cards.overview.PayNoCardFragment
import com.jaldara.emea.cards.scan.ScanAndPayFragment
import com.jaldara.emea.cards.scan.ScanOnlyFragment

import kotlin.NoWhenBranchMatchedException

class CardsPagerAdapter(
        context: Context,
        manager: FragmentManager,
        private val results: List<CardMode>
) : BasePagerAdapter(manager, 1) {

    private val context = context
    /**
     * Only SCAN_AND_PAY makes x true and yields the scan-and-pay fragment. Otherwise NO_CARDS and
     * SCAN_ONLY get their own fragments, and any other mode throws NoWhenBranchMatchedException.
     */
    override fun getItem(i: Int): Fragment {
        val x = when (results[i]) {
            CardMode.SCAN_AND_PAY -> 45
            CardMode.SCAN_ONLY -> 0
            else -> 21
        } == 45

        return if (x) {
            ScanAndPayFragment.Companion.newInstance()
        } else {
            when (results[i]) {
                CardMode.NO_CARDS -> PayNoCardFragment.Companion.newInstance()
                CardMode.SCAN_ONLY -> ScanOnlyFragment.Companion.newInstance()
                else -> throw NoWhenBranchMatchedException()
            }
        }


    }

    // Falls back to the first page when the mode is not in the list
    fun indexOf(result: CardMode) = results.indexOfFirst { it == result }.coerceAtLeast(0)

    /**
     * Uses list equality, so a different list instance with the same modes in the same order
     * counts as the same.
     */
    fun isSameList(list: List<CardMode>) = results == list
    override fun getCount() = results.size

    /**
     * SCAN_ONLY gets the scan title; every other mode gets the pay title.
     */
    override fun getPageTitle(i: Int): CharSequence {
        return when (results[i]) {
            CardMode.SCAN_ONLY -> context.getString(R.string.cards_scan_title)
            else -> context.getString(R.string.cards_pay_title)
        }
    }
}
