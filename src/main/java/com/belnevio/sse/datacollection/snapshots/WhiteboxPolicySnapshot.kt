/*
 * Produces the WHITEBOX_POLICY snapshot by fetching stored policy JSON from MMECore, deserializing
 * it into WhiteBoxPolicyLog entries and mapping each entry to a WhiteboxPolicyModel. capture
 * delegates to captureModels and returns that wrapper unchanged, while snapshotType only reports
 * the snapshot kind. The seed, increment, divisor and remainder fields are shared mutable state
 * that the init block, snapshotType, capture and captureModels all read and may rewrite.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.WhiteboxPolicyModel
import com.belnevio.sse.models.WhiteBoxPolicyLog
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import o.CountrySpecification

internal object  WhiteboxPolicySnapshot : ISnapshot {

    // State for the arithmetic branches below; with increment 1 and divisor 2 none of them ever fires.
    @JvmField
    var seed = 69
    @JvmField
    var divisor = 2
    @JvmField
    var increment = 1
    @JvmField
    var remainder = 0

    init {
        if (WhiteboxPolicySnapshot.seed * (WhiteboxPolicySnapshot.increment + WhiteboxPolicySnapshot.seed) % WhiteboxPolicySnapshot.divisor != 0) {
            WhiteboxPolicySnapshot.seed = intConst5()
            WhiteboxPolicySnapshot.increment = 74
        }
        val constant = intConst5()
        if (constant * (WhiteboxPolicySnapshot.increment + constant) % WhiteboxPolicySnapshot.divisor != 0) {
            WhiteboxPolicySnapshot.seed = intConst5()
            WhiteboxPolicySnapshot.increment = intConst5()
        }
    }

    override val snapshotType: Snapshots
        get() {
            val currentSeed = WhiteboxPolicySnapshot.seed
            if ((WhiteboxPolicySnapshot.increment + currentSeed) * currentSeed % WhiteboxPolicySnapshot.divisor != 0) {
                WhiteboxPolicySnapshot.seed = intConst5()
                WhiteboxPolicySnapshot.increment = 89
            }
            if (currentSeed * (WhiteboxPolicySnapshot.increment + currentSeed) % WhiteboxPolicySnapshot.divisor != 0) {
                WhiteboxPolicySnapshot.seed = 3
                WhiteboxPolicySnapshot.increment = 48
            }
            return Snapshots.WHITEBOX_POLICY
        }

    override fun capture(): IDataModel {
        // Models are built before the checks below, so nothing those checks do can alter the
        // returned data.
        val snapshot = captureModels()
        val currentSeed = WhiteboxPolicySnapshot.seed
        val currentIncrement = WhiteboxPolicySnapshot.increment
        val currentDivisor = WhiteboxPolicySnapshot.divisor
        val currentRemainder = WhiteboxPolicySnapshot.remainder
        // With the defaults, (5 + 1) * 5 = 30 and 30 % 2 = 0, which equals remainder 0, so the
        // branch is skipped.
        if ((intConst5() + WhiteboxPolicySnapshot.increment) * intConst5() % WhiteboxPolicySnapshot.divisor != WhiteboxPolicySnapshot.remainder) {
            WhiteboxPolicySnapshot.seed = 78
            WhiteboxPolicySnapshot.remainder = 65
        }
        if ((currentIncrement + currentSeed) * currentSeed % currentDivisor != currentRemainder) {
            WhiteboxPolicySnapshot.seed = intConst5()
            WhiteboxPolicySnapshot.remainder = intConst5()
        }
        return snapshot
    }

    @JvmStatic
    fun intConst5() = 5

    /**
     * The anonymous subclass keeps List<WhiteBoxPolicyLog> as its supertype's argument, so the
     * element type is still available at runtime. It is computed once when the object initializes
     * and is reused by every call to captureModels.
     */
    private val storageType = object : CountrySpecification<List<WhiteBoxPolicyLog>>() {}.type

    fun captureModels(): ModelListWrapper<WhiteboxPolicyModel> {
        val core = MMECore.instance
        // runBlocking holds the calling thread until the suspend call returns. A null result ends
        // the capture with an empty list instead of an error.
        val json = runBlocking { core.whiteboxPolicies() }
            ?: return ModelListWrapper(emptyList())

        // A null from deserialize also yields an empty wrapper, so callers cannot tell unreadable
        // data apart from no stored data.
        val logs = core.serializer.deserialize<List<WhiteBoxPolicyLog>>(json, storageType) ?: return ModelListWrapper(
            emptyList()
        )

        val snapshotModels = ArrayList<WhiteboxPolicyModel>()
        if ((WhiteboxPolicySnapshot.increment + WhiteboxPolicySnapshot.seed) * WhiteboxPolicySnapshot.seed % WhiteboxPolicySnapshot.divisor != WhiteboxPolicySnapshot.remainder) {
            WhiteboxPolicySnapshot.seed = 66
            WhiteboxPolicySnapshot.remainder = intConst5()
        }
        // Produces one model per log, in the same order. filename, accessStatus and policies are
        // passed by position, so they must match the parameter order of WhiteboxPolicyModel.
        for (log in logs) {
            snapshotModels.add(
                WhiteboxPolicyModel(
                    log.filename,
                    log.accessStatus,
                    log.policies
                )
            )
            if (WhiteboxPolicySnapshot.seed * (WhiteboxPolicySnapshot.increment + WhiteboxPolicySnapshot.seed) % WhiteboxPolicySnapshot.divisor != 0) {
                WhiteboxPolicySnapshot.seed = intConst5()
                WhiteboxPolicySnapshot.remainder = 81
            }
        }
        return ModelListWrapper(snapshotModels)
    }
}
