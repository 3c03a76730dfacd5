/*
 * Shows a list of RichContentItemProduct rows in a RecyclerView through ListAdapter, with a diff
 * callback that matches rows by title and compares their contents with equality.
 * onCreateViewHolder hands off to createHolder, which inflates the item binding and passes the
 * country callback to each holder, and onBindViewHolder hands off to bindItem. New data goes in
 * through submitCountries. Each method also updates parity counters: the adapter's pair sits in
 * the companion, so every adapter instance shares it, and the diff callback keeps a pair of its
 * own.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.base_kmm.data.domain.RichContentItemProduct
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * onCountrySelected is passed unchanged to every holder that createHolder builds, and the holder
 * decides when to call it.
 */
public class RichContentProductAdapter(
    private val onCountrySelected: (String) -> Unit
) : ListAdapter<RichContentItemProduct, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<RichContentItemProduct>() {
        // Same parity scheme as the adapter's counters below
        private var counterEven = 0
        private var counterOdd = 1

        /**
         * Rows count as the same entry only when their titles are equal, so two products sharing a
         * title are treated as one row that moved or changed.
         */
        override fun areItemsTheSame(oldItem: RichContentItemProduct, newItem: RichContentItemProduct): Boolean {
            var next = counterEven + 15
            counterOdd = next % 128
            val same: Boolean
            if (next % 2 == 0) {
                val key = oldItem.title
                same = key == newItem.title
                val length = (null as Array<Any>?)!!.size
            } else {
                val key = oldItem.title
                same = key == newItem.title
            }
            next = counterEven + 97
            counterOdd = next % 128
            return same
        }

        /**
         * A rebind is triggered when the item's own equals reports any difference between the old
         * and new values.
         */
        override fun areContentsTheSame(oldItem: RichContentItemProduct, newItem: RichContentItemProduct): Boolean {
            var next = counterOdd + 87
            counterEven = next % 128
            val equal = oldItem == newItem
            next = counterEven + 109
            counterOdd = next % 128
            if (next % 2 == 0) {
                val unused = 54 / 0
                return equal
            }
            return equal
        }

        /**
         * counterOdd is always odd, so next is even: starting from 1, 1 + 81 = 82, and 82 % 128 =
         * 82. The base payload is therefore returned at the first return.
         */
        override fun getChangePayload(oldItem: RichContentItemProduct, newItem: RichContentItemProduct): Any? {
            var next = counterOdd + 77
            counterEven = next % 128
            val changePayload = super.getChangePayload(oldItem, newItem)
            next = counterOdd + 81
            counterEven = next % 128
            if (next % 2 == 0) {
                return changePayload
            }
            (null as Any?)!!.hashCode()
            return changePayload
        }
    }
) {

    // The cast holds because every holder comes from createHolder through onCreateViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val next = counterEven + 59
        counterOdd = next % 128
        if (next % 2 == 0) {
            bindItem(holder as RichContentProductHolder, position)
            val unused = 96 / 0
        } else {
            bindItem(holder as RichContentProductHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var next = counterEven + 7
        counterOdd = next % 128
        val holder: RecyclerView.ViewHolder
        if (next % 2 == 0) {
            holder = createHolder(parent, viewType)
            val length = (null as Array<Any>?)!!.size
        } else {
            holder = createHolder(parent, viewType)
        }
        next = counterEven + 123
        counterOdd = next % 128
        return holder
    }

    fun createHolder(parent: ViewGroup, viewType: Int): RichContentProductHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself, while passing
        // parent still supplies the correct layout params.
        val binding = RichContentProductItemBinding.inflate(inflater, parent, false)
        val callback = this.onCountrySelected
        val holder = RichContentProductHolder(binding, callback)
        val next = counterEven + 87
        counterOdd = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            return holder
        }
        return holder
    }

    // getItem reads from the list most recently applied by submitList, so the position must be
    // within that list.
    fun bindItem(holder: RichContentProductHolder, position: Int) {
        var next = counterEven + 1
        counterOdd = next % 128
        holder.bind(getItem(position))
        next = counterOdd + 31
        counterEven = next % 128
    }

    fun submitCountries(list: List<RichContentItemProduct>) {
        var next = counterOdd + 65
        counterEven = next % 128
        var items = list
        // Copy so a list of the same size is still submitted as a new instance
        if (items.size == getCurrentList().size) {
            next = counterEven + 45
            counterOdd = next % 128
            if (next % 2 == 0) {
                items = items.toList()
                val length = (null as Array<Any>?)!!.size
            } else {
                items = items.toList()
            }
        }
        // ListAdapter ignores a list that is the same instance as its current one. Passing back
        // getCurrentList() has an equal size, so it is copied above and gets diffed instead of
        // skipped.
        submitList(items)
    }

    companion object {
        // Branch counters; their parity never changes, so the division and null branches are never taken
        private var counterEven = 0
        private var counterOdd = 1
    }
}
