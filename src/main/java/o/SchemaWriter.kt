/*
 * Builds one dependency module by registering a fixed sequence of definition specs on the
 * DefinitionModule it receives. Every spec is created in Koin's root scope with an empty trailing
 * list, and each is handed to addSchema before anything else is done with it. Singleton specs are
 * wrapped in `MetaDataStore$1`, and only those are also queued with addEagerSchema when the module
 * reports isReady. Factory specs are wrapped in FactoryInstanceProvider. The map listener entries
 * additionally pass their ModuleDefinition through DefinitionOptions.register, and one entry goes
 * on to DefinitionBinding.attach. The file-level suppression lets this file reference declarations
 * that the compiler would otherwise reject as not visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
import io.realm.kotlin.Realm
import o.`GoogleMap$InfoWindowAdapter`
import o.`MetaDataStore$1`

/**
 * Implementing the function type (DefinitionModule) -> Unit lets this object be passed wherever a
 * module-building lambda is expected; it holds no state, so repeated calls register the same specs
 * again on whichever module is given.
 */
internal object SchemaWriter : (DefinitionModule) -> Unit {

    /**
     * Delegates straight to registerSchemas, so calling the object and calling that method have
     * the same effect.
     */
    override fun invoke(module: DefinitionModule) {
        registerSchemas(module)
    }

    /**
     * Each block follows the same order: build the spec, wrap it, call addSchema, optionally queue
     * it eagerly, then wrap the module and holder in ModuleDefinition. Keeping addSchema first
     * means the holder is already in the module before any later step sees it.
     */
    fun registerSchemas(module: DefinitionModule) {
        // The Realm spec is the only singleton given a qualifier, so lookups that want this
        // instance must supply the same qualifier value.
        val realmQualifier = Qualifiers.realmQualifier()
        // The spec's arguments are, in order: scope, key type, qualifier, definition, kind and an
        // empty list, with the same layout in every spec below.
        val realm = `MetaDataStore$1`(DefinitionSpec(ScopeRegistry.rootScopeQualifier, Realm::class, realmQualifier, RealmDefinition, DefinitionKind.Singleton, emptyList()))
        module.addSchema(realm)
        // singletons created at start are also queued for eager creation
        if (module.isReady()) {
            module.addEagerSchema(realm)
        }
        // The ModuleDefinition built from the module and the holder is not kept here, unlike the
        // listener blocks further down, which pass it on.
        ModuleDefinition(module, realm)

        // Factory specs skip the isReady check entirely, so only the two `MetaDataStore$1` holders
        // can reach addEagerSchema.
        val cameraZoom = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, CameraZoom::class, null, CameraZoomDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(cameraZoom)
        ModuleDefinition(module, cameraZoom)

        // This is the second and last singleton in the method; it repeats the Realm block's eager
        // check but has no qualifier, so its type alone identifies it.
        val minZoomPreference = `MetaDataStore$1`(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MinZoomPreference::class, null, MinZoomPreferenceDefinition, DefinitionKind.Singleton, emptyList()))
        module.addSchema(minZoomPreference)
        if (module.isReady()) {
            module.addEagerSchema(minZoomPreference)
        }
        ModuleDefinition(module, minZoomPreference)

        val mapStyle = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MapStyle::class, null, MapStyleDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(mapStyle)
        ModuleDefinition(module, mapStyle)

        // From here through MapLongClickListener, each entry creates a fresh definition object
        // with () instead of referring to a shared one, and sends its ModuleDefinition through
        // DefinitionOptions.register with a null second argument.
        val cameraMoveCanceledListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, CameraMoveCanceledListener::class, null, CameraMoveCanceledListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(cameraMoveCanceledListener)
        DefinitionOptions.register(ModuleDefinition(module, cameraMoveCanceledListener), null)

        val circleClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, CircleClickListener::class, null, CircleClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(circleClickListener)
        DefinitionOptions.register(ModuleDefinition(module, circleClickListener), null)

        val mapClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MapClickListener::class, null, MapClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(mapClickListener)
        DefinitionOptions.register(ModuleDefinition(module, mapClickListener), null)

        val cameraMoveStartedListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, CameraMoveStartedListener::class, null, CameraMoveStartedListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(cameraMoveStartedListener)
        DefinitionOptions.register(ModuleDefinition(module, cameraMoveStartedListener), null)

        val cameraMoveListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, CameraMoveListener::class, null, CameraMoveListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(cameraMoveListener)
        DefinitionOptions.register(ModuleDefinition(module, cameraMoveListener), null)

        val infoWindowLongClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, InfoWindowLongClickListener::class, null, InfoWindowLongClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(infoWindowLongClickListener)
        DefinitionOptions.register(ModuleDefinition(module, infoWindowLongClickListener), null)

