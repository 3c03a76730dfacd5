package com.jaldara.emea.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.emea.databinding.ActivityCollapsingToolbarBinding
import common.ActivityHost
import o.ContentHolder
import common.ResourceIds
import common.RootViewFinder
import common.ViewBindingDelegates

/**
 * Every view property below goes through binding, so none of them should be read before
 * setContentView has run.
 */
open class CollapsibleToolbarNavigationActivity : BaseCollapsibleToolbarNavigationActivity() {

    // Bound from the activity's root view when first accessed
    val binding: ActivityCollapsingToolbarBinding by ViewBindingDelegates.forActivity(this) { activity: ActivityHost ->
        ActivityCollapsingToolbarBinding.bind(RootViewFinder.find(activity))
    }

    override val contentHolder: ContentHolder
        get() = binding.layout.context

    override val appBar: AppBarLayout
        get() = binding.layout.appBar

    override val toolbar: Toolbar
        get() = binding.layout.toolbar

    override val container: ViewGroup
        get() = binding.layout.container

    override val featureFlags: ViewGroup
        get() = binding.layout.contentFrame

    override val root: View
        get() = binding.rootView

    val contextFrame: FrameLayout
        get() = binding.context

    /**
     * The layout is set before super.onCreate so that, if the base class reads these properties
     * during it, the binding made on first access finds the inflated root view.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(ResourceIds.layout.layout_collapsing_toolbar)
        super.onCreate(savedInstanceState)
    }
}
