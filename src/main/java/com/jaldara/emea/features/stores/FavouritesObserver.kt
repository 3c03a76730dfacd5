package com.jaldara.emea.features.stores

import common.Res

internal class FavouritesObserver(
    private val f: StoresFragment
) : Function1<Boolean, Unit> {
    // Adds the favourites tab once it should be shown.
    override fun invoke(show: Boolean) {
        // Every true value appends another tab tagged "favourites"; false changes nothing, and
        // this never removes a tab.
        if (show) {
            f.getDb()
                .databasesUtilsStub
                .tabs
                .addTab(
                    f.getDb()
                        .databasesUtilsStub
                        .tabs
                        .newTab()
                        .setTag("favourites")
                        .setText(
                            f.requireContext()
                                .getString(Res.string.favourite_toast)
                        )
                )
        }
    }
}
