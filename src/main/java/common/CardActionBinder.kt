/*
 * Fills one card action row from a CardActionModel with its icon, title, button label and
 * subtitle. The row and its button are both wired to the same listener. The four views are looked
 * up once at construction, and construction fails at once if the layout lacks any of them.
 */
package common

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.emea.cards.edit.CardActionModel
import o.onClickAction as setOnClickAction
import o.setTextOrGone as setTextOrHide

internal class CardActionBinder(private val itemView: View, private val actionListener: () -> Unit) {
    private val icon: ImageView = itemView.findViewById(ResourceIds.IdRes.actionIcon)!!
    private val title: TextView = itemView.findViewById(ResourceIds.IdRes.actionTitle)!!
    private val button: Button = itemView.findViewById(ResourceIds.IdRes.actionButton)!!
    private val subtitleView: TextView = itemView.findViewById(ResourceIds.IdRes.actionSubtitle)!!

    fun bind(model: CardActionModel) {
        // Throws if iconResId is null, so every bound model must carry an icon resource.
        icon.setImageResource(model.iconResId!!)
        title.text = model.title
        // Either tap target calls the one listener.
        itemView.setOnClickAction { actionListener() }
        button.setOnClickAction { actionListener() }
        button.setTextOrHide(model.action)
        subtitleView.setTextOrHide(model.description)
    }
}
