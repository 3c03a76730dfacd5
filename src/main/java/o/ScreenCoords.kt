package o

import android.view.View

// Where a view sits on the screen, for placing a popup at it (mirrored in right-to-left layouts).
val View.horizontalOffset: Int get() = locationOnScreen[0]

val View.screenY: Int get() = locationOnScreen[1]

val View.combineScreenCoords: Int get() = screenWidthPx()
