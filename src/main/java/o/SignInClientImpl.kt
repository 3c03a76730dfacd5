/*
 * Builds a dependency registry of seven root-scope factory bindings: TokensResult, the loyalty
 * balance types and builders, StoreRepository and TimeInterval. Each binding's lambda finds a
 * Function0 under its own qualifier from VersionRegistry and calls it, so construction lives with
 * whoever supplies those functions. Those functions must already be resolvable under matching
 * qualifiers when one of these types is requested. The file-level suppression lets the code reach
 * library members not normally visible, such as ScopeRegistry.rootScopeQualifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SignInClientImpl")

package o

import org.koin.core.registry.ScopeRegistry
import kotlin.jvm.functions.Function0

// Factory bindings: each type is produced by resolving a qualified Function0 provider and invoking it.
val providerRegistry: Registry = createRegistry {
   // The lambda reads only stream; rawElem is ignored, so the result depends solely on which
   // function sits under playbackExecutor().
   val tokensResultProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         TokensResult::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.playbackExecutor(), null) as () -> TokensResult).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   // The provider is handed to the registry here and then paired with it in RegisteredBinding;
   // every binding below repeats this two-step order.
   register(tokensResultProvider)
   RegisteredBinding(this, tokensResultProvider)

   // The builder and the built LoyaltyPointsBalance get separate providers under different
   // qualifiers, so resolving one never invokes the other's function.
   val balanceBuilderProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         LoyaltyPointsBalance.Builder::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.fullyDrawnExecutor(), null) as () -> LoyaltyPointsBalance.Builder).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   register(balanceBuilderProvider)
   RegisteredBinding(this, balanceBuilderProvider)

   // Because the kind is Factory, two requests for LoyaltyPointsBalance run this lambda twice,
   // each time resolving the function under accessExecutor() and invoking it again.
   val balanceProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         LoyaltyPointsBalance::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.accessExecutor(), null) as () -> LoyaltyPointsBalance).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   register(balanceProvider)
   RegisteredBinding(this, balanceProvider)

   val pointsBuilderProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         o.LoyaltyPoints.Builder::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.viewTreeOwnersExecutor(), null) as () -> o.LoyaltyPoints.Builder).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   register(pointsBuilderProvider)
   RegisteredBinding(this, pointsBuilderProvider)

   val balanceTypeProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         LoyaltyPointsBalance.Type::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.contextExecutor(), null) as () -> LoyaltyPointsBalance.Type).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   register(balanceTypeProvider)
   RegisteredBinding(this, balanceTypeProvider)

   // Which repository comes back is decided entirely by the Function0 registered under
   // storeRepositoryQualifier().
   val storeRepositoryProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         StoreRepository::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.storeRepositoryQualifier(), null) as () -> StoreRepository).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   register(storeRepositoryProvider)
   RegisteredBinding(this, storeRepositoryProvider)

   val timeIntervalProvider = FactoryProvider(
      BindingDefinition(
         ScopeRegistry.rootScopeQualifier,
         TimeInterval::class,
         null,
         { stream: ElementInputStream, rawElem: ReadElement ->
            (stream.resolve(Function0::class, VersionRegistry.timeIntervalQualifier(), null) as () -> TimeInterval).invoke()
         },
         DefinitionKind.Factory,
         emptyList()
      )
   )
   // TimeInterval is the last binding, so its RegisteredBinding below is the final expression of
   // the builder block.
   register(timeIntervalProvider)
   RegisteredBinding(this, timeIntervalProvider)
}
