/*
 * Hosts the order-review screen. onCreate sets the layout and fullscreen flags, then puts a
 * ReviewOrderFragment in the fragment container. As fragments attach, ReviewOrderFragment and
 * StoresFragment get this activity as their host, through which they can swap the footer in the
 * binding's container or look up the fragment currently in the container. Activity results reach
 * the lazily resolved Koin view model only when the result code is RESULT_OK.
 */
package com.jaldara.emea.order.revieworder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.internal.findRootView
import androidx.fragment.app.Fragment
import com.jaldara.emea.databinding.ActivityReviewOrderBinding
import com.jaldara.emea.features.stores.StoresFragment
import com.jaldara.emea.ui.activities.BaseActivity
import kotlin.LazyThreadSafetyMode
import notifications.ActivityHelper
import common.R
import common.ReviewOrderViewModel
import o.ViewMarker
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

public class ReviewOrderActivity : BaseActivity(), ViewMarker {
    private var text: String = ""

    val binding: ActivityReviewOrderBinding by viewBinding { activity ->
        ActivityReviewOrderBinding.bind(findRootView(activity))
    }

    // Resolved on first use with the activity's default creation extras
    private val viewModel: ReviewOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE the first access is unsynchronized, so the view model
        // should first be read from one thread only.
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            ReviewOrderViewModel::class,
            store,
            extras = extras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before binding is read, since the binding is made from the activity's root
        // view.
        setContentView(R.layout.activity_review_order)
        ActivityHelper.setFullscreenFlags(this)

        val fragment = ReviewOrderFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // Replace removes any fragment already in the container, so one fragment is left in it.
        transaction.replace(R.id.fragmentContainer, fragment, "review_order_fragment")
        transaction.commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Fragments of any other type are attached without a host.
        when (fragment) {
            is ReviewOrderFragment -> fragment.setHost(this@ReviewOrderActivity)
            is StoresFragment -> fragment.setHost(this@ReviewOrderActivity)
        }
    }

    override fun setFooter(footer: View) {
        footer ?: return
        // Clearing first keeps at most one footer in the container.
        binding.container.removeAllViews()
        binding.container.addView(footer)
    }

    override fun removeFooter(footer: View?) {
        footer ?: return
        // Only this exact view is removed, so a footer that has already been swapped out leaves
        // the container unchanged.
        binding.container.removeView(footer)
    }

    override fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(resultCode, data)
    }

    private fun handleActivityResult(resultCode: Int, data: Intent?) {
        // The request code is ignored. Any other code, such as RESULT_CANCELED, leaves the view
        // model unchanged and doesn't create it.
        when (resultCode) {
            Activity.RESULT_OK -> viewModel.setIntent(data)
            else -> return
        }
    }

    companion object
}
