package o

import o.getPeriod
import o.getRequiredNetwork

data class TranslationItem(
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "type") val type: Int,
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "key") val key: String,
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "value") val value: String
) {
    /**
     * Prints as "Item(...)" instead of the class name that the data-class default would use.
     */
    override fun toString(): String = "Item(type=$type, key=$key, value=$value)"
}
