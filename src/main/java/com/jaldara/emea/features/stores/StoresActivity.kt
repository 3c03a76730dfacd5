/*
 * Hosts the stores screen: createIntent starts this activity with the caller's bundle as extras,
 * onCreate shows a new StoresFragment, and onAttachFragment then sets this activity as that
 * fragment's fragmentHost once it attaches.
 */
package com.jaldara.emea.features.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.BaseFooterActivity
import o.StoresFooterView

class StoresActivity : BaseFooterActivity(), StoresFooterView {

    companion object IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, StoresActivity::class.java).apply { putExtras(bundle) }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showFragment(StoresFragment().newInstance(), false)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        // Only a StoresFragment gets the host link; any other attached fragment gets just the base
        // handling.
        if (childFragment is StoresFragment) {
            childFragment.fragmentHost = this
        }
    }

    /**
     * The footer view passed here is ignored and never added.
     */
    override fun setFooter(view: View) {

    }

    override fun removeFooter(view: View?) {

    }
}
