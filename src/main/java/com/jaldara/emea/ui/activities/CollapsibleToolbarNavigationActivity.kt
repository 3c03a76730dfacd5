/*
 * Supplies a base collapsing-toolbar activity with its app bar, toolbar, content and header
 * containers, all read from one view binding of the inflated layout.
 */
package com.jaldara.emea.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.emea.databinding.ActivityCollapsingToolbarBinding
import o.ContentHolder
import common.ResourceIds
import by.kirich1409.viewbindingdelegate.viewBinding

open class CollapsibleToolbarNavigationActivity : BaseCollapsibleToolbarNavigationActivity() {

    // Bound from the activity's root view when first accessed
    val binding: ActivityCollapsingToolbarBinding by viewBinding(ActivityCollapsingToolbarBinding::bind)

    override fun contentHolder(): ContentHolder = binding.layout.context

    override fun appBarLayout(): AppBarLayout = binding.layout.appBar

    override fun toolbar(): Toolbar = binding.layout.toolbar

    override fun contentContainer(): ViewGroup = binding.layout.container

    override fun headerContainer(): ViewGroup = binding.layout.contentFrame

    /**
     * Unlike the other accessors, which reach into the included layout, this returns the whole
     * root view.
     */
    override fun expandableView(): View = binding.root

    val contextFrame: FrameLayout
        get() = binding.context

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate so that the binding, and every accessor built on
        // it, can resolve if the base setup calls them.
        setContentView(ResourceIds.layout.layout_collapsing_toolbar)
        super.onCreate(savedInstanceState)
    }
}
