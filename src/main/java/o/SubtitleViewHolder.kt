/*
 * A list row holder that shows a StateHolder's item label in label_text. A null textColor keeps
 * the layout's colour, true applies the active colour and false the inactive one.
 */
package o

import android.view.View
import android.widget.TextView
import o.R.ColorRes
import o.R.IdRes

class SubtitleViewHolder(view: View, textColor: Boolean?) : ProviderHost.BaseItemHolder(view) {

    private val subtitle: TextView = view.findViewById<View>(IdRes.label_text) as TextView

    init {
        textColor?.let {
            if (it) {
                subtitle.setTextColor(
                    Toolbar.getColor(view.context, ColorRes.subtitle_active)
                )
            } else {
                subtitle.setTextColor(
                    Toolbar.getColor(view.context, ColorRes.subtitle_inactive)
                )
            }
        }
    }

    override fun bind(item: Stateful<*>) {
        // Items that aren't StateHolder set the text to null, which leaves the row blank.
        subtitle.text = (item as? StateHolder)?.content?.itemLabel
    }
}
