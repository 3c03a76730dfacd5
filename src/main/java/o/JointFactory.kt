package o

import o.AppPreferenceStore
import o.HistoryItemStore
import o.IndoorLevel
import o.readElement

object JointFactory{
    fun createJoint(
        stream: ElementInputStream,
        element: readElement): HistoryItemStore {
        // HistoryItemStore is a single instance, so the LevelIndex and Underground built here are kept
        // for as long as it lives.
        val levelIndex: LevelIndex = stream.`IPackageStatsObserver$Stub`(LevelIndex::class, null, null)
        val underground: Underground = stream.`IPackageStatsObserver$Stub`(Underground::class, null, null)
        val activityTransitionResult: AppPreferenceStore = stream.`IPackageStatsObserver$Stub`(AppPreferenceStore::class, null, null)
        return IndoorLevel(levelIndex, underground, activityTransitionResult)
    }

}
