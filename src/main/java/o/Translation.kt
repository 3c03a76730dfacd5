package o

import o.getPeriod
import o.getRequiredNetwork

data class Translation(
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "iso") val iso: String,
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "items") val items: List<TranslationItem>,
    @field:getPeriod(`IPackageStatsObserver$Stub` = true, asInterface = false)
    @field:getRequiredNetwork(`IPackageStatsObserver$Stub` = "is_default") private val _default: Int
) {
    /**
     * Only exactly 1 counts as default. Zero and every other value give false.
     */
    val isDefault: Boolean
        get() = _default == 1

}
