/*
 * Fills a Koin module with the history data layer: a single Realm under realmQualifier and a
 * single HistoryItemStore, plus LevelIndex, Underground, Style and Anchor rebuilt on every lookup,
 * and a Function0 provider of Draggable under draggableQualifier. Each entry starts as a
 * keysDataToJson definition in the root scope. It is wrapped in `MetaDataStore$1` for the
 * Singleton kind or in writeKeyData for the Factory kind, handed to write, and then passed to
 * safeDeleteCorruptFile. Only the two Singleton entries are handed to write a second time, and
 * only when write.onGetStatsCompleted() is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.registry.ScopeRegistry
import io.realm.kotlin.Realm
import o.HistoryItemStore
import o.`MetaDataStore$1`
import o.keysDataToJson
import o.readKeyData
import o.ringWrite
import o.safeDeleteCorruptFile
import o.valueOrNull
import o.writeKeyData

object SchemaRegistrar {

    fun registerSchemas(write: ringWrite) : Unit {
        // Realm, a single instance under its own qualifier
        val realmQualifier = Qualifiers.realmQualifier()
        val descriptor = `MetaDataStore$1`(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                Realm::class,
                realmQualifier,
                HistoryRealmFactory::create,
                valueOrNull.Singleton,
                emptyList(),
            )
        )
        val realmInstance: readKeyData<Realm> = descriptor
        write.`IPackageStatsObserver$Stub`(realmInstance)
        // When onGetStatsCompleted() returns true the same descriptor is passed again; none of the
        // Factory entries below has this branch.
        if (write.onGetStatsCompleted()) {
            write.`IPackageStatsObserver$Stub`(descriptor)
        }
        safeDeleteCorruptFile(write, realmInstance)

        // Factory kind keeps no instance, so every LevelIndex lookup calls
        // LevelIndexFactory.create again.
        val levelIndexInstance = writeKeyData(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                LevelIndex::class,
                null,
                LevelIndexFactory::create,
                valueOrNull.Factory,
                emptyList(),
            )
        )
        write.`IPackageStatsObserver$Stub`(levelIndexInstance)
        safeDeleteCorruptFile(write, levelIndexInstance)

        // HistoryItemStore, a single instance
        val jointDescriptor = `MetaDataStore$1`(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                HistoryItemStore::class,
                null,
                JointFactory::createJoint,
                valueOrNull.Singleton,
                emptyList(),
            )
        )
        // HistoryItemStore is a single instance, so StyleFactory and JointAnchorFactory share one IndoorLevel.
        val jointInstance: readKeyData<HistoryItemStore> = jointDescriptor
        write.`IPackageStatsObserver$Stub`(jointInstance)
        if (write.onGetStatsCompleted()) {
            write.`IPackageStatsObserver$Stub`(jointDescriptor)
        }
        safeDeleteCorruptFile(write, jointInstance)

        val undergroundInstance = writeKeyData(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                Underground::class,
                null,
                UndergroundFactory::createUnderground,
                valueOrNull.Factory,
                emptyList(),
            )
        )
        // Underground is a Factory, yet each RealmUnderground it builds wraps the one Singleton
        // Realm, so all of them share that database.
        write.`IPackageStatsObserver$Stub`(undergroundInstance)
        safeDeleteCorruptFile(write, undergroundInstance)

        val styleInstance = writeKeyData(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                Style::class,
                null,
                StyleFactory::createStyle,
                valueOrNull.Factory,
                emptyList(),
            )
        )
        write.`IPackageStatsObserver$Stub`(styleInstance)
        safeDeleteCorruptFile(write, styleInstance)

        val anchorInstance = writeKeyData(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                Anchor::class,
                null,
                JointAnchorFactory::create,
                valueOrNull.Factory,
                emptyList(),
            )
        )
        write.`IPackageStatsObserver$Stub`(anchorInstance)
        // Only the Anchor entry passes the result of safeDeleteCorruptFile on to applyOptions,
        // with null as the second argument.
        applyOptions(safeDeleteCorruptFile(write, anchorInstance), null)

        // Provider that builds a new Draggable on every call
        val draggableQualifier = Qualifiers.draggableProviderQualifier()
        // Keyed by Function0 together with draggableQualifier, so a lookup of the function type
        // needs that qualifier to reach this entry. The Factory kind rebuilds the provider lambda
        // on each lookup, and each call of that lambda builds another Draggable.
        val draggableProviderInstance = writeKeyData(
            keysDataToJson(
                ScopeRegistry.rootScopeQualifier,
                Function0::class,
                draggableQualifier,
                DraggableProviderFactory::create,
                valueOrNull.Factory,
                emptyList(),
            )
        )
        write.`IPackageStatsObserver$Stub`(draggableProviderInstance)
        safeDeleteCorruptFile(write, draggableProviderInstance)
    }
}
