/*
 * Tracks which fragment is visible in a single container so that subclasses can be told about it.
 * showFragment replaces the container's content and either records the fragment's tag as the root
 * or pushes it onto the back stack under that same tag. Both stored tags are written in
 * onSaveInstanceState and read back in onCreate, so they survive recreation. getCurrentFragment
 * finds the visible fragment, and both attachment and back-stack changes pass that fragment to
 * onFragmentAttached.
 */
package com.jaldara.emea.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import o.BackStackChangedListener
import o.BundleValues
import notifications.ResourceIds
import o.SoftKeyboardHelper

abstract class BaseNavigationActivity :BaseActivity() {
    private var firstFragmentTag: String? = null
    private var currentFragmentTag: String? = null

    fun showFragment(fragment: Fragment, addToBackStack: Boolean, containerViewId: Int = ResourceIds.id.container): String {
        // The class's simple name is both the fragment tag and the back-stack entry name, which
        // lets getCurrentFragment find the top entry's fragment by name; two instances of one
        // class share a tag.
        val fragmentTag = fragment.javaClass.simpleName
        val ft = supportFragmentManager.beginTransaction()
                .replace(containerViewId, fragment, fragmentTag);
        // A fragment shown without the back stack becomes the root, which getCurrentFragment looks
        // up first when the stack is empty.
        if (!addToBackStack) {
            firstFragmentTag = fragmentTag
        } else {
            ft.addToBackStack(fragmentTag)
        }
        ft.commit()

        return fragmentTag
    }

    /**
     * This tag is only consulted when the back stack is empty and no fragment matches the root
     * tag.
     */
    fun setCurrentFragmentTag(currentFragmentTag: String?) {
        this.currentFragmentTag = currentFragmentTag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstFragmentTag = BundleValues.getValue(savedInstanceState, KEY_FIRST_FRAGMENT_TAG) as String?
        currentFragmentTag = BundleValues.getValue(savedInstanceState, KEY_CURRENT_FRAGMENT_TAG) as String?
        registerBackStackListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_FIRST_FRAGMENT_TAG, firstFragmentTag)
        outState.putString(KEY_CURRENT_FRAGMENT_TAG, currentFragmentTag)
        super.onSaveInstanceState(outState)
    }

    override fun getCurrentFragment(): Fragment? {
        val entrycount = supportFragmentManager.backStackEntryCount

        // With entries, the topmost one wins; for example, a count of 3 reads the name at index 2
        // and looks up the fragment with that tag.
        return when (entrycount) {
            0 -> {
                var fragment = supportFragmentManager.findFragmentByTag(firstFragmentTag)
                if (fragment == null) {
                    fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
                }
                fragment
            }
            else -> {
                val fragmentTag = supportFragmentManager.getBackStackEntryAt(entrycount - 1).name
                supportFragmentManager.findFragmentByTag(fragmentTag)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        onFragmentAttached(fragment)
    }

    /**
     * Called by onAttachFragment() method
     */
    protected open fun onFragmentAttached(currentFragment: Fragment) {

    }

    protected fun registerBackStackListener() {
        // Re-notify subclasses about the visible fragment whenever the back stack changes
        supportFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(this))
    }

    companion object {
        private const val KEY_FIRST_FRAGMENT_TAG = "key_firstFragmentTag"
        private const val KEY_CURRENT_FRAGMENT_TAG = "key_currentFragmentTag"

        /** The back-stack listener (BackStackChangedListener): re-notifies about the visible fragment. */
        @JvmStatic
        fun handleBackStackChanged(activity: BaseNavigationActivity) {
            val currentFragment = activity.getCurrentFragment()
            currentFragment?.let {
                activity.onFragmentAttached(it)
            }
        }
    }

    fun onClose() {
        SoftKeyboardHelper.hideKeyboard(this)
        // Closing pops one entry when any exist; with an empty stack it falls through to the
        // activity's own back handling.
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack()

        } else {

        onBackPressed()
        }
    }

}
