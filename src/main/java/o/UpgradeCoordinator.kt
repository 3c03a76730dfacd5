package o

/**
 * What UpgradeCheckBlock asks before an upgrade check: whether the repository allows it, whether
 * the config parameters are ready, and a request for the config when they are not.
 */
interface UpgradeCoordinator {
    val repository: Check

    val configParamsStatus: Status

    fun requestConfig()

    fun interface Check {
        suspend fun check(input: Unit): Boolean
    }

    fun interface Status {
        fun isReady(): Boolean
    }
}
