package o

import org.koin.dsl.module

/**
 * Holds one module whose declarations come from running WriteInitializer on it.
 */
object ServiceHolder {
    @JvmStatic
    val service: RecordWriter = module(
        moduleDeclaration = WriteInitializer,
    )
}
