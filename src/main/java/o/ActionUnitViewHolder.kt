/*
 * A list item holder that reports clicks and binds no data.
 */
package o

import android.view.View

class ActionUnitViewHolder(view: View, stub: ClickableAdapter.OnItemClickListener?) :
    MessageHolderBase<Unit>(view, stub)
