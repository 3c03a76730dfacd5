package common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

// The pieces the reload sheet (cards/reload/bottomsheets) builds its screen from.

/** The sheet's view model as the dialog base shows its progress and errors. */
typealias DialogViewModel = o.ScopedViewModel

/** The sheet's view model as the reload base hands it the card. */
typealias ReloadFlowModel = o.ReloadViewModel

/** The view model the 3DS step reports to. */
typealias PaymentListener = app.ChallengeViewModel

/** The payment client's transition types the 3DS step starts from. */
typealias StateSeed = o.TransitionTypes

enum class LoaderStyle { Default }

/** Hands each non-null value to [onEvent]. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) onEvent(value)
    }
}

object LifecycleScopes {
    fun of(fragment: Fragment): CoroutineScope = fragment.lifecycleScope
}

object Views {
    fun show(view: View) { view.visibility = View.VISIBLE }
    fun hide(view: View) { view.visibility = View.GONE }
    fun disable(view: View) { view.isEnabled = false }
    fun enableIf(view: View, condition: () -> Boolean) { view.isEnabled = condition() }
}

object TextViews {
    /** Shows [text], or hides the view when there is none. */
    fun setOptionalText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}

object Clicks {
    fun setOnClick(view: View, onClick: () -> Unit) = view.setOnClickListener { onClick() }
}

object PaymentMethodIcons {
    fun iconFor(type: String?): Int = when (type?.uppercase()) {
        "PAYPAL" -> com.jaldara.emea.cards.R.drawable.ic_add_payment_method
        else -> android.R.drawable.ic_menu_agenda
    }
}

class ItemContent(val title: String?, val subtitle: String?, val icon: Int)

/** One row of a [DropdownView]. */
class DropdownItem {
    var content: ItemContent? = null
        private set
    var selectable = true
        private set

    fun setContent(content: ItemContent) { this.content = content }
    fun setSelectable(selectable: Boolean) { this.selectable = selectable }
}

/**
 * A list of choices; tapping a row selects it and reports its position. Tapping the row already selected
 * reports it as clicked, and tapping the list while it has no rows reports the list as clicked.
 */
class DropdownView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: ((Int) -> Unit)? = null
    private var selected = -1
    private var rows: List<DropdownItem> = emptyList()

    /** The row last selected, or -1 before any row is. */
    val selectedPosition: Int get() = selected

    /** Told the position of each row the user selects. */
    var onItemSelectedListener: ((Int) -> Unit)?
        get() = listener
        @JvmName("putOnItemSelectedListener") set(value) { listener = value }

    /** Told the position of the selected row when it is tapped again. */
    var onItemClickedListener: ((Int) -> Unit)? = null

    /** Told when the list is tapped while it has no rows. */
    var onSpinnerClickedListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        setOnClickListener { if (rows.isEmpty()) onSpinnerClickedListener?.invoke() }
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) { this.listener = listener }

    fun setItems(items: List<String>, title: String, selectedPosition: Int?) {
        contentDescription = title
        show(items.map { DropdownItem().apply { setContent(ItemContent(it, null, 0)) } }, selectedPosition ?: -1)
    }

    fun setItems(items: List<DropdownItem>, selectedPosition: Int?) = show(items, selectedPosition ?: -1)

    /** The row selected, or null before any row is. */
    fun currentSelection(): Int? = selected.takeIf { it >= 0 }

    fun itemCount(): Int = rows.size

    /** Selects the row at [position] without reporting it; a position past the rows is ignored. */
    fun setSelectedPosition(position: Int) {
        if (position !in rows.indices || !rows[position].selectable) return
        selected = position
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }

    fun setSelectedItemPosition(position: Int) = setSelectedPosition(position)

    /** A row for a saved payment method: its label, with the icon of its type. */
    fun createItem(details: String, type: String): DropdownItem =
        DropdownItem().apply { setContent(ItemContent(details, null, PaymentMethodIcons.iconFor(type))) }

    private fun show(items: List<DropdownItem>, selected: Int) {
        removeAllViews()
        rows = items
        this.selected = selected
        items.forEachIndexed { position, item ->
            addView(TextView(context).apply {
                text = listOfNotNull(item.content?.title, item.content?.subtitle).joinToString("\n")
                setCompoundDrawablesWithIntrinsicBounds(item.content?.icon ?: 0, 0, 0, 0)
                isSelected = position == selected
                setOnClickListener {
                    if (item.selectable && position == this@DropdownView.selected) onItemClickedListener?.invoke(position)
                    if (item.selectable) for (i in 0 until childCount) getChildAt(i).isSelected = i == position
                    if (item.selectable) this@DropdownView.selected = position
                    listener?.invoke(position)
                }
            })
        }
    }
}
