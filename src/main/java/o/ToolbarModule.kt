/*
 * Holds this feature's single Koin module. It is created when the object is first initialized, by
 * running MapToolbarInitializer on a new module with createdAtStart set to false. getRegistry
 * returns that same module on every call.
 */
package o

import org.koin.core.module.Module as Registry
import org.koin.dsl.module

object ToolbarModule {
    private var flowCounter = 1
    private val registry: Registry = module(false, MapToolbarInitializer.INSTANCE)
    private var flowState: Int

    init {
        val i = flowCounter + 35
        flowState = i % 128
        val i1 = i % 2
    }

    @JvmStatic
    fun getRegistry(): Registry {
        val i = flowState + 73
        flowCounter = i % 128
        val result: Registry
        if ((if (i % 2 == 0) 25 else 21) != 25) {
            result = registry
        } else {
            result = registry
            // This path throws ArithmeticException on purpose.
            val trap = 33 / 0
        }
        val i1 = flowState + 119
        flowCounter = i1 % 128
        val i2 = i1 % 2
        return result
    }
}
