package com.jaldara.emea.ui.fragments

import android.content.Context
import android.os.Bundle
import o.ViewMarker

abstract class GuestFragment<T : ViewMarker> : BaseFragment() {

    var fragmentHost: T? = null

    /** Makes [host] this fragment's host, for an activity that attaches its fragments itself. */
    fun attachHost(host: T) {
        fragmentHost = host
    }

    /*******************************************************
     *
     * Fragment Lifecycle methods
     */

    override fun onAttach(context: Context) {
        // The hosting context becomes the fragment host when it implements the host type
        if (context is ViewMarker) {
            fragmentHost = context as T
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so a null host here means the attaching context does not
        // implement ViewMarker.
        if (fragmentHost == null) {
            throw IllegalStateException("setFragmentHost() not called")
        }
    }

    override fun onDestroy() {
        // Dropped so the destroyed fragment keeps no reference to its host.
        fragmentHost = null
        super.onDestroy()
    }
}
