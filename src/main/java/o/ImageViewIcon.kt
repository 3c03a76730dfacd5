package o

import android.view.View
import android.widget.ImageView

/** Shows the drawable [iconRes], or hides the view when there is none (null or 0). */
fun ImageView.setIcon(iconRes: Int?) {
    if (iconRes == null || iconRes == 0) {
        visibility = View.GONE
    } else {
        setImageResource(iconRes)
        visibility = View.VISIBLE
    }
}
