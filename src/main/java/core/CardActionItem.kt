/*
 * Binds one action row of the edit-card screen. The constructor routes a click anywhere on the row
 * to the given callback, and bind fills the icon, title, description and details from a
 * CardActionModel before showing the row.
 */
package core

import android.view.View
import com.jaldara.emea.cards.edit.CardActionModel
import o.ClickListeners
import o.show
import o.showIf

/** One action row of the edit-card screen (an item_card_action view): icon, title, texts, and its click. */
class CardActionItem(view: View, onClick: () -> Unit) {
    private val binding = ItemCardActionBinding.bind(view)

    init {
        ClickListeners.setOnClickAction(view) { onClick() }
    }

    fun bind(model: CardActionModel) {
        // A null icon id keeps whatever image the view already shows.
        model.iconResId?.let { binding.actionIcon.setImageResource(it) }
        binding.actionTitle.text = model.title
        binding.actionDescription.text = model.description
        // Hidden when null or empty; the details below follow the same rule.
        binding.actionDescription.showIf { !model.description.isNullOrEmpty() }
        binding.actionDetails.text = model.action
        binding.actionDetails.showIf { !model.action.isNullOrEmpty() }
        binding.root.show()
    }
}
