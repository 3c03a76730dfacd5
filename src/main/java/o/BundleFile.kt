package o

import o.getPeriod
import o.getRequiredNetwork

data class BundleFile(
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "file") val file: String,
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "version") val version: Long
) {
    /**
     * Prints as "Bundle(...)" instead of the class name that the data-class default would use.
     */
    override fun toString(): String = "Bundle(file=$file, version=$version)"
}
