/*
 * Renders a DayResult as a vertical list of day rows inside the host's container. bind clears the
 * container and, for a Loaded result, builds one row per Day through buildRow. buildRow derives a
 * weekday title and an hours subtitle, inflates a DayRowBinding with createFragment, and picks the
 * visible views with bindFragment. The first day uses the title/subtitle pair, and every later day
 * uses sCounter/hours. Any other result leaves the container empty.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.emea.base_kmm.data.vo.Day
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class DayListViewHolder(
    private val parent: DayListHost,
) : BaseViewHolder<DayResult>(parent.containerView) {

    private val inflater = LayoutInflater.from(parent.containerView.context)

    // Indexed by Calendar.DAY_OF_WEEK - 1
    private val dayLabelIds = intArrayOf(
        R.string.sunday,
        R.string.monday,
        R.string.tuesday,
        R.string.wednesday,
        R.string.thursday,
        R.string.friday,
        R.string.saturday
    )

    override fun bind(value: DayResult) {
        super.bind(value)
        // The holder can be bound again to a new value, so old rows are removed first; without
        // this each bind would append to the previous rows.
        parent.container.removeAllViews()

        when (value) {
            is DayResult.Loaded -> {
                val days = value.days
                if (days.isEmpty()) return
                // Only index 0 is built with isFirstItem true, so the first day is styled
                // differently from the rest.
                parent.container.addView(buildRow(days[0], true))
                for (i in 1 until days.size) {
                    parent.container.addView(buildRow(value.days[i], false))
                }
            }

            else -> Unit
        }
    }

    private fun buildRow(day: Day, isFirstItem: Boolean): View {
        val title = day.dayName()
        val openAt = day.openTime.formatTime()
        val closesAt = day.closeTime.formatTime()
        val subtitle = when {
            // Closed days show a fixed closed label and ignore the formatted open and close times.
            day.open -> itemView.context.getString(R.string.openAtToClosesAt, openAt, closesAt)
            else -> itemView.context.getString(R.string.businessHourClose)
        }
        val viewBinding = createFragment(title, subtitle, isFirstItem)

        // A highlighted day swaps the second visible view for its highlighted variant in
        // bindFragment.
        val endContainerVisibility = day.isHighlighted
        bindFragment(viewBinding, isFirstItem, endContainerVisibility)

        return viewBinding.root
    }

    private fun Day.dayName(): String {
        val date = this.date ?: return ""
        val calendar = getDate(date) ?: return ""
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); a Monday gives 2, so index 1 and
        // R.string.monday. A null date, or a parse that yields null, gives an empty title.
        return itemView.context.getString(dayLabelIds[calendar.get(Calendar.DAY_OF_WEEK) - 1])
    }

    // Returns null when the parser yields no date; on a parse error the current date is kept.
    private fun getDate(date: String): Calendar? {
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", Locale.US)
        try {
            // The elvis returns null only when parse returns null; a thrown ParseException skips
            // it and goes to the catch.
            sdf.parse(date)?.let { c.time = it } ?: return null
        } catch (e: ParseException) {
            Logger.log(e.localizedMessage)
        }
        return c
    }

    private fun String.formatTime(): String = DateUtils.format(DateUtils.parse(this), DateUtils.Pattern.TIME)

    /**
     * attachToParent is false so that bind adds each root itself, in day order.
     */
    private fun createFragment(title: String, subtitle: String, isFirstItem: Boolean) =  DayRowBinding.inflate(inflater, parent.container as ViewGroup, false)
        .apply {
           if (isFirstItem) {
               this.title.text = title
               this.subtitle.text = subtitle
           } else {
               sCounter.text = title
               hours.text = subtitle
           }
        }

    // Hides every text view of the row, then shows the pair that fits the row's style.
    private fun bindFragment(viewBinding: DayRowBinding, isFirstItem: Boolean, isEndContainerVisible: Boolean) {
        val holidayDisabledViews: MutableList<TextView> = ArrayList()
        if (!isFirstItem) {
            holidayDisabledViews.add(viewBinding.sCounter)
            // For a later row, a highlighted day shows highlightedHours instead of hours next to
            // sCounter.
            holidayDisabledViews.add(if (isEndContainerVisible) viewBinding.highlightedHours else viewBinding.hours)
        } else {
            holidayDisabledViews.add(viewBinding.title)
            holidayDisabledViews.add(if (isEndContainerVisible) viewBinding.highlightedSubtitle else viewBinding.subtitle)
        }

        val allViews = arrayOf<View>(
            viewBinding.sCounter,
            viewBinding.hours,
            viewBinding.title,
            viewBinding.subtitle,
            viewBinding.highlightedHours,
            viewBinding.highlightedSubtitle
        )
        allViews.forEach { it.hide() }
        holidayDisabledViews.forEach { it.show() }
    }

    companion object {
        val layoutId: Int = R.layout.item_day_list
    }
}
