/*
 * Registers four factory bindings in a KeysWriter for the contract, types, builder and text
 * providers. Each binding sits in the root scope and has no secondary types. For each one, a
 * descriptor is wrapped, added to the writer, then passed with the writer to KeyDataEntry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

/**
 * The Function1 form is what PaymentFlowHolder calls inside its module block.
 */
internal object SetupLambda : Function1<KeysWriter, Unit> {
    override fun invoke(write: KeysWriter) {
        configure(write)
    }

    /**
     * Registers the factory bindings of the payment methods flow in [write].
     */
    fun configure(write: KeysWriter) {
        // Only this binding has a qualifier, Koin's named one; the cast throws if that
        // entry is not a FactoryKey.
        val contractData = KeyDataWrapper(
            KeyDataDescriptor(
                ScopeRegistry.rootScopeQualifier,
                androidx.activity.result.contract.ActivityResultContract::class,
                named("paymentMethods") as FactoryKey,
                ContractLambda,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        // The definition is stored in the writer first, and KeyDataEntry then receives both the
        // writer and the same wrapper.
        write.addKeyData(contractData)
        // The constructed KeyDataEntry is discarded.
        KeyDataEntry(write, contractData)

        // Unqualified, so ProvidedTypes is looked up by type alone, and TypesLambda produces it.
        val typesData = KeyDataWrapper(
            KeyDataDescriptor(
                ScopeRegistry.rootScopeQualifier,
                ProvidedTypes::class,
                null,
                TypesLambda,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addKeyData(typesData)
        KeyDataEntry(write, typesData)

        // Same shape as the types binding, with BuilderLambda as the factory body.
        val builderData = KeyDataWrapper(
            KeyDataDescriptor(
                ScopeRegistry.rootScopeQualifier,
                ProvidedBuilder::class,
                null,
                BuilderLambda,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addKeyData(builderData)
        KeyDataEntry(write, builderData)

        // Last binding: ProvidedText, unqualified, produced by TextLambda.
        val textData = KeyDataWrapper(
            KeyDataDescriptor(
                ScopeRegistry.rootScopeQualifier,
                ProvidedText::class,
                null,
                TextLambda,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addKeyData(textData)
        KeyDataEntry(write, textData)
    }
}
