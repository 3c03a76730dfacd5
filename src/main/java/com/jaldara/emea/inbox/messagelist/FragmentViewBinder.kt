/*
 * Binds InboxListBinding to the given fragment's root view on each invoke; requireView throws when
 * the fragment has no view, such as before onCreateView or after onDestroyView.
 */
package com.jaldara.emea.inbox.messagelist

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import notifications.InboxListBinding
import notifications.InboxListBinding as ViewBinder

internal class FragmentViewBinder : Lambda<InboxListBinding>(1), Function1<Fragment, InboxListBinding> {
    fun bindFragmentView(fragment: Fragment): InboxListBinding = ViewBinder.bind(fragment.requireView()) as InboxListBinding
    override fun invoke(p1: Fragment): InboxListBinding = bindFragmentView(p1)
}
