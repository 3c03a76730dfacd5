/*
 * Hosts a WebviewFragment that is configured entirely from intent extras. createIntent sets only
 * the URL and title. onCreate also reads the scheme, the result key and the nested-scroll flag,
 * adds the fragment once, and applies the fullscreen and keep-screen-on flags. The toolbar back
 * action finishes the activity.
 */
package com.jaldara.emea.settings.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import notifications.ActivityHelper
import o.BundleValues
import o.ChildFragmentVisitor
import common.ResourceIds

class WebviewActivity : CollapsibleToolbarNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        val url: String = BundleValues.getRequired(extras, "key_url")
        val title: String = BundleValues.getRequired(extras, "key_title")
        val scheme: String? = BundleValues.getValue(extras, "key_scheme")
        val resultKey: String? = BundleValues.getValue(extras, "key_resultKey")
        val disableNestedScroll: Boolean = BundleValues.getOrDefault(extras, "key_disableNestedScroll", false)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    ResourceIds.IdRes.fragmentContainer,
                    WebviewFragment.newInstance(url, title, scheme, resultKey, disableNestedScroll),
                    "WebviewFragment"
                )
                .commit()
        }

        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.keepScreenOn(this)
    }

    fun onToolbarAction(action: ChildFragmentVisitor.Action, id: Int) {
        if (id == ResourceIds.IdRes.backActionId) finish()
    }

    companion object {
        /**
         * The scheme, result key and nested-scroll extras are never set here, so onCreate gets
         * getValue results for the first two and false for the flag.
         */
        fun createIntent(context: Context?, url: String?, title: String?): Intent {
            return Intent(context, WebviewActivity::class.java).apply {
                putExtra("key_url", url)
                putExtra("key_title", title)
            }
        }
    }

}
