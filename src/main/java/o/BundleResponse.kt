package o

import o.getPeriod
import o.getRequiredNetwork

/**
 * Holds a single BundleFile, read from the field named "bundle".
 */
data class BundleResponse(
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "bundle") val bundle: BundleFile
)
