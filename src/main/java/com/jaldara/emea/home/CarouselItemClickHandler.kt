/*
 * Forwards a tapped carousel item to the home view model's onCarouselItemClicked, fetching that
 * view model from the fragment on every click.
 */
package com.jaldara.emea.home

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

internal class CarouselItemClickHandler(private val homeFragment: HomeFragment) : (RichContentCarouselItem) -> Unit {
    override fun invoke(carouselItem: RichContentCarouselItem) {
        onItemClick(carouselItem)
    }

    fun onItemClick(carouselItem: RichContentCarouselItem) {
        homeFragment.homeViewModel().onCarouselItemClicked(carouselItem)
    }
}
