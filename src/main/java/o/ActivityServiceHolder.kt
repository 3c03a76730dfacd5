package o

import android.app.Activity
import android.view.View

/** Gives the root view of an activity's content, which a binding lambda binds its layout to. */
fun interface ActivityServiceHolder {
    fun createService(activity: Activity): View
}

/** The activity a view-model or binding lambda is created for. */
typealias toString = androidx.activity.ComponentActivity
