package com.jaldara.emea.ui.activities

import android.os.Bundle
import o.ActivityServiceHolder
import notifications.ResourceIds
import notifications.StoreOwner
import o.ViewBindingFactory

open class BaseFooterActivity : BaseNavigationActivity() {

    /**
     * The cast throws unless this activity implements StoreOwner; BaseFooterActivity4 builds the
     * binding from it.
     */
    protected val binding by ViewBindingFactory.viewBinding(
        this as StoreOwner,
        BaseFooterActivity4(ActivityServiceHolder.INSTANCE)
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before the base class runs its own setup.
        setContentView(ResourceIds.Layout2.background)
        super.onCreate(savedInstanceState)
    }
}
