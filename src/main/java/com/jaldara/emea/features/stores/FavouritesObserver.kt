/*
 * Reacts to a boolean flag by adding a tab tagged "favourites" to the stores fragment's telemetry
 * tab row, with its label taken from a string resource.
 */
package com.jaldara.emea.features.stores

import common.R as Res

internal class FavouritesObserver(
    private val f: StoresFragment
) : Function1<Boolean, Unit> {
    // Adds the favourites tab once it should be shown.
    override fun invoke(show: Boolean) {
        // False changes nothing, and nothing here checks for an existing favourites tab, so each
        // true adds another one.
        if (show) {
            f.binding
                .collapsePanel
                .telemetry
                .addTab(
                    f.binding
                        .collapsePanel
                        .telemetry
                        .newTab()
                        .setTag("favourites")
                        .setText(
                            f.requireContext()
                                .getString(Res.string.stores_tab_favourites)
                        )
                )
        }
    }
}
