/*
 * Builds the footer binding: the receiver, as an ActivityServiceHolder, creates a view for the
 * owner activity, and ActivityFooterBinding.bind wraps that view.
 */
package com.jaldara.emea.ui.activities

import android.app.Activity
import kotlin.jvm.internal.Lambda
import o.ActivityServiceHolder
import com.jaldara.emea.databinding.ActivityFooterBinding
import androidx.viewbinding.ViewBinding as RootHolder
import androidx.activity.ComponentActivity as StoreOwner

class BaseFooterActivity4(internal val receiver: Any?) : Lambda<RootHolder>(1), Function1<StoreOwner, RootHolder> {

    fun createBinding(owner: StoreOwner): RootHolder {
        val activity = owner as Activity
        // This throws ClassCastException if the receiver is not an ActivityServiceHolder.
        return ActivityFooterBinding.bind(
            (receiver as ActivityServiceHolder).createService(activity)
        ) as RootHolder
    }

    override fun invoke(owner: StoreOwner): RootHolder = createBinding(owner)
}
