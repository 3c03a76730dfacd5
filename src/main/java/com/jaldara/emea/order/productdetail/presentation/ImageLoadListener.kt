/*
 * Handles the two outcomes of the product thumbnail load started by StatsUpdateAction. The
 * callback that receives a GlideException does two things: it turns the options menu on or off
 * depending on whether the view model has data, and when data exists it collapses the app bar and
 * hides the fab. The other callback acts only when data exists, changing fab and app bar state.
 * With data, both callbacks register fragment.offsetListener on the app bar.
 */
package com.jaldara.emea.order.productdetail.presentation

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import notifications.DataSource
import o.ResponseDelivery
import o.Target2
import notifications.ViewUtils

class ImageLoadListener(
        private val fragment: ProductDetailFragment
) : ResponseDelivery<Drawable> {

    override fun onGetStatsCompleted(e: GlideException?, model: Any?, target: Target2<Drawable>, isFirstResource: Boolean): Boolean {
        if (!fragment.viewModel.hasData()) {
            fragment.setHasOptionsMenu(false)
        } else {
            fragment.setHasOptionsMenu(true)
            fragment.binding.appBarLayout.setExpanded(false)
            ViewUtils.makeInvisible(fragment.binding.fab)
            fragment.binding.appBarLayout.onGetStatsCompleted(
                    fragment.offsetListener)
        }
        // This path returns true whatever the data state, while the other callback always returns
        // false.
        return true
    }

    override fun b006300630063c0063c(resource: Drawable?, model: Any?, target: Target2<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if (!fragment.viewModel.hasData()) {
            return false
        }
        fragment.binding.fab.bcc006300630063c()
        fragment.binding.appBarLayout.onGetStatsCompleted(fragment.offsetListener)
        fragment.binding.appBarLayout.`IPackageStatsObserver$Stub`(fragment.offsetListener)
        return false
    }
}
