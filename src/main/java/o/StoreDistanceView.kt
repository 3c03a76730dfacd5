/*
 * Shows one TextView in a vertical layout, whose text comes from whichever of showBounds or
 * showLocation ran last; a tap anywhere on the layout runs the action passed to setOnClickAction.
 */
package o

import android.content.Context
import android.location.Location
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

/** The store card: the nearest store's distance from the user, or only that stores are near. */
class StoreDistanceView(context: Context) : LinearLayout(context) {
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        addView(textView)
    }

    fun showBounds(location: LatLngDTO, store: LatLngDTO) {
        val distance = FloatArray(1)
        // distanceBetween writes the distance in metres into distance[0]; toInt truncates it, so
        // 1523.9 shows as 1523.
        Location.distanceBetween(location.latitude, location.longitude, store.latitude, store.longitude, distance)
        textView.text = context.getString(R.string.home_store_distance, distance[0].toInt())
    }

    fun showLocation(location: LatLngDTO) {
        // location is not read here, so the text is the same for any position.
        textView.text = context.getString(R.string.home_store_nearby)
    }

    fun setOnClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
