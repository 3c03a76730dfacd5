/*
 * Returns the fragment's activity as an ActivityHost on each invoke; requireActivity throws
 * IllegalStateException when the fragment isn't attached.
 */
package com.jaldara.emea.inbox.messagelist

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import notifications.ActivityHost

internal class FragmentActivityProvider(private val fragment: Fragment) : Lambda<ActivityHost>(0), Function0<ActivityHost> {
    override fun invoke(): ActivityHost = provideActivity()

    fun provideActivity(): ActivityHost = fragment.requireActivity()
}