        val infoWindowClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, InfoWindowClickListener::class, null, InfoWindowClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(infoWindowClickListener)
        // This is the only entry whose register result is passed on, to DefinitionBinding.attach
        // together with InfoWindowClickContract::class; the other listener entries stop after
        // register.
        DefinitionBinding.attach(DefinitionOptions.register(ModuleDefinition(module, infoWindowClickListener), null), InfoWindowClickContract::class)

        val mapLoadedCallback = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MapLoadedCallback::class, null, MapLoadedCallbackDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(mapLoadedCallback)
        DefinitionOptions.register(ModuleDefinition(module, mapLoadedCallback), null)

        val markerDragListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MarkerDragListener::class, null, MarkerDragListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(markerDragListener)
        DefinitionOptions.register(ModuleDefinition(module, markerDragListener), null)

        val myLocationButtonClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MyLocationButtonClickListener::class, null, MyLocationButtonClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(myLocationButtonClickListener)
        DefinitionOptions.register(ModuleDefinition(module, myLocationButtonClickListener), null)

        val markerClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MarkerClickListener::class, null, MarkerClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(markerClickListener)
        DefinitionOptions.register(ModuleDefinition(module, markerClickListener), null)

        val myLocationClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MyLocationClickListener::class, null, MyLocationClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(myLocationClickListener)
        DefinitionOptions.register(ModuleDefinition(module, myLocationClickListener), null)

        val poiClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, PoiClickListener::class, null, PoiClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(poiClickListener)
        DefinitionOptions.register(ModuleDefinition(module, poiClickListener), null)

        val polylineClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, PolylineClickListener::class, null, PolylineClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(polylineClickListener)
        DefinitionOptions.register(ModuleDefinition(module, polylineClickListener), null)

        val myLocationChangeListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MyLocationChangeListener::class, null, MyLocationChangeListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(myLocationChangeListener)
        DefinitionOptions.register(ModuleDefinition(module, myLocationChangeListener), null)

        // The key type is the `GoogleMap$InfoWindowAdapter` imported from package o, and it is
        // registered in the same way as the listener entries around it.
        val infoWindowAdapter = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, `GoogleMap$InfoWindowAdapter`::class, null, InfoWindowAdapterDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(infoWindowAdapter)
        DefinitionOptions.register(ModuleDefinition(module, infoWindowAdapter), null)

        val animationStopper = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, AnimationStopper::class, null, AnimationStopperDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(animationStopper)
        DefinitionOptions.register(ModuleDefinition(module, animationStopper), null)

        val finishCallback = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, FinishCallback::class, null, FinishCallbackDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(finishCallback)
        DefinitionOptions.register(ModuleDefinition(module, finishCallback), null)

        val mapLongClickListener = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, MapLongClickListener::class, null, MapLongClickListenerDefinition(), DefinitionKind.Factory, emptyList()))
        module.addSchema(mapLongClickListener)
        DefinitionOptions.register(ModuleDefinition(module, mapLongClickListener), null)

        // The remaining five specs all use Function0 as the key type, and each has its own
        // definition object. Their qualifiers are the only other field that differs among them, so
        // the qualifier is what tells them apart. Asking for a bare Function0 without one of these
        // qualifiers matches none of them by qualifier.
        val sessionTokenQualifier = Qualifiers.sessionTokenQualifier()
        val sessionToken = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, Function0::class, sessionTokenQualifier, SessionTokenDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(sessionToken)
        ModuleDefinition(module, sessionToken)

        val sessionTokenCallbackQualifier = Qualifiers.sessionTokenCallbackQualifier()
        val sessionTokenCallback = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, Function0::class, sessionTokenCallbackQualifier, SessionTokenCallbackDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(sessionTokenCallback)
        ModuleDefinition(module, sessionTokenCallback)

        val volumeInfoQualifier = Qualifiers.volumeInfoQualifier()
        val volumeInfoCallback = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, Function0::class, volumeInfoQualifier, VolumeInfoCallbackDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(volumeInfoCallback)
        ModuleDefinition(module, volumeInfoCallback)

        val contentViewQualifier = Qualifiers.contentViewQualifier()
        val contentViewCallback = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, Function0::class, contentViewQualifier, ContentViewCallbackDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(contentViewCallback)
        ModuleDefinition(module, contentViewCallback)

        // As with the other four Function0 entries, this one returns to the plain pattern: it
        // skips DefinitionOptions.register and is never queued for eager creation. It also ends
        // the method, so nothing is registered after these callbacks.
        val resultReceiverQualifier = Qualifiers.resultReceiverQualifier()
        val resultReceiverCallback = FactoryInstanceProvider(DefinitionSpec(ScopeRegistry.rootScopeQualifier, Function0::class, resultReceiverQualifier, ResultReceiverCallbackDefinition, DefinitionKind.Factory, emptyList()))
        module.addSchema(resultReceiverCallback)
        ModuleDefinition(module, resultReceiverCallback)
    }
}
