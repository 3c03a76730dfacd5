package app

import android.view.View

class ClickableItem : ListItem {
    var inputText: String? = null
        private set
    var clickListener: View.OnClickListener? = null
        private set

    /**
     * The field type picks the view type, given this item.
     */
    override fun viewType(richFieldType: Place.Field): Int {
        return richFieldType.viewType(this)
    }
}
