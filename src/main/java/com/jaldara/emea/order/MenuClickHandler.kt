package com.jaldara.emea.order

import android.view.View

/**
 * Forwards any view click to the fragment's measurement receiver, and does nothing when that
 * receiver is null.
 */
internal class MenuClickHandler(private val orderFragment: OrderMenuOverviewFragment) : Function1<View, Unit> {
   override fun invoke(it: View) {
      OrderMenuOverviewFragment.getMeasurementReceiver(this.orderFragment)?.handleClick()
   }
}
