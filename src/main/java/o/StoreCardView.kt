/*
 * A styled card showing one store: its text, a date built from an epoch-millisecond value, and an
 * image loaded with Glide or a placeholder. Only the first element of items is bound, during
 * construction. Click listeners go to an inner child view, not to the card itself.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import kotlinx.datetime.Instant

class StoreCardView(
    context: Context,
    items: List<fadeIn>,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : alpha(context, attributeSet, defStyleAttr) {

    init {
        applyStyle(context, ResourceIds3.Menu2.PlaybackStateCompat)
        setCardBackgroundColor(Toolbar.getColor(context, ResourceIds3.asInterface.describeContents))
        // Throws if items is empty; any later elements are ignored.
        bind(items[0])
    }

    /**
     * A null listener is ignored, so this method cannot clear a listener already set on the child.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        l?.let {
            findViewById<View>(ResourceIds3.Id.create).setClickListener(it)
        }
    }

    private fun bind(store: fadeIn) {
        findViewById<TextView>(ResourceIds3.Id.setFilters).text = store.onGetStatsCompleted()
        // The value from asInterface() is read as epoch milliseconds, turned into an Instant and
        // then a date, and formatted in DATE style.
        val date = DateConverter.toDate(Instant.fromEpochMilliseconds(store.asInterface()))
        findViewById<TextView>(ResourceIds3.Id.ActionBar).text = DateFormatter.format(date, DateFormatter.asInterface.DATE)
        // A blank image string falls back to the placeholder. The same id is looked up as
        // ImageView and as IconView, so the view with that id must fit both types.
        if (store.IPackageStatsObserver().isNotBlank())
            Glide.with(context).load(store.IPackageStatsObserver()).into(findViewById<ImageView>(ResourceIds3.Id.setSupportCompoundDrawablesTintMode))
        else findViewById<IconView>(ResourceIds3.Id.setSupportCompoundDrawablesTintMode).setImageResource(ResourceIds3.asBinder.placeholderImage)
    }
}
