package o

import android.content.ComponentName

object Components {
    /** Something tied to an app component, when it has one; DisplayNames names it by that component. */
    interface ComponentHolder {
        fun component(): ComponentName?
    }
}
