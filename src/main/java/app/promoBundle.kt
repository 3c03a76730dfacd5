/*
 * Gives every LifecycleOwner callback an empty default body, so implementers override only the
 * events they need.
 */
package app

import androidx.lifecycle.LifecycleOwner

interface promoBundle : LifecycleWatcher {

    fun onCreate(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}
}
