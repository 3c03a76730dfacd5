/*
 * Registers four definitions on a ringWrite, each pairing a class key with one of the nested
 * Function2 objects below. Each factory receives an ElementInputStream and builds its value by
 * resolving dependencies from it through `IPackageStatsObserver$Stub`, so lookups run when a value
 * is requested, not during registration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
object TileInitializer : (ringWrite) -> Unit {
    /**
     * Wraps a GradientBuilder, resolved from the given scope with both trailing arguments null, in
     * a new TextureStyle.Builder.
     */
    object BuilderFactory : Function2<ElementInputStream, readElement, TextureStyle.Builder> {
        override fun invoke(
            write: ElementInputStream,
            read: readElement
        ): TextureStyle.Builder = TextureStyle.Builder(
            write.`IPackageStatsObserver$Stub`<GradientBuilder>(GradientBuilder::class, null, null)
        )
    }

    /**
     * Needs nothing from the scope and returns a new GradientBuilder on every call.
     */
    object GradientFactory : Function2<ElementInputStream, readElement, GradientBuilder> {
        override fun invoke(
            write: ElementInputStream,
            read: readElement
        ): GradientBuilder = GradientBuilder()
    }

    /**
     * Yields a lambda rather than a view model, so one resolved provider can create many
     * HomeDashboardViewModel instances from the same scope.
     */
    object ProviderFactory : Function2<ElementInputStream, readElement, () -> HomeDashboardViewModel> {
        class ProviderCreator(private val scope: ElementInputStream) : Function0<HomeDashboardViewModel> {
            override fun invoke(): HomeDashboardViewModel = create()

            /**
             * Each call repeats every lookup below against the captured scope, so dependencies are
             * fetched anew for each view model.
             */
            private fun create(): HomeDashboardViewModel {
                val token = scope.`IPackageStatsObserver$Stub`<CancellationHandle>(CancellationHandle::class, null, null)
                val cameraPositionHolder = scope.`IPackageStatsObserver$Stub`<OpeningHoursStore>(OpeningHoursStore::class, null, null)
                val api = scope.`IPackageStatsObserver$Stub`<TileCache>(TileCache::class, null, null)
                val callbacks = scope.`IPackageStatsObserver$Stub`<Callbacks>(Callbacks::class, null, null)
                val device = scope.`IPackageStatsObserver$Stub`<AccountInfo>(AccountInfo::class, null, null)
                val key = scope.`IPackageStatsObserver$Stub`<GeofenceTransition>(GeofenceTransition::class, null, null)
                val plusCodes = scope.`IPackageStatsObserver$Stub`<PlusCodeSchema>(PlusCodeSchema::class, null, null)
                val settings = scope.`IPackageStatsObserver$Stub`<LocationProvider>(LocationProvider::class, null, null)
                val thumbnailParams = scope.`IPackageStatsObserver$Stub`<MapLoadedCallback>(MapLoadedCallback::class, null, null)
                val spacerHeight = scope.`IPackageStatsObserver$Stub`<HistoryItemStore>(HistoryItemStore::class, null, null)
                val paintInfo = scope.`IPackageStatsObserver$Stub`<MapLongClickListener>(MapLongClickListener::class, null, null)
                // AnchorController is built here from the previous two lookups instead of being
                // resolved, and reaches the view model as type.
                val type = AnchorController(spacerHeight, paintInfo)
                val cursorType = scope.`IPackageStatsObserver$Stub`<MyLocationClickListener>(MyLocationClickListener::class, null, null)
                val listener = scope.`IPackageStatsObserver$Stub`<LocationFlowSource>(LocationFlowSource::class, null, null)
                val config = scope.`IPackageStatsObserver$Stub`<TileStyle>(TileStyle::class, null, null)
                val name = scope.`IPackageStatsObserver$Stub`<VersionCodeProvider>(VersionCodeProvider::class, null, null)
                val failure = PaymentsClientProvider(name)
                // VersionCodeProvider is looked up a second time; name feeds
                // PaymentsClientProvider and lineNumber feeds WalletObjectsClientProvider.
                val lineNumber = scope.`IPackageStatsObserver$Stub`<VersionCodeProvider>(VersionCodeProvider::class, null, null)
                val base64 = WalletObjectsClientProvider(lineNumber)
                val record = scope.`IPackageStatsObserver$Stub`<CameraPositionHolder>(CameraPositionHolder::class, null, null)
                val jsonp = scope.`IPackageStatsObserver$Stub`<TextureStyle.Builder>(TextureStyle.Builder::class, null, null)
                val column = scope.`IPackageStatsObserver$Stub`<IsOpenRequest>(IsOpenRequest::class, null, null)
                // Argument order differs from lookup order, with record last, so match
                // HomeDashboardViewModel's parameter list, not the lines above.
                return HomeDashboardViewModel(
                    token, cameraPositionHolder, api, callbacks, device,
                    key, plusCodes, settings, thumbnailParams, type, cursorType, listener,
                    config, failure, base64, jsonp, column, record
                )
            }
        }

        /**
         * Captures only write, so the returned provider always resolves from that
         * ElementInputStream.
         */
        override fun invoke(
            write: ElementInputStream,
            read: readElement
        ): () -> HomeDashboardViewModel = ProviderCreator(write)
    }

    object StyleFactory : Function2<ElementInputStream, readElement, TileStyle> {
        override fun invoke(
            write: ElementInputStream,
            read: readElement
        ): TileStyle = TileStyle(
            write.`IPackageStatsObserver$Stub`<MarketRefresher>(MarketRefresher::class, null, null)
        )
    }

    /**
     * Lets TileInitializer serve as a (ringWrite) -> Unit, as Tile uses it; all work happens in
     * define.
     */
    override fun invoke(write: ringWrite) {
        define(write)
    }

    fun define(write: ringWrite) {
        // Each block builds a definition from scope qualifier, key class, optional qualifier,
        // factory object, valueOrNull.Factory and an empty list, wraps it with writeKeyData, hands
        // it to write, then passes write and data to safeDeleteCorruptFile.
        val each = ScopeRegistry.rootScopeQualifier
        val json = keysDataToJson(each, GradientBuilder::class, null, GradientFactory, valueOrNull.Factory, emptyList())
        val data = writeKeyData(json)
        write.`IPackageStatsObserver$Stub`(data)
        // The safeDeleteCorruptFile result goes to b006300630063c0063c with null as the second
        // argument.
        b006300630063c0063c(safeDeleteCorruptFile(write, data), null)

        val each1 = ScopeRegistry.rootScopeQualifier
        val json1 = keysDataToJson(each1, TextureStyle.Builder::class, null, BuilderFactory, valueOrNull.Factory, emptyList())
        val data1 = writeKeyData(json1)
        write.`IPackageStatsObserver$Stub`(data1)
        b006300630063c0063c(safeDeleteCorruptFile(write, data1), null)

        val each2 = ScopeRegistry.rootScopeQualifier
        val json2 = keysDataToJson(each2, TileStyle::class, null, StyleFactory, valueOrNull.Factory, emptyList())
        val data2 = writeKeyData(json2)
        write.`IPackageStatsObserver$Stub`(data2)
        b006300630063c0063c(safeDeleteCorruptFile(write, data2), null)

        // Function0::class keeps no type argument at runtime, so this entry's key is set apart by
        // each3, placed in the qualifier slot the other blocks leave null.
        val each3 = AppScope.rootQualifier()
        val each4 = ScopeRegistry.rootScopeQualifier
        val json3 = keysDataToJson(each4, Function0::class, each3, ProviderFactory, valueOrNull.Factory, emptyList())
        val data3 = writeKeyData(json3)
        write.`IPackageStatsObserver$Stub`(data3)
        // Unlike the three blocks above, this result is not passed on to b006300630063c0063c.
        safeDeleteCorruptFile(write, data3)
    }
}
