/*
 * Fills a Koin module with this feature's definitions, and invoke is the module body that hands
 * the module to registerAdapters. For each type, registerAdapters builds a Definition in the root
 * scope and wraps it in an instance factory. It registers that entry on the module and wraps the
 * module and entry in RegisteredDefinition. Five types are factories that build a new object on
 * every lookup, while PasscodeService is a singleton that is also bound to PasscodeServiceApi.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.text.SimpleDateFormat
import org.koin.core.instance.FactoryInstanceFactory as FactoryEntry
import org.koin.core.module.Module as Registry
import org.koin.core.registry.ScopeRegistry as QualifierSource
import org.koin.dsl.binds

internal class MapToolbarInitializer : Function1<Registry, Unit> {
    override fun invoke(write: Registry) {
        val i = flowCounter + 25
        flowState = i % 128
        val i1 = i % 2
        registerAdapters(write)
        val unit = Unit
        val i2 = flowCounter
        val i3 = i2 + 71
        val i4 = i3 % 128
        flowState = i4
        if ((if (i3 % 2 == 0) 52 else 60) != 60) {
            val length = (null as Array<Any>?)!!.size
        }
        return unit
    }

    // Registers the factory and singleton definitions on the given registry.
    fun registerAdapters(write: Registry) {
        val function = AllGesturesFactoryLambda()
        // Each Definition gets the root scope qualifier, a null name qualifier and an empty list
        // of secondary types. A lookup therefore matches only the class given as the second
        // argument, unless binds adds more types.
        val each = QualifierSource.Companion.rootScopeQualifier as ScopeQualifier
        val von = DefinitionKind.Factory
        val list = emptyList<Nothing>()
        val orCreateKotlinClass = PaymentTargetNames::class
        // This is keyed by PaymentTargetNames, not SharedTargetNames, so a request for the shared
        // type alone does not match this entry.
        val json = Definition(each, orCreateKotlinClass, null, function, von, list)
        val data = FactoryEntry(json)
        write.register(data)
        // Only this entry and the AccountTargetNames and PasscodeService entries go through
        // applyOptions, while the other three factories are only wrapped in RegisteredDefinition.
        applyOptions(RegisteredDefinition(write, data), null)
        val function1 = SharedTargetNamesLambda()
        val each1 = QualifierSource.Companion.rootScopeQualifier as ScopeQualifier
        val von1 = DefinitionKind.Factory
        val list1 = emptyList<Nothing>()
        val orCreateKotlinClass1 = AccountTargetNames::class
        val json1 = Definition(each1, orCreateKotlinClass1, null, function1, von1, list1)
        val data1 = FactoryEntry(json1)
        write.register(data1)
        applyOptions(RegisteredDefinition(write, data1), null)
        val draggableFunction = DraggableLambda.INSTANCE
        val each2 = QualifierSource.Companion.rootScopeQualifier as ScopeQualifier
        val von2 = DefinitionKind.Factory
        val list2 = emptyList<Nothing>()
        val orCreateKotlinClass2 = RootScopedInstance::class
        val json2 = Definition(each2, orCreateKotlinClass2, null, draggableFunction, von2, list2)
        val data2 = FactoryEntry(json2)
        write.register(data2)
        RegisteredDefinition(write, data2)
        val function2 = ModelFactoryLambda()
        val each3 = QualifierSource.Companion.rootScopeQualifier as ScopeQualifier
        // With the Singleton kind, Koin creates PasscodeService once and returns that same
        // instance on later lookups.
        val von3 = DefinitionKind.Singleton
        val list3 = emptyList<Nothing>()
        val orCreateKotlinClass3 = PasscodeService::class
        val json3 = Definition(each3, orCreateKotlinClass3, null, function2, von3, list3)
        val adapter = DescriptorAdapter(json3)
        // eagerAdapter and data3 refer to one object, so the entry registered is the same one
        // queued by registerEager when isEnabled returns true.
        val eagerAdapter = adapter
        val data3 = adapter
        write.register(data3)
        if (write.isEnabled()) {
            val i = flowCounter + 45
            flowState = i % 128
            val i1 = i % 2
            write.registerEager(eagerAdapter)
        }
        // binds adds PasscodeServiceApi as a secondary type, so resolving the interface returns
        // the same singleton.
        applyOptions(RegisteredDefinition(write, data3), null).binds(arrayOf(PasscodeServiceApi::class))
        val dateFunction = HttpDateFormatter.INSTANCE
        val each4 = QualifierSource.Companion.rootScopeQualifier as ScopeQualifier
        val von4 = DefinitionKind.Factory
        val list4 = emptyList<Nothing>()
        val orCreateKotlinClass4 = SimpleDateFormat::class
        // Because this is a factory, every SimpleDateFormat lookup from the root scope calls
        // HttpDateFormatter and gets a new formatter.
        val json4 = Definition(each4, orCreateKotlinClass4, null, dateFunction, von4, list4)
        val data4 = FactoryEntry(json4)
        write.register(data4)
        RegisteredDefinition(write, data4)
        val function3 = NameLambda.INSTANCE
        val each5 = QualifierSource.Companion.rootScopeQualifier as ScopeQualifier
        val von5 = DefinitionKind.Factory
        val list5 = emptyList<Nothing>()
        val orCreateKotlinClass5 = DefaultScopedInstance::class
        val json5 = Definition(each5, orCreateKotlinClass5, null, function3, von5, list5)
        val data5 = FactoryEntry(json5)
        write.register(data5)
        RegisteredDefinition(write, data5)
        val i = flowState
        val i1 = i + 109
        val i2 = i1 % 128
        flowCounter = i2
        val i3 = i1 % 2
    }

    companion object {
        private var flowCounter = 0
        private var flowState = 1

        @JvmField
        val INSTANCE = MapToolbarInitializer()

        init {
            val i = flowCounter + 65
            flowState = i % 128
            val i1 = i % 2
        }
    }
}
