package app

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import o.OrderImageSlot
import o.enabledIf
import o.hide
import o.makeInvisible
import o.setAccessibilityId
import o.show

/** The views of a customisation dropdown row (CustomisationViewHolder.DropdownViewHolder). */
interface DropdownHost {
    val dropdown: OptionDropdown

    fun root(): View
}

/** The views of a customisation header row: its label and its action. */
interface HeaderHost {
    val label: TextView
    val action: Button

    fun frame(): View
}

/** The views of a header row of a list of rows (CustomisationViewHolder.HeaderViewHolder). */
interface HeaderRowHost {
    val label: TextView
    val action: Button

    fun frame(): View
}

/** The views of an option group's row: its title, the summary of its options and the part that opens it. */
interface CategoryHost {
    val title: TextInputLayout
    val text: TextView
    val clickable: Clickable

    fun container(): View

    interface Clickable {
        fun root(): View
    }
}

/** A row that only frames its content. */
interface FrameHost {
    fun frame(): View
}

/** The views of a quantity row: the option's label, the count text, and its minus and plus buttons. */
interface QuantityPickerHost {
    val label: TextView
    val text: TextView
    val minus: View
    val plus: View

    fun container(): View
}

/**
 * The dropdown of a customisation row: the app's dropdown view ([OrderImageSlot]) with the labels it
 * lists, reporting the label of the item clicked.
 */
class OptionDropdown(private val slot: OrderImageSlot) {
    private var labels: List<String> = emptyList()

    val context: Context get() = slot.context

    fun setItems(labels: List<String>, title: String, selected: Int?, hintVisible: Boolean) {
        this.labels = labels
        slot.setItems(labels, title, selected, hintVisible)
    }

    fun setSelectedItemColor(color: Int) = slot.setSelectedItemColor(color)

    fun setOnItemClickedListener(listener: (String) -> Unit) =
        slot.setOnItemClickedListener { index -> labels.getOrNull(index)?.let(listener) }
}

/** The view helpers of the customisation rows, as o's view extensions do them. */
object ViewUtils {
    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun invisible(view: View) = view.makeInvisible()

    fun setEnabledIf(view: View, predicate: () -> Boolean) = view.enabledIf(predicate)

    fun setDescription(view: View, text: CharSequence?) = view.setAccessibilityId(text)
}

object Util {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    fun resolveText(context: Context, id: Int): String = context.getString(id)
}

object ListUtil {
    /** The index of the first item that matches, or null when none does. */
    fun <T> indexOfFirstOrNull(list: List<T>, predicate: (T) -> Boolean): Int? =
        list.indexOfFirst(predicate).takeIf { it >= 0 }
}

object TextUtil {
    fun nullIfEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    fun isBlankOrNull(text: String?): Boolean = text.isNullOrBlank()
}
