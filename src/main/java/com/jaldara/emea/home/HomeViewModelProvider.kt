package com.jaldara.emea.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import o.FileLogStore
import o.LogFileManager
import o.UrlTileProvider
import o.forEach

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: forEach?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Any?
) : () -> UrlTileProvider {
    override fun invoke() = provide()

    fun provide(): UrlTileProvider {
        // The owner is fetched on every call, so the store comes from whatever the producer
        // returns then.
        val owner = ownerProducer()

        return LogFileManager.`b006300630063c0063c`(
            UrlTileProvider::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            FileLogStore.`IPackageStatsObserver$Stub`(fragment),
            parametersProducer
        )
    }
}
