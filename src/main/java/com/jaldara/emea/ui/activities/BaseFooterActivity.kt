package com.jaldara.emea.ui.activities

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jaldara.emea.databinding.ActivityFooterBinding
import notifications.ResourceIds

open class BaseFooterActivity : BaseNavigationActivity() {

    /** Bound from the activity's root view when first read. */
    protected val binding by viewBinding(ActivityFooterBinding::bind)

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before the base class runs its own setup.
        setContentView(ResourceIds.Layout2.background)
        super.onCreate(savedInstanceState)
    }
}
