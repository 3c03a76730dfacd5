package com.jaldara.emea.features.stores

import kotlin.Unit

// Passes each received value on to the block.
internal class BooleanBlockLambda(private val block: (Boolean) -> Unit) : suspend (Boolean) -> Unit {
    /**
     * Runs the block directly without suspending; its exceptions reach the caller.
     */
    override suspend fun invoke(
        it: Boolean
    ): Unit = block(it)
}
