/*
 * Registers SplashViewModel in a module. A factory definition on the root scope, backed by
 * RecordFactory, is wrapped, attached to the module, and then passed with the module to
 * CorruptFileCleaner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

object WriteInitializer : Function1<RecordWriter, Unit> {
    override fun invoke(write: RecordWriter) {
        val executor = ScopeRegistry.rootScopeQualifier
        val injectableProperties = emptyList<KClass<*>>()
        val klass = SplashViewModel::class
        val serializer = JsonSerializer(executor, klass, null, RecordFactory, DefinitionKind.Factory, injectableProperties)
        val entries = KeyDataWriter(serializer)
        write.attach(entries)
        CorruptFileCleaner(write, entries)
    }
}
